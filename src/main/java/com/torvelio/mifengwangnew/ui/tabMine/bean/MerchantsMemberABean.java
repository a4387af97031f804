/*
 * One page of shop rows, each with logo, title and phone as text. The fields stay null until set
 * from outside, and the getters return them as they are.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * 商家会员: one page of shops.
 */
public class MerchantsMemberABean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String logo;
        private String title;
        private String tel;

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }

        public String getTel() {
            return tel;
        }
    }
}
