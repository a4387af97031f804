/*
 * Connects the order review view to FrgOrderReviewModel for three requests. to_examine and
 * del_order show a dialog on subscription and dismiss it after telling the view of success or
 * error, while order_list loads without any dialog. Each method first checks isVMNotNull() and
 * sends nothing when it is false, and each passes its Disposable to addRxManager.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.FrgOrderReviewBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class FrgOrderReviewPresenter
        extends SuperPresenter<FrgOrderReviewConTract.View, FrgOrderReviewConTract.Repository>
        implements FrgOrderReviewConTract.Preseneter {
    public FrgOrderReviewPresenter(FrgOrderReviewConTract.View view) {
        setVM(view, new FrgOrderReviewModel());
    }


    @Override
    public void to_examine(String url, Map<String, String> map) {
        // The map is passed through unchanged to the model.
        if (isVMNotNull()) {
            mModel.to_examine(url, map, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    // The CommonBean is dropped, so the view only gets to_examineSuc, and then the
                    // dialog closes.
                    mView.to_examineSuc();
                    dismissDialog();
                }

                @Override
                protected void _onError(String msg) {
                    mView.showErrorMsg(msg);
                    dismissDialog();
                }
            });
        }
    }

    @Override
    public void order_list(String url, Map<String, String> map) {
        if (isVMNotNull()) {
            mModel.order_list(url, map, new RxObserver<FrgOrderReviewBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // There is no showDialog here, so none of the callbacks below dismiss one, and
                    // the list loads without a dialog.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(FrgOrderReviewBean bean) {
                    mView.order_listSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    // The error message goes to the view without touching the dialog, since none
                    // was opened for this request.
                    mView.showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void del_order(String url, Map<String, String> map) {
        if (isVMNotNull()) {
            mModel.del_order(url, map, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    // As with to_examine, success is signalled with no data, and the dialog is
                    // closed after the view is told.
                    mView.del_orderSuc();
                    dismissDialog();
                }

                @Override
                protected void _onError(String msg) {
                    mView.showErrorMsg(msg);
                    dismissDialog();
                }
            });
        }
    }


}
