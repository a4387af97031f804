package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * A balance (price, and given_price where the screen shows it) with its ledger rows.
 * Amounts are text; prices is signed and parsed where the sign matters.
 */
public class ConsumptionDetailsBean {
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
     * create_time is a timestamp, as text.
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
