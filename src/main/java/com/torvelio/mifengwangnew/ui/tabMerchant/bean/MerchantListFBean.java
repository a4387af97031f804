package com.torvelio.mifengwangnew.ui.tabMerchant.bean;

import java.util.List;

/**
 * Shops near the user; score and distance (metres) are numbers sent as text.
 */
public class MerchantListFBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String logo;
        private String title;
        private String score;
        private String brief;
        private String distance;
        private String office_starthours;
        private String office_endhours;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }

        public String getScore() {
            return score;
        }

        public String getBrief() {
            return brief;
        }

        public String getDistance() {
            return distance;
        }

        public String getOffice_starthours() {
            return office_starthours;
        }

        public String getOffice_endhours() {
            return office_endhours;
        }
    }
}
