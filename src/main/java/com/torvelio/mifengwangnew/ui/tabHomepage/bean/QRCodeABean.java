package com.torvelio.mifengwangnew.ui.tabHomepage.bean;

/**
 * 二维码 page: iiuv_code is the address of the code image.
 */
public class QRCodeABean {
    private String avatar;
    private String nickname;
    private String iiuv_code;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIiuv_code() {
        return iiuv_code;
    }
}
