package com.torvelio.mifengwangnew.ui.tabMerchant.bean;

/**
 * Answer of getItemCate; no field of it is read.
 */
public class TabMerchantClassifyBean {
}
