/*
 * Loads the home page commodity list for a view through a model it creates itself. It wraps the
 * request in a loading dialog and routes the bean to the view or the error message to
 * showErrorMsg.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.HomePageCommdityABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class HomePageCommdityAPresenter extends SuperPresenter<HomePageCommdityAConTract.View, HomePageCommdityAConTract.Repository>
        implements HomePageCommdityAConTract.Preseneter{

    public HomePageCommdityAPresenter(HomePageCommdityAConTract.View view) {
        setVM(view, new HomePageCommdityAModel());
    }


    @Override
    public void ten_item_list(String packNo, Object parpam) {
        // Without a bound view and model the call returns silently, sending no request.
        if (isVMNotNull()) {
            mModel.ten_item_list(packNo, parpam, new RxObserver<HomePageCommdityABean>() {
                @Override
                protected void _onNext(HomePageCommdityABean bean) {
                    // Dismissing before the view callback means the dialog is already gone when
                    // the view handles the data.
                    dismissDialog();
                    mView.ten_item_list(bean);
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
