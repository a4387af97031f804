/*
 * Holds the headline article list; each entry has a title, time, image address and link, all as
 * text.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.bean;

import java.util.List;

/**
 * 新闻头条 article list; add_time is a Unix timestamp in seconds.
 */
public class HeadlinesABean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        /**
         * The value is seconds, so multiply by 1000 for millisecond APIs; for example,
         * "1600000000" becomes 1600000000000 ms.
         */
        private String add_time;
        private String img;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
