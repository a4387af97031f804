/*
 * Holds the sign-in reward page: a list of day/reward pairs, an info block with the sign state,
 * name and message, a shopping voucher value and a sign-in address.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.bean;

import java.util.List;

/**
 * 签到送券 details; info.is_sign is "0" while today's sign-in is still open.
 */
public class SendVouchersABean {
    private List<SignListBean> sign_list;
    /**
     * This is null when the response has no info object, so getInfo().getIs_sign() needs a null
     * check first.
     */
    private InfoBean info;
    private String shopping_voucher;
    private String sign_url;

    public List<SignListBean> getSign_list() {
        return sign_list;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getShopping_voucher() {
        return shopping_voucher;
    }

    public String getSign_url() {
        return sign_url;
    }

    public static class SignListBean {
        private String days;
        private String reward;

        public String getDays() {
            return days;
        }

        public String getReward() {
            return reward;
        }
    }

    public static class InfoBean {
        /**
         * is_sign is text, not a number, so compare it with "0".equals(...); == on Strings
         * compares references.
         */
        private String is_sign;
        private String name;
        private String msg;

        public String getIs_sign() {
            return is_sign;
        }

        public String getName() {
            return name;
        }

        public String getMsg() {
            return msg;
        }
    }
}
