package com.yang.base.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.base.mvp.BasePresenter;

/**
 * A page with a paged list: its layout holds a SmartRefreshLayout (id refreshLayout) and, where
 * the base should hand it on, the list view (id refreshView).
 */
public abstract class BaseFragmentRefresh<P extends BasePresenter, V extends View> extends BaseFragment<P> {
    protected SmartRefreshLayout mRefreshLayout;
    protected V mRefreshView;
    /** The text of the shared empty view. */
    protected android.widget.TextView pullEmptyTv;
    private final RefreshHelper mHelper = new RefreshHelper(new Runnable() {
        @Override
        public void run() {
            requestData();
        }
    });

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        mHelper.bind(root);
        mRefreshLayout = mHelper.mRefreshLayout;
        pullEmptyTv = mHelper.mEmptyTv;
        mRefreshView = root.findViewById(com.yang.base.R.id.refreshView);
        return root;
    }

    /** The empty view's text and picture. */
    protected void setNullImgAndText(String text, int imgRes) {
        mHelper.setNullImgAndText(text, imgRes);
    }

    protected void startRefresh() {
        mHelper.startRefresh();
    }

    protected String getPage() {
        return mHelper.getPage();
    }

    protected String getPageSize() {
        return String.valueOf(RefreshHelper.PAGE_SIZE);
    }

    protected boolean isRefresh() {
        return mHelper.isRefresh();
    }

    protected void successAfter(int count) {
        mHelper.successAfter(count);
    }

    protected void failureAfter(int count) {
        mHelper.failureAfter(count);
    }
}
