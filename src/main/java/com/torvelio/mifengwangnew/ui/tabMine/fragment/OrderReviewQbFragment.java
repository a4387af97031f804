/*
 * Lists a merchant's orders for review in one tab, chosen by the type argument, inside
 * OrderReviewActivity. The activity supplies the merchant id and payment-password flag, and it
 * receives the tab counts. Each row's status code decides its label, colour and buttons. Rejecting
 * calls the presenter at once. Approving needs a payment password entered in a bottom dialog, and
 * deleting asks for confirmation first. After a review action succeeds, the list reloads and
 * "order_review" is posted on the default EventBus.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.OrderReviewActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.RetrievePaymentPassActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SetPaymentPassActivity;
import com.torvelio.mifengwangnew.ui.tabMine.bean.FrgOrderReviewBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.FrgOrderReviewConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.FrgOrderReviewPresenter;
import com.torvelio.mifengwangnew.widget.passwordDialog.OnPasswordInputFinish;
import com.torvelio.mifengwangnew.widget.passwordDialog.PasswordView;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderReviewQbFragment extends BaseFragmentRefresh<FrgOrderReviewPresenter, ListView>
        implements FrgOrderReviewConTract.View {
    private BaseCommonAdapter<FrgOrderReviewBean.ListBean> commonAdapter;
    /**
     * Read from the arguments in initView and sent as the "type" parameter of each list request.
     */
    String type;
    /**
     * Host activity, used for pay_pwd, the merchant id and setTabs. Set once in initView.
     */
    OrderReviewActivity orderReviewActivity;
    /**
     * Replaced by a new dialog on every payDialog call.
     */
    private BaseDialog PasswordDialog;

    /**
     * The type is stored under "data". initView reads it from there, so the fragment must be
     * created here or getArguments would be null.
     */
    public static OrderReviewQbFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("data", type);
        OrderReviewQbFragment fragment = new OrderReviewQbFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_order_review;
    }

    @Override
    public FrgOrderReviewPresenter initPresenter() {
        return new FrgOrderReviewPresenter(this);
    }

    @Override
    public void initView() {
        type = getArguments().getString("data");
        // The cast requires the host to be OrderReviewActivity, otherwise it throws
        // ClassCastException.
        orderReviewActivity = (OrderReviewActivity) getActivity();

        commonAdapter = new BaseCommonAdapter<FrgOrderReviewBean.ListBean>(getActivity(), R.layout.frg_order_review_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, FrgOrderReviewBean.ListBean item, int position) {
                mHolder.setText(R.id.order_review_item_num, item.getDingdan());
                mHolder.setText(R.id.order_review_item_name, item.getNickname());
                mHolder.setText(R.id.order_review_item_phone, item.getMobile());
                mHolder.setText(R.id.order_review_item_liyan, item.getNote());
                mHolder.setText(R.id.order_review_item_gwq, item.getTotalprices());
                mHolder.setText(R.id.order_review_item_dzjf, item.getIntegral_price());
                // addtime is turned into a date-only string such as 2020-01-31, dropping the time
                // of day.
                String time = DateUtil.timeStamp2Date(item.getAddtime(), "yyyy-MM-dd");
                mHolder.setText(R.id.order_review_item_time, time);
                // Every handled status sets both buttons' visibility explicitly, so a row's
                // buttons follow its own status.
                switch (item.getStatus()) {
                    case "3":
                        mHolder.setText(R.id.order_review_item_status, "等待平台审核");
                        mHolder.setTextColor(R.id.order_review_item_status, ContextCompat.getColor(getActivity(), R.color.theme_color));
                        mHolder.setVisible(R.id.order_review_item_gray_text, false);
                        mHolder.setVisible(R.id.order_review_item_them_text, false);
                        break;
                    case "0"://待审核
                        mHolder.setText(R.id.order_review_item_status, "待审核");
                        mHolder.setTextColor(R.id.order_review_item_status, ContextCompat.getColor(getActivity(), R.color.theme_color));
                        mHolder.setVisible(R.id.order_review_item_gray_text, true);
                        mHolder.setVisible(R.id.order_review_item_them_text, true);
                        mHolder.setText(R.id.order_review_item_gray_text, "不同意");
                        mHolder.setText(R.id.order_review_item_them_text, "同意");
                        // Rejecting sends key 20015 with audit_status "1" and type "2" and no
                        // password. It differs from approval only in type and the missing pay_pwd.
                        mHolder.setOnClickListener(R.id.order_review_item_gray_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                Map<String, String> mMap = new HashMap<>();
                                mMap.put("order_id", commonAdapter.getDataByPosition(position).getId());//订单id
                                mMap.put("audit_status", "1");
                                mMap.put("type", "2");
                                getPresenter().to_examine("20015", mMap);
                            }
                        });
                        mHolder.setOnClickListener(R.id.order_review_item_them_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                // A pay_pwd of 0 offers to open SetPaymentPassActivity. A value of
                                // 1 opens the password dialog for this order's id. Any other value
                                // does nothing.
                                if (orderReviewActivity.pay_pwd == 0){
                                    //未设置支付密码
                                    PromptDialog dialog = new PromptDialog(mContext, "您还没有设置支付密码，是否现在去设置?");
                                    dialog.setBtnText("取消","确定");
                                    dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                        @Override
                                        public void onCancel() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onConfirm() {
                                            gotoActivity(SetPaymentPassActivity.class);
                                        }
                                    });
                                    dialog.show();
                                }else if (orderReviewActivity.pay_pwd == 1){
                                    //已设置支付密码
                                    payDialog(commonAdapter.getDataByPosition(position).getId());
                                }

                            }
                        });
                        break;
                    case "5"://审核完成，已完成
                        mHolder.setText(R.id.order_review_item_status, "已完成");
                        mHolder.setTextColor(R.id.order_review_item_status, ContextCompat.getColor(getActivity(), R.color.theme_color));
                        mHolder.setVisible(R.id.order_review_item_gray_text, false);
                        mHolder.setVisible(R.id.order_review_item_them_text, false);
                        break;
                    case "7"://审核完成，已拒绝或已驳回
                        // Status "7" shows 已拒绝 (rejected) when audit_extend is "1" and 平台已驳回
                        // (dismissed by the platform) when it is "2". Both are coloured red and
                        // get a delete button.
                        if (item.getAudit_extend().equals("1")){
                            mHolder.setText(R.id.order_review_item_status, "已拒绝");
                        }else if (item.getAudit_extend().equals("2")){
                            mHolder.setText(R.id.order_review_item_status, "平台已驳回");
                        }
                        mHolder.setTextColor(R.id.order_review_item_status, ContextCompat.getColor(getActivity(), R.color.red));
                        mHolder.setVisible(R.id.order_review_item_gray_text, true);
                        mHolder.setVisible(R.id.order_review_item_them_text, false);
                        mHolder.setText(R.id.order_review_item_gray_text, "删除");
                        // Delete goes through a confirmation dialog. Nothing is sent if the user
                        // cancels.
                        mHolder.setOnClickListener(R.id.order_review_item_gray_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                PromptDialog dialog = new PromptDialog(mContext, "确定删除该报单?");
                                dialog.setBtnText("取消","确定");
                                dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        dialog.dismiss();
                                        Map<String, String> mMap = new HashMap<>();
                                        // The order id is looked up by the bound position when the
                                        // user confirms. It is sent with type "1" under key 20016,
                                        // through the same to_examine call as the review actions.
                                        mMap.put("order_id", commonAdapter.getDataByPosition(position).getId());
                                        mMap.put("type", "1");
                                        getPresenter().to_examine("20016", mMap);
                                    }
                                });
                                dialog.show();
                            }
                        });
                        break;
                }
            }
        };
        // The adapter is attached to the base class's refresh view, not to a bound field.
        mRefreshView.setAdapter(commonAdapter);
    }

    /**
     * Builds a fresh bottom-anchored dialog for the given order id. The close button dismisses it,
     * the forgot-password action opens RetrievePaymentPassActivity, and finishing the input
     * submits the approval.
     */
    private void payDialog(String id) {
        PasswordDialog = new BaseDialog(getActivity()) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_pay_password;
            }
        };
        ImageButton pay_password_close = PasswordDialog.findViewById(R.id.pay_password_close);
        pay_password_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PasswordDialog.dismiss();
            }
        });
        PasswordView pay_password_view = PasswordDialog.findViewById(R.id.pay_password_view);
        pay_password_view.qing();
        pay_password_view.OnWangjilListener(new PasswordView.OnWangjilListener() {
            @Override
            public void onCancel(View view) {
                //忘记密码
                gotoActivity(RetrievePaymentPassActivity.class);
            }
        });
        pay_password_view.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(TextView titleTv, TextView[] tvList) {
                // The whole entered password goes out as pay_pwd with audit_status "1" and type
                // "1" under key 20015. The dialog is dismissed right after the presenter call,
                // without waiting for its result.
                String password = pay_password_view.getStrPassword();
                Map<String, String> mMap = new HashMap<>();
                mMap.put("order_id", id);
                mMap.put("audit_status", "1");
                mMap.put("pay_pwd", password);
                mMap.put("type", "1");
                getPresenter().to_examine("20015", mMap);
                PasswordDialog.dismiss();
            }
        });
        PasswordDialog.setCanceledOnTouchOutside(true);         //点击其他任意地方
        PasswordDialog.setGravity(Gravity.BOTTOM);              //dialog布局
        // A percent of 1f makes the dialog span the full width.
        PasswordDialog.setWidthPercent(1f);
        PasswordDialog.show();
    }

    @Override
    public void requestData() {
        isFirst = true;
        Map<String, String> params = new HashMap<>();
        params.put("type", type);//动态请求
        // The merchant id comes from the host activity, and audit_status is fixed at "1" for every
        // tab.
        params.put("merchant_id", orderReviewActivity.getId());
        params.put("audit_status", "1");
        params.put("page", getPage());
        params.put("pagesize", getPageSize());
        getPresenter().order_list("20014", params);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Rows already loaded are kept. Only the count is reported back to the base class.
        failureAfter(commonAdapter.getCount());
    }

    @Override
    public void to_examineSuc() {
        showToast("审核完成");
        requestData();
        // Other subscribers listening for "order_review" are told to refresh after this list
        // reloads.
        EventBus.getDefault().post("order_review");
    }

    @Override
    public void order_listSuc(FrgOrderReviewBean bean) {
        // Rows are cleared only on a refresh. A load-more appends the new page.
        if (isRefresh() && commonAdapter.getCount() > 0) {
            commonAdapter.clearData();
        }
        commonAdapter.addAllData(bean.getList());
        successAfter(commonAdapter.getCount());

        // Every successful load passes four counts to the host's tabs, in this order: all, to be
        // audited, agreed, rejected.
        orderReviewActivity.setTabs(bean.getArr().getWhole(),bean.getArr().getTo_be_audited(),bean.getArr().getHave_agreed(),bean.getArr().getRejected());

    }

    @Override
    public void del_orderSuc() {
        showToast("删除完成");
        requestData();
    }
}
