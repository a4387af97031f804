/*
 * Wraps the category list; each entry gives an id, a display name and an image address, all as
 * strings, and getCate returns null when the answer has no cate key.
 */
package com.torvelio.mifengwangnew.ui.tabStore.bean;

import java.util.List;

/**
 * Answer of getGoodItemCate: the goods categories the store tab shows.
 */
public class TabStoreFBean {
    private List<CateBean> cate;

    public List<CateBean> getCate() {
        return cate;
    }

    public static class CateBean {
        private String id;
        private String name;
        private String img;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
