package com.torvelio.mifengwangnew.ui.tabMine.bean;

/**
 * The answer of packets that only report success; the sign-in answer (30019) also gives the days
 * signed in a row and what was won.
 */
public class CommonBean {
    private String days;
    private String msg;

    public String getDays() {
        return days;
    }

    public String getMsg() {
        return msg;
    }
}
