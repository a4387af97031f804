/*
 * Sends a login-password change through the model and reports back to the view. The constructor
 * binds the view to a new UpdateLoginPassAModel with setVM. updatepwd passes the packet number and
 * parameters on with an observer that registers the subscription and shows a loading dialog. On
 * success or error, the observer dismisses the dialog before handing the CommonBean to the view or
 * showing the message.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * 修改登录密码
 */
public class UpdateLoginPassAPresenter extends SuperPresenter<UpdateLoginPassAConTract.View, UpdateLoginPassAConTract.Repository>
        implements UpdateLoginPassAConTract.Preseneter {

    public UpdateLoginPassAPresenter(UpdateLoginPassAConTract.View view) {
        setVM(view, new UpdateLoginPassAModel());
    }


    @Override
    public void updatepwd(String PackNo, Object parpam) {
        // Returns before any request or dialog when isVMNotNull reports false.
        if (!isVMNotNull()) return;
        mModel.updatepwd(PackNo, parpam, new RxObserver<CommonBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
                showDialog();
            }

            @Override
            protected void _onNext(CommonBean bean) {
                dismissDialog();
                mView.updatepwdSuc(bean);
            }

            @Override
            protected void _onError(String msg) {
                // The dialog is dismissed on both paths so a failed request does not leave it
                // open.
                dismissDialog();
                showErrorMsg(msg);
            }
        });
    }
}
