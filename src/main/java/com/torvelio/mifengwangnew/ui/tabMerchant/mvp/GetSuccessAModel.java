/*
 * Repository for the coupon-received screen; it makes no requests.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

public class GetSuccessAModel implements GetSuccessAConTract.Repository{

}
