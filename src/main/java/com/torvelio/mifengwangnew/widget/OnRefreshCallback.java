/*
 * Single-method callback that asks a listener to reload its content.
 */
package com.torvelio.mifengwangnew.widget;

public interface OnRefreshCallback {
    void onRefresh();
}
