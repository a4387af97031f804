/*
 * Stand-in for the SmartRefreshLayout library, which no registry here serves: a small working
 * replacement. Builds the header for every layout that has none of its own.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
