package com.torvelio.mifengwangnew.ui.tabMine.bean;

/**
 * 推荐会员: iiuv_code is the URL of the invitation code image.
 */
public class RecommendedMembersABean {
    private String iiuv_code;

    public String getIiuv_code() {
        return iiuv_code;
    }
}
