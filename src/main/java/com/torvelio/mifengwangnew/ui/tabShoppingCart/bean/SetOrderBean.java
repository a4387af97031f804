/*
 * Holds the response to settling the cart into an order. It extends ErrorMsgBean and nests one
 * ListBean under list. That ListBean carries oid, dingdan, totalprices, prices,
 * totalVouchersPrice, is_pay_pwd and zftype.
 */
package com.torvelio.mifengwangnew.ui.tabShoppingCart.bean;

import com.yang.base.bean.ErrorMsgBean;

/**
 * 结算生成订单
 */
public class SetOrderBean extends ErrorMsgBean {

    /**
     * A single object, not a collection, despite the name list.
     */
    private ListBean list;


    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Static, so instances can be created without an enclosing SetOrderBean.
     */
    public static class ListBean {
        private String oid;
        private String dingdan;
        /**
         * Price values are held as strings, so any arithmetic on them needs parsing first.
         */
        private String totalprices;
        private String prices;
        private String totalVouchersPrice;
        /**
         * The only int field in ListBean; every other field is a String.
         */
        private int is_pay_pwd;
        private String zftype;


        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getDingdan() {
            return dingdan;
        }

        public void setDingdan(String dingdan) {
            this.dingdan = dingdan;
        }

        public String getTotalprices() {
            return totalprices;
        }

        public void setTotalprices(String totalprices) {
            this.totalprices = totalprices;
        }

        public String getPrices() {
            return prices;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public String getTotalVouchersPrice() {
            return totalVouchersPrice;
        }

        public void setTotalVouchersPrice(String totalVouchersPrice) {
            this.totalVouchersPrice = totalVouchersPrice;
        }

        public int getIs_pay_pwd() {
            return is_pay_pwd;
        }

        public void setIs_pay_pwd(int is_pay_pwd) {
            this.is_pay_pwd = is_pay_pwd;
        }

        public String getZftype() {
            return zftype;
        }

        public void setZftype(String zftype) {
            this.zftype = zftype;
        }
    }
}
