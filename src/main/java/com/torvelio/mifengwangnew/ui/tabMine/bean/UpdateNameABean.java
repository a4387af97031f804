/*
 * Declares an empty class with no fields, methods or base type.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

public class UpdateNameABean {
}
