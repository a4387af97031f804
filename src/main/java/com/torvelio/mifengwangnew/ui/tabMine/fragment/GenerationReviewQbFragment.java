/*
 * Lists store applications in every review state and shows, per row, the applicant details plus
 * actions that depend on the audit status. initView builds the adapter from mdata, created empty
 * there, and no presenter or request exists, so rows come only from that list. The status switch
 * inside convert picks the label and which of the two buttons appear. Pending rows get agree and
 * disagree. Agreed and rejected rows get a delete button that asks for confirmation in a
 * PromptDialog.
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

/**店铺 审核全部
 *
 */

public class GenerationReviewQbFragment extends BaseFragmentRefresh {

    @BindView(R.id.mlistview)
    ListViewScroll mlistview;
    /**
     * Backing rows for the adapter, recreated empty on each initView.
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
        commonAdapter = new BaseCommonAdapter<FrgOrderReviewBean.ListBean>(mContext,R.layout.frg_order_review_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, final FrgOrderReviewBean.ListBean item, final int position) {
                mHolder.setText(R.id.order_review_item_num,item.getDingdan());
                mHolder.setText(R.id.order_review_item_name,item.getNickname());
                mHolder.setText(R.id.order_review_item_phone,item.getMobile());
                mHolder.setText(R.id.order_review_item_liyan,item.getNote());
                String time = DateUtil.timeStamp2Date(item.getAddtime(),"yyyy-MM-dd");
                mHolder.setText(R.id.order_review_item_time,time);
                mHolder.setVisible(R.id.order_review_item_ly_liner,false);
                mHolder.setText(R.id.order_review_item_text,"申请店铺：");
                // Audit status is compared as a string: "0" pending, "1" agreed, "2" rejected. A
                // null status makes the switch throw NullPointerException. Any other value matches
                // no case and leaves the status text and both buttons untouched in this call.
                switch (item.getAudit_status()){
                    case "0"://待审核
                        mHolder.setText(R.id.order_review_item_status,"待审核");
                        // Each case sets the visibility of both buttons itself, since nothing
                        // before the switch resets them.
                        mHolder.setVisible(R.id.order_review_item_gray_text,true);
                        mHolder.setVisible(R.id.order_review_item_them_text,true);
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
                        break;
                    case "1"://已同意
                        // Agreed rows keep only the gray button, relabelled 删除.
                        mHolder.setText(R.id.order_review_item_status,"已同意");
                        mHolder.setVisible(R.id.order_review_item_gray_text,true);
                        mHolder.setVisible(R.id.order_review_item_them_text,false);
                        mHolder.setText(R.id.order_review_item_gray_text,"删除");
                        mHolder.setOnClickListener(R.id.order_review_item_gray_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                // The dialog is created per click and held in a final local so its
                                // own callbacks can dismiss it.
                                final PromptDialog dialog = new PromptDialog(mContext,"确定删除该报单？");
                                dialog .setBtnText("取消","确定");
                                dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                    }

                                    // Both callbacks close the dialog; neither changes mdata or
                                    // the adapter.
                                    @Override
                                    public void onConfirm() {
                                        dialog.dismiss();

                                    }
                                });
                                dialog.show();


                            }
                        });
                        break;
                    case "2"://已拒绝
                        // Rejected rows differ from agreed ones only in the status label.
                        mHolder.setText(R.id.order_review_item_status,"已拒绝");
                        mHolder.setVisible(R.id.order_review_item_gray_text,true);
                        mHolder.setVisible(R.id.order_review_item_them_text,false);
                        mHolder.setText(R.id.order_review_item_gray_text,"删除");
                        mHolder.setOnClickListener(R.id.order_review_item_gray_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                final PromptDialog dialog = new PromptDialog(mContext,"确定删除该报单？");
                                dialog .setBtnText("取消","确定");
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
                        break;
                }
            }
        };
        mlistview .setAdapter(commonAdapter);
        // mdata is still empty here, so the list starts with no rows.
        commonAdapter.addAllData(mdata);
    }

    @Override
    public void requestData() {

    }

}
