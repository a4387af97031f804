/*
 * Pairs the member's balance, kept as text in shopping_bean, with one page of goods rows. Each row
 * gives id, img, title and price as strings, and all of them are exposed only through getters.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * 购物券 goods, one page, with the member's 购物券 balance.
 */
public class ShoppingBeanBean {
    private String shopping_bean;
    private List<ListBean> list;

    public String getShopping_bean() {
        return shopping_bean;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A single row of the page, where id identifies the goods item and price is text that needs
     * parsing before any arithmetic.
     */
    public static class ListBean {
        private String id;
        private String img;
        private String title;
        private String price;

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
    }
}
