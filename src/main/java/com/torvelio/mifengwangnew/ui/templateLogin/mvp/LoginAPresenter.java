/*
 * Runs getLogin through LoginAModel, but only when isVMNotNull holds. On subscribe, it registers
 * the subscription with addRxManager and calls showDialog. The dialog is dismissed on both
 * outcomes: a result goes to the view's getLoginSUc and an error message goes to showErrorMsg.
 */
package com.torvelio.mifengwangnew.ui.templateLogin.mvp;

import com.torvelio.mifengwangnew.ui.templateLogin.bean.LoginABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class LoginAPresenter extends SuperPresenter<LoginAConTract.View, LoginAConTract.Repository>
        implements LoginAConTract.Preseneter {

    public LoginAPresenter(LoginAConTract.View view) {
        setVM(view, new LoginAModel());
    }

    @Override
    public void getLogin(String packetNo, Object bean) {
        if (isVMNotNull()) {
            mModel.getLogin(packetNo, bean, new RxObserver<LoginABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(LoginABean bean) {
                    dismissDialog();
                    mView.getLoginSUc(bean);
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
