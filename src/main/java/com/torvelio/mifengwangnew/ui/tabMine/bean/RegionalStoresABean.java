/*
 * One page of shops, each with id, logo, title and phone as text. Only id identifies a row, the
 * other three are display text, and nothing here sets any of them.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * 区域店铺: one page of shops.
 */
public class RegionalStoresABean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String logo;
        private String title;
        private String tel;

        public String getId() {
            return id;
        }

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
