/*
 * List adapter base for ListView and GridView. getView gets a recycled or new BaseViewHolder for
 * the single layout and passes it, with the item, to the subclass's convert. The adapter owns its
 * data list, and each method that changes the list calls notifyDataSetChanged so the list redraws.
 */
package com.yang.base.adapter.baseadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView / GridView 通用适配器：一种条目布局，子类在 convert 里填数据。
 * 数据改动的方法都会刷新列表。
 */
public abstract class BaseCommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas = new ArrayList<>();
    private int curPosition;

    public BaseCommonAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.mLayoutId = layoutId;
    }

    protected abstract void convert(BaseViewHolder mHolder, T item, int position);

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder = BaseViewHolder.get(mContext, convertView, parent, mLayoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public void addData(T data) {
        mDatas.add(data);
        notifyDataSetChanged();
    }

    /**
     * 追加一组数据（复制进适配器自己的列表），null 时什么也不加
     */
    public void addAllData(List<? extends T> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        // Refreshes even when nothing was added.
        notifyDataSetChanged();
    }

    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void removeDataByPosition(int position) {
        // An out-of-range position throws IndexOutOfBoundsException from the list before any
        // refresh.
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        // Returns the live list, so changes made through it are not followed by a refresh.
        return mDatas;
    }

    public T getDataByPosition(int position) {
        return mDatas.get(position);
    }

    /**
     * 当前选中的位置（默认 0），由调用方设置并自己刷新
     */
    public int getCurPosition() {
        return curPosition;
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }
}
