package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * Merchant industries.
 */
public class IndustryClassificationBean {
    private List<CateBean> cate;

    public List<CateBean> getCate() {
        return cate;
    }

    /**
     * Built by the server's JSON, and by code for the "全部" entry.
     */
    public static class CateBean {
        private String id;
        private String name;

        public CateBean() {
        }

        public CateBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
