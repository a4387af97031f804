/*
 * Submits merchant and goods reviews for a View. Unlike the other presenters here, it packs
 * requestData with the third map through PacketUtil.getRequestData itself. The model gets only the
 * packed string and the image map. Each request returns early unless isVMNotNull holds and shows a
 * dialog once subscribed. On success or error it calls the View first and then dismisses the
 * dialog.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;
import com.yang.base.utils.request.PacketUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class CommentAPresenter extends SuperPresenter<CommentAConTract.View,
        CommentAConTract.Repository> implements CommentAConTract.Preseneter{

    public CommentAPresenter(CommentAConTract.View view) {
        setVM(view, new CommentAModel());
    }

    @Override
    public void merchantComment(String requestData, Map<String, String> mImageList, Map<String, String> mMap) {
        if (!isVMNotNull()){
            return;
        }
        // Packing happens here because CommentAModel puts the string into the requestData form
        // part as it is.
        mModel.merchantComment(PacketUtil.getRequestData(MyApp.getAppContext(), requestData, mMap),
                mImageList, new RxObserver<CommonBean>() {
                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addRxManager(d);
                        // Both _onNext and _onError call dismissDialog, so the dialog opened here
                        // closes after either outcome.
                        showDialog();
                    }

                    @Override
                    protected void _onNext(CommonBean bean) {
                        // The returned CommonBean is dropped, and the View only learns that the
                        // merchant review was accepted.
                        mView.merchantCommentSuc();
                        dismissDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorMsg(message);
                        dismissDialog();
                    }
                });
    }

    @Override
    public void GoodsComment(String requestData, Map<String, String> mImageList, Map<String, String> mMap) {
        if (!isVMNotNull()){
            return;
        }
        mModel.GoodsComment(PacketUtil.getRequestData(MyApp.getAppContext(), requestData, mMap),
                mImageList, new RxObserver<CommonBean>() {
                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addRxManager(d);
                        showDialog();
                    }

                    @Override
                    protected void _onNext(CommonBean bean) {
                        // The View's GoodsComment is the goods success callback and, like the
                        // merchant path, receives no data.
                        mView.GoodsComment();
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
