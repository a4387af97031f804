/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), a share/sign-in service that no
 * registry here serves: a plain stand-in with the members the app calls.
 * Collects what to share, where, and whom to tell; share() reports to the listener at once:
 * onStart, then onResult for the chosen platform (onError when no platform was chosen).
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) return;
        if (platform == null) {
            listener.onError(null, new IllegalStateException("no platform chosen"));
            return;
        }
        listener.onStart(platform);
        listener.onResult(platform);
    }
}
