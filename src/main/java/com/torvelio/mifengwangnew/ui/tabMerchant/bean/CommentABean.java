/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.bean;

public class CommentABean {
}
