/*
 * Lists paged payment records in a refreshable ListView. requestData builds a page query and hands
 * it to the presenter. The presenter answers through getPaymentDetailsSuc or showErrorMsg, and
 * both feed the adapter and then report the adapter's row count back to the refresh base through
 * successAfter or failureAfter.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.widget.ListView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.bean.PaymentDetailsABean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.PaymentDetailsAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.PaymentDetailsAPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.date.DateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付明细
 */
public class PaymentDetailsActivity extends BaseActivityRefresh<PaymentDetailsAPresenter, ListView> implements PaymentDetailsAConTract.View{

    /**
     * Built in initView; both result callbacks read it, so they depend on initView having run
     * first.
     */
    BaseCommonAdapter<PaymentDetailsABean.ListBean> commonAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.act_payment_details;
    }

    @Override
    public PaymentDetailsAPresenter initPresenter() {
        return new PaymentDetailsAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("支付明细");
        commonAdapter = new BaseCommonAdapter<PaymentDetailsABean.ListBean>(this, R.layout.act_payment_details_item){
            @Override
            protected void convert(BaseViewHolder mHolder, final PaymentDetailsABean.ListBean item, int position) {

                mHolder.setText(R.id.payment_details_item_name,item.getChange_desc());
                //为时间戳赋值
                String time = DateUtil.timeStamp2Date(item.getCreate_time(), "MM-dd HH:mm:ss");
                mHolder.setText(R.id.payment_details_item_time, time);
                mHolder.setText(R.id.payment_details_item_num,item.getPrices()+"现金券");
            }
        };
        mRefreshView.setAdapter(commonAdapter);
    }

    @Override
    public void requestData() {

        Map<String, String> mMap = new HashMap<>();
        mMap.put("type",  "11");
        // The page and page size come from the refresh base as strings, so each call asks for
        // whichever page the base is currently on.
        mMap.put("page", getPage());
        mMap.put("pagesize", getPageSize());

        getPresenter().getPaymentDetails("10012", mMap);
    }

    /**getPaymentDetails
     * 成功
     */
    @Override
    public void getPaymentDetailsSuc(PaymentDetailsABean paymentDetailsABean) {

        // A refresh drops the old rows before adding the new page; a load-more skips this and
        // appends. The count check avoids clearing a list that is already empty.
        if (isRefresh() && commonAdapter.getCount() > 0) {
            commonAdapter.clearData();
        }

        commonAdapter.addAllData(paymentDetailsABean.getList());

        // The total row count after adding is what the base receives, not the size of this page
        // alone.
        successAfter(commonAdapter.getCount());

    }

    /**
     * 失败
     * @param msg
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);

        // The error path also reports the unchanged row count, so the base sees how many rows
        // remain on screen.
        failureAfter(commonAdapter.getCount());
    }
}
