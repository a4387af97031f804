package com.torvelio.mifengwangnew.ui.tabMine.bean;

/**
 * An uploaded merchant qualification picture: its id, URL and type.
 */
public class ImgBean {
    private String id;
    private String img;
    private String type;

    public ImgBean(String id, String img, String type) {
        this.id = id;
        this.img = img;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }
}
