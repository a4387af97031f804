/*
 * Extends ErrorMsgBean without adding members, so it carries only the parent's fields.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.bean;

import com.yang.base.bean.ErrorMsgBean;

public class TabMerchantFBean extends ErrorMsgBean {
}
