/*
 * Loads a paged list of welfare entries into a refreshable ListView through an MVP presenter.
 * initPresenter supplies a TestPresenter built with this view. initView attaches an adapter that
 * draws each entry's image and its author and time text. requestData asks the presenter for the
 * current page at the current page size. The presenter answers through getWelfareSucc or
 * showErrorMsg, which update the adapter and report the total item count back to the refresh base
 * class.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.widget.ListView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.TestContract;
import com.torvelio.mifengwangnew.TestPresenter;
import com.torvelio.mifengwangnew.ui.templateUse.bean.WelfareBean;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:网路请求
 */
public class NetworkRequestActivity extends BaseActivityRefresh<TestContract.Presenter, ListView> implements TestContract.View {
    /**
     * Holds every loaded entry across pages; its size is the value passed to successAfter and
     * failureAfter.
     */
    private BaseCommonAdapter<WelfareBean.ResultsBean> mLvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_network_request;
    }

    @Override
    public TestPresenter initPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("网络请求");

        List<String> images = new ArrayList<>();
        images.add("https://avatar.example/qzone/10001/10001/100");
        images.add("https://avatar.example/qzone/10002/10002/100");
        images.add("https://avatar.example/qzone/10003/10003/100");
        images.add("https://avatar.example/qzone/10004/10004/100");
        images.add("https://avatar.example/qzone/10005/10005/100");
        List<String> titles = new ArrayList<>();
        titles.add("10001");
        titles.add("10002");
        titles.add("10003");
        titles.add("10004");
        titles.add("10005");
        mLvAdapter = new BaseCommonAdapter<WelfareBean.ResultsBean>(mContext, R.layout.act_network_request_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, WelfareBean.ResultsBean item, int position) {
                // The image comes from the entry's url; the text puts who and publishedAt on two
                // bulleted lines.
                mHolder.loadImage(mContext, item.getUrl(), R.id.act_network_request_item_image);
                mHolder.setText(R.id.act_network_request_item_title, "• 作者：" + item.getWho() + "\n" + "• 时间：" + item.getPublishedAt());
            }
        };
        // mRefreshView comes from the base class, typed by its ListView parameter.
        mRefreshView.setAdapter(mLvAdapter);
    }

    @Override
    public void requestData() {
        // Page number and page size are read from the base class on each call.
        getPresenter().getWelfare(getPage(), getPageSize());
    }

    @Override
    public void getWelfareSucc(List<WelfareBean.ResultsBean> list) {
        // On a refresh the old entries are cleared first, so the new page replaces them; otherwise
        // the page is appended. For example, with 20 entries loaded, a further page of 20 reports
        // 40, while a refresh reports 20.
        if (isRefresh()) {
            mLvAdapter.clearData();
        }
        mLvAdapter.addAllData(list);
        successAfter(mLvAdapter.getAllData().size());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Nothing is added or cleared here, so the count reported is the same as before the failed
        // request.
        failureAfter(mLvAdapter.getAllData().size());
    }
}
