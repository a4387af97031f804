/*
 * Stand-in for the SmartRefreshLayout library, which no registry here serves: a small working
 * replacement. Told when the layout starts loading more.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
