package com.torvelio.mifengwangnew.ui.tabMine.bean;

/**
 * One grid cell: an id, the label (text1) and its value (text2).
 */
public class AmBusinessmanGridBean {
    private String id;
    private String text1;
    private String text2;

    public AmBusinessmanGridBean(String id, String text1, String text2) {
        this.id = id;
        this.text1 = text1;
        this.text2 = text2;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
