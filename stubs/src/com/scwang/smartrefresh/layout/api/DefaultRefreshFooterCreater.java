/*
 * Stand-in for the SmartRefreshLayout library, which no registry here serves: a small working
 * replacement. Builds the footer for every layout that has none of its own.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreater {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
