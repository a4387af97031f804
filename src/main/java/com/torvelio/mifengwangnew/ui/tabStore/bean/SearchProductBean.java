/*
 * Carries two lists of search words, hot and history, whose entries share one shape: a single
 * title. Either list stays null when its key is missing from the answer, so callers should check
 * before iterating.
 */
package com.torvelio.mifengwangnew.ui.tabStore.bean;

import java.util.List;

/**
 * Hot search words and the user's search history.
 */
public class SearchProductBean {
    private List<HotSearchBean> hot_search;
    private List<HistorySearchBean> history_search;

    public List<HotSearchBean> getHot_search() {
        return hot_search;
    }

    public List<HistorySearchBean> getHistory_search() {
        return history_search;
    }

    public static class HotSearchBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class HistorySearchBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
