/*
 * Stand-in for the SmartRefreshLayout library, which no registry here serves: a small working
 * replacement. What callers ask of a refresh layout (SmartRefreshLayout implements it).
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorRes;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    /** Colour resources: header/footer background first, then their text colour. */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    /** Whether a pull-down gesture starts a refresh (autoRefresh works either way). */
    RefreshLayout setEnableRefresh(boolean enable);

    /** Whether a pull-up gesture starts loading more (autoLoadmore works either way). */
    RefreshLayout setEnableLoadmore(boolean enable);

    /** Whether a pull-up may load more while the content does not fill the layout. */
    RefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable);

    /** Kept for callers; this stand-in never scrolls the content by itself. */
    RefreshLayout setEnableScrollContentWhenLoaded(boolean enable);

    /** true: all data is there; load-more no longer starts until this is set back to false. */
    RefreshLayout setLoadmoreFinished(boolean finished);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    /** Starts a refresh now and tells the refresh listener; false if refreshing or loading already. */
    boolean autoRefresh();

    /** Starts loading more now and tells the load-more listener; false if busy or all data is there. */
    boolean autoLoadmore();

    /** Ends the running refresh. */
    RefreshLayout finishRefresh();

    /** Ends the running load-more. */
    RefreshLayout finishLoadmore();
}
