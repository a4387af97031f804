/*
 * Collects three independent parts of one order: the header (list), the goods lines (item_info)
 * and the address (member). Nothing links them in code, so a caller checks each one for null
 * separately.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * One order: list holds the order, item_info its goods, member the shipping address.
 */
public class OrderDetailsBean {
    private ListBean list;
    private List<ItemInfoBean> item_info;
    private MemberBean member;

    public ListBean getList() {
        return list;
    }

    public List<ItemInfoBean> getItem_info() {
        return item_info;
    }

    public MemberBean getMember() {
        return member;
    }

    /**
     * status and tuikuan_status as in OrderQBFBean; addtime is a timestamp, as text.
     */
    public static class ListBean {
        private String tel;
        private String status;
        private String tuikuan_status;
        /**
         * yf, count, totalprices and vouchers_price are all text, and none is computed from
         * item_info here. A shown total is therefore the received value, not a sum of the lines.
         */
        private String yf;
        private String count;
        private String totalprices;
        private String vouchers_price;
        private String dingdan;
        private String addtime;

        public String getTel() {
            return tel;
        }

        public String getStatus() {
            return status;
        }

        public String getTuikuan_status() {
            return tuikuan_status;
        }

        public String getYf() {
            return yf;
        }

        public String getCount() {
            return count;
        }

        public String getTotalprices() {
            return totalprices;
        }

        public String getVouchers_price() {
            return vouchers_price;
        }

        public String getDingdan() {
            return dingdan;
        }

        public String getAddtime() {
            return addtime;
        }
    }

    /**
     * jid is the goods id.
     */
    public static class ItemInfoBean {
        private String jid;
        private String img;
        private String title;
        /**
         * Each line's prices and vouchers_price are returned as received; parse them before any
         * arithmetic.
         */
        private String prices;
        private String vouchers_price;
        private String nums;

        public String getJid() {
            return jid;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getPrices() {
            return prices;
        }

        public String getVouchers_price() {
            return vouchers_price;
        }

        public String getNums() {
            return nums;
        }
    }

    /**
     * The shipping address is split into shperson, mobile, province, city, area and address.
     * Nothing here joins them, so a full line such as province + city + area + address is built by
     * the caller.
     */
    public static class MemberBean {
        private String shperson;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;

        public String getShperson() {
            return shperson;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }
}
