/*
 * Holds one page of member rows, each with avatar, nickname and mobile as text. The list and its
 * fields stay null until filled from outside, and the getters return them unchanged.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * 消费会员: one page of members.
 */
public class ConsumptionMemberABean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String avatar;
        private String nickname;
        private String mobile;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
