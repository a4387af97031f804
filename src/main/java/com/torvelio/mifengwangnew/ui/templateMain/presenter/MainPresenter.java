/*
 * Connects a MainContract.View to a LoginModel. Each request method goes ahead only when
 * isVMNotNull returns true, then hands the matching model call an RxObserver. Every such observer
 * does three things. On subscribe it registers its Disposable with addRxManager and shows a
 * dialog. On a result it dismisses the dialog, and on error it dismisses the dialog and shows the
 * message.
 */
package com.torvelio.mifengwangnew.ui.templateMain.presenter;

import com.torvelio.mifengwangnew.ui.templateMain.bean.LoginBean;
import com.torvelio.mifengwangnew.ui.templateMain.contract.MainContract;
import com.torvelio.mifengwangnew.ui.templateMain.model.LoginModel;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 功能概述：controller层
 */
public class MainPresenter extends SuperPresenter<MainContract.View, LoginModel> implements MainContract.Presenter {

    /**
     * setVM receives the view and a fresh LoginModel, the model that the methods below reach
     * through mModel.
     */
    public MainPresenter(MainContract.View view) {
        setVM(view, new LoginModel());
    }

    /**
     * 登录
     *
     * @param mobile   mobile
     * @param password password
     */
    @Override
    public void login(String mobile, String password) {
        if (isVMNotNull()) {
            // The LoginBean passed to _onNext is never read, so a success only closes the dialog.
            mModel.login(mobile, password, new RxObserver<LoginBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(LoginBean loginBean) {
                    dismissDialog();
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
    public void oaLogin(String mobile, String password) {
        if (isVMNotNull()) {
            // The mobile and password arguments reach the model as its account and pwd parameters.
            mModel.oaLogin(mobile, password, new RxObserver<LoginBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(LoginBean loginBean) {
                    dismissDialog();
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
    public void fileUpload(File file) {
        if (isVMNotNull()) {
            // Same observer shape as login; the model's fileUpload takes it as a raw RxObserver.
            mModel.fileUpload(file,new RxObserver<LoginBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(LoginBean loginBean) {
                    dismissDialog();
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
