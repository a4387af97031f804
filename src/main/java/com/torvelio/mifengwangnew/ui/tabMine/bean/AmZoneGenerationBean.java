/*
 * Data holder for a reply type that extends ErrorMsgBean. It wraps one nested ListBean object and
 * an int flag. Every getter and setter in both classes passes its value through unchanged.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class AmZoneGenerationBean extends ErrorMsgBean {

    /**
     * Holds a single ListBean object rather than a collection, despite the field name. It is null
     * until setList is called.
     */
    private ListBean list;
    /**
     * An int that reads 0 when never set.
     */
    private int is_qd;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public int getIs_qd() {
        return is_qd;
    }

    public void setIs_qd(int is_qd) {
        this.is_qd = is_qd;
    }

    /**
     * Static nested class, so it can be created without an outer instance. All eleven of its
     * fields are strings that default to null.
     */
    public static class ListBean {

        private String nickname;
        private String avatar;
        /**
         * Contact and location values are plain strings with no format check.
         */
        private String mobile;
        private String address;
        private String qu_dai_jinguo;
        private String achievement;
        private String q_consume_redpacket;
        private String q_all_give_redpacket;
        /**
         * Amount-like values here are stored as text, so callers must parse them before any
         * arithmetic.
         */
        private String generation_area_ba;
        /**
         * Both counts are strings rather than numbers, so an empty or non-numeric value is
         * accepted as is.
         */
        private String count;
        private String order_count;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getQu_dai_jinguo() {
            return qu_dai_jinguo;
        }

        public void setQu_dai_jinguo(String qu_dai_jinguo) {
            this.qu_dai_jinguo = qu_dai_jinguo;
        }

        public String getAchievement() {
            return achievement;
        }

        public void setAchievement(String achievement) {
            this.achievement = achievement;
        }

        public String getQ_consume_redpacket() {
            return q_consume_redpacket;
        }

        public void setQ_consume_redpacket(String q_consume_redpacket) {
            this.q_consume_redpacket = q_consume_redpacket;
        }

        public String getQ_all_give_redpacket() {
            return q_all_give_redpacket;
        }

        public void setQ_all_give_redpacket(String q_all_give_redpacket) {
            this.q_all_give_redpacket = q_all_give_redpacket;
        }

        public String getGeneration_area_ba() {
            return generation_area_ba;
        }

        public void setGeneration_area_ba(String generation_area_ba) {
            this.generation_area_ba = generation_area_ba;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getOrder_count() {
            return order_count;
        }

        public void setOrder_count(String order_count) {
            this.order_count = order_count;
        }
    }
}
