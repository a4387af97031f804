/*
 * RecyclerView adapter base. onCreateViewHolder inflates the layout the subclass chooses for a
 * viewType. onBindViewHolder attaches the row click and calls the subclass's convert with the item
 * at that position. Data lives in the adapter's own list, and each method that changes the list
 * calls notifyDataSetChanged so every row is rebound.
 */
package com.yang.base.adapter.rvadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.yang.base.adapter.rvadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器的基类：持有数据、条目点击监听和当前选中位置。
 * 子类按 viewType 给出条目布局，并在 convert 里填数据。数据改动的方法都会刷新列表。
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();
    protected OnItemClickListener mOnItemClickListener;
    private int curPosition;

    public MultiItemTypeAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * viewType 对应的条目布局
     */
    protected abstract int getItemLayoutId(int viewType);

    protected abstract void convert(ViewHolder mHolder, T item, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden here, so every row gets type 0 unless a subclass adds
        // types.
        return ViewHolder.createViewHolder(mContext, parent, getItemLayoutId(viewType));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The listener is read at click time, so it can be set after binding. The position
        // reported is the one from this bind, and rows are rebound after each change made through
        // the methods below.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder, position);
                }
            }
        });
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
