/*
 * Binds its view to a new ModifyPaymentPassAModel and adds no request methods, since its contract
 * declares none.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.yang.base.mvp.SuperPresenter;

/**
 * 修改支付密码
 */
public class ModifyPaymentPassAPresenter extends SuperPresenter<ModifyPaymentPassAConTract.View, ModifyPaymentPassAConTract.Repository>
        implements ModifyPaymentPassAConTract.Preseneter {
    public ModifyPaymentPassAPresenter(ModifyPaymentPassAConTract.View mView){
        setVM(mView, new ModifyPaymentPassAModel());
    }
}
