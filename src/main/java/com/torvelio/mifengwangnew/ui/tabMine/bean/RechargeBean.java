package com.torvelio.mifengwangnew.ui.tabMine.bean;

/**
 * One payment way on the recharge screen: icon resource and name.
 */
public class RechargeBean {
    private int img;
    private String name;

    public RechargeBean(int img, String name) {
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
