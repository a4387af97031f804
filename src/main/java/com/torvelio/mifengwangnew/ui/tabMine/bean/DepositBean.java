/*
 * Data holder extending ErrorMsgBean with one string field. The field is null until set, and its
 * accessors pass the value through unchanged.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class DepositBean extends ErrorMsgBean {

    private String jc_number;

    public String getJc_number() {
        return jc_number;
    }

    public void setJc_number(String jc_number) {
        this.jc_number = jc_number;
    }
}
