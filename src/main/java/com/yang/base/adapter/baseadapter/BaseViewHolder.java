/*
 * View holder for ListView and GridView rows. get() reuses the holder stored in a recycled row's
 * tag, or inflates a fresh row and tags it. getView caches id lookups in a SparseArray. Every
 * setter goes through getView and returns this, so calls can be chained inside an adapter's
 * convert.
 */
package com.yang.base.adapter.baseadapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.glide.GlideUtil;

/**
 * ListView / GridView 条目的 ViewHolder，缓存条目里按 id 找到的控件。
 */
public class BaseViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;
    private int mPosition;

    private BaseViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mContext = context;
        this.mPosition = position;
        this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Storing the holder as the row's tag lets get() find it again when the row comes back as
        // convertView.
        this.mConvertView.setTag(this);
    }

    /**
     * 有可复用的 convertView 就取它的 holder，否则新建一个。
     */
    public static BaseViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A recycled view whose tag is not a holder gets a fresh row, so the cast below never
        // fails. On reuse layoutId is not checked, and the recycled row keeps the layout it was
        // first inflated with.
        if (convertView == null || !(convertView.getTag() instanceof BaseViewHolder)) {
            return new BaseViewHolder(context, parent, layoutId, position);
        }
        BaseViewHolder holder = (BaseViewHolder) convertView.getTag();
        // Only the position changes on reuse, and the view cache stays valid because the row is
        // the same.
        holder.mPosition = position;
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A missing id is stored as null, and SparseArray.get also returns null for it, so it is
        // searched again on the next call. The cast is unchecked: asking for the wrong type throws
        // ClassCastException where the result is assigned.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView tv = getView(viewId);
        tv.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public BaseViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * @param colorRes 颜色资源 id（R.color.xxx）
     */
    public BaseViewHolder setBackgroundColor(int viewId, int colorRes) {
        View view = getView(viewId);
        // colorRes is resolved through ContextCompat with the context the holder was created with.
        view.setBackgroundColor(ContextCompat.getColor(mContext, colorRes));
        return this;
    }

    /**
     * true 显示，false 隐藏（GONE）
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setChecked(int viewId, boolean checked) {
        // The view at viewId must implement Checkable.
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public BaseViewHolder loadImage(Context context, String url, int viewId) {
        ImageView view = getView(viewId);
        GlideUtil.loadImg(context, url, view);
        return this;
    }

    /**
     * 点击时把 position 一起交给 listener
     */
    public BaseViewHolder setOnClickListener(int viewId, final int position, final CommonOnClickListener listener) {
        View view = getView(viewId);
        // Each call replaces the view's earlier listener. The position is fixed at this call, so
        // it has to be set again each time the row is bound.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickListener(v, position);
            }
        });
        return this;
    }
}
