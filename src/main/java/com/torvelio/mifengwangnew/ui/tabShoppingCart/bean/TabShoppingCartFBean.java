/*
 * Holds the cart rows, and each row's fields are read through getters. Only number and check also
 * have setters, so a row's quantity and selection can be changed in place after loading while
 * every other field stays as filled.
 */
package com.torvelio.mifengwangnew.ui.tabShoppingCart.bean;

import java.util.List;

/**
 * 购物车 rows. id is the cart row, item_id the product; check is only the local selection.
 */
public class TabShoppingCartFBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One row of the cart. price and vouchers_price are text per unit, and attr_name names the
     * chosen variant as sent.
     */
    public static class ListBean {
        private String id;
        private String item_id;
        private String img;
        private String item_title;
        private String price;
        private String vouchers_price;
        private String attr_name;
        /**
         * Unlike the text fields price and inventory, number is an int, so comparing it with
         * inventory means parsing inventory first.
         */
        private int number;
        private String inventory;
        /**
         * Starts false on every row until setCheck is called, and nothing in this class sends it
         * anywhere.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getImg() {
            return img;
        }

        public String getItem_title() {
            return item_title;
        }

        public String getPrice() {
            return price;
        }

        public String getVouchers_price() {
            return vouchers_price;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getInventory() {
            return inventory;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
