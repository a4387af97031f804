/*
 * Shows the tracking history for one order. initView reads order_id from the launching intent and
 * attaches a list adapter. requestData sends that id through the presenter, and the result arrives
 * in order_logisticsSuccess, which refills the list and fills the header image and texts. The
 * other view callbacks are part of the shared order contract and do nothing on this screen, while
 * errors reach showErrorMsg.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CheckLogisticsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommentListBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderQBFBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.OrderQBFConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.OrderQBFPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.ListViewScroll;

import java.util.HashMap;
import java.util.Map;

public class CheckLogisticsActivity extends BaseActivity<OrderQBFConTract.Preseneter> implements OrderQBFConTract.View {

    @BindView(R.id.check_logistics_list)
    ListViewScroll check_logistics_list;
    @BindView(R.id.check_logistics_img)
    ImageView check_logistics_img;
    @BindView(R.id.check_logistics_wlzt)
    TextView check_logistics_wlzt;
    @BindView(R.id.check_logistics_wlgs)
    TextView check_logistics_wlgs;
    @BindView(R.id.check_logistics_ysdh)
    TextView check_logistics_ysdh;
    /**
     * Holds trace rows. It is created in initView, so order_logisticsSuccess must not run before
     * initView.
     */
    private BaseCommonAdapter<CheckLogisticsBean.ListBean.TracesBean> commonAdapter;
    /**
     * Stays null when the intent has no extras or no "order_id" key.
     */
    String order_id;


    @Override
    public int getLayoutId() {
        return R.layout.act_check_logistics;
    }

    @Override
    public OrderQBFPresenter initPresenter() {
        return new OrderQBFPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("查看物流");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            order_id = bundle.getString("order_id");
        }
        commonAdapter = new BaseCommonAdapter<CheckLogisticsBean.ListBean.TracesBean>(this, R.layout.act_check_logistics_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, CheckLogisticsBean.ListBean.TracesBean item, int position) {
                mHolder.setText(R.id.check_logistics_item_express_text,item.getAccept_station());
                mHolder.setText(R.id.check_logistics_item_express_time,item.getAccept_time());
                // Rows are styled by their position in the list as received: row 0 gets a
                // transparent top line and the orange dot, and every later row gets a gray line
                // and gray dot.
                if (position == 0){
                    mHolder.setBackgroundResource(R.id.check_logistics_item_top_line,R.color.trans);
                    mHolder.setBackgroundResource(R.id.check_logistics_item_expres_spot,R.mipmap.logistics_orange_circle);
                }else {
                    mHolder.setBackgroundResource(R.id.check_logistics_item_top_line,R.color.color_find_gray);
                    mHolder.setBackgroundResource(R.id.check_logistics_item_expres_spot,R.mipmap.logistics_gray_circle);
                }
            }
        };
        // The adapter starts empty; rows appear only after the presenter callback adds traces.
        check_logistics_list.setAdapter(commonAdapter);
    }

    @Override
    public void requestData() {
        //30018
        Map<String, String> mMap = new HashMap<>();
        // HashMap accepts null values, so a missing order_id is still put in the map as null.
        mMap.put("order_id", order_id);
        // The answer comes back through order_logisticsSuccess on success or showErrorMsg on
        // failure.
        getPresenter().order_logisticsSuccess("30018", mMap);
    }

    @Override
    public void my_order(OrderQBFBean bean) {

    }

    @Override
    public void order_details(OrderDetailsBean bean) {

    }

    @Override
    public void pay_order() {

    }

    @Override
    public void order_logisticsSuccess(CheckLogisticsBean checkLogisticsBean) {
        // When the response has no list, the method returns early, so the previous rows and header
        // texts stay as they were.
        if (checkLogisticsBean.getList()!=null){
            // Clearing first makes a repeat response replace the rows instead of appending to
            // them.
            commonAdapter.clearData();
            commonAdapter.addAllData(checkLogisticsBean.getList().getTraces());
        }else {
            return;
        }
        GlideUtils.loadImg(this,checkLogisticsBean.getList().getUrl(),check_logistics_img);
        // Only states "1" to "4" set the status text; any other value leaves whatever was shown
        // before.
        switch (checkLogisticsBean.getList().getState()){
            case "1":check_logistics_wlzt.setText("物流状态：已发货");break;
            case "2":check_logistics_wlzt.setText("物流状态：在途中");break;
            case "3":check_logistics_wlzt.setText("物流状态：签收");break;
            case "4":check_logistics_wlzt.setText("物流状态：问题件");break;
        }
        // Company name and tracking number are shown with fixed prefixes, using the raw values
        // from the response.
        check_logistics_wlgs.setText("物流公司："+checkLogisticsBean.getList().getLogistic_name());
        check_logistics_ysdh.setText("运输单号："+checkLogisticsBean.getList().getLogistic_code());
    }

    @Override
    public void before_oredr_comment(CommentListBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        // Errors from the presenter are only shown as a toast, and the list keeps its current
        // content.
        showToast(msg);
    }
}
