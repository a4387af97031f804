package com.yang.base.adapter;

import android.view.View;

/**
 * 列表条目里子控件的点击监听，回调时带上条目的位置。
 * 由 BaseViewHolder / ViewHolder 的 setOnClickListener(viewId, position, listener) 挂到控件上。
 */
public abstract class CommonOnClickListener {

    public abstract void clickListener(View view, int position);
}
