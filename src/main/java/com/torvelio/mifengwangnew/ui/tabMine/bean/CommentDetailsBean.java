/*
 * Wraps one post, where list is a single object and not a collection, together with its nested
 * comments. All values are kept as received and returned unchanged by the getters, which may
 * return null because nothing here assigns them.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * One post with its comments. img is a comma-separated list of URLs.
 */
public class CommentDetailsBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    /**
     * is_dz is 1 when liked, 0 otherwise. praise_number is text, as it goes straight into a
     * TextView.
     */
    public static class ListBean {
        private String logo;
        private String title;
        private String create_time;
        private String content;
        /**
         * Returned unsplit. A caller splits it on commas and must itself handle a null or empty
         * value.
         */
        private String img;
        /**
         * comment_number is text held apart from the comment list, and nothing here ties it to
         * getComment().size().
         */
        private String comment_number;
        private String praise_number;
        /**
         * is_dz is a primitive int, so an absent value reads as 0, the same as not liked.
         */
        private int is_dz;
        private List<CommentBean> comment;

        public String getLogo() {
            return logo;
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

        public String getPraise_number() {
            return praise_number;
        }

        public int getIs_dz() {
            return is_dz;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        /**
         * One comment: the author's avatar and nickname, the time and the text, all strings passed
         * through unchanged.
         */
        public static class CommentBean {
            private String avatar;
            private String nickname;
            private String create_time;
            private String content;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
