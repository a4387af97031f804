package com.yang.base.base;

import android.content.Context;

/**
 * Shows and dismisses one loading dialog.
 */
public interface LoadingDialogInter {
    void showLoadingDialog(Context context);

    void showLoadingDialog(Context context, String msg);

    void dismissLoadingDialog();
}
