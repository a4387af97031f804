package com.torvelio.mifengwangnew.ui.tabMine.bean;

/**
 * One row of 我的钱包: a label and its value as text.
 */
public class MineWalletBean {
    private String name;
    private String zhi;

    public MineWalletBean(String name, String zhi) {
        this.name = name;
        this.zhi = zhi;
    }

    public String getName() {
        return name;
    }

    public String getZhi() {
        return zhi;
    }
}
