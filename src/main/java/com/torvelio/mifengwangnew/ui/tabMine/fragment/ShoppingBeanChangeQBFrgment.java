/*
 * Shows one tab of voucher-exchange orders in a paged, refreshable RecyclerView and lets the user
 * act on each order. The type string given to newInstance is read in initView and sent with every
 * page request. The presenter answers through my_order or showErrorMsg, which fill the adapter and
 * hand the row count back to the refresh base class. Each row's status decides which button it
 * offers: confirm receipt, delete, request a refund or withdraw a refund. Each of these posts its
 * own request and, on success, calls startRefresh so the list reflects the new state. Tapping a
 * row opens the detail screen for that order.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ShoppingBeanChangeDetailsActivity;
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
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 购物券兑换列表
 */

public class ShoppingBeanChangeQBFrgment extends BaseFragmentRefresh<OrderQBFConTract.Preseneter, RecyclerView> implements OrderQBFConTract.View, OnRefreshCallback {

    /**
     * Assigned by ShoppingBeanChangeQBFrgment_ViewBinding and set back to null by its unbind, so
     * it is only usable while that binding is live.
     */
    @BindView(R.id.mlistview)
    RecyclerView mlistview;

    /**
     * Holds every order loaded so far. my_order appends each page and empties it first on refresh.
     * Its item count is what successAfter and failureAfter receive, and row taps read order ids
     * from its data by position.
     */
    private CommonAdapter<OrderQBFBean.ListBeanX.ListBean> commonAdapter;
    /**
     * Overwritten from the tel field of each my_order response.
     */
    String phone;
    /**
     * Refund reasons for the open reason dialog, rebuilt on every inCancelDialog call. A tap on
     * the reason list uses the tapped index into this list, so it must stay in the same order as
     * the adapter built from it.
     */
    private List<OrderCancelBean> cancelData;
    /**
     * Adapter for the reason ListView, created again each time the reason list arrives.
     */
    private BaseCommonAdapter<OrderCancelBean> cancelCommadapter;
    /**
     * The latest refund-reason dialog. It is kept as a field so the click and network callbacks
     * can show and dismiss it; each inCancelDialog call replaces it.
     */
    private Dialog dialog;
    /**
     * Order type from the fragment arguments, sent as the type parameter of every list request.
     * The status parameter of inOrderStatus shadows it there, so inside that method status means
     * the action label.
     */
    private String status;

