package com.torvelio.mifengwangnew.ui.tabMerchant.bean;

/**
 * One review filter tab: its type, label and count.
 */
public class AllEvaluationTypeBean {
    private String type;
    private String name;
    private String number;

    public AllEvaluationTypeBean(String type, String name, String number) {
        this.type = type;
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
