package com.yang.base.mvp;

/**
 * A presenter; the screen detaches it when it is destroyed.
 */
public interface BasePresenter {
    void detachVM();
}
