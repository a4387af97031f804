/*
 * Holds two summary amounts and a list of ledger rows in the nested ListBean. Nothing here assigns
 * the fields, so every getter returns null until something outside fills them.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * 区代业绩: price and given_price as text, with the ledger rows.
 */
public class AreaGenerationWalletDetailsABean {
    private String price;
    private String given_price;
    private List<ListBean> list;

    public String getPrice() {
        return price;
    }

    public String getGiven_price() {
        return given_price;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Each row keeps its description, time and amount as the raw text received, with no parsing or
     * sign handling.
     */
    public static class ListBean {
        private String change_desc;
        private String create_time;
        private String prices;

        public String getChange_desc() {
            return change_desc;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPrices() {
            return prices;
        }
    }
}
