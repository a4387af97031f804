package com.torvelio.mifengwangnew.ui.templateUse.bean;

import android.app.Activity;

/**
 * One tile of the template grids: the page it opens (null for none), title and image address.
 * actClass is transient so gson skips it when this class parses a server answer (search_del).
 */
public class UseBean {
    private transient Class<? extends Activity> actClass;
    private String title;
    private String img;

    public UseBean(Class<? extends Activity> actClass, String title, String img) {
        this.actClass = actClass;
        this.title = title;
        this.img = img;
    }

    public Class<? extends Activity> getActClass() {
        return actClass;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
