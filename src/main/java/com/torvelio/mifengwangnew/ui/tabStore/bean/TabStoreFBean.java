package com.torvelio.mifengwangnew.ui.tabStore.bean;

/**
 * Answer of getGoodItemCate; no field of it is read.
 */
public class TabStoreFBean {
}
