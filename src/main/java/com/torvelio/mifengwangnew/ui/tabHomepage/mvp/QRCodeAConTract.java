/*
 * Declares the view, repository and presenter roles for fetching a QR code. The presenter passes a
 * packet number and parameter object to the repository, and the QRCodeABean result reaches the
 * view through getQRCodeSuc.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.QRCodeABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface QRCodeAConTract {
    interface View extends BaseView {
        void getQRCodeSuc(QRCodeABean bean);


    }

    interface Repository extends BaseModel {
        void getQRCode(String packNo, Object parpam, RxObserver<QRCodeABean> observer);
    }

    interface Preseneter extends BasePresenter {
        void getQRCode(String packNo, Object parpam);
    }
}