    /**
     * Stores the type under the key data, which initView reads back. A fragment built without this
     * factory has no arguments, and getArguments() then returns null.
     */
    public static ShoppingBeanChangeQBFrgment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("data", type);
        ShoppingBeanChangeQBFrgment fragment = new ShoppingBeanChangeQBFrgment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_order;
    }

    @Override
    public OrderQBFPresenter initPresenter() {
        // The presenter receives this fragment as its view, so list results come back through
        // my_order and errors through showErrorMsg.
        return new OrderQBFPresenter(this);
    }

    @Override
    public void initView() {
        // requestData sends this value as type, so it depends on initView having run before the
        // first load.
        status = getArguments().getString("data");
        // convert fills one row per order. Row views are reused, so each call must set every text,
        // visibility and listener that any status branch can change.
        commonAdapter = new CommonAdapter<OrderQBFBean.ListBeanX.ListBean>(mContext, R.layout.frg_shopping_bean_change_item) {
            @Override
            protected void convert(ViewHolder mHolder, OrderQBFBean.ListBeanX.ListBean item, int position) {


                mHolder.setText(R.id.change_item_ddnum, item.getDingdan());
                List<OrderQBFBean.ListBeanX.ListBean.SubBean> arrayList = item.getSub();

                for (int i = 0; i < arrayList.size(); i++) {
                    GlideUtils.loadImg(getActivity(), arrayList.get(i).getImg(), (ImageView) mHolder.getView(R.id.change_item_shop_img));
                    mHolder.setText(R.id.change_item_shop_name, arrayList.get(i).getTitle());

                    // The price is shown with the voucher unit appended, for example prices 30 is
                    // shown as 30购物券.
                    mHolder.setText(R.id.change_item_shop_price, arrayList.get(i).getPrices() + "购物券");
                    mHolder.setText(R.id.change_item_shop_num, "x" + arrayList.get(i).getNums());
                }

                // The empty-string concatenation turns the count into a String before it is passed
                // to setText.
                mHolder.setText(R.id.change_item_spnum, "" + item.getCount());
                mHolder.setText(R.id.change_item_zmoney, item.getTotalprices());

                // Rows are reused, so every branch sets both button visibilities and its own click
                // listener. A status other than 1, 4, 2 or 7 hides both buttons.
                switch (item.getStatus()) {
                    // Not yet delivered: only the gray button shows. It offers a refund request
                    // that opens the reason dialog for this order's id.
                    case "1":
                        mHolder.setText(R.id.change_item_type, "未配送");
                        mHolder.setVisible(R.id.change_item_gray_text, true);
                        mHolder.setText(R.id.change_item_gray_text, "申请退款");
                        mHolder.setVisible(R.id.change_item_theme_text, false);
                        mHolder.setOnClickListener(R.id.change_item_gray_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                inCancelDialog(item.getId());
                            }
                        });
                        break;
                    // Delivered: only the theme button shows. Its confirmation dialog sends a
                    // confirm-receipt change through inOrderStatus, and cancelling just dismisses.
                    case "4":
                        mHolder.setText(R.id.change_item_type, "已配送");
                        mHolder.setVisible(R.id.change_item_gray_text, false);
                        mHolder.setVisible(R.id.change_item_theme_text, true);
                        mHolder.setOnClickListener(R.id.change_item_theme_text, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                PromptDialog dialog = new PromptDialog(mContext, "是否确认收货？");
                                dialog.setBtnText("取消", "确认");
                                dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        inOrderStatus(item.getId(), "确认收货");
                                    }
                                });
                                dialog.show();

                            }
                        });
                        break;

                    // Completed: the gray button becomes a delete action behind a confirmation
                    // dialog that sends the delete label to inOrderStatus.
                    case "2":
                        mHolder.setText(R.id.change_item_type, "已完成");
                        mHolder.setVisible(R.id.change_item_gray_text, true);
                        mHolder.setText(R.id.change_item_gray_text, "删除订单");
                        mHolder.setVisible(R.id.change_item_theme_text, false);
                        mHolder.setOnClickListener(R.id.change_item_gray_text, position, new CommonOnClickListener() {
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
                                        inOrderStatus(item.getId(), "删除订单");
                                    }
                                });
                                dialog.show();




                            }
                        });
                        break;

                    case "7":
                        // Under status 7 the refund sub-status picks the row: 1 is in progress and
                        // can be withdrawn, 2 succeeded and 3 failed. Both 2 and 3 allow deletion,
                        // and any other sub-status hides both buttons.
                        if (item.getTuikuan_status().equals("1")) {
                            mHolder.setText(R.id.change_item_type, "退款中");
                            mHolder.setVisible(R.id.change_item_gray_text, true);
                            mHolder.setText(R.id.change_item_gray_text, "取消退款");
                            mHolder.setVisible(R.id.change_item_theme_text, false);
                            mHolder.setOnClickListener(R.id.change_item_gray_text, position, new CommonOnClickListener() {
                                @Override
                                public void clickListener(View view, int position) {
                                    PromptDialog dialog = new PromptDialog(mContext, "是否取消退款?");
                                    dialog.setBtnText("取消", "确定");
                                    dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                        @Override
                                        public void onCancel() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onConfirm() {
                                            // Withdrawing a refund goes through inCancelTk rather
                                            // than inOrderStatus, so it uses its own request code
                                            // and sends only the order id.
                                            inCancelTk(item.getId());
                                        }
                                    });
                                    dialog.show();

                                }
                            });

                        } else if (item.getTuikuan_status().equals("2")) {

                            // Both finished refund outcomes, success and failure, lead to the same
                            // delete path as a completed order; only the status text differs.
                            mHolder.setText(R.id.change_item_type, "退款成功");
                            mHolder.setVisible(R.id.change_item_gray_text, true);
                            mHolder.setText(R.id.change_item_gray_text, "删除订单");
                            mHolder.setVisible(R.id.change_item_theme_text, false);
                            mHolder.setOnClickListener(R.id.change_item_gray_text, position, new CommonOnClickListener() {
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
                                            inOrderStatus(item.getId(), "删除订单");
                                        }
                                    });
                                    dialog.show();

                                }
                            });

                        } else if (item.getTuikuan_status().equals("3")) {

                            mHolder.setText(R.id.change_item_type, "退款失败");
                            mHolder.setVisible(R.id.change_item_gray_text, true);
                            mHolder.setText(R.id.change_item_gray_text, "删除订单");
                            mHolder.setVisible(R.id.change_item_theme_text, false);
                            mHolder.setOnClickListener(R.id.change_item_gray_text, position, new CommonOnClickListener() {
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
                                            inOrderStatus(item.getId(), "删除订单");
                                        }
                                    });
                                    dialog.show();


                                }
                            });
                        } else {
                            mHolder.setVisible(R.id.change_item_gray_text, false);
                            mHolder.setVisible(R.id.change_item_theme_text, false);
                        }
                        break;
                    default:
                        mHolder.setVisible(R.id.change_item_gray_text, false);
                        mHolder.setVisible(R.id.change_item_theme_text, false);
                        break;
                }
            }
        };
        // The adapter and a vertical linear layout manager are attached here, once per initView.
        mlistview.setAdapter(commonAdapter);
        mlistview.setLayoutManager(new LinearLayoutManager(mContext));
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // position is the adapter position, so the id comes from the same list convert
                // draws from. The detail activity receives it under the key oid.
                bundle.putString("oid", commonAdapter.getAllData().get(position).getId());
                gotoActivity(ShoppingBeanChangeDetailsActivity.class, bundle);

            }
        });

    }

    @Override
    public void requestData() {
        isFirst = true;
        Map<String, String> mMap = new HashMap<>();
        // getPage and getPageSize come from the refresh base class, which decides which page this
        // call fetches.
        mMap.put("page", getPage());
        mMap.put("pagesize", getPageSize());
        mMap.put("type", status);
        // zftype is fixed at 2 for every list request from this fragment, whatever the tab's type.
        mMap.put("zftype", "2");
        // Results arrive in my_order and failures in showErrorMsg.
        getPresenter().my_order("10038", mMap);

    }

    /**
     * 更改订单状态
     */
    private void inOrderStatus(String id, String status) {
        // The action label picks the type: the confirm-receipt label sends 1 and the delete label
        // sends 3. Any other label sends no type. The label is compared again in _onSuccess to
        // choose the toast, so an unmatched label shows nothing on success.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("oid", id);
        switch (status) {
            case "确认收货":
                mMap.put("type", "1");
                break;

            case "删除订单":
                mMap.put("type", "3");
                break;
        }
        // _onBefore and _onAfter wrap the request in the loading dialog. _onError shows the
        // message from the callback as a toast, and the list is left as it was.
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
                switch (status) {
                    case "确认收货":
                        LogUtil.eSuper(dataJson);
                        showToast("收货成功");
                        // Reloading makes the row pick up its new status and buttons, or drop out
                        // of this tab.
                        startRefresh();
                        break;

                    case "删除订单":
                        showToast("删除成功");
                        startRefresh();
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
     * Builds and shows the reason dialog, then fetches refund reasons with request 30013 and fills
     * its list. Tapping a reason posts a refund request for this order id and closes the dialog.
     */
    private void inCancelDialog(String id) {
        // Reset on every call so that reasons from an earlier dialog never mix with the new ones.
        // Indexes into this list must match list positions.
        cancelData = new ArrayList<>();
        View view = getActivity().getLayoutInflater().inflate(R.layout.order_cancel_dialog, null);
        dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyle2);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The window is full width with wrap-content height, and its y offset is set to the
        // display height in pixels. The window style and animation decide where that actually
        // places it.
        wl.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The order_cancel_dialog text view only closes the dialog, without sending anything.
        TextView order_cancel_dialog = view.findViewById(R.id.order_cancel_dialog);
        order_cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ListView order_cancel_dialog_list = view.findViewById(R.id.order_cancel_dialog_list);
        // The reason-list request is sent with no parameters.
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

                    // Expects an object whose list array holds plain strings. Each string becomes
                    // one reason whose id is its index, so the third entry gets id 2.
                    JSONArray jsonArray = new JSONObject(dataJson).optJSONArray("list");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        String name = jsonArray.optString(i);
                        OrderCancelBean orderCancelBean = new OrderCancelBean("" + i, name);
                        cancelData.add(orderCancelBean);
                    }
                    cancelCommadapter = new BaseCommonAdapter<OrderCancelBean>(getActivity(), R.layout.order_cancel_dialog_item) {
                        @Override
                        protected void convert(BaseViewHolder mHolder, OrderCancelBean item, int position) {
                            mHolder.setText(R.id.content_tv, item.getContent());
                        }
                    };
                    // The adapter is attached before addAllData, so the rows appear as soon as the
                    // data is added.
                    order_cancel_dialog_list.setAdapter(cancelCommadapter);
                    cancelCommadapter.addAllData(cancelData);
                    dialog.show();
                    order_cancel_dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                            // The same request code as inOrderStatus, with type 5 and memos
                            // carrying the chosen reason text rather than its index.
                            Map<String, String> mMap = new HashMap<>();
                            mMap.put("oid", id);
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


                            // Dismissal happens right after posting, without waiting for the
                            // response. The toast and the refresh come later from the callback.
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
     * Posts request 30012 with only the order id. On success it shows a toast and reloads the
     * list, and on error it shows the message as a toast.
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


    @Override
    public void showErrorMsg(String msg) {
        // Rows already loaded stay in the adapter, and failureAfter receives their count.
        showToast(msg);
        failureAfter(commonAdapter.getItemCount());
    }

    @Override
    public void my_order(OrderQBFBean bean) {
        // On refresh the old rows are removed before the new page is added; otherwise the page is
        // appended. A null order list adds nothing but still reports the count, so a refresh with
        // a null list ends with 0 rows.
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        if (bean.getList().getList() != null) {
            commonAdapter.addAllData(bean.getList().getList());
        }
        // Read from the response on every page, whether or not it held orders.
        phone = bean.getList().getTel();

        successAfter(commonAdapter.getItemCount());
    }

    /**
     * These remaining contract callbacks have empty bodies here. Only my_order and showErrorMsg
     * act on presenter results in this fragment.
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
    public void onRefresh() {
        // Returns without refreshing when the base class's notPresenter() check is true; otherwise
        // it starts a refresh.
        if (super.notPresenter()) {
            return;
        }
        startRefresh();
    }
}
