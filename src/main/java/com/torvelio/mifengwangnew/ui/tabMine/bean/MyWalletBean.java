/*
 * Data holder for a reply type that extends ErrorMsgBean. It wraps a single nested ListBean
 * object, whose nine string fields each have a getter and setter that pass the value through
 * unchanged.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class MyWalletBean extends ErrorMsgBean {

    /**
     * A single ListBean object, not a collection. It is null until setList is called, so callers
     * reading nested values must check it first.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Static nested class, so it can be built on its own. None of its accessors validate or
     * convert values.
     */
    public static class ListBean {

        /**
         * Balance-like values are all held as strings. They default to null and must be parsed
         * before any arithmetic.
         */
        private String prices;
        private String shopping_bean;
        private String give_redpacket;
        private String consume_redpacket;
        private String money_jc;
        private String frozen_golden_beans;
        private String all_give_redpacket;
        /**
         * Stored as text even though it may hold a count, so no range is enforced.
         */
        private String jc_days;
        /**
         * The last field, a string like the rest; its accessors below follow the same pass-through
         * pattern.
         */
        private String jg_jc_getjg;

        public String getPrices() {
            return prices;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public String getShopping_bean() {
            return shopping_bean;
        }

        public void setShopping_bean(String shopping_bean) {
            this.shopping_bean = shopping_bean;
        }

        public String getGive_redpacket() {
            return give_redpacket;
        }

        public void setGive_redpacket(String give_redpacket) {
            this.give_redpacket = give_redpacket;
        }

        public String getConsume_redpacket() {
            return consume_redpacket;
        }

        public void setConsume_redpacket(String consume_redpacket) {
            this.consume_redpacket = consume_redpacket;
        }

        public String getMoney_jc() {
            return money_jc;
        }

        public void setMoney_jc(String money_jc) {
            this.money_jc = money_jc;
        }

        public String getFrozen_golden_beans() {
            return frozen_golden_beans;
        }

        public void setFrozen_golden_beans(String frozen_golden_beans) {
            this.frozen_golden_beans = frozen_golden_beans;
        }

        public String getAll_give_redpacket() {
            return all_give_redpacket;
        }

        public void setAll_give_redpacket(String all_give_redpacket) {
            this.all_give_redpacket = all_give_redpacket;
        }

        public String getJc_days() {
            return jc_days;
        }

        public void setJc_days(String jc_days) {
            this.jc_days = jc_days;
        }

        public String getJg_jc_getjg() {
            return jg_jc_getjg;
        }

        public void setJg_jc_getjg(String jg_jc_getjg) {
            this.jg_jc_getjg = jg_jc_getjg;
        }
    }
}
