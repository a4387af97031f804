/*
 * Holds one page of product results as a list of entries, each with an id, image, title, several
 * price figures, rewards and sales, all kept as text. With no setters or constructors the fields
 * can only be filled reflectively, as a JSON parser does, and any key absent from the answer
 * leaves its field null.
 */
package com.torvelio.mifengwangnew.ui.tabStore.bean;

import java.util.List;

/**
 * 商品列表 / search results.
 */
public class ProductListABean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String img;
        private String title;
        private String price;
        private String vouchers_price;
        private String oldprice;
        private String distribution_rewards;
        private String sales;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getVouchers_price() {
            return vouchers_price;
        }

        public String getOldprice() {
            return oldprice;
        }

        public String getDistribution_rewards() {
            return distribution_rewards;
        }

        public String getSales() {
            return sales;
        }
    }
}
