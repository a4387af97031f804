/*
 * Holds the whole homepage response in one object: banner entries, headline lines, three section
 * values and the goods list. The nested lists map JSON arrays of objects, while new_item, hot_item
 * and delicate are single strings. YouLikeBean has the same eight fields as
 * HomePageCommdityABean.ListBean but is a separate type.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.bean;

import java.util.List;

/**
 * 首页: banner images (dynamic[].content), headlines, section images and the 猜你喜欢 goods.
 */
public class TabHomePageFBean {
    /**
     * Each banner entry wraps a single content string.
     */
    private List<DynamicBean> dynamic;
    private List<HeadlinesBean> headlines;
    /**
     * These are single strings, not lists, giving one value per section.
     */
    private String new_item;
    private String hot_item;
    private String delicate;
    /**
     * Any of these lists stays null when its key is missing and is empty for an empty JSON array,
     * so both cases need handling before the banner, marquee or goods list is filled.
     */
    private List<YouLikeBean> you_like;

    public List<DynamicBean> getDynamic() {
        return dynamic;
    }

    public List<HeadlinesBean> getHeadlines() {
        return headlines;
    }

    public String getNew_item() {
        return new_item;
    }

    public String getHot_item() {
        return hot_item;
    }

    public String getDelicate() {
        return delicate;
    }

    public List<YouLikeBean> getYou_like() {
        return you_like;
    }

    /**
     * A wrapper object per array element, because the JSON gives each banner as an object rather
     * than a bare string.
     */
    public static class DynamicBean {
        private String content;

        public String getContent() {
            return content;
        }
    }

    /**
     * One line of the headline marquee.
     */
    public static class HeadlinesBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class YouLikeBean {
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
