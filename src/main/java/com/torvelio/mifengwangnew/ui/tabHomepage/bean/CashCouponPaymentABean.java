package com.torvelio.mifengwangnew.ui.tabHomepage.bean;

/**
 * 现金券支付: available cash coupons and whether a payment password is set.
 */
public class CashCouponPaymentABean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String prices;
        private int pay_pwd;

        public String getPrices() {
            return prices;
        }

        public int getPay_pwd() {
            return pay_pwd;
        }
    }
}
