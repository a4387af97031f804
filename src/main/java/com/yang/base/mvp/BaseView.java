package com.yang.base.mvp;

/**
 * A screen that a presenter reports to: the loading dialog and error messages.
 */
public interface BaseView {
    void showLoadingDialog();

    void dismissLoadingDialog();

    void showErrorMsg(String msg);
}
