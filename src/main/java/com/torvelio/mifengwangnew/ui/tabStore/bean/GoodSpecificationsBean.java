/*
 * Wraps the one spec entry under list with its id, price, vouchers_price, inventory and attr_name,
 * all as text and read only through getters.
 */
package com.torvelio.mifengwangnew.ui.tabStore.bean;

/**
 * The spec matching the chosen values; id is what cart and order requests send.
 */
public class GoodSpecificationsBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    /**
     * inventory here is text, so checking a quantity against it requires parsing first.
     */
    public static class ListBean {
        private String id;
        private String price;
        private String vouchers_price;
        private String inventory;
        private String attr_name;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getVouchers_price() {
            return vouchers_price;
        }

        public String getInventory() {
            return inventory;
        }

        public String getAttr_name() {
            return attr_name;
        }
    }
}
