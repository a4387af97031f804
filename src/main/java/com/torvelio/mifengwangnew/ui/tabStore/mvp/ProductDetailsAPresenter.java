/*
 * Runs the product-details screen's four requests through ProductDetailsAModel. Each is gated by
 * isVMNotNull and wrapped in an RxObserver that registers the Disposable, shows a dialog on
 * subscribe and dismisses it on success or error. Success sends the bean to the view method named
 * after the request, except item_details_attr, whose reply is dropped. Errors go to showErrorMsg
 * as a string. Nothing stops several requests from running at once, and each shows and dismisses
 * its own dialog.
 */
package com.torvelio.mifengwangnew.ui.tabStore.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ConfirmOrderABean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodSpecificationsBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ProductDetailsABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ProductDetailsAPresenter extends SuperPresenter<ProductDetailsAConTract.View, ProductDetailsAConTract.Repository>
        implements ProductDetailsAConTract.Preseneter {

    public ProductDetailsAPresenter(ProductDetailsAConTract.View view) {
        // setVM binds the view to a new model. mView and mModel, used below, are inherited from
        // SuperPresenter rather than declared here.
        setVM(view, new ProductDetailsAModel());
    }

    @Override
    public void item_details(String packetNo, Object o) {
        // If isVMNotNull is false the request is skipped entirely, and the view gets neither a
        // callback nor an error.
        if (isVMNotNull()) {
            mModel.item_details(packetNo, o, new RxObserver<ProductDetailsABean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(ProductDetailsABean productDetailsABean) {
                    // Dismissing the dialog before calling item_detailsSuc means the dialog does
                    // not outlast the request on success. _onError below does the same before
                    // showErrorMsg.
                    dismissDialog();
                    mView.item_detailsSuc(productDetailsABean);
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
    public void goodSpecifications(String packetNo, Object o) {
        if (isVMNotNull()) {
            mModel.goodSpecifications(packetNo, o, new RxObserver<GoodSpecificationsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(GoodSpecificationsBean goodSpecificationsBean) {
                    dismissDialog();
                    mView.goodSpecifications(goodSpecificationsBean);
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
    public void item_details_attr(String packetNo, Object o) {
        if (isVMNotNull()) {
            mModel.item_details_attr(packetNo, o, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                // The CommonBean named goodSpecBean is never read, so the view learns only that
                // the attribute request succeeded.
                @Override
                protected void _onNext(CommonBean goodSpecBean) {
                    dismissDialog();
                    // The view's item_details_attr takes no argument, so any data in the reply
                    // goes no further than this observer.
                    mView.item_details_attr();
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
    public void gwc_order_sure(String packetNo, Object o) {
        if (isVMNotNull()) {
            // This request reports through gwc_order_sureSuc. Its name differs from the request's,
            // unlike goodSpecifications, whose view method has the same name.
            mModel.gwc_order_sure(packetNo, o, new RxObserver<ConfirmOrderABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(ConfirmOrderABean confirmOrderABean) {
                    dismissDialog();
                    mView.gwc_order_sureSuc(confirmOrderABean);
                }

                // The error arrives as a plain message string, so the message alone is all
                // showErrorMsg gets to describe which request failed.
                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

}
