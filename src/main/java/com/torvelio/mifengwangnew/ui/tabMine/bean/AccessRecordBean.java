/*
 * Holds a list of ListBean records whose five string fields are exposed only through getters. With
 * no setters or value-taking constructors, the fields can only be filled from outside by
 * reflection.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * 金豆 deposit records. status is "1" while running (other_days tells the days left), "2" once ended.
 */
public class AccessRecordBean {
    private List<ListBean> list;

    /**
     * list is never initialized in this class, so this returns null, not an empty list, when
     * nothing filled it.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String jc_time;
        private String total_prices;
        private String add_time;
        private String status;
        private String other_days;

        public String getJc_time() {
            return jc_time;
        }

        public String getTotal_prices() {
            return total_prices;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getStatus() {
            return status;
        }

        public String getOther_days() {
            return other_days;
        }
    }
}
