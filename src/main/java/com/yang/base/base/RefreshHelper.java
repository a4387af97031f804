/*
 * Binds to a SmartRefreshLayout and the shared empty view found under a root view, and runs the
 * request callback from the refresh and load-more listeners. The screen reads getPage and
 * isRefresh while building its request, then must report back through successAfter or
 * failureAfter. Those calls end the spinner, update the empty view and decide whether load-more
 * stays open.
 */
package com.yang.base.base;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Paging shared by the refreshing screens: page 1 on refresh, the next page on load-more; a page
 * with fewer rows than the page size ends load-more, a failed load-more goes back a page.
 */
class RefreshHelper {
    static final int PAGE_SIZE = 10;

    private final Runnable mRequest;
    SmartRefreshLayout mRefreshLayout;
    /** The shared empty view (pull_empty_layout with its picture and text), shown when a list is empty. */
    View mEmptyLayout;
    android.widget.ImageView mEmptyImg;
    android.widget.TextView mEmptyTv;
    private int mPage = 1;
    private boolean mRefresh = true;
    /**
     * Holds the list's total count after the previous load, so successAfter can tell how many rows
     * a load-more added.
     */
    private int mCountBefore;

    RefreshHelper(Runnable request) {
        mRequest = request;
    }

    void bind(View root) {
        mEmptyLayout = root.findViewById(com.yang.base.R.id.pull_empty_layout);
        mEmptyImg = root.findViewById(com.yang.base.R.id.pull_empty_img);
        mEmptyTv = root.findViewById(com.yang.base.R.id.pull_empty_tv);
        mRefreshLayout = root.findViewById(com.yang.base.R.id.refreshLayout);
        // Without a refresh layout no listeners are set, and startRefresh calls the request
        // directly.
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                mRefresh = true;
                // Reopens load-more where an earlier short page had closed it.
                mRefreshLayout.setLoadmoreFinished(false);
                mRequest.run();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPage++;
                mRefresh = false;
                mRequest.run();
            }
        });
    }

    void startRefresh() {
        // When autoRefresh starts, its refresh listener resets the page and makes the request.
        // When it returns false, or there is no layout, the same steps run here so the data still
        // loads.
        if (mRefreshLayout == null || !mRefreshLayout.autoRefresh()) {
            mPage = 1;
            mRefresh = true;
            mRequest.run();
        }
    }

    String getPage() {
        return String.valueOf(mPage);
    }

    boolean isRefresh() {
        return mRefresh;
    }

    void setNullImgAndText(String text, int imgRes) {
        if (mEmptyTv != null) {
            mEmptyTv.setText(text);
        }
        if (mEmptyImg != null) {
            mEmptyImg.setImageResource(imgRes);
        }
    }

    void successAfter(int count) {
        finish();
        if (mEmptyLayout != null) {
            mEmptyLayout.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
        if (mRefreshLayout != null) {
            // count is the list's total size after this load. Example: with 20 rows before and 25
            // after a load-more, 5 were added, fewer than 10, so load-more closes. A refresh that
            // returns 10 rows keeps it open.
            int loaded = mRefresh ? count : count - mCountBefore;
            mRefreshLayout.setLoadmoreFinished(loaded < PAGE_SIZE);
        }
        mCountBefore = count;
    }

    void failureAfter(int count) {
        finish();
        // Going back a page makes the next load-more ask for the failed page again; the page never
        // drops below 1.
        if (!mRefresh && mPage > 1) {
            mPage--;
        }
        mCountBefore = count;
    }

    private void finish() {
        if (mRefreshLayout != null) {
            // Ends whichever of the two spinners is running.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadmore();
        }
    }
}
