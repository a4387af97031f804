/*
 * Sends a user-name update through the model and reports back to the view. The constructor binds
 * the view to a new UpdateNameAModel with setVM. update_name hands the request to the model with
 * an observer that registers the subscription and shows a loading dialog. On success or error, the
 * observer dismisses the dialog before passing the PersonalDataABean to the view or showing the
 * message.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.PersonalDataABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * 修改用户名称等等（公共）
 */
public class UpdateNameAPresenter extends SuperPresenter<UpdateNameAConTract.View, UpdateNameAConTract.Repository>
        implements UpdateNameAConTract.Preseneter {

    public UpdateNameAPresenter(UpdateNameAConTract.View view) {
        setVM(view, new UpdateNameAModel());
    }


    @Override
    public void update_name(String PackNo, Object parpam) {
        // Returns before any request or dialog when isVMNotNull reports false.
        if (!isVMNotNull()) return;
        mModel.update_name(PackNo, parpam, new RxObserver<PersonalDataABean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                // The Disposable is handed to addRxManager so the presenter keeps hold of the
                // running request.
                addRxManager(d);
                showDialog();
            }

            @Override
            protected void _onNext(PersonalDataABean bean) {
                dismissDialog();
                mView.update_nameSuc(bean);
            }

            @Override
            protected void _onError(String msg) {
                dismissDialog();
                showErrorMsg(msg);
            }
        });
    }
}
