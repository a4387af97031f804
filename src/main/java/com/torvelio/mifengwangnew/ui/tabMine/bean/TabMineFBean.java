package com.torvelio.mifengwangnew.ui.tabMine.bean;

/**
 * One order tile of 我的: icon resource, count (0 hides the badge) and label.
 */
public class TabMineFBean {
    private int icon;
    private int number;
    private String name;

    public TabMineFBean(int icon, int number, String name) {
        this.icon = icon;
        this.number = number;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
