/*
 * Declares an empty class with no fields or methods.
 */
package com.torvelio.mifengwangnew.ui.templateLogin.bean;

public class ForgetPasswordABean {
}
