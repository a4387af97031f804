package com.torvelio.mifengwangnew.ui.tabMerchant.bean;

import java.util.List;

/**
 * 商家详情: the shop (list) and its latest review (comment, null when none).
 * collection is 0 (not collected) or 1 (collected).
 */
public class MerchantDetailsABean {
    private ListBean list;
    private CommentBean comment;

    public ListBean getList() {
        return list;
    }

    public CommentBean getComment() {
        return comment;
    }

    public static class ListBean {
        private String id;
        private String title;
        private int collection;
        private String address;
        private String brief;
        private List<UrlBean> url;
        private float score;
        private String comments;
        private String intro;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getCollection() {
            return collection;
        }

        public String getAddress() {
            return address;
        }

        public String getBrief() {
            return brief;
        }

        public List<UrlBean> getUrl() {
            return url;
        }

        public float getScore() {
            return score;
        }

        public String getComments() {
            return comments;
        }

        public String getIntro() {
            return intro;
        }

        public static class UrlBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }

    public static class CommentBean {
        private String comment_paths;
        private String avatar;
        private String nickname;
        private String add_time;
        private String degrees;
        private String memos;
        private String img;

        public String getComment_paths() {
            return comment_paths;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getDegrees() {
            return degrees;
        }

        public String getMemos() {
            return memos;
        }

        public String getImg() {
            return img;
        }
    }
}
