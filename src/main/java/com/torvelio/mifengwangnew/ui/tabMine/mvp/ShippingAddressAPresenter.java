/*
 * Connects the shipping-address view to ShippingAddressAModel, which is created in the
 * constructor. get_address runs only when view and model are both present. Its observer registers
 * the Disposable through addRxManager and shows a loading dialog on subscribe. It then dismisses
 * the dialog before either handing the bean to the view's get_address or showing the error
 * message.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.ShippingAddressABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ShippingAddressAPresenter extends SuperPresenter<ShippingAddressAConTract.View, ShippingAddressAConTract.Repository>
        implements ShippingAddressAConTract.Preseneter {
    public ShippingAddressAPresenter(ShippingAddressAConTract.View view) {
        setVM(view, new ShippingAddressAModel());
    }

    @Override
    public void get_address(String PackNo, Object parpam) {
        // If this check fails, the call does nothing and the view receives no callback.
        if (isVMNotNull()) {
            mModel.get_address(PackNo, parpam, new RxObserver<ShippingAddressABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(ShippingAddressABean bean) {
                    dismissDialog();
                    mView.get_address(bean);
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
