package com.torvelio.mifengwangnew.ui.templateMain.bean;

/**
 * Answer of the template login; no field of it is read.
 */
public class LoginBean {
}
