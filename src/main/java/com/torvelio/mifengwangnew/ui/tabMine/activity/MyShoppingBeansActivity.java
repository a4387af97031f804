/*
 * Lists the user's shopping-voucher changes with their running total. initView attaches a row
 * adapter to the list. requestData sends type "4" plus the current start and end times through the
 * presenter under code "10012", and consumption_detailsSuc shows the total and replaces the rows.
 * The filter button opens SelectionTimeActivity with request code 1. A returned date range is
 * turned into timestamps and triggers a fresh request.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ConsumptionDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ConsumptionDetailsConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ConsumptionDetailsPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;

import java.util.HashMap;
import java.util.Map;

//购物券
public class MyShoppingBeansActivity extends BaseActivity<ConsumptionDetailsPresenter> implements ConsumptionDetailsConTract.View {

    @BindView(R.id.shopping_beans_list)
    ListView shopping_beans_list;
    @BindView(R.id.pull_empty_layout)
    RelativeLayout mDataEmptyLayout;
    /**
     * Both times stay empty until a filter result arrives, so the first request is sent with empty
     * range values.
     */
    private String startTime = "";//开始时间
    private String endTime = "";//结束时间
    @BindView(R.id.beans_gwd)
    TextView beans_gwd;
    private BaseCommonAdapter<ConsumptionDetailsBean.ListBean> commonAdapter;

    @Override
    public ConsumptionDetailsPresenter initPresenter() {
        return new ConsumptionDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_shopping_beans;
    }

    @Override
    public void initView() {
        setTitleBar("我的购物券");
        commonAdapter = new BaseCommonAdapter<ConsumptionDetailsBean.ListBean>(this, R.layout.act_payment_goods_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, ConsumptionDetailsBean.ListBean item, int position) {
                mHolder.setText(R.id.payment_goods_item_name, item.getChange_desc());//变化说明
                // create_time is treated as a timestamp and shown with seconds precision.
                String time = DateUtil.timeStamp2Date(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
                mHolder.setText(R.id.payment_goods_item_time, time);//时间戳转时间格式
                // prices must parse as a number. A positive value is shown with a plus sign in
                // green, for example "5.00" becomes "+5.00". Zero or a negative value such as "-3"
                // is shown as given in the theme color.
                if (Double.parseDouble(item.getPrices()) > 0) {
                    mHolder.setText(R.id.payment_goods_item_money, "+" + item.getPrices());
                    mHolder.setTextColor(R.id.payment_goods_item_money, ContextCompat.getColor(MyShoppingBeansActivity.this, R.color.green));
                } else {
                    mHolder.setText(R.id.payment_goods_item_money, item.getPrices());
                    mHolder.setTextColor(R.id.payment_goods_item_money, ContextCompat.getColor(MyShoppingBeansActivity.this, R.color.theme_color));
                }
            }
        };
        shopping_beans_list.setAdapter(commonAdapter);
    }

    @OnClick({R.id.beans_sx})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.beans_sx:// 筛选
                // Request code 1 is the value onActivityResult checks before reading a date range.
                gotoActivity(SelectionTimeActivity.class, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes leave the current filter and list unchanged.
        if (resultCode != RESULT_OK || requestCode != 1) {
            return;
        }
        if (data != null) {
            // Both extras are expected in yyyy-MM-dd form and become timestamp strings for the
            // next request.
            startTime = DateUtil.date2TimeStamp(data.getStringExtra("start_time"), "yyyy-MM-dd");
            endTime = DateUtil.date2TimeStamp(data.getStringExtra("end_time"), "yyyy-MM-dd");
            requestData();
        }
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("type", "4");
        mMap.put("start_time", startTime);// 筛选开始时间
        mMap.put("end_time", endTime);// 筛选结束时间
        getPresenter().consumption_details("10012", mMap);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void consumption_detailsSuc(ConsumptionDetailsBean bean) {
        beans_gwd.setText(bean.getPrice());
        // The old rows are cleared first, so each response replaces the list rather than appending
        // to it. A null list leaves the rows empty while the total is still updated.
        if (commonAdapter.getCount() > 0) {
            commonAdapter.clearData();
        }
        if (bean.getList() != null) {
            commonAdapter.addAllData(bean.getList());
        }
    }
}
