/*
 * Holds review data for one product: a paths string, the per-kind counts in pl_count, and the
 * reviews themselves as ListBean rows. Each row gives avatar, nickname, add_time, degrees, memos
 * and img. Every count is a string, so totals need parsing before arithmetic.
 */
package com.torvelio.mifengwangnew.ui.tabStore.bean;

import java.util.List;

/**
 * A product's reviews with counts per kind (hp 好评, zp 中评, cp 差评).
 */
public class GoodIndexBean {
    private String paths;
    private PlCountBean pl_count;
    private List<ListBean> list;

    public String getPaths() {
        return paths;
    }

    public PlCountBean getPl_count() {
        return pl_count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * all arrives separately from hp, zp and cp, and nothing here checks that it equals their sum.
     */
    public static class PlCountBean {
        private String all;
        private String hp;
        private String zp;
        private String cp;

        public String getAll() {
            return all;
        }

        public String getHp() {
            return hp;
        }

        public String getZp() {
            return zp;
        }

        public String getCp() {
            return cp;
        }
    }

    /**
     * One review. img is a single string here, not a list of pictures.
     */
    public static class ListBean {
        private String avatar;
        private String nickname;
        private String add_time;
        private String degrees;
        private String memos;
        private String img;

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
