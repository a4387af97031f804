/*
 * Shows a paged, pull-to-refresh list of news articles requested under code 10053 with type "1".
 * Replies replace the rows on refresh and append them otherwise, and the resulting count goes to
 * successAfter or failureAfter. Tapping a row opens CommonWebviewActivity with the article URL.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.HeadlinesABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.HeadlinesAConTract;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.HeadlinesAPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.date.DateUtil;

import java.util.HashMap;
import java.util.Map;

public class HeadlinesActivity extends BaseActivityRefresh<HeadlinesAPresenter, ListView> implements HeadlinesAConTract.View {
    @Override
    public int getLayoutId() {
        return R.layout.act_headlines;
    }

    @Override
    public HeadlinesAPresenter initPresenter() {
        return new HeadlinesAPresenter(this);
    }

    BaseCommonAdapter<HeadlinesABean.ListBean> commonAdapter;

    @Override
    public void initView() {
        setTitleBar("新闻头条");
        commonAdapter = new BaseCommonAdapter<HeadlinesABean.ListBean>(this, R.layout.act_headlines_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, HeadlinesABean.ListBean item, int position) {
                mHolder.setText(R.id.headlines_item_title, item.getTitle());
                // add_time is a timestamp, formatted here as a year-month-day string.
                String add_time = DateUtil.timeStamp2Date(item.getAdd_time(), "yyyy-MM-dd");
                mHolder.setText(R.id.headlines_item_time, add_time);
                GlideUtils.loadImg(HeadlinesActivity.this, item.getImg(), (ImageView) mHolder.getView(R.id.headlines_item_img));
            }
        };
        mRefreshView.setAdapter(commonAdapter);
        mRefreshView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Only "data" is set, so CommonWebviewActivity finds no type and loads the URL
                // without a user id.
                bundle.putString("data", commonAdapter.getDataByPosition(position).getUrl());
                gotoActivity(CommonWebviewActivity.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("type", "1");
        mMap.put("page", getPage());
        mMap.put("pagesize", getPageSize());
        getPresenter().article_list("10053", mMap);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(commonAdapter.getCount());
    }

    @Override
    public void article_list(HeadlinesABean bean) {
        // A refresh clears the old rows; otherwise the page is appended.
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        // A null list adds nothing, but successAfter still runs.
        if (bean.getList() != null) {
            commonAdapter.addAllData(bean.getList());
        }
        successAfter(commonAdapter.getCount());
    }
}
