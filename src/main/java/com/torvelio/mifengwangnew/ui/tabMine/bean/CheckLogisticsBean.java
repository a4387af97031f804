/*
 * Nests a single shipment record (ListBean) under list, and that record nests its trace steps.
 * state stays a string, so compare it as text, e.g. "2".equals(getState()), not as a number.
 * Getters pass fields through unchanged, null included.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * 查看物流: state "1" 已发货, "2" 在途中, "3" 签收, "4" 问题件.
 */
public class CheckLogisticsBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String url;
        private String state;
        private String logistic_name;
        private String logistic_code;
        private List<TracesBean> traces;

        public String getUrl() {
            return url;
        }

        public String getState() {
            return state;
        }

        public String getLogistic_name() {
            return logistic_name;
        }

        public String getLogistic_code() {
            return logistic_code;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        /**
         * One tracking step: where it was accepted and when, both kept as the text received.
         */
        public static class TracesBean {
            private String accept_station;
            private String accept_time;

            public String getAccept_station() {
                return accept_station;
            }

            public String getAccept_time() {
                return accept_time;
            }
        }
    }
}
