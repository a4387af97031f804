/*
 * Declares a class that extends ErrorMsgBean and adds no members of its own.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class ApplicationBusinessBean extends ErrorMsgBean {
}
