/*
 * Fetches QR code data for a view through its own model, showing a dialog from subscription until
 * the result or error arrives. It then calls getQRCodeSuc with the bean or showErrorMsg with the
 * message.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.QRCodeABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class QRCodeAPresenter extends SuperPresenter<QRCodeAConTract.View, QRCodeAConTract.Repository>
        implements QRCodeAConTract.Preseneter {

    public QRCodeAPresenter(QRCodeAConTract.View view) {
        setVM(view, new QRCodeAModel());
    }


    @Override
    public void getQRCode(String packNo, Object parpam) {
        // If view or model is missing, nothing is requested and the view hears nothing back.
        if (isVMNotNull()) {
            mModel.getQRCode(packNo, parpam, new RxObserver<QRCodeABean>() {
                @Override
                protected void _onNext(QRCodeABean bean) {
                    dismissDialog();
                    // The view callback here is getQRCodeSuc, not a method named after the
                    // request.
                    mView.getQRCodeSuc(bean);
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
