/*
 * Wraps a single goods item under list. title, price and inventory are text, info holds the detail
 * page address, and imgs holds one ImgsBean per picture. Every field is read through a getter and
 * assigned nowhere in this class.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * One 购物券 goods; info is the URL of its 图文详情 page.
 */
public class ShopDetailsBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String price;
        private String inventory;
        private String info;
        private List<ImgsBean> imgs;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getInventory() {
            return inventory;
        }

        public String getInfo() {
            return info;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        /**
         * One picture of the item, and url is where it is fetched from.
         */
        public static class ImgsBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
