/*
 * Wraps one member record, where list is a single object, whose last three fields are grid counts
 * kept as text for direct display. The getters return null for anything not supplied.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

/**
 * 我的会员: the member and the counts on the grid.
 */
public class MyMemberABean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String nickname;
        private String mobile;
        private String avatar;
        /**
         * bare, merchants_member and consumer_member are not parsed here, so any arithmetic on
         * them needs a parse first.
         */
        private String bare;
        private String merchants_member;
        private String consumer_member;

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBare() {
            return bare;
        }

        public String getMerchants_member() {
            return merchants_member;
        }

        public String getConsumer_member() {
            return consumer_member;
        }
    }
}
