/*
 * Holds shared helpers for the wrapping adapters. One makes chosen positions span a full grid row.
 * The other turns every change of a wrapped adapter into a full refresh of its wrapper.
 */
package com.yang.base.adapter.rvadapter.wrapper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 包装适配器共用：表格布局里让头部/空布局这类条目占满一整行。
 */
final class WrapperUtils {
    private WrapperUtils() {
    }

    interface FullSpan {
        boolean isFullSpan(int position);
    }

    /**
     * Does nothing unless the RecyclerView already has a GridLayoutManager. The new lookup wraps
     * the one already in place, so lookups set by earlier calls still answer for positions this
     * one does not claim.
     */
    static void setFullSpan(RecyclerView recyclerView, final FullSpan fullSpan) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup oldLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (fullSpan.isFullSpan(position)) {
                        // A full span equals the span count, for example 3 of 3 columns.
                        return gridLayoutManager.getSpanCount();
                    }
                    // Falls back to one column per item when there was no earlier lookup.
                    return oldLookup == null ? 1 : oldLookup.getSpanSize(position);
                }
            });
        }
    }

    /**
     * 被包装的适配器数据变了，包装层跟着整体刷新
     */
    static void forwardChanges(RecyclerView.Adapter inner, final RecyclerView.Adapter wrapper) {
        // Wrapper positions differ from inner ones (shifted by headers, or replaced by the single
        // empty item), so ranges cannot be passed on as they are; each event becomes a full
        // refresh.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                wrapper.notifyDataSetChanged();
            }
        });
    }
}
