/*
 * Presenter for the review-success screen that only binds its View to a new CommentSuccessAModel
 * through setVM and defines no requests.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.yang.base.mvp.SuperPresenter;

public class CommentSuccessAPresenter extends SuperPresenter<CommentSuccessAConTract.View,
        CommentSuccessAConTract.Repository> implements CommentSuccessAConTract.Preseneter{

    public CommentSuccessAPresenter(CommentSuccessAConTract.View view) {
        setVM(view, new CommentSuccessAModel());
    }
}
