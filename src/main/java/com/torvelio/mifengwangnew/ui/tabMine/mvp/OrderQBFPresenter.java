/*
 * Runs the order screen's five requests through OrderQBFModel and routes each outcome to the view.
 * Every public method first checks isVMNotNull, then calls the matching model method with an
 * RxObserver. On subscribe, the observer registers the subscription with addRxManager and shows a
 * loading dialog. On a result or an error it dismisses the dialog, then hands the bean to the view
 * or passes the message to showErrorMsg. Nothing stops calls from overlapping, and each one shows
 * and dismisses the dialog on its own.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CheckLogisticsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommentListBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderQBFBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class OrderQBFPresenter extends SuperPresenter<OrderQBFConTract.View,OrderQBFConTract.Repository> implements OrderQBFConTract.Preseneter {


    /**
     * The model is built here, so each presenter gets its own OrderQBFModel and callers supply
     * only the view.
     */
    public OrderQBFPresenter(OrderQBFConTract.View view) {
        setVM(view,new OrderQBFModel());
    }

    @Override
    public void my_order(String packetNo, Object params) {
        // When isVMNotNull is false the request is not sent, and the view receives neither a
        // result nor an error message.
        if (isVMNotNull()){
            mModel.my_order(packetNo, params, new RxObserver<OrderQBFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable of the running request goes to the superclass through
                    // addRxManager before showDialog opens the loading indicator for it.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(OrderQBFBean bean) {
                    // The dialog is dismissed before mView.my_order runs, so whatever the view
                    // shows in response is not covered by the loading dialog.
                    dismissDialog();
                    mView.my_order(bean);
                }

                @Override
                protected void _onError(String msg) {
                    // The error path also dismisses the dialog; without this the loading indicator
                    // would stay up after a failed request.
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void order_details(String packetNo, Object params) {
        if (isVMNotNull()){
            mModel.order_details(packetNo, params, new RxObserver<OrderDetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(OrderDetailsBean bean) {
                    dismissDialog();
                    mView.order_details(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void pay_order(String packetNo, Object params) {
        if (isVMNotNull()){
            mModel.pay_order(packetNo, params, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // Only success is signalled here: the CommonBean is dropped, and the view's
                    // pay_order takes no argument.
                    mView.pay_order();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void order_logisticsSuccess(String packetNo, Object params) {
        if (isVMNotNull()){
            mModel.order_logisticsSuccess(packetNo, params, new RxObserver<CheckLogisticsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CheckLogisticsBean bean) {
                    dismissDialog();
                    mView.order_logisticsSuccess(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void before_oredr_comment(String packetNo, Object params) {
        if (isVMNotNull()){
            mModel.before_oredr_comment(packetNo, params, new RxObserver<CommentListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommentListBean bean) {
                    dismissDialog();
                    mView.before_oredr_comment(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

}
