/*
 * Holds the group-buy goods list; every item value, prices and counts included, arrives as a
 * String. With no setters, the fields can only be filled by reflection such as Gson's, which
 * matches them to JSON keys by name, so renaming a field loses its value.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.bean;

import java.util.List;

/**
 * 拼团 goods list.
 */
public class GroupBookingABean {
    /**
     * Stays null when the response lacks the item_list key.
     */
    private List<ItemListBean> item_list;

    public List<ItemListBean> getItem_list() {
        return item_list;
    }

    public static class ItemListBean {
        private String item_id;
        private String did;
        private String img;
        private String title;
        private String act_price;
        private String vouchers_price;
        private String price;
        /**
         * group_num and buy_number are counts stored as text, so parse them before comparing: as
         * text "10" sorts before "9".
         */
        private String group_num;
        private String buy_number;

        public String getItem_id() {
            return item_id;
        }

        public String getDid() {
            return did;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getAct_price() {
            return act_price;
        }

        public String getVouchers_price() {
            return vouchers_price;
        }

        public String getPrice() {
            return price;
        }

        public String getGroup_num() {
            return group_num;
        }

        public String getBuy_number() {
            return buy_number;
        }
    }
}
