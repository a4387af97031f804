/*
 * Lists store applications awaiting review, each row showing order number, applicant name, phone,
 * note, date and a pending status. No presenter is created and requestData issues no request. Rows
 * reach the list only through the adapter, which initView fills from mdata right after creating
 * that list.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.view.View;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.GenerationReviewActivity;
import com.torvelio.mifengwangnew.ui.tabMine.bean.FrgOrderReviewBean;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.widgets.ListViewScroll;

import java.util.ArrayList;
import java.util.List;

/**店铺审核待审核
 *
 */

public class GenerationReviewDshFragment extends BaseFragmentRefresh {

    @BindView(R.id.mlistview)
    ListViewScroll mlistview;
    /**
     * Backing rows for the adapter; initView creates it empty each time it runs.
     */
    private List<FrgOrderReviewBean.ListBean> mdata;
    private BaseCommonAdapter<FrgOrderReviewBean.ListBean> commonAdapter;
    /**
     * Host activity, cast in initView. The cast throws ClassCastException if the fragment is shown
     * in any other activity.
     */
    GenerationReviewActivity generationReviewActivity;
    @Override
    public int getLayoutId() {
        return R.layout.frg_order_review;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mdata = new ArrayList<>();
        generationReviewActivity = (GenerationReviewActivity) getActivity();
        // Every row is bound the same way. The status label is fixed to pending and
        // order_review_item_ly_liner is hidden, whatever the row's data.
        commonAdapter = new BaseCommonAdapter<FrgOrderReviewBean.ListBean>(getActivity(),R.layout.frg_order_review_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, FrgOrderReviewBean.ListBean item, int position) {
                mHolder.setText(R.id.order_review_item_num,item.getDingdan());
                mHolder.setText(R.id.order_review_item_name,item.getNickname());
                mHolder.setText(R.id.order_review_item_phone,item.getMobile());
                mHolder.setText(R.id.order_review_item_liyan,item.getNote());
                String time = DateUtil.timeStamp2Date(item.getAddtime(),"yyyy-MM-dd");
                mHolder.setText(R.id.order_review_item_time,time);
                mHolder.setVisible(R.id.order_review_item_ly_liner,false);
                mHolder.setText(R.id.order_review_item_text,"申请店铺：");
                mHolder.setText(R.id.order_review_item_status,"待审核");
                // Only the gray button, labelled 不同意, is shown. The themed button gets its 同意 text
                // but stays hidden.
                mHolder.setVisible(R.id.order_review_item_gray_text,true);
                mHolder.setVisible(R.id.order_review_item_them_text,false);
                mHolder.setText(R.id.order_review_item_gray_text,"不同意");
                mHolder.setText(R.id.order_review_item_them_text,"同意");
                mHolder.setOnClickListener(R.id.order_review_item_gray_text, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {

                    }
                });
                mHolder.setOnClickListener(R.id.order_review_item_them_text, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {

                    }

                });
            }
        };
        mlistview.setAdapter(commonAdapter);
        // mdata is empty at this point, so the list starts with no rows.
        commonAdapter.addAllData(mdata);
    }

    @Override
    public void requestData() {

    }

}
