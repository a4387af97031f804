package com.torvelio.mifengwangnew.ui.tabMine.mvp;

/**
 * 修改支付密码
 */
public class ModifyPaymentPassAModel implements ModifyPaymentPassAConTract.Repository{

}
