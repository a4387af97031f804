package com.yang.base.base;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.base.mvp.BasePresenter;

/**
 * A screen with a paged list: its layout holds a SmartRefreshLayout (id refreshLayout) and,
 * where the base should hand it on, the list view (id refreshView).
 */
public abstract class BaseActivityRefresh<P extends BasePresenter, V extends View> extends BaseActivity<P> {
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

    @Override
    protected void setLayoutResId(int layoutResId) {
        super.setLayoutResId(layoutResId);
        mHelper.bind(getWindow().getDecorView());
        mRefreshLayout = mHelper.mRefreshLayout;
        pullEmptyTv = mHelper.mEmptyTv;
        mRefreshView = findViewById(com.yang.base.R.id.refreshView);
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
