package com.torvelio.mifengwangnew.ui.tabShoppingCart.bean;

/**
 * Answer of cart_Change; no field of it is read.
 */
public class CartChangesBean {
}
