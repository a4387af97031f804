/*
 * Holds the goods of one flash-sale round in item_list. Each item carries ids, an image, a title,
 * three prices and two counts, all as text. The fields match GroupBookingABean's items, except
 * that act_number stands where group_num does.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.bean;

import java.util.List;

/**
 * Goods of one 秒杀 round; act_number and buy_number are counts sent as text.
 */
public class SeckillFBean {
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
         * Parse act_number and buy_number before doing arithmetic: added as text, "100" and "37"
         * give "10037", not 137.
         */
        private String act_number;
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

        public String getAct_number() {
            return act_number;
        }

        public String getBuy_number() {
            return buy_number;
        }
    }
}
