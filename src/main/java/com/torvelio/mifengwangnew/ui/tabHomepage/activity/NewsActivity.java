/*
 * Shows a paged list of messages, each with a title, a month-day date, an intro and an unread dot.
 * requestData sends the current page and page size to the presenter, which answers through
 * new_list or showErrorMsg, and both report the row count back to the refresh base class. Tapping
 * a row opens a web page for that row's URL, and a successful return reloads the list.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.NewsABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.NewsAConTract;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.NewsAPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.date.DateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息
 */

public class NewsActivity extends BaseActivityRefresh<NewsAPresenter, ListView> implements NewsAConTract.View {


    BaseCommonAdapter<NewsABean.ListBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_news;
    }

    @Override
    public NewsAPresenter initPresenter() {
        return new NewsAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("消息");
        commonAdapter = new BaseCommonAdapter<NewsABean.ListBean>(this, R.layout.act_news_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, NewsABean.ListBean item, int position) {
                mHolder.setText(R.id.news_item_title, item.getTitle());
                // The timestamp is formatted with the pattern MM-dd, so only month and day show.
                String add_time = DateUtil.timeStamp2Date(item.getAdd_time(), "MM-dd");
                mHolder.setText(R.id.news_item_time, add_time);
                mHolder.setText(R.id.news_item_content, item.getIntro());
                // is_read 1 hides the unread dot and 2 shows it. Any other value sets nothing, so
                // the dot keeps whatever visibility the row view had before.
                if (item.getIs_read() == 1) {
                    mHolder.setVisible(R.id.news_item_circle, false);
                } else if (item.getIs_read() == 2) {
                    mHolder.setVisible(R.id.news_item_circle, true);
                }
            }
        };
        mRefreshView.setAdapter(commonAdapter);
        mRefreshView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // type is fixed to "1" and data carries the row's URL. The result comes back
                // through onActivityResult below, which ignores the request code.
                bundle.putString("type", "1");
                bundle.putString("data", commonAdapter.getDataByPosition(position).getUrl());
                gotoActivity(CommonWebviewActivity.class, bundle, 17);
            }
        });
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("page", getPage());
        mMap.put("pagesize", getPageSize());
        getPresenter().new_list("10052", mMap);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The current row count is passed on failure as well, so the base class sees how many rows
        // are still shown.
        failureAfter(commonAdapter.getCount());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves the list as it is.
        if (resultCode == RESULT_OK) {
            startRefresh();
        }
    }

    @Override
    public void new_list(NewsABean bean) {
        // On a refresh the old rows are cleared first so the new page replaces them, and on a
        // later page the rows are appended. A null list adds nothing, but successAfter still gets
        // the count.
        if (isRefresh()) commonAdapter.clearData();
        if (bean.getList() != null) {
            commonAdapter.addAllData(bean.getList());
        }
        successAfter(commonAdapter.getCount());
    }
}
