/*
 * Wraps one shop record, where list is a single object, whose fields fill the form. The shop's
 * pictures are nested as UrlBean entries, each pairing an id with a URL.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * The shop's data for the 店铺设置 form; url holds the shop's pictures.
 */
public class SetShopBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String logo;
        private String title;
        private String address;
        private String tel;
        /**
         * The opening hours arrive as two separate strings and are kept apart, so neither needs
         * splitting before use.
         */
        private String office_starthours;
        private String office_endhours;
        private String brief;
        private String intro;
        /**
         * give_redpacket stays text, so any numeric check on it needs a parse first.
         */
        private String give_redpacket;
        private List<UrlBean> url;

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }

        public String getOffice_starthours() {
            return office_starthours;
        }

        public String getOffice_endhours() {
            return office_endhours;
        }

        public String getBrief() {
            return brief;
        }

        public String getIntro() {
            return intro;
        }

        public String getGive_redpacket() {
            return give_redpacket;
        }

        public List<UrlBean> getUrl() {
            return url;
        }

        /**
         * Each picture keeps its id beside its URL, so two pictures with the same URL can still be
         * told apart.
         */
        public static class UrlBean {
            private String id;
            private String url;

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
