/*
 * Loads group booking goods for a view through the model, showing a dialog while the request runs
 * and dismissing it on success or error. Success passes the bean to the view, and failure shows
 * the error message.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.GroupBookingABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class GroupBookingAPresenter extends SuperPresenter<GroupBookingAConTract.View, GroupBookingAConTract.Repository>
        implements GroupBookingAConTract.Preseneter {

    public GroupBookingAPresenter(GroupBookingAConTract.View view) {
        // Each presenter owns its own model instance.
        setVM(view, new GroupBookingAModel());
    }


    @Override
    public void getBulkGoods(String packNo, Object parpam) {
        // Skips the request entirely when view or model is missing, so no dialog or callback
        // follows.
        if (isVMNotNull()) {
            mModel.getBulkGoods(packNo, parpam, new RxObserver<GroupBookingABean>() {
                @Override
                protected void _onNext(GroupBookingABean bean) {
                    dismissDialog();
                    mView.getBulkGoods(bean);
                }

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }


                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }



}
