package com.torvelio.mifengwangnew.ui.tabMerchant.bean;

import java.util.List;

/**
 * A merchant's reviews. img is a comma-separated list of names to put after paths.
 */
public class AllEvaluationABean {
    private String paths;
    private CountListBean count_list;
    private List<ListBean> list;

    public String getPaths() {
        return paths;
    }

    public CountListBean getCount_list() {
        return count_list;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class CountListBean {
        private String all;
        private String good;
        private String normal;
        private String bad;

        public String getAll() {
            return all;
        }

        public String getGood() {
            return good;
        }

        public String getNormal() {
            return normal;
        }

        public String getBad() {
            return bad;
        }
    }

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
