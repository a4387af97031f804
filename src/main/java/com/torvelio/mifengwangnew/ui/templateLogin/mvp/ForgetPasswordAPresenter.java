/*
 * Connects the view to ForgetPasswordAModel. Each presenter method first checks isVMNotNull, then
 * asks the model for the request and supplies an RxObserver whose callbacks drive the dialog and
 * the view. On subscribe, the Disposable goes to addRxManager and showDialog is called. On a
 * result, dismissDialog runs before the view's success callback, and on an error it runs before
 * showErrorMsg.
 */
package com.torvelio.mifengwangnew.ui.templateLogin.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ForgetPasswordAPresenter extends SuperPresenter<ForgetPasswordAConTract.View, ForgetPasswordAConTract.Repository>
        implements ForgetPasswordAConTract.Preseneter {
    public ForgetPasswordAPresenter(ForgetPasswordAConTract.View view) {
        // One model instance is created per presenter and paired with the view through setVM.
        setVM(view, new ForgetPasswordAModel());
    }

    @Override
    public void forgetpwd(String packetNo, Object bean) {
        // When isVMNotNull is false, no request is sent and the view gets no callback at all.
        if (isVMNotNull()) {
            mModel.forgetpwd(packetNo, bean, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    mView.forgetpwdSuc();
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    @Override
    public void yzm(String packetNo, Object bean) {
        if (isVMNotNull()) {
            mModel.yzm(packetNo, bean, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    mView.yzmSuc();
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
