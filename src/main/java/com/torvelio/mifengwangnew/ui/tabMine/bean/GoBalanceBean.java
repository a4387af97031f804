/*
 * Data holder extending ErrorMsgBean with one string field and its accessors. The getter returns
 * null until the setter has stored a value.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class GoBalanceBean extends ErrorMsgBean {

    private String give_redpacket;

    public String getGive_redpacket() {
        return give_redpacket;
    }

    public void setGive_redpacket(String give_redpacket) {
        this.give_redpacket = give_redpacket;
    }
}
