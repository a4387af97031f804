/*
 * Adds one string field, conver, with a getter and setter, to what ErrorMsgBean already holds.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.bean;

import com.yang.base.bean.ErrorMsgBean;

public class ReportOrderBean extends ErrorMsgBean {


	/**
	 * conver : string
	 */

	private String conver;

	public String getConver() {
		return conver;
	}

	public void setConver(String conver) {
		this.conver = conver;
	}
}
