/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), a share/sign-in service that no
 * registry here serves: a plain stand-in with the members the app calls.
 * The screen WeChat would call back into: with no WeChat here it has nothing to handle and
 * closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
