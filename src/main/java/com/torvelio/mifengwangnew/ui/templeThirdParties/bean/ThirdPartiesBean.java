/*
 * A read-only holder for one entry's name, label, url and image address list; with no setters or
 * constructor, every field stays null unless it is filled reflectively.
 */
package com.torvelio.mifengwangnew.ui.templeThirdParties.bean;

import java.util.List;

/**
 * One entry of assets/data.json.
 */
public class ThirdPartiesBean {
    private String name;
    private String label;
    private String url;
    private List<String> imgs;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getImgs() {
        return imgs;
    }
}
