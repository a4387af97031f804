/*
 * Album presenter that only binds the given view to a new MerchantsAlbumAModel and defines no
 * requests of its own.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.yang.base.mvp.SuperPresenter;

public class MerchantsAlbumAPresenter extends SuperPresenter<MerchantsAlbumAConTract.View, MerchantsAlbumAConTract.Repository> implements MerchantsAlbumAConTract.Preseneter {

    public MerchantsAlbumAPresenter(MerchantsAlbumAConTract.View view) {
        setVM(view, new MerchantsAlbumAModel());
    }
}
