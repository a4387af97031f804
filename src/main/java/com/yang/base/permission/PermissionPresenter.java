/*
 * Runs runtime permission requests through one shared instance, so the call order is init, then
 * addPermission, then requestPermissions. The activity must forward its onRequestPermissionsResult
 * here. Only permissions not yet granted are requested. The view hears onAuthSuccess at once when
 * there are none, and otherwise hears it after every result comes back granted.
 */
package com.yang.base.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions not yet granted; the activity forwards onRequestPermissionsResult, and
 * the view hears onAuthSuccess when all are granted, otherwise onAuthFailure.
 */
public class PermissionPresenter {
    private static final int REQUEST_CODE = 0x50;
    private static final PermissionPresenter INSTANCE = new PermissionPresenter();

    private Activity mActivity;
    private PermissionView mView;
    private final List<String> mPermissions = new ArrayList<>();

    public static PermissionPresenter getInstance() {
        return INSTANCE;
    }

    public PermissionPresenter init(Activity activity) {
        mActivity = activity;
        // init resets the list, so permissions from an earlier request never carry over.
        mPermissions.clear();
        return this;
    }

    public PermissionPresenter addPermission(String permission) {
        if (!mPermissions.contains(permission)) {
            mPermissions.add(permission);
        }
        return this;
    }

    public void requestPermissions(PermissionView view) {
        mView = view;
        List<String> denied = new ArrayList<>();
        // Below Marshmallow no permission is checked, so the list of denied ones stays empty and
        // the request succeeds at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : mPermissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        if (denied.isEmpty()) {
            mView.onAuthSuccess();
        } else {
            ActivityCompat.requestPermissions(mActivity, denied.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results from other request codes, and results with no pending view, are ignored.
        if (requestCode != REQUEST_CODE || mView == null) {
            return;
        }
        PermissionView view = mView;
        // The view and activity are cleared before the callback, so a repeated delivery of the
        // same result is ignored.
        mView = null;
        mActivity = null;
        // An empty result array, as when the dialog is interrupted, counts as a failure.
        if (grantResults.length == 0) {
            view.onAuthFailure();
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                view.onAuthFailure();
                return;
            }
        }
        view.onAuthSuccess();
    }
}
