/*
 * Holds the message list; each message has a title, time, summary, read flag and link.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.bean;

import java.util.List;

/**
 * 消息 list; is_read is 1 (read) or 2 (unread).
 */
public class NewsABean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String add_time;
        private String intro;
        /**
         * Unlike the text fields this is an int, so a missing key leaves the default 0, which
         * matches neither 1 nor 2.
         */
        private int is_read;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getIntro() {
            return intro;
        }

        public int getIs_read() {
            return is_read;
        }

        public String getUrl() {
            return url;
        }
    }
}
