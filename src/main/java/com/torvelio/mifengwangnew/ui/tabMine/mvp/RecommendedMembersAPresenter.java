/*
 * Presenter that starts the recommended-member request and relays its outcome to the view. The
 * constructor pairs the view with a new RecommendedMembersAModel through setVM. Each call builds
 * an observer that registers its disposable and shows a dialog on subscribe. On success or error,
 * the observer notifies the view and then dismisses the dialog.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.RecommendedMembersABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class RecommendedMembersAPresenter extends SuperPresenter<RecommendedMembersAConTract.View, RecommendedMembersAConTract.Repository> implements RecommendedMembersAConTract.Preseneter {
    public RecommendedMembersAPresenter(RecommendedMembersAConTract.View View) {
        setVM(View, new RecommendedMembersAModel());
    }

    @Override
    public void getRecommendedMembers(String packetNo, Object parpam) {
        // When isVMNotNull returns false, no request is made and the view gets no callback at all.
        if (isVMNotNull()) {
            mModel.getRecommendedMembersSuc(packetNo, parpam, new RxObserver<RecommendedMembersABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(RecommendedMembersABean recommendedMembersABean) {
                    mView.getRecommendedMembersSuc(recommendedMembersABean);
                    dismissDialog();
                }

                @Override
                protected void _onError(String message) {
                    mView.showErrorMsg(message);
                    dismissDialog();
                }
            });
        }
    }
}
