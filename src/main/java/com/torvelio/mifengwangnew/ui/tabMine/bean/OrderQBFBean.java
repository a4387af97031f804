/*
 * Returns one page of orders nested as list → ListBeanX → list. The service phone (tel) sits on
 * the middle level, so it is shared by every order on the page rather than repeated for each one.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * One page of orders, with the service phone number.
 */
public class OrderQBFBean {
    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public static class ListBeanX {
        private String tel;
        private List<ListBean> list;

        public String getTel() {
            return tel;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * status: "0" 待付款, "1" 待发货, "4" 待收货, "2"/"6" 交易成功, "7" 退款;
         * tuikuan_status: "1" 退款中, "2" 退款成功, "3" 退款失败.
         */
        public static class ListBean {
            private String id;
            private String dingdan;
            /**
             * Both codes are strings, so compare them with equals, e.g. "4".equals(getStatus()). A
             * code missing from the list above, such as "3", has no meaning given here.
             */
            private String status;
            private String tuikuan_status;
            private String count;
            /**
             * totalprices and vouchers_price are order totals as text; they are not summed from
             * sub here.
             */
            private String totalprices;
            private String vouchers_price;
            private List<SubBean> sub;

            public String getId() {
                return id;
            }

            public String getDingdan() {
                return dingdan;
            }

            public String getStatus() {
                return status;
            }

            public String getTuikuan_status() {
                return tuikuan_status;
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

            public List<SubBean> getSub() {
                return sub;
            }

            /**
             * Each sub line carries its own price, voucher price and nums, and none of them feeds
             * the order totals in this class.
             */
            public static class SubBean {
                private String img;
                private String title;
                private String prices;
                private String vouchers_price;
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

                public String getVouchers_price() {
                    return vouchers_price;
                }

                public String getNums() {
                    return nums;
                }
            }
        }
    }
}
