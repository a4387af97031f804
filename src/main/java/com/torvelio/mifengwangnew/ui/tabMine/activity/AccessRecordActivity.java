/*
 * Lists paged access records in a pull-to-refresh screen. requestData sends the current page and
 * page size through AccessRecordPresenter, and the result either replaces the list on refresh or
 * is appended for later pages. Each row shows the term, amount and formatted time, with its icon
 * and status text chosen by the record's status.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AccessRecordBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AccessRecordPresenter;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.AccessRecordConTract;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.widgets.ListViewScroll;

import java.util.HashMap;
import java.util.Map;

public class AccessRecordActivity extends BaseActivityRefresh<AccessRecordPresenter, ListView> implements AccessRecordConTract.View {
    @BindView(R.id.mlistview)
    ListViewScroll mlistview;
    private BaseCommonAdapter<AccessRecordBean.ListBean> commonAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_access_record;
    }

    @Override
    public AccessRecordPresenter initPresenter() {
        return new AccessRecordPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("存取记录");
        commonAdapter = new BaseCommonAdapter<AccessRecordBean.ListBean>(this, R.layout.access_record_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, AccessRecordBean.ListBean mData, int mPosition) {
                mHolder.setText(R.id.access_item_name,"金豆"+mData.getJc_time()+"天期限");
                mHolder.setText(R.id.access_item_num,mData.getTotal_prices()+"个");
                // The add time is a timestamp formatted as month-day hour:minute, without the
                // year.
                String n = DateUtil.timeStamp2Date(mData.getAdd_time(), "MM-dd HH:mm");
                mHolder.setText(R.id.access_item_time, n);
                // Status "1" rows show one icon and the remaining days from getOther_days, and
                // status "2" rows show the other icon and the completed text. Any other status
                // sets neither the icon nor the status text in this method.
                if (mData.getStatus().equals("1")) {
                    mHolder.setBackgroundResource(R.id.access_item_icon, R.mipmap.access_cun);
                } else if (mData.getStatus().equals("2")) {
                    mHolder.setBackgroundResource(R.id.access_item_icon, R.mipmap.access_wan);
                }
                if (mData.getStatus().equals("1")) {
                    mHolder.setText(R.id.access_item_status1, mData.getOther_days());
                } else if (mData.getStatus().equals("2")) {
                    mHolder.setText(R.id.access_item_status1, "完成");
                }

            }
        };
        mlistview.setAdapter(commonAdapter);
    }

    @Override
    public void requestData() {
        Map<String, String> params = new HashMap<>();
        params.put("page",getPage());
        params.put("pagesize",getPageSize());
        getPresenter().jgb_jc_liu("10014", params);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The current item count is passed on error as well as on success, so the base class
        // receives the list size in both cases.
        failureAfter(commonAdapter.getCount());
    }

    @Override
    public void jgb_jc_liuSuc(AccessRecordBean accessRecordBean) {
        // On refresh the old rows are cleared first, while on later pages the new rows are
        // appended after the existing ones.
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        commonAdapter.addAllData(accessRecordBean.getList());
        successAfter(commonAdapter.getCount());
    }
}
