package com.torvelio.mifengwangnew.ui.tabHomepage.bean;

import java.util.List;

/**
 * 秒杀 rounds. name holds the start timestamp, status is 1/2/3 (not started, running, ended)
 * and time is the countdown in seconds.
 */
public class SeckillABean {
    private List<SecTitleBean> sec_title;

    public List<SecTitleBean> getSec_title() {
        return sec_title;
    }

    public static class SecTitleBean {
        private String id;
        private String name;
        private int status;
        private int time;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public int getTime() {
            return time;
        }
    }
}
