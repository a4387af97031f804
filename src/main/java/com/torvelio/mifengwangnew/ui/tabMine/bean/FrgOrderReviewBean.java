/*
 * Pairs a page of orders (list) with the per-tab counts (arr), so one answer carries both. Every
 * value is a string, amounts and counts included, so callers parse them wherever arithmetic is
 * needed.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * Orders awaiting a merchant's review, with the tab counts in arr.
 */
public class FrgOrderReviewBean {
    private List<ListBean> list;
    private ArrBean arr;

    public List<ListBean> getList() {
        return list;
    }

    public ArrBean getArr() {
        return arr;
    }

    /**
     * addtime is a timestamp, as text.
     */
    public static class ListBean {
        private String id;
        private String dingdan;
        private String nickname;
        private String mobile;
        private String note;
        private String addtime;
        /**
         * totalprices and integral_price are text amounts. Parse them before adding or comparing,
         * since string comparison puts "10" before "9".
         */
        private String totalprices;
        private String integral_price;
        private String status;
        private String audit_status;
        private String audit_extend;

        public String getId() {
            return id;
        }

        public String getDingdan() {
            return dingdan;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNote() {
            return note;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getTotalprices() {
            return totalprices;
        }

        public String getIntegral_price() {
            return integral_price;
        }

        public String getStatus() {
            return status;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public String getAudit_extend() {
            return audit_extend;
        }
    }

    /**
     * Counts for the four tabs (whole, to be audited, agreed, rejected), each as text. whole is
     * not computed from the other three here, so nothing ensures it equals their sum.
     */
    public static class ArrBean {
        private String whole;
        private String to_be_audited;
        private String have_agreed;
        private String rejected;

        public String getWhole() {
            return whole;
        }

        public String getTo_be_audited() {
            return to_be_audited;
        }

        public String getHave_agreed() {
            return have_agreed;
        }

        public String getRejected() {
            return rejected;
        }
    }
}
