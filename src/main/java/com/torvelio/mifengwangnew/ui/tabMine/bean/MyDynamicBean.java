/*
 * Holds the member's own posts. Unlike the other beans, each row has setters for the like flag and
 * the like count, so a row can be changed in place after a like is toggled.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * The member's posts. img is a comma-separated list of URLs.
 */
public class MyDynamicBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * is_dz is 1 when liked, 0 otherwise; praise_number is an int, as the screen counts it up
     * and down.
     */
    public static class ListBean {
        private String id;
        private String avatar;
        private String title;
        private String create_time;
        private String content;
        private String img;
        private String comment_number;
        private int praise_number;
        private int is_dz;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getComment_number() {
            return comment_number;
        }

        public int getPraise_number() {
            return praise_number;
        }

        /**
         * Stores the value given with no bounds check. A caller that counts down must itself keep
         * the count from dropping below 0, since 0 minus 1 would store -1.
         */
        public void setPraise_number(int praise_number) {
            this.praise_number = praise_number;
        }

        public int getIs_dz() {
            return is_dz;
        }

        /**
         * Accepts any int, but only 1 and 0 carry a meaning. Change it together with praise_number
         * so the two stay consistent, e.g. is_dz 0 to 1 with the count going from 4 to 5.
         */
        public void setIs_dz(int is_dz) {
            this.is_dz = is_dz;
        }
    }
}
