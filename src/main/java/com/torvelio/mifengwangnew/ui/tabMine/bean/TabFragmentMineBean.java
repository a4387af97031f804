package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * 我的: the member's profile with its flags, and the order counts shown on the tiles.
 */
public class TabFragmentMineBean {
    private MemberInfoBean member_info;
    private List<OrderInfoBean> order_info;

    public MemberInfoBean getMember_info() {
        return member_info;
    }

    public List<OrderInfoBean> getOrder_info() {
        return order_info;
    }

    /**
     * The flags are ints: is_pwd 1 once a payment password is set, is_qd 1 for a 区代,
     * is_app_apply 1 when merchant applications are open, is_merchant 0 none, 1 rejected,
     * 2 under review, 3 approved.
     */
    public static class MemberInfoBean {
        private String avatar;
        private String nickname;
        private String mobile;
        private int is_pwd;
        private int is_app_apply;
        private int is_qd;
        private int is_merchant;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public int getIs_pwd() {
            return is_pwd;
        }

        public void setIs_pwd(int is_pwd) {
            this.is_pwd = is_pwd;
        }

        public int getIs_app_apply() {
            return is_app_apply;
        }

        public int getIs_qd() {
            return is_qd;
        }

        public int getIs_merchant() {
            return is_merchant;
        }
    }

    /**
     * Entry k carries the count for tile k: 0 dfk (待付款), 1 dfh (待发货), 2 yfh (待收货),
     * 3 dpj (待评价), 4 tkd (退款).
     */
    public static class OrderInfoBean {
        private int dfk_count;
        private int dfh_count;
        private int yfh_count;
        private int dpj_count;
        private int tkd_count;

        public int getDfk_count() {
            return dfk_count;
        }

        public int getDfh_count() {
            return dfh_count;
        }

        public int getYfh_count() {
            return yfh_count;
        }

        public int getDpj_count() {
            return dpj_count;
        }

        public int getTkd_count() {
            return tkd_count;
        }
    }
}
