/*
 * A plain holder for a page of pictures. Each result has url, who and publishedAt with getters
 * only, plus height, which starts at 0 and changes only through setHeight.
 */
package com.torvelio.mifengwangnew.ui.templateUse.bean;

import java.util.List;

/**
 * The 福利 picture list (api/data/福利/{pagesize}/{page}). height is set locally, not sent.
 */
public class WelfareBean {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        // Returns the list itself rather than a copy, and it is null until filled.
        return results;
    }

    public static class ResultsBean {
        private String url;
        private String who;
        private String publishedAt;
        private int height;

        public String getUrl() {
            return url;
        }

        public String getWho() {
            return who;
        }

        public String getPublishedAt() {
            return publishedAt;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
