/*
 * Shows one tab of the user's order list in a RecyclerView and runs the actions each order row
 * offers. newInstance stores a filter string, requestData sends it as "type" with paging values
 * through the presenter, and my_order fills or appends the adapter and keeps the service phone
 * number from the response. Each row's buttons depend on the order's status and lead to delete,
 * pay, confirm-receipt, refund-request and cancel-refund calls posted directly with OkHttpUtil;
 * each of these except the pay request calls startRefresh on success. Paying takes three steps:
 * the pay request fills is_pwd, the pay-mode sheet reads it, and the password dialog submits
 * pay_order through the presenter.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.activity.CheckLogisticsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.CommentListActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyOrderDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.RetrievePaymentPassActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SetPaymentPassActivity;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CheckLogisticsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommentListBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderCancelBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderQBFBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.OrderQBFConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.OrderQBFPresenter;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.torvelio.mifengwangnew.widget.OnRefreshCallback;
import com.torvelio.mifengwangnew.widget.RvUtil;
import com.torvelio.mifengwangnew.widget.passwordDialog.OnPasswordInputFinish;
import com.torvelio.mifengwangnew.widget.passwordDialog.PasswordView;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.widgets.ListViewScroll;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des 订单
 */
@BindEventBus
public class OrderQBFragment extends BaseFragmentRefresh<OrderQBFConTract.Preseneter, RecyclerView>
        implements OrderQBFConTract.View, OnRefreshCallback {
    @BindView(R.id.mlistview)
    RecyclerView mlistview;
    /**
     * Filter value taken from the "data" argument in initView and sent unchanged as "type" in
     * every list request; inside inOrderStatus a parameter with the same name hides this field.
     */
    private String status;
    /**
     * Outer adapter over the loaded orders; my_order clears it only on a refresh and appends
     * otherwise, and its item count is what successAfter and failureAfter receive.
     */
    private CommonAdapter<OrderQBFBean.ListBeanX.ListBean> commonAdapter;
    /**
     * Reassigned with a brand-new adapter each time an order row is bound, so it refers only to
     * the inner adapter of the most recently bound row.
     */
    private BaseCommonAdapter<OrderQBFBean.ListBeanX.ListBean.SubBean> shopcommonAdapter;
    /**
     * Payment-mode sheet, rebuilt by inPayModeDialog every time a pay response arrives.
     */
    private BaseDialog ZFdialog;
    /**
     * Password entry sheet, rebuilt by inPayPasswordDialog and dismissed as soon as input
     * finishes, before the payment result comes back.
     */
    private BaseDialog PasswordDialog;
    /**
     * Copied from is_pay_pwd in the pay response; 1 sends the pay button to the password dialog,
     * any other value to SetPaymentPassActivity. As an int field it is 0 until the first pay
     * response.
     */
    int is_pwd;
    /**
     * Overwritten by every my_order response, later pages included, so it holds the number from
     * whichever page loaded last.
     */
    String phone;
    /**
     * Refund reasons from the latest reason response, in array order; their indices match the
     * ListView positions used when a reason is tapped.
     */
    private List<OrderCancelBean> cancelData;
    /**
     * Refund-reason sheet, replaced on every inCancelDialog call and dismissed by its close text
     * or by tapping a reason.
     */
    private Dialog dialog;
    /**
     * Adapter for the reason list, created only after the reasons have been parsed.
     */
    private BaseCommonAdapter<OrderCancelBean> cancelCommadapter;


    /**
     * Stores s under "data", the key initView reads back into status; for example newInstance("2")
     * makes every list request for this tab carry type "2".
     */
    public static OrderQBFragment newInstance(String s) {
        Bundle args = new Bundle();
        args.putString("data", s);
        OrderQBFragment fragment = new OrderQBFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The presenter built here receives the my_order and pay_order requests made in this fragment.
     */
    @Override
    public OrderQBFPresenter initPresenter() {
        return new OrderQBFPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_order;
    }

    @Override
    public void initView() {
        // Read once per view setup; requestData later sends this value unchanged as the list
        // filter.
        status = getArguments().getString("data");
        //普通适配器
        commonAdapter = new CommonAdapter<OrderQBFBean.ListBeanX.ListBean>(getActivity(), R.layout.frg_order_item) {
            // Binds one order: its number, a nested list of its products, the product count, the
            // totals, and then the status-dependent buttons. It runs on every bind, so each
            // listener is set again for the row's current item.
            @Override
            protected void convert(ViewHolder mHolder, final OrderQBFBean.ListBeanX.ListBean item, final int position) {
                mHolder.setText(R.id.order_item_ddnum, item.getDingdan());
                ListViewScroll order_item_list = mHolder.getView(R.id.order_item_list);
                // A fresh inner adapter per bind, filled only from this order's getSub list.
                shopcommonAdapter = new BaseCommonAdapter<OrderQBFBean.ListBeanX.ListBean.SubBean>(mContext,
                        R.layout.frg_order_shop_item) {
                    @Override
                    protected void convert(BaseViewHolder mHolder, OrderQBFBean.ListBeanX.ListBean.SubBean item, int position) {
                        GlideUtils.loadImg(getActivity(), item.getImg(), (ImageView) mHolder.getView(R.id.order_item_shop_img));
                        mHolder.setText(R.id.order_item_shop_name, item.getTitle());
                        // Each product line joins prices and vouchers_price into one string;
                        // prices "50" and vouchers_price "10" give 现金券50+购物券10.
                        mHolder.setText(R.id.order_item_shop_price, String.format("现金券%s+购物券%s", item
                                .getPrices(), item.getVouchers_price()));
                        mHolder.setText(R.id.order_item_shop_num, "x" + item.getNums());
                    }
                };
                shopcommonAdapter.addAllData(item.getSub());
                order_item_list.setAdapter(shopcommonAdapter);
                // Focus, focus-in-touch, enabled and clickable are all switched off on the nested
                // list, so it neither takes focus nor handles taps itself.
                order_item_list.setFocusable(false);
                order_item_list.setFocusableInTouchMode(false);
                order_item_list.setEnabled(false);
                order_item_list.setClickable(false);
                mHolder.setText(R.id.order_item_spnum, "" + item.getCount());
                // The order total uses getTotalprices with the order's own vouchers_price, in the
                // same format as the product lines.
                mHolder.setText(R.id.order_item_zmoney, String.format("现金券%s+购物券%s", item
                        .getTotalprices(),item.getVouchers_price()));
                //订单详情页
                mHolder.setOnClickListener(R.id.top_order_lin, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        Bundle bundle = new Bundle();
                        // Takes the id from getAllData() at the position handed to the listener,
                        // while the other buttons use the item captured at bind time.
                        bundle.putString("oid", getAllData().get(position).getId());
                        gotoActivity(MyOrderDetailsActivity.class, bundle);
                    }
                });
                // The status string picks the row label, which of the three buttons show, their
                // texts and their listeners: "0" unpaid, "1" awaiting shipment, "4" awaiting
                // receipt, "2" and "6" finished, "7" refund states.
                switch (item.getStatus()) {
                    case "0":
                        mHolder.setText(R.id.order_item_type, "待付款");
                        mHolder.setVisible(R.id.order_item_gray_text, true);
                        mHolder.setVisible(R.id.order_item_gray_text2, false);
                        mHolder.setVisible(R.id.order_item_theme_text, true);
                        mHolder.setText(R.id.order_item_gray_text, "删除订单");
                        mHolder.setText(R.id.order_item_theme_text, "立即付款");
                        // Delete is confirmed in a PromptDialog first; only onConfirm sends the
                        // request.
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
                                        // inOrderStatus maps this label to type "3" and calls
                                        // startRefresh after a successful delete.
                                        inOrderStatus(item, "删除订单");
                                    }
                                });
                                dialog.show();
                            }
                        });
                        mHolder.setOnClickListener(R.id.order_item_theme_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                // No confirmation here; inOrderStatus sends type "4", and its
                                // response opens the payment-mode sheet.
                                inOrderStatus(item, "立即付款");
                            }
                        });
                        break;
                    case "1":
                        mHolder.setText(R.id.order_item_type, "待发货");
                        mHolder.setVisible(R.id.order_item_gray_text, true);
                        mHolder.setVisible(R.id.order_item_gray_text2, false);
                        mHolder.setVisible(R.id.order_item_theme_text, false);
                        mHolder.setText(R.id.order_item_gray_text, "申请退款");
                        // On an order awaiting shipment the refund button opens the reason sheet,
                        // which sends the request once a reason is tapped.
                        mHolder.setOnClickListener(R.id.order_item_gray_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                // inCancelDialog loads the reasons from the server before showing
                                // the sheet, so nothing appears until they arrive.
                                inCancelDialog(item.getId());
                            }
                        });
                        break;
                    case "4":
                        // Awaiting receipt is the only status that shows all three buttons: refund
                        // by phone, logistics and confirm receipt.
                        mHolder.setText(R.id.order_item_type, "待收货");
                        mHolder.setVisible(R.id.order_item_gray_text, true);
                        mHolder.setVisible(R.id.order_item_gray_text2, true);
                        mHolder.setVisible(R.id.order_item_theme_text, true);
                        mHolder.setText(R.id.order_item_gray_text, "申请退款");
                        mHolder.setText(R.id.order_item_theme_text, "确认收货");
                        mHolder.setOnClickListener(R.id.order_item_gray_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                // Here a refund goes through a phone call to the number in phone,
                                // not through a request.
                                PromptDialog dialog = new PromptDialog(mContext, "是否联系客服申请退款？");
                                dialog.setBtnText("取消", "确定");
                                dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        // phone comes from the latest my_order response, so it is
                                        // only set once a page has loaded. ACTION_CALL dials the
                                        // number directly rather than opening the dialer; it needs
                                        // the CALL_PHONE permission, and without it the dialer opens.
                                        Intent intent = new Intent(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED ? "android.intent.action.CALL" : "android.intent.action.DIAL", Uri.parse
                                                ("tel:" + phone));
                                        startActivity(intent);
                                        // The prompt is dismissed after the call or dial screen
                                        // has been started.
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        });
                        mHolder.setOnClickListener(R.id.order_item_gray_text2, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                Bundle bundle = new Bundle();
                                // The logistics screen gets the id under "order_id", while the
                                // detail and comment screens use "oid".
                                bundle.putString("order_id", item.getId());
                                gotoActivity(CheckLogisticsActivity.class, bundle);
                            }
                        });
                        mHolder.setOnClickListener(R.id.order_item_theme_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                // Receipt is confirmed first; onConfirm sends type "1" through
                                // inOrderStatus.
                                PromptDialog dialog = new PromptDialog(mContext, "是否确认收货？");
                                dialog.setBtnText("取消", "确认");
                                dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        inOrderStatus(item, "确认收货");
                                    }
                                });
                                dialog.show();
                            }
                        });
                        break;
                    case "2":
                        // Status "2" offers delete plus a review button that opens
                        // CommentListActivity with the order's oid.
                        mHolder.setText(R.id.order_item_type, "交易成功");
                        mHolder.setVisible(R.id.order_item_gray_text, true);
                        mHolder.setVisible(R.id.order_item_gray_text2, false);
                        mHolder.setVisible(R.id.order_item_theme_text, true);
                        mHolder.setText(R.id.order_item_gray_text, "删除订单");
                        mHolder.setText(R.id.order_item_theme_text, "去评价");
                        mHolder.setOnClickListener(R.id.order_item_gray_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                PromptDialog dialog = new PromptDialog(mContext, "是否删除该订单?");
                                dialog.setBtnText("取消", "确定");
                                dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        inOrderStatus(item, "删除订单");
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
                                gotoActivity(CommentListActivity.class, bundle);
                            }
                        });
                        break;
                    case "6":
                        // Status "6" shows the same label as "2" but hides the theme button,
                        // leaving only delete.
                        mHolder.setText(R.id.order_item_type, "交易成功");
                        mHolder.setVisible(R.id.order_item_gray_text, true);
                        mHolder.setVisible(R.id.order_item_gray_text2, false);
                        mHolder.setVisible(R.id.order_item_theme_text, false);
                        mHolder.setText(R.id.order_item_gray_text, "删除订单");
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
                                        inOrderStatus(item, "删除订单");
                                    }
                                });
                                dialog.show();
                            }
                        });
                        break;
                    case "7":
                        // For status "7" the label comes from getTuikuan_status: "1" is in
                        // progress with cancel-refund and details, while "2" and "3" show delete
                        // and details.
                        if (item.getTuikuan_status().equals("1")) {
                            mHolder.setText(R.id.order_item_type, "退款中");
                            mHolder.setVisible(R.id.order_item_gray_text, true);
                            mHolder.setVisible(R.id.order_item_gray_text2, false);
                            mHolder.setVisible(R.id.order_item_theme_text, true);
                            mHolder.setText(R.id.order_item_gray_text, "取消退款");
                            mHolder.setText(R.id.order_item_theme_text, "查看详情");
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
                                            // Cancelling a refund posts only the order id to code
                                            // 30012, through inCancelTk.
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
                                    bundle.putString("oid", item.getId());
                                    gotoActivity(MyOrderDetailsActivity.class, bundle);
                                }
                            });
                        } else if (item.getTuikuan_status().equals("2")) {
                            // Refund succeeded: delete and details, with the same listeners as the
                            // failed case below.
                            mHolder.setText(R.id.order_item_type, "退款成功");
                            mHolder.setVisible(R.id.order_item_gray_text, true);
                            mHolder.setVisible(R.id.order_item_gray_text2, false);
                            mHolder.setVisible(R.id.order_item_theme_text, true);
                            mHolder.setText(R.id.order_item_gray_text, "删除订单");
                            mHolder.setText(R.id.order_item_theme_text, "查看详情");
                            mHolder.setOnClickListener(R.id.order_item_gray_text, position, new CommonOnClickListener
                                    () {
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
                                            inOrderStatus(item, "删除订单");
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
                        } else if (item.getTuikuan_status().equals("3")) {
                            // Refund failed: only the label differs from the succeeded branch.
                            mHolder.setText(R.id.order_item_type, "退款失败");
                            mHolder.setVisible(R.id.order_item_gray_text, true);
                            mHolder.setVisible(R.id.order_item_gray_text2, false);
                            mHolder.setVisible(R.id.order_item_theme_text, true);
                            mHolder.setText(R.id.order_item_gray_text, "删除订单");
                            mHolder.setText(R.id.order_item_theme_text, "查看详情");
                            mHolder.setOnClickListener(R.id.order_item_gray_text, position, new CommonOnClickListener
                                    () {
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
                                            inOrderStatus(item, "删除订单");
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
                        }
                        break;
                }
            }

        };
        // The adapter and layout manager are set on the list, then RvUtil.solveNestQuestion is
        // applied to it.
        mlistview.setAdapter(commonAdapter);
        mlistview.setLayoutManager(new LinearLayoutManager(mContext));
        RvUtil.solveNestQuestion(mlistview);
    }

    @Override
    public void requestData() {
        // isFirst is a base-class flag, set on every request before the parameters are built.
        isFirst = true;
        Map<String, String> mMap = new HashMap<>();
        // page and pagesize come from the base class as strings; together with the filter they
        // form the map, for example page "1" with type "0".
        mMap.put("page", getPage());
        mMap.put("pagesize", getPageSize());
        mMap.put("type", status);
        // Request code 10038 and the map go to the presenter; my_order and showErrorMsg below are
        // the View callbacks of the contract this fragment implements.
        getPresenter().my_order("10038", mMap);
    }

    /**
     * Posts an order action to code 10040 with the oid and a type chosen by the action label: 删除订单
     * gives "3", 确认收货 gives "1", 立即付款 gives "4". The same label picks the success branch, so
     * callers must pass one of these exact strings. Here status is this label, not the tab filter
     * field.
     */
    private void inOrderStatus(final OrderQBFBean.ListBeanX.ListBean item, final String status) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("oid", item.getId());
        switch (status) {
            case "删除订单":
                mMap.put("type", "3");
                break;
            case "确认收货":
                mMap.put("type", "1");
                break;
            case "立即付款":
                mMap.put("type", "4");
                break;
        }
        // _onBefore shows the loading dialog and _onAfter hides it around the request; failures
        // only show the message as a toast.
        OkHttpUtil.post(getActivity(), "10040", mMap, new MyStringCallback() {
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
                // Delete and confirm end with a toast and startRefresh; pay parses the response
                // and opens the payment-mode sheet instead.
                switch (status) {
                    case "删除订单":
                        showToast("删除成功");
                        startRefresh();
                        break;
                    case "确认收货":
                        LogUtil.eSuper(dataJson);
                        showToast("收货成功");
                        startRefresh();
                        break;
                    case "立即付款":
                        try {
                            JSONObject jsonObject = new JSONObject(dataJson);
                            LogUtil.eSuper(dataJson);
                            // Reads oid, totalprices, vouchers_price and is_pay_pwd from the
                            // "list" object; a missing key makes getString or getInt throw
                            // JSONException, which is only printed, and then no sheet appears.
                            JSONObject jsonObject1 = jsonObject.optJSONObject("list");
                            String oid = jsonObject1.getString("oid");
                            String totalprices = jsonObject1.getString("totalprices");
                            String vouchers_price = jsonObject1.getString("vouchers_price");
                            int is_pay_pwd = jsonObject1.getInt("is_pay_pwd");
                            // Kept in a field because the sheet's pay button reads it later, when
                            // it is tapped.
                            is_pwd = is_pay_pwd;
                            // totalprices is shown as the cash amount and vouchers_price as the
                            // voucher amount, and the oid is passed on for the password step.
                            inPayModeDialog(oid, totalprices, vouchers_price);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            protected void _onError(String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Cancels a pending refund by posting the oid alone to code 30012; on success it shows a toast
     * and calls startRefresh.
     */
    private void inCancelTk(String id) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("oid", id);
        OkHttpUtil.post(getActivity(), "30012", mMap, new MyStringCallback() {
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
                startRefresh();
            }

            @Override
            protected void _onError(String msg) {
                showToast(msg);
            }
        });
    }

    //支付方式弹框
    private void inPayModeDialog(final String order_sn, String price, String TotalVouchersPrice) {
        // order_sn holds the oid from the pay response and is passed unchanged to the password
        // dialog.
        ZFdialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_pay_mode;
            }
        };
        ImageButton pay_mode_close = ZFdialog.findViewById(R.id.pay_mode_close);
        pay_mode_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZFdialog.dismiss();
            }
        });
        TextView cash_counp = ZFdialog.findViewById(R.id.cash_counp);
        cash_counp.setText(price);
        TextView counp = ZFdialog.findViewById(R.id.counp);
        counp.setText(TotalVouchersPrice);
        TextView pay_mode_confirm_pay = ZFdialog.findViewById(R.id.pay_mode_confirm_pay);
        pay_mode_confirm_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // is_pwd is checked when the button is tapped, not when the sheet is built; the
                // sheet is dismissed on either path.
                if (is_pwd == 1) {
                    inPayPasswordDialog(order_sn);
                } else {
                    gotoActivity(SetPaymentPassActivity.class);
                }
                ZFdialog.dismiss();
            }
        });

        // Shown at the bottom at full width, and closed by tapping outside or the close button.
        ZFdialog.setCanceledOnTouchOutside(true);
        ZFdialog.setGravity(Gravity.BOTTOM);
        ZFdialog.setWidthPercent(1.0f);
        ZFdialog.show();
    }

    //输入支付密码弹框
    private void inPayPasswordDialog(final String order_sn) {
        // Built fresh for each payment; the forgot-password listener and the finish listener are
        // set before it is shown.
        PasswordDialog = new BaseDialog(mContext) {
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
        final PasswordView pay_password_view = PasswordDialog.findViewById(R.id.pay_password_view);
        pay_password_view.qing();
        // Tapping the view's forgot control opens RetrievePaymentPassActivity; the dialog stays
        // open behind it.
        pay_password_view.OnWangjilListener(new PasswordView.OnWangjilListener() {
            @Override
            public void onCancel(View cancel) {
                gotoActivity(RetrievePaymentPassActivity.class);
            }
        });
        pay_password_view.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(TextView titleTv, TextView[] tvList) {
                // On finish, the entered password and the oid go to the presenter's pay_order
                // under code 30011, and the dialog closes at once, before the payment result comes
                // back.
                String password = pay_password_view.getStrPassword();
                Map<String, String> mMap = new HashMap<>();
                mMap.put("oid", order_sn);
                mMap.put("pay_pwd", password);
                getPresenter().pay_order("30011", mMap);
                PasswordDialog.dismiss();
            }
        });

        PasswordDialog.setCanceledOnTouchOutside(true);
        PasswordDialog.setGravity(Gravity.BOTTOM);
        PasswordDialog.setWidthPercent(1.0f);
        PasswordDialog.show();
    }

    /**
     * Builds a bottom refund-reason sheet, fetches the reasons from code 30013 with an empty
     * parameter map, and shows the sheet only in the success callback, so a failed fetch shows a
     * toast and no sheet. Tapping a reason posts the refund request for the given id.
     */
    private void inCancelDialog(final String id) {
        // A new list on every call, so reasons from an earlier opening are not carried over.
        cancelData = new ArrayList<>();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.order_cancel_dialog, null);
        dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyle2);
        //设置主体内容
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置动画式样
        window.setWindowAnimations(R.style.main_menu_animstyle);
        // 设置显示位置
        WindowManager.LayoutParams wl = window.getAttributes();
        // The attributes are set to x 0, y the display height and full width before being applied
        // to the window below.
        wl.x = 0;
        wl.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 一定要重新设置, 才能生效
        dialog.onWindowAttributesChanged(wl);
        // 设置properties
        dialog.setCanceledOnTouchOutside(true);
        TextView order_cancel_dialog = view.findViewById(R.id.order_cancel_dialog);
        order_cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final ListView order_cancel_dialog_list = view.findViewById(R.id.order_cancel_dialog_list);
        Map<String, String> mMap = new HashMap<>();
        OkHttpUtil.post(getActivity(), "30013", mMap, new MyStringCallback() {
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
                try {
                    JSONObject jsonObject = new JSONObject(dataJson);
                    JSONArray jsonArray = jsonObject.optJSONArray("list");
                    // Each array entry becomes an OrderCancelBean whose id is its index as text;
                    // ["reason A", "reason B"] gives ids "0" and "1".
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String name = jsonArray.optString(i);
                        OrderCancelBean orderCancelBean = new OrderCancelBean("" + i, name);
                        cancelData.add(orderCancelBean);
                    }
                    cancelCommadapter = new BaseCommonAdapter<OrderCancelBean>(getActivity(),
                            R.layout.order_cancel_dialog_item) {
                        @Override
                        protected void convert(BaseViewHolder mHolder, OrderCancelBean item, int position) {
                            mHolder.setText(R.id.content_tv, item.getContent());
                        }
                    };
                    // The adapter is attached and filled before dialog.show, so the sheet opens
                    // with its reasons already listed.
                    order_cancel_dialog_list.setAdapter(cancelCommadapter);
                    cancelCommadapter.addAllData(cancelData);
                    dialog.show();

                    // The tapped position i indexes cancelData, which holds the same items in the
                    // same order as the adapter.
                    order_cancel_dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Map<String, String> mMap = new HashMap<>();
                            mMap.put("oid", id);
                            // A refund request uses the same 10040 code as inOrderStatus, with
                            // type "5" and the chosen reason text in memos.
                            mMap.put("type", "5");
                            mMap.put("memos", cancelData.get(i).getContent());
                            OkHttpUtil.post(getActivity(), "10040", mMap, new MyStringCallback() {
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
                                    showToast("申请退款成功，等待工作人员审核");
                                    startRefresh();
                                }

                                @Override
                                protected void _onError(String msg) {
                                    showToast(msg);
                                }
                            });
                            // The sheet closes right after the request is posted, without waiting
                            // for its result.
                            dialog.dismiss();
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected void _onError(String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Shows the message, then hands the current row count to failureAfter, so rows already loaded
     * stay counted.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(commonAdapter.getItemCount());
    }

    /**
     * Clears the adapter only when isRefresh() is true, otherwise appends; with 10 rows loaded, a
     * second page of 10 gives 20, and successAfter receives 20.
     */
    @Override
    public void my_order(OrderQBFBean bean) {
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        // A null order list adds nothing, but the phone number and successAfter still run.
        if (bean.getList().getList() != null) {
            commonAdapter.addAllData(bean.getList().getList());
        }
        phone = bean.getList().getTel();
        successAfter(commonAdapter.getItemCount());
    }

    /**
     * The body is empty, so a logistics result does nothing on this screen.
     */
    @Override
    public void order_logisticsSuccess(CheckLogisticsBean bean) {

    }

    @Override
    public void before_oredr_comment(CommentListBean bean) {

    }

    /**
     * Reached after a successful password payment; it shows a toast and calls startRefresh.
     */
    @Override
    public void pay_order() {
        showToast("支付成功");
        startRefresh();
    }

    @Override
    public void order_details(OrderDetailsBean bean) {

    }

    /**
     * Calls startRefresh only when the base class's notPresenter check is false.
     */
    @Override
    public void onRefresh() {
        if (!super.notPresenter()) {
            startRefresh();
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread; only the string 删除订单 triggers
     * startRefresh, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenBusMessage(String message) {
        switch (message) {
            case "删除订单":
                startRefresh();
                break;
        }
    }

}
