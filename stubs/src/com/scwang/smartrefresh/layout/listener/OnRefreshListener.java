/*
 * Stand-in for the SmartRefreshLayout library, which no registry here serves: a small working
 * replacement. Told when the layout starts a refresh.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
