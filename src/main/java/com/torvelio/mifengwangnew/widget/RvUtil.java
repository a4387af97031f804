/*
 * Static helpers for RecyclerViews nested inside another scrolling container. They provide a
 * layout manager that never scrolls vertically, a setup that turns off nested scrolling and focus,
 * and decoration adding that can be repeated without doubling.
 */
package com.torvelio.mifengwangnew.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;

public final class RvUtil {
    private RvUtil() {
    }

    public static LinearLayoutManager getLayoutManager(Context context) {
        // Returning false leaves vertical scrolling to the outer container, while the list still
        // lays out as a vertical LinearLayoutManager.
        return new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    public static void solveNestQuestion(RecyclerView rv) {
        rv.setNestedScrollingEnabled(false); //里面的recyclerview禁止滚动
        rv.setHasFixedSize(true); //里面的recyclerview的宽高不变
        rv.setFocusable(false); //禁止获取焦点
    }

    public static void setItemDecoration(RecyclerView recyclerView, ListItemDecoration itemDecoration) {
        // Removing first means calling this again with the same decoration instance does not draw
        // it twice.
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration);
    }

}
