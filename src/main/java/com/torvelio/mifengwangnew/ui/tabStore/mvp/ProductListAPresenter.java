/*
 * Drives the product-list screen. item_list, user_search and search_del each check isVMNotNull,
 * ask ProductListAModel for the request and pass an RxObserver. That observer registers the
 * Disposable with addRxManager and shows a dialog on subscribe. On success the dialog is dismissed
 * and the bean goes to the view method for the same request; on error it is dismissed and
 * showErrorMsg gets the message.
 */
package com.torvelio.mifengwangnew.ui.tabStore.mvp;

import com.torvelio.mifengwangnew.ui.tabStore.bean.ProductListABean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.SearchProductBean;
import com.torvelio.mifengwangnew.ui.templateUse.bean.UseBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ProductListAPresenter extends SuperPresenter<ProductListAConTract.View, ProductListAConTract.Repository>
        implements ProductListAConTract.Preseneter {

    /**
     * Each presenter owns a new ProductListAModel, which setVM binds to the given view. mView and
     * mModel, used below, are inherited from SuperPresenter.
     */
    public ProductListAPresenter(ProductListAConTract.View view) {
        setVM(view, new ProductListAModel());
    }

    @Override
    public void item_list(String packetNo, Object o) {
        // When isVMNotNull is false the call does nothing, sending no request and showing no
        // dialog.
        if (isVMNotNull()) {
            mModel.item_list(packetNo, o, new RxObserver<ProductListABean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(ProductListABean productListABean) {
                    dismissDialog();
                    mView.item_listSuc(productListABean);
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
    public void user_search(String packetNo, Object o) {
        if (isVMNotNull()) {
            mModel.user_search(packetNo, o, new RxObserver<SearchProductBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                // The parameter is named useBean but holds the SearchProductBean, which goes
                // straight to the view's user_search.
                @Override
                protected void _onNext(SearchProductBean useBean) {
                    dismissDialog();
                    mView.user_search(useBean);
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
    public void search_del(String packetNo, Object o) {
        if (isVMNotNull()) {
            mModel.search_del(packetNo, o, new RxObserver<UseBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(UseBean useBean) {
                    // The UseBean is passed to the view as it is, so any change to the list after
                    // a deletion is left to the view.
                    dismissDialog();
                    mView.search_del(useBean);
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
