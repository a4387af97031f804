package com.torvelio.mifengwangnew.ui.tabHomepage.bean;

/**
 * One entry of the share sheet: icon resource and platform name.
 */
public class Share_Dialog_Bean {
    private int img;
    private String name;

    public Share_Dialog_Bean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
