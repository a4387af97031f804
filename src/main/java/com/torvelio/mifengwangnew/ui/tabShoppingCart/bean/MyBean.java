/*
 * Serializable pair of strings, jid and nums, set by the constructor and changeable through
 * setters, so it can be stored in an Intent or Bundle as a Serializable extra.
 */
package com.torvelio.mifengwangnew.ui.tabShoppingCart.bean;

import java.io.Serializable;

public class MyBean implements Serializable {
    private String jid;
    private String nums;

    public MyBean(String jid,String nums){
        this.jid = jid;
        this.nums = nums;
    }

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }
}
