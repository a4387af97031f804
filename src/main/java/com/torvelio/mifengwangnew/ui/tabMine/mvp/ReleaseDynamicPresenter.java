/*
 * Presenter that publishes a post and tells the view once the server accepts it. Unlike the other
 * presenters here, it packs the text fields into the request string itself, using PacketUtil and
 * the application context. It then passes that string and the image-path map to
 * ReleaseDynamicModel. The observer registers its disposable, shows a dialog while uploading, and
 * dismisses it after notifying the view.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;
import com.yang.base.utils.request.PacketUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ReleaseDynamicPresenter extends SuperPresenter<ReleaseDynamicConTract.View, ReleaseDynamicConTract.Repository> implements ReleaseDynamicConTract.Preseneter {
    public ReleaseDynamicPresenter(ReleaseDynamicConTract.View View) {
        setVM(View, new ReleaseDynamicModel());
    }

    @Override
    public void add_dynamic(String packetNo, Map<String, String> mImageMap, Map<String, String> map) {
        if (isVMNotNull()) {
            mModel.add_dynamic(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, map), mImageMap, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    // The CommonBean payload is not read; the view only learns that the post
                    // succeeded.
                    mView.add_dynamicSuc();
                    dismissDialog();
                }

                @Override
                protected void _onError(String message) {
                    mView.showErrorMsg(message);
                    dismissDialog();
                }
            });
        }
    }
}
