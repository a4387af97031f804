/*
 * One page of saved shops. Each row holds the shop's logo, title, category, brief and opening
 * hours, all as text returned unchanged.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * 收藏的店铺: one page. sid is the shop's id.
 */
public class MyCollectionStoreBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String sid;
        private String logo;
        private String title;
        /**
         * Opening hours come as two separate strings. Joining them, e.g. "09:00" and "21:00" into
         * "09:00-21:00", is left to the caller, and nothing here checks that the start comes
         * before the end.
         */
        private String office_starthours;
        private String office_endhours;
        private String cate;
        private String brief;

        public String getSid() {
            return sid;
        }

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }

        public String getOffice_starthours() {
            return office_starthours;
        }

        public String getOffice_endhours() {
            return office_endhours;
        }

        public String getCate() {
            return cate;
        }

        public String getBrief() {
            return brief;
        }
    }
}
