/*
 * Keeps at most one loading dialog: it is created on the first show and reused with new text after
 * that. Dismissing also forgets it, so the next show builds a fresh dialog in whatever context is
 * then given.
 */
package com.yang.base.base;

import android.app.Activity;
import android.content.Context;

import com.yang.base.widgets.dialog.LoadingDialog;

public class LoadingDialogInterImpl implements LoadingDialogInter {
    private LoadingDialog mLoadingDialog;

    @Override
    public void showLoadingDialog(Context context) {
        showLoadingDialog(context, null);
    }

    @Override
    public void showLoadingDialog(Context context, String msg) {
        // Shows no dialog for a missing context or an activity that is finishing.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(context, msg);
        } else {
            mLoadingDialog.setContent(msg);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }
}
