/*
 * Single-layout RecyclerView adapter: getItemLayoutId returns the same layout for every viewType,
 * so subclasses only implement convert.
 */
package com.yang.base.adapter.rvadapter;

import android.content.Context;

/**
 * 只有一种条目布局的 RecyclerView 通用适配器。
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId) {
        super(context);
        this.mLayoutId = layoutId;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return mLayoutId;
    }
}
