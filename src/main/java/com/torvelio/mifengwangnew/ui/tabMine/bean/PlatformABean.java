/*
 * Wraps one record, where list is a single object, holding the service phone and two link strings.
 * The getters return them as received and null when absent, so check a link before opening it.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

/**
 * The platform's information (10049): the service phone and the agreement links.
 */
public class PlatformABean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String tel;
        private String hyperlink;
        private String hyperlink_reg;

        public String getTel() {
            return tel;
        }

        public String getHyperlink() {
            return hyperlink;
        }

        public String getHyperlink_reg() {
            return hyperlink_reg;
        }
    }
}
