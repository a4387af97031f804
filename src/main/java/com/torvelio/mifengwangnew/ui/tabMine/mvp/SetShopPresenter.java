/*
 * Drives the shop-setup screen: each call checks that view and model are present, then runs the
 * model request with an observer that registers its Disposable through addRxManager and shows a
 * loading dialog on subscribe. store_the_data passes raw parameters to the model. set_up_shop
 * packs its string fields itself with PacketUtil and the app context, and the model then wraps
 * them in a multipart body. Results reach the view as store_the_dataSuc or set_up_shopSuc, and
 * failures through mView.showErrorMsg.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.SetShopBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;
import com.yang.base.utils.request.PacketUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class SetShopPresenter extends SuperPresenter<SetShopConTract.View, SetShopConTract.Repository>
        implements SetShopConTract.Preseneter {

    public SetShopPresenter(SetShopConTract.View view) {
        setVM(view, new SetShopModel());
    }

    @Override
    public void store_the_data(String PackNo, Object parpam) {
        if (isVMNotNull()) {
            mModel.store_the_data(PackNo, parpam, new RxObserver<SetShopBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(SetShopBean bean) {
                    dismissDialog();
                    mView.store_the_dataSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    mView.showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void set_up_shop(String packetNo, Map<String, String> mImageMap, Map<String, String> StringMap) {
        if (isVMNotNull()) {
            // StringMap is packed here, so the model gets a finished string for the requestData
            // part, while mImageMap passes through untouched.
            mModel.set_up_shop(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, StringMap),
                    mImageMap, new RxObserver<CommonBean>() {
                        @Override
                        protected void _onSubscribe(Disposable d) {
                            addRxManager(d);
                            showDialog();
                        }

                        @Override
                        protected void _onNext(CommonBean bean) {
                            // Here the view is notified before the dialog is dismissed, the
                            // reverse of store_the_data. The CommonBean itself is not passed on.
                            mView.set_up_shopSuc();
                            dismissDialog();
                        }

                        @Override
                        protected void _onError(String msg) {
                            mView.showErrorMsg(msg);
                            dismissDialog();
                        }
                    });
        }
    }
}
