/*
 * Connects an ApplicationBusinessConTract.View to an ApplicationBusinessModel: apply_for_chef
 * packs the text fields here and lets the model attach the images, while the observer drives the
 * dialog and the view callbacks.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ApplicationBusinessBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;
import com.yang.base.utils.request.PacketUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ApplicationBusinessPresenter extends SuperPresenter<ApplicationBusinessConTract.View, ApplicationBusinessConTract.Repository>
        implements ApplicationBusinessConTract.Preseneter {
    public ApplicationBusinessPresenter(ApplicationBusinessConTract.View view) {
        setVM(view, new ApplicationBusinessModel());
    }

    @Override
    public void apply_for_chef(String packetNo, Map<String, String> mImageMap, Map<String, String> mMap) {
        // When the view/model check fails, nothing is packed or sent.
        if (isVMNotNull()){
            // Only mMap goes through PacketUtil.getRequestData; mImageMap is passed unchanged to
            // the model, which reads its values as file paths.
            mModel.apply_for_chef(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo,mMap), mImageMap, new RxObserver<ApplicationBusinessBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(ApplicationBusinessBean applicationBusinessBean) {
                    // Success and error both reach the view before the dialog is dismissed.
                    mView.apply_for_chefSuc(applicationBusinessBean);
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
