/*
 * RecyclerView view holder that wraps one inflated row. getView finds child views by id once and
 * caches them in a SparseArray, and all the chaining setters go through it. Instances come from
 * createViewHolder, which either wraps an existing view or inflates a layout into the parent.
 */
package com.yang.base.adapter.rvadapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.glide.GlideUtil;

/**
 * RecyclerView 条目的 ViewHolder，缓存条目里按 id 找到的控件。
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        this.mConvertView = itemView;
    }

    public static ViewHolder createViewHolder(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Passing the parent with attach set to false gives the row the parent's layout params
        // without adding it; RecyclerView attaches the row later.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A missing id is cached as null, which reads back as a miss, so it is searched again on
        // the next call. The cast is unchecked: asking for the wrong type throws
        // ClassCastException at the caller.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView tv = getView(viewId);
        tv.setTextColor(textColor);
        return this;
    }

    public ViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * true 显示，false 隐藏（GONE）
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder loadImage(Context context, String url, int viewId) {
        ImageView view = getView(viewId);
        GlideUtil.loadImg(context, url, view);
        return this;
    }

    /**
     * 点击时把 position 一起交给 listener
     */
    public ViewHolder setOnClickListener(int viewId, final int position, final CommonOnClickListener listener) {
        View view = getView(viewId);
        // Replaces any earlier listener on the view. The position is fixed at this call, so set it
        // again whenever the row is rebound.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickListener(v, position);
            }
        });
        return this;
    }
}
