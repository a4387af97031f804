/*
 * A demo list screen built on BaseActivityRefresh, which supplies mRefreshView as a ListView along
 * with the current page, the page size and a refresh flag. initView attaches an adapter that shows
 * one line of text per row. requestData builds that page's rows locally instead of asking a
 * presenter, replaces or extends the adapter's data, and then reports the new total to
 * successAfter.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.widget.ListView;

import com.torvelio.mifengwangnew.R;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:下拉刷新上拉加载
 * Pages of made-up rows: a refresh starts again at page 1, a load-more appends the next page, and
 * after the last page load-more ends.
 */
public class RefreshActivity extends BaseActivityRefresh<BasePresenter, ListView> {
    /** How many pages the demo has. */
    private static final int PAGES = 3;

    private BaseCommonAdapter<String> mLvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_refresh;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("下拉刷新上拉加载");
        mLvAdapter = new BaseCommonAdapter<String>(mContext, R.layout.act_refresh_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, String item, int position) {
                mHolder.setText(R.id.act_refresh_item_tv, item);
            }
        };
        mRefreshView.setAdapter(mLvAdapter);
    }

    @Override
    public void requestData() {
        // Page and page size arrive as strings, and Integer.parseInt throws if either is not a
        // whole number.
        int page = Integer.parseInt(getPage());
        int pageSize = Integer.parseInt(getPageSize());
        List<String> list = new ArrayList<>();
        if (page <= PAGES) {
            for (int i = 1; i <= pageSize; i++) {
                // Rows are numbered across pages: page 2 with page size 10 yields items 11 to 20.
                list.add("第" + ((page - 1) * pageSize + i) + "条数据");
            }
        }
        // Only a refresh wipes the old rows; a load-more keeps them and appends the new ones.
        if (isRefresh()) {
            mLvAdapter.clearData();
        }
        mLvAdapter.addAllData(list);
        successAfter(mLvAdapter.getAllData().size());
    }
}
