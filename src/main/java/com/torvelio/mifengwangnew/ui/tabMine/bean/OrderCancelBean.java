package com.torvelio.mifengwangnew.ui.tabMine.bean;

/**
 * A refund reason: its index as id, and its text.
 */
public class OrderCancelBean {
    private String id;
    private String content;

    public OrderCancelBean(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
