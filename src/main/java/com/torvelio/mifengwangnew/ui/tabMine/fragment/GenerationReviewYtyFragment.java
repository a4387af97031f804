/*
 * Shows a list of review entries that are all labelled as agreed. Each row shows the order number,
 * nickname, mobile, note and add date. It hides one row section, fixes the status text and shows a
 * gray delete button that opens a confirmation dialog. initView builds the adapter, attaches it to
 * the bound list view and fills it from mdata, which is empty at that point.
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
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的功能描述：已同意界面
 */
public class GenerationReviewYtyFragment extends BaseFragmentRefresh {
    /**
     * Assigned from the view with id mlistview by GenerationReviewYtyFragment_ViewBinding, and set
     * back to null by its unbind.
     */
    @BindView(R.id.mlistview)
    ListViewScroll mlistview;
    private BaseCommonAdapter<FrgOrderReviewBean.ListBean> commonAdapter;
    private List<FrgOrderReviewBean.ListBean> mdata;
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
        // The cast throws ClassCastException if the hosting activity is not a
        // GenerationReviewActivity.
        generationReviewActivity = (GenerationReviewActivity) getActivity();
        // convert runs once per row as the list binds it, with the row's item and position.
        commonAdapter = new BaseCommonAdapter<FrgOrderReviewBean.ListBean>(getActivity(), R.layout.frg_order_review_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, FrgOrderReviewBean.ListBean item, int position) {
                mHolder.setText(R.id.order_review_item_num, item.getDingdan());
                mHolder.setText(R.id.order_review_item_name, item.getNickname());
                mHolder.setText(R.id.order_review_item_phone, item.getMobile());
                mHolder.setText(R.id.order_review_item_liyan, item.getNote());
                // addtime is formatted with the pattern yyyy-MM-dd, so only year, month and day
                // are shown and the time of day is dropped.
                String time = DateUtil.timeStamp2Date(item.getAddtime(), "yyyy-MM-dd");
                mHolder.setText(R.id.order_review_item_time, time);
                // The shared review item layout is reused here: the ly_liner section and the theme
                // button are hidden, and only the gray button is shown, labelled as delete.
                mHolder.setVisible(R.id.order_review_item_ly_liner, false);
                mHolder.setText(R.id.order_review_item_text, "申请店铺：");
                mHolder.setText(R.id.order_review_item_status, "已同意");
                mHolder.setVisible(R.id.order_review_item_gray_text, true);
                mHolder.setVisible(R.id.order_review_item_them_text, false);
                mHolder.setText(R.id.order_review_item_gray_text, "删除");
                // The listener receives the row position bound here. Each tap builds a new
                // PromptDialog with cancel and confirm labels.
                mHolder.setOnClickListener(R.id.order_review_item_gray_text, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        PromptDialog dialog = new PromptDialog(mContext, "确定删除该报单？");
                        dialog.setBtnText("取消", "确定");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });


            }
        };
        mlistview.setAdapter(commonAdapter);
        // mdata was just created empty, so the list starts with no rows.
        commonAdapter.addAllData(mdata);
    }

    @Override
    public void requestData() {

    }
}
