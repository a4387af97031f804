/*
 * One page of ledger rows, each with a description, a time and an amount kept as text. No paging
 * state lives here, so the caller keeps track of which page it asked for.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * 商家会员 details: one page of ledger rows.
 */
public class MerchantsMemberMxABean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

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
