/*
 * Wraps one profile, where list is a single object, with avatar, nickname, mobile, gender and
 * birthday, all strings returned unchanged.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

/**
 * 个人资料: gender is "1" 男 or "2" 女; birthday is text as shown.
 */
public class PersonalDataABean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String avatar;
        private String nickname;
        private String mobile;
        /**
         * Any value other than "1" or "2", null included, matches neither case, so a caller
         * mapping it to 男 or 女 needs a fallback.
         */
        private String gender;
        private String birthday;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }
    }
}
