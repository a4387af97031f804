/*
 * Data holder for a reply type that extends ErrorMsgBean, adding twelve private fields. Every
 * getter returns its field unchanged and every setter stores the given value as is, with no checks
 * or conversion.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import com.yang.base.bean.ErrorMsgBean;

/**
 * Instances also carry whatever state ErrorMsgBean defines, next to the fields declared here.
 */
public class AmBusinessmanBean extends ErrorMsgBean {

    private String id;
    private String s_consume_redpacket;
    private String s_all_give_redpacket;
    /**
     * Prices, totals and the other amounts are kept as strings, so any arithmetic has to parse
     * them first. A field that was never set stays null and is returned as null by its getter.
     */
    private String goods_prices;
    private String merchant_ba;
    private String total;
    private String xj_code;
    private String order_number;
    private String dynamic_number;
    /**
     * Kept as text like the other values here, so no numeric range is enforced on it.
     */
    private String proportion;
    private String tran;
    /**
     * The only field that is not a String. As an int it reads 0 when never set, while the string
     * fields read null.
     */
    private int pay_pwd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getS_consume_redpacket() {
        return s_consume_redpacket;
    }

    public void setS_consume_redpacket(String s_consume_redpacket) {
        this.s_consume_redpacket = s_consume_redpacket;
    }

    public String getS_all_give_redpacket() {
        return s_all_give_redpacket;
    }

    public void setS_all_give_redpacket(String s_all_give_redpacket) {
        this.s_all_give_redpacket = s_all_give_redpacket;
    }

    public String getGoods_prices() {
        return goods_prices;
    }

    public void setGoods_prices(String goods_prices) {
        this.goods_prices = goods_prices;
    }

    public String getMerchant_ba() {
        return merchant_ba;
    }

    public void setMerchant_ba(String merchant_ba) {
        this.merchant_ba = merchant_ba;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getXj_code() {
        return xj_code;
    }

    public void setXj_code(String xj_code) {
        this.xj_code = xj_code;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getDynamic_number() {
        return dynamic_number;
    }

    public void setDynamic_number(String dynamic_number) {
        this.dynamic_number = dynamic_number;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getTran() {
        return tran;
    }

    public void setTran(String tran) {
        this.tran = tran;
    }

    public int getPay_pwd() {
        return pay_pwd;
    }

    /**
     * Stores any int unchanged, including 0 and negative values.
     */
    public void setPay_pwd(int pay_pwd) {
        this.pay_pwd = pay_pwd;
    }
}
