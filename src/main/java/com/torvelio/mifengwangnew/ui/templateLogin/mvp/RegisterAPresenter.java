/*
 * Drives the register, yzm and aboutSuccess requests through RegisterAModel. Each is guarded by
 * isVMNotNull, so nothing is sent when that check fails. Every observer follows one order: on
 * subscribe it hands the Disposable to addRxManager and then calls showDialog. On a result or an
 * error it calls dismissDialog first, then the view's matching callback or showErrorMsg. Only
 * aboutSuccess passes its response on to the view.
 */
package com.torvelio.mifengwangnew.ui.templateLogin.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.PlatformABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class RegisterAPresenter extends SuperPresenter<RegisterAConTract.View, RegisterAConTract.Repository>
        implements RegisterAConTract.Preseneter {
    public RegisterAPresenter(RegisterAConTract.View view) {
        // The model is created here, one per presenter, and paired with the view through setVM.
        setVM(view, new RegisterAModel());
    }

    @Override
    public void register(String packetNo, Object bean) {
        if (isVMNotNull()) {
            mModel.register(packetNo, bean, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.registerSuc();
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
                protected void _onNext(CommonBean bean) {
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

    @Override
    public void aboutSuccess(String packetNo) {
        if (isVMNotNull()) {
            // Only packetNo is sent; the model adds no bean for this request.
            mModel.aboutSuccess(packetNo, new RxObserver<PlatformABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(PlatformABean bean) {
                    dismissDialog();
                    mView.aboutSuccess(bean);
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
