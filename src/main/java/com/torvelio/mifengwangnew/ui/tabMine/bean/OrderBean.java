/*
 * Nests orders two levels deep: list is a ListBeanX object whose own list holds the orders, and
 * each order keeps its goods in sub.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * Orders of the 购物券 exchange tabs (未配送/已配送).
 */
public class OrderBean {
    private ListBeanX list;

    public static class ListBeanX {
        private List<ListBean> list;

        public static class ListBean {
            private String id;
            private String dingdan;
            /**
             * count and totalprices are order-level text. They are not derived from sub here, so
             * they need not match the per-line prices and nums.
             */
            private String count;
            private String totalprices;
            private List<SubBean> sub;

            public String getId() {
                return id;
            }

            public String getDingdan() {
                return dingdan;
            }

            public String getCount() {
                return count;
            }

            public String getTotalprices() {
                return totalprices;
            }

            public List<SubBean> getSub() {
                return sub;
            }

            /**
             * One line of goods: picture, title, price and quantity, each kept as the text
             * received.
             */
            public static class SubBean {
                private String img;
                private String title;
                private String prices;
                private String nums;

                public String getImg() {
                    return img;
                }

                public String getTitle() {
                    return title;
                }

                public String getPrices() {
                    return prices;
                }

                public String getNums() {
                    return nums;
                }
            }
        }
    }
}
