/*
 * Carries no data; SeckillFragment posts an instance as an event when its countdown ends.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.bean;

public class PushBean {
}
