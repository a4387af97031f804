package com.torvelio.mifengwangnew.ui.tabHomepage.bean;

/**
 * One tile of the homepage shortcut grid: name and icon resource.
 */
public class TabHomePageGridBean {
    private String name;
    private int img;

    public TabHomePageGridBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
