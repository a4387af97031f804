/*
 * Shows the user's refund orders as a paged list and lets them act on each one. initView builds a
 * row adapter in which each row holds a nested product list and a set of buttons chosen by refund
 * status. Depending on that status, the buttons cancel the refund, delete the order, or open
 * MyOrderDetailsActivity with the order id. requestData asks the presenter for a page, and the
 * presenter answers through my_order or showErrorMsg, which fill the adapter and report the row
 * count to the refresh base class. The cancel and delete actions post directly through OkHttpUtil
 * and call startRefresh when they succeed.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CheckLogisticsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommentListBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderQBFBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.OrderQBFConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.OrderQBFPresenter;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.widgets.ListViewScroll;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 退款订单列表
 */
public class RefundAfterActivity  extends BaseActivityRefresh<OrderQBFConTract.Preseneter, ListView> implements OrderQBFConTract.View {

    /**
     * Filled in by RefundAfterActivity_ViewBinding, which sets it back to null on unbind.
     */
    @BindView(R.id.mlistview)
    ListView mlistview;
    /**
     * Holds one ListBean per refund order across all loaded pages; my_order clears it on a refresh
     * and appends to it otherwise.
     */
    private BaseCommonAdapter<OrderQBFBean.ListBeanX.ListBean> commonAdapter;
    /**
     * Reassigned on every outer row bind, so it only ever refers to the nested adapter of the most
     * recently bound row.
     */
    private BaseCommonAdapter<OrderQBFBean.ListBeanX.ListBean.SubBean> shopcommonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_refund_after;
    }

    @Override
    public OrderQBFPresenter initPresenter() {
        return new OrderQBFPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("退款");
        // Each outer row shows the order number, its products, the item count, the total and
        // buttons that depend on the refund status.
        commonAdapter = new BaseCommonAdapter<OrderQBFBean.ListBeanX.ListBean>(this, R.layout.frg_order_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, OrderQBFBean.ListBeanX.ListBean item, int position) {
                mHolder.setText(R.id.order_item_ddnum, item.getDingdan());
                ListViewScroll order_item_list = mHolder.getView(R.id.order_item_list);

                // A new nested adapter is built on each bind and filled with this order's sub
                // items. Because of that, a recycled row view never keeps the products of the
                // order it showed before.
                shopcommonAdapter = new BaseCommonAdapter<OrderQBFBean.ListBeanX.ListBean.SubBean>(mContext, R.layout.frg_order_shop_item) {
                    @Override
                    protected void convert(BaseViewHolder mHolder, OrderQBFBean.ListBeanX.ListBean.SubBean item, int position) {
                        // The activity itself is passed to Glide as the context for loading the
                        // product image.
                        GlideUtils.loadImg(RefundAfterActivity.this, item.getImg(), (ImageView) mHolder.getView(R.id.order_item_shop_img));
                        mHolder.setText(R.id.order_item_shop_name, item.getTitle());
                        // For example, prices "25.00" is shown as "¥25.00", and nums 2 is shown as
                        // "x2".
                        mHolder.setText(R.id.order_item_shop_price, "¥" + item.getPrices());
                        mHolder.setText(R.id.order_item_shop_num, "x" + item.getNums());
                    }
                };
                shopcommonAdapter.addAllData(item.getSub());
                order_item_list.setAdapter(shopcommonAdapter);
                // The nested list is made unfocusable, disabled and unclickable so it does not
                // take focus or clicks meant for the outer row; that keeps the outer onItemClick
                // reachable.
                order_item_list.setFocusable(false);
                order_item_list.setFocusableInTouchMode(false);
                order_item_list.setEnabled(false);
                order_item_list.setClickable(false);

                // Concatenating with an empty string passes a String rather than an int, so a
                // count of 3 is shown as "3".
                mHolder.setText(R.id.order_item_spnum, "" + item.getCount());
                mHolder.setText(R.id.order_item_zmoney, item.getTotalprices());

                // The status string selects the label and actions. "1" means refund in progress
                // and offers cancel-refund; "2" (success) and "3" (failure) both offer
                // delete-order. All three offer the details page. Any other value matches no case,
                // so nothing in this block changes the row's label or buttons.
                switch (item.getTuikuan_status()) {
                    case "1":
                        mHolder.setText(R.id.order_item_type, "退款中");
                        mHolder.setVisible(R.id.order_item_gray_text, true);
                        // The second gray button is hidden for every handled status.
                        mHolder.setVisible(R.id.order_item_gray_text2, false);
                        mHolder.setVisible(R.id.order_item_theme_text, true);
                        mHolder.setText(R.id.order_item_gray_text, "取消退款");
                        mHolder.setText(R.id.order_item_theme_text, "查看详情");
                        // The listeners are set again on each bind, so they capture this row's
                        // current item rather than one left over from a recycled view.
                        mHolder.setOnClickListener(R.id.order_item_gray_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                PromptDialog dialog = new PromptDialog(mContext, "是否取消退款？");
                                dialog.setBtnText("取消", "确定");
                                dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        // Confirming sends the cancel request for this row's order
                                        // id.
                                        inCancelTk(item.getId());
                                    }
                                });
                                dialog.show();
                            }
                        });
                        mHolder.setOnClickListener(R.id.order_item_theme_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                Bundle bundle = new Bundle();
                                // The order id goes under the key "oid", the same key used by the
                                // row click below.
                                bundle.putString("oid", item.getId());
                                gotoActivity(MyOrderDetailsActivity.class, bundle);
                            }
                        });
                        break;
                    case "2":
                        mHolder.setText(R.id.order_item_type, "退款成功");
                        mHolder.setVisible(R.id.order_item_gray_text, true);
                        mHolder.setVisible(R.id.order_item_gray_text2, false);
                        mHolder.setVisible(R.id.order_item_theme_text, true);
                        mHolder.setText(R.id.order_item_gray_text, "删除订单");
                        mHolder.setText(R.id.order_item_theme_text, "查看详情");
                        mHolder.setOnClickListener(R.id.order_item_gray_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                PromptDialog dialog = new PromptDialog(mContext, "是否删除该订单？");
                                dialog.setBtnText("取消", "确定");
                                dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        // Confirming sends the delete request for this row's order
                                        // id.
                                        inDelOrder(item.getId());
                                    }
                                });
                                dialog.show();
                            }
                        });
                        mHolder.setOnClickListener(R.id.order_item_theme_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("oid", item.getId());
                                gotoActivity(MyOrderDetailsActivity.class, bundle);
                            }
                        });
                        break;
                    case "3":
                        // Same buttons and delete flow as status "2"; only the status label
                        // differs.
                        mHolder.setText(R.id.order_item_type, "退款失败");
                        mHolder.setVisible(R.id.order_item_gray_text, true);
                        mHolder.setVisible(R.id.order_item_gray_text2, false);
                        mHolder.setVisible(R.id.order_item_theme_text, true);
                        mHolder.setText(R.id.order_item_gray_text, "删除订单");
                        mHolder.setText(R.id.order_item_theme_text, "查看详情");
                        mHolder.setOnClickListener(R.id.order_item_gray_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                PromptDialog dialog = new PromptDialog(mContext, "是否删除该订单？");
                                dialog.setBtnText("取消", "确定");
                                dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        inDelOrder(item.getId());
                                    }
                                });
                                dialog.show();
                            }
                        });
                        mHolder.setOnClickListener(R.id.order_item_theme_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("oid", item.getId());
                                gotoActivity(MyOrderDetailsActivity.class, bundle);
                            }
                        });
                        break;
                }
            }
        };
        mlistview.setAdapter(commonAdapter);
        // Tapping the row outside its buttons opens the order details; position is used directly
        // as an index into the adapter's data.
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("oid", commonAdapter.getAllData().get(position).getId());
                gotoActivity(MyOrderDetailsActivity.class, bundle);
            }
        });
    }



    @Override
    public void requestData() {
        // Each call asks for one page. page and pagesize come from the refresh base class, type is
        // fixed at "7", and "10038" is the request code handed to the presenter.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("page", getPage());
        mMap.put("pagesize", getPageSize());
        mMap.put("type", "7");
        getPresenter().my_order("10038", mMap);
    }

    /**
     * Posts a delete for one order, with type fixed at "3", under request code "10040".
     */
    private void inDelOrder(String id) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("oid", id);
        mMap.put("type", "3");
        OkHttpUtil.post(mContext, "10040", mMap, new MyStringCallback() {
            @Override
            protected void _onBefore(String msg) {
                // The loading dialog opened here is closed in _onAfter.
                showLoadingDialog(msg);
            }

            @Override
            protected void _onAfter() {
                dismissLoadingDialog();
            }

            @Override
            protected void _onSuccess(String dataJson) {
                showToast("删除成功");
                // After the toast, startRefresh is called, so the list is requested again instead
                // of the row being removed locally.
                startRefresh();
            }

            @Override
            protected void _onError(String msg) {
                // The message from the callback is shown as-is.
                showToast(msg);
            }
        });
    }

    /**
     * 取消退款
     */
    private void inCancelTk(String id) {
        // Only the order id is sent; the request code is "30012".
        Map<String, String> mMap = new HashMap<>();
        mMap.put("oid", id);
        OkHttpUtil.post(mContext, "30012", mMap, new MyStringCallback() {
            @Override
            protected void _onBefore(String msg) {
                showLoadingDialog(msg);
            }

            @Override
            protected void _onAfter() {
                dismissLoadingDialog();
            }

            @Override
            protected void _onSuccess(String dataJson) {
                showToast("取消退款成功");
                // As with deletion, success triggers startRefresh rather than editing the adapter
                // in place.
                startRefresh();
            }

            @Override
            protected void _onError(String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public void my_order(OrderQBFBean bean) {
        // A refresh drops the old rows first, while a load-more appends. For example, two pages of
        // 10 give 20 rows, and a later refresh that returns 10 leaves 10.
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        // Only the inner list is checked for null; when it is null, the current count is still
        // reported below.
        if (bean.getList().getList() != null) {
            commonAdapter.addAllData(bean.getList().getList());
        }
        // The total number of rows held, not just this page's, is what the base class receives.
        successAfter(commonAdapter.getCount());
    }

    /**
     * The order contract also declares these callbacks, but this screen only loads the list, so
     * they stay empty.
     */
    @Override
    public void order_details(OrderDetailsBean bean) {

    }

    @Override
    public void pay_order() {

    }

    @Override
    public void order_logisticsSuccess(CheckLogisticsBean bean) {

    }

    @Override
    public void before_oredr_comment(CommentListBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The adapter is not cleared on error, so the rows already loaded stay and their count is
        // reported.
        failureAfter(commonAdapter.getCount());
    }
}
