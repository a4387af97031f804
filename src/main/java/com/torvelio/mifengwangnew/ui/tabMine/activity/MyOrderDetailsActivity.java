/*
 * Shows one order's details, looked up by the oid passed in the launching intent, and offers only
 * the actions that fit the order's status. initView reads the oid and prepares the item list.
 * requestData asks the presenter for the details, which come back through order_details; that
 * callback fills the list, status row, address, totals and time, and wires the buttons. Each
 * button action posts a request and, on success, calls requestData again so the screen redraws.
 * Paying is a chain: inOrderStatus with the pay label, then inPayModeDialog, then
 * inPayPasswordDialog, then the presenter's pay_order, which reports back through pay_order(). The
 * fields oid, phone and is_pwd are set by earlier steps and read by later click handlers.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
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
import com.torvelio.mifengwangnew.ui.tabMine.bean.CheckLogisticsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommentListBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderCancelBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderQBFBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.OrderQBFConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.OrderQBFPresenter;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductDetailsActivity;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.torvelio.mifengwangnew.widget.passwordDialog.OnPasswordInputFinish;
import com.torvelio.mifengwangnew.widget.passwordDialog.PasswordView;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.widgets.ListViewScroll;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the View of the OrderQBF contract, but only order_details, pay_order and showErrorMsg do
 * any work here. The other contract callbacks are left empty because this screen never triggers
 * them.
 */
public class MyOrderDetailsActivity extends BaseActivity<OrderQBFConTract.Preseneter> implements OrderQBFConTract.View  {


    /**
     * The status label and up to three action buttons (gray, second gray, theme colour).
     * order_details sets their text, visibility and click listeners again on every render.
     */
    @BindView(R.id.order_details_status)
    TextView order_details_status;
    @BindView(R.id.order_details_gray_text)
    TextView order_details_gray_text;
    @BindView(R.id.order_details_gray2_text)
    TextView order_details_gray2_text;
    @BindView(R.id.order_details_theme_text)
    TextView order_details_theme_text;

    /**
     * Receiver name, phone and address, plus the freight value. They are filled only when the
     * details include a member section.
     */
    @BindView(R.id.order_details_shname)
    TextView order_details_shname;
    @BindView(R.id.order_details_shphone)
    TextView order_details_shphone;
    @BindView(R.id.order_details_shaddress)
    TextView order_details_shaddress;
    @BindView(R.id.order_details_yf)
    TextView order_details_yf;

    /**
     * ListViewScroll holding the ordered items. It is filled through shopcommonAdapter.
     */
    @BindView(R.id.order_details_list)
    ListViewScroll order_details_list;

    /**
     * Summary fields: item count, combined cash and shopping voucher total, order number and
     * creation time.
     */
    @BindView(R.id.order_details_spnum)
    TextView order_details_spnum;
    @BindView(R.id.order_details_zmoney)
    TextView order_details_zmoney;
    @BindView(R.id.order_details_ddnum)
    TextView order_details_ddnum;
    @BindView(R.id.order_details_time)
    TextView order_details_time;

    /**
     * Holds the order's items. It is cleared and refilled on each order_details, and item clicks
     * look up their position in it.
     */
    private BaseCommonAdapter<OrderDetailsBean.ItemInfoBean> shopcommonAdapter;
    /**
     * Adapter for the refund reason list. It is recreated each time the reasons load.
     */
    private BaseCommonAdapter<OrderCancelBean> cancelCommadapter;

    /**
     * Order id taken from the intent extras. It stays null if the activity was started without
     * extras. Every request and every navigation on this screen reads it.
     */
    String oid;
    /**
     * Contact number copied from the order details. The refund prompt in status "4" dials it.
     */
    String phone;
    /**
     * Refund reasons in server order. A click at position i reads entry i, so this list must stay
     * in the same order as the adapter.
     */
    private List<OrderCancelBean> cancelData;
    /**
     * Bottom sheet holding the refund reasons. Its close label and its item clicks dismiss it.
     */
    private Dialog dialog;

    private BaseDialog ZFdialog; //支付
    /**
     * Payment password entry dialog. inPayPasswordDialog builds a new one on every call.
     */
    private BaseDialog PasswordDialog;

    /**
     * Copied from is_pay_pwd in the pay response. The confirm button in the payment mode dialog
     * reads it: 1 opens password entry, and any other value sends the user to
     * SetPaymentPassActivity.
     */
    int is_pwd;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_order_details;
    }

    @Override
    public OrderQBFPresenter initPresenter() {
        // The presenter gets this activity as its view, so its results come back through the View
        // callbacks below.
        return new OrderQBFPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("订单详情");

        // Without extras, oid keeps its default null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            oid = bundle.getString("oid");
        }

        // Binds one item row: image through GlideUtils, title, the two voucher prices joined into
        // one line, and the quantity as "x" plus the count, e.g. 2 gives "x2".
        shopcommonAdapter = new BaseCommonAdapter<OrderDetailsBean.ItemInfoBean>(this, R.layout.frg_order_shop_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, OrderDetailsBean.ItemInfoBean item, int position) {
                GlideUtils.loadImg(MyOrderDetailsActivity.this, item.getImg(), (ImageView) mHolder.getView(R.id.order_item_shop_img));
                mHolder.setText(R.id.order_item_shop_name,item.getTitle());
                mHolder.setText(R.id.order_item_shop_price,String.format("现金券%s+购物券%s",item.getPrices(),item.getVouchers_price()));
                mHolder.setText(R.id.order_item_shop_num,"x"+item.getNums());

            }
        };

        order_details_list.setAdapter(shopcommonAdapter);

        // Opens the tapped item's product page. The item's jid goes in as "id", together with type
        // 1.
        order_details_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // This local bundle shadows the intent bundle read above.
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                bundle.putString("id",shopcommonAdapter.getAllData().get(i).getJid());
                gotoActivity(ProductDetailsActivity.class,bundle);
            }
        });

    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("oid", oid);

        // The result arrives asynchronously in order_details.
        getPresenter().order_details("10039", mMap);

    }

    //申请退款
    private void inCancelDialog() {
        // A fresh list on every call, so reasons from an earlier opening do not pile up.
        cancelData = new ArrayList<>();
        View view = getLayoutInflater().inflate(R.layout.order_cancel_dialog, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle2);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // x of 0 and y equal to the display height, with full width, push the window to the bottom
        // edge so it slides up like a sheet.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the edited attributes to the dialog window.
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);

        TextView order_cancel_dialog = view.findViewById(R.id.order_cancel_dialog);
        order_cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ListView order_cancel_dialog_list = view.findViewById(R.id.order_cancel_dialog_list);

        Map<String, String> mMap = new HashMap<>();
        // The reasons request sends an empty map. _onBefore and _onAfter wrap it in the shared
        // loading indicator.
        OkHttpUtil.post(mContext, "30013", mMap, new MyStringCallback() {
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
                    // Each entry of the "list" array becomes a bean whose id is its index as a
                    // string. For example, ["A","B"] gives ("0","A") and ("1","B").
                    JSONArray jsonArray = new JSONObject(dataJson).optJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String name = jsonArray.optString(i);
                        OrderCancelBean orderCancelBean = new OrderCancelBean("" + i, name);
                        cancelData.add(orderCancelBean);
                    }
                    // The adapter is built only after the reasons have parsed, then bound and
                    // filled from cancelData.
                    cancelCommadapter = new BaseCommonAdapter<OrderCancelBean>(mContext, R.layout.order_cancel_dialog_item) {
                        @Override
                        protected void convert(BaseViewHolder mHolder, OrderCancelBean item, int position) {
                            mHolder.setText(R.id.content_tv, item.getContent());
                        }
                    };
                    order_cancel_dialog_list.setAdapter(cancelCommadapter);
                    cancelCommadapter.addAllData(cancelData);

                    // The sheet is shown only here, so a failed request gives a toast and no
                    // sheet.
                    dialog.show();

                    order_cancel_dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                            // Sends the order id, type "5" and the chosen reason's text as memos.
                            Map<String, String> mMap = new HashMap<>();
                            mMap.put("oid", oid);
                            mMap.put("type", "5");
                            mMap.put("memos", cancelData.get(i).getContent());

                            OkHttpUtil.post(mContext, "10040", mMap, new MyStringCallback() {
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
                                    // Redraws the order so the status row reflects the refund
                                    // request.
                                    requestData();
                                }

                                @Override
                                protected void _onError(String msg) {
                                    showToast(msg);
                                }
                            });
                            // The sheet closes as soon as the request is sent, without waiting for
                            // the reply.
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
     * Sends a status change for the current order, keyed by the button label. The same label picks
     * both the type sent and the success handling: "删除订单" gives 3, "确认收货" gives 1, and "立即付款"
     * gives 4.
     */
    private void inOrderStatus(final String status) {

        Map<String, String> mMap = new HashMap<>();
        mMap.put("oid", oid);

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

        // Same endpoint as the refund request; only the type differs.
        OkHttpUtil.post(mContext, "10040", mMap, new MyStringCallback() {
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
                    case "删除订单":
                        showToast("删除成功");
                        // A deleted order cannot be shown again, so the screen closes instead of
                        // refreshing. The label is then posted on the default EventBus for any
                        // subscriber.
                        finish();
                        EventBus.getDefault().post("删除订单");
                        break;
                    case "确认收货":
                        showToast("收货成功");
                        // Redraws the order after receipt is confirmed.
                        requestData();
                        break;
                    case "立即付款":
                        try {
                            // The pay reply carries a "list" object with the order id, the two
                            // amounts and is_pay_pwd. These feed the payment mode dialog.
                            JSONObject jsonObject = new JSONObject(dataJson);
                            LogUtil.eSuper(dataJson);
                            JSONObject jsonObject1 = jsonObject.optJSONObject("list");
                            // This local oid from the reply shadows the field oid for the rest of
                            // the block.
                            final String oid = jsonObject1.getString("oid");
                            final String totalprices = jsonObject1.getString("totalprices");
                            final String vouchers_price = jsonObject1.getString("vouchers_price");
                            int is_pwd = jsonObject1.getInt("is_pay_pwd");
                            // The qualified form is needed because the local is_pwd shadows the
                            // field. The field must hold the value because the confirm click reads
                            // it later.
                            MyOrderDetailsActivity.this.is_pwd = is_pwd;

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


    // 支付方式
    private void inPayModeDialog(final String order_sn, String price, String TotalVouchersPrice) {
        // Built anew on each call, with the layout taken from getLayoutResId.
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
        // price holds the cash voucher amount and TotalVouchersPrice holds the shopping voucher
        // amount, both shown as the server sent them.
        cash_counp.setText(price);

        TextView counp = ZFdialog.findViewById(R.id.counp);
        counp.setText(TotalVouchersPrice);


        TextView pay_mode_confirm_pay = ZFdialog.findViewById(R.id.pay_mode_confirm_pay);
        pay_mode_confirm_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field set just before this dialog opened, not a value captured when
                // the dialog was built.
                if(is_pwd == 1){
                    inPayPasswordDialog(order_sn);
                }else{
                    gotoActivity(SetPaymentPassActivity.class);
                }
                ZFdialog.dismiss();
            }
        });

        ZFdialog.setCanceledOnTouchOutside(true);
        ZFdialog.setGravity(Gravity.BOTTOM);
        // A width percent of 1f together with BOTTOM gravity makes the dialog a full-width bottom
        // sheet.
        ZFdialog.setWidthPercent(1f);
        ZFdialog.show();
    }


    // 支付密码
    private void inPayPasswordDialog(final String order_sn) {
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
        // Called on the new view before any listeners are attached.
        pay_password_view.qing();
        // This listener's onCancel opens RetrievePaymentPassActivity and leaves the password
        // dialog open.
        pay_password_view.OnWangjilListener(new PasswordView.OnWangjilListener() {
            @Override
            public void onCancel(View view) {
                gotoActivity(RetrievePaymentPassActivity.class);
            }
        });

        pay_password_view.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(TextView titleTv, TextView[] tvList) {
                // The full password is read from the view at the moment its input-finished
                // callback fires.
                String password = pay_password_view.getStrPassword();

                Map<String, String> mMap = new HashMap<>();
                mMap.put("oid", order_sn);
                mMap.put("pay_pwd", password);
                getPresenter().pay_order("30011", mMap);

                // Closes right after the request goes out, so a wrong password is reported only by
                // the presenter's response.
                PasswordDialog.dismiss();

            }
        });

        PasswordDialog.setCanceledOnTouchOutside(true);
        PasswordDialog.setGravity(Gravity.BOTTOM);
        PasswordDialog.setWidthPercent(1f);
        PasswordDialog.show();

    }



    //取消售后
    private void inCancelTk(String id){

        Map<String,String> mMap = new HashMap<>();
        mMap.put("oid",id);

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
                requestData();
            }

            @Override
            protected void _onError(String msg) {
                showToast(msg);
            }
        });

    }

    @Override
    public void my_order(OrderQBFBean bean) {

    }

    @Override
    public void order_details(OrderDetailsBean bean) {

        // Clearing first keeps a refresh from appending a second copy of the items. A null
        // item_info leaves the list empty.
        shopcommonAdapter.clearData();

        if (bean.getItem_info() != null) {
            shopcommonAdapter.addAllData(bean.getItem_info());
        }
        // Kept for the call-to-refund action in status "4".
        phone = bean.getList().getTel();

        shopcommonAdapter.notifyDataSetChanged();

        //判断订单状态
        switch (bean.getList().getStatus()) {
            case "0": //待付款
                order_details_status.setText("待付款");
                order_details_gray_text.setVisibility(View.VISIBLE);
                order_details_gray2_text.setVisibility(View.GONE);
                order_details_theme_text.setVisibility(View.VISIBLE);

                order_details_gray_text.setText("删除订单");
                order_details_theme_text.setText("立即付款");

                // Deletion always goes through a confirm prompt first; cancel only closes the
                // prompt.
                order_details_gray_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        final PromptDialog dialog = new PromptDialog(mContext, "是否删除该订单?");
                        dialog.setBtnText("取消", "确定");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                inOrderStatus("删除订单");

                            }
                        });
                        dialog.show();

                    }
                });
                order_details_theme_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Pay has no prompt; the request returns the amounts used by the payment
                        // mode dialog.
                        inOrderStatus("立即付款");

                    }
                });

                break;

            // Only one button: the refund reason sheet.
            case "1": //待发货
                order_details_status.setText("待发货");
                order_details_gray_text.setVisibility(View.VISIBLE);
                order_details_gray2_text.setVisibility(View.GONE);
                order_details_theme_text.setVisibility(View.GONE);

                order_details_gray_text.setText("申请退款");
                order_details_gray_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        inCancelDialog();

                    }
                });
                break;
            // Three buttons. Refund here is by phone rather than by reason picker, the second gray
            // button shows logistics, and the theme button confirms receipt.
            case "4": //待收货
                order_details_status.setText("待收货");
                order_details_gray_text.setVisibility(View.VISIBLE);
                order_details_gray2_text.setVisibility(View.VISIBLE);
                order_details_theme_text.setVisibility(View.VISIBLE);

                order_details_gray_text.setText("申请退款");
                order_details_theme_text.setText("确认收货");

                order_details_gray_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        final PromptDialog dialog = new PromptDialog(mContext, "是否联系客服申请退款？");
                        dialog.setBtnText("取消", "确定");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {

                                // Only the dialing mode depends on the permission; the number
                                // always comes from the phone field.
                                Intent intent = new Intent();
                                // ACTION_CALL dials straight away without a confirmation screen
                                // and needs the CALL_PHONE permission; without it the dialer opens.
                                intent.setAction(ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + phone));
                                startActivity(intent);
                            }
                        });
                        dialog.show();

                    }
                });
                order_details_gray2_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Bundle bundle = new Bundle();
                        // CheckLogisticsActivity receives this order's id under the key
                        // "order_id", not "oid".
                        bundle.putString("order_id",oid);
                        gotoActivity(CheckLogisticsActivity.class,bundle);

                    }
                });
                order_details_theme_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        final PromptDialog dialog = new PromptDialog(mContext, "是否确认收货？");
                        dialog.setBtnText("取消", "确认");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                // Confirmed receipt goes through inOrderStatus, which redraws the
                                // order on success.
                                inOrderStatus("确认收货");

                            }
                        });
                        dialog.show();

                    }
                });

                break;
            // Shows the same label as "6" but adds a review button.
            case "2": //交易成功
                order_details_status.setText("交易成功");
                order_details_gray_text.setVisibility(View.VISIBLE);
                order_details_gray2_text.setVisibility(View.GONE);
                order_details_theme_text.setVisibility(View.VISIBLE);

                order_details_gray_text.setText("删除订单");
                order_details_theme_text.setText("去评价");

                order_details_gray_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        final PromptDialog dialog = new PromptDialog(mContext, "是否删除该订单？");
                        dialog.setBtnText("取消", "确定");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                inOrderStatus("删除订单");
                            }
                        });
                        dialog.show();

                    }
                });
                order_details_theme_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Bundle bundle = new Bundle();
                        bundle.putString("oid",oid);
                        // CommentListActivity receives the order id under the key "oid".
                        gotoActivity(CommentListActivity.class,bundle);

                    }
                });
                break;
            // Shows the same label as "2" with only a delete button.
            case "6":
                order_details_status.setText("交易成功");
                order_details_gray_text.setVisibility(View.VISIBLE);
                order_details_gray2_text.setVisibility(View.GONE);
                order_details_theme_text.setVisibility(View.GONE);

                order_details_gray_text.setText("删除订单");
                order_details_gray_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        final PromptDialog dialog = new PromptDialog(mContext, "是否删除该订单？");
                        dialog.setBtnText("取消", "确定");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                inOrderStatus("删除订单");
                            }
                        });
                        dialog.show();

                    }
                });
                break;
            case "7":

                // The refund status picks the branch: "1" offers to cancel the refund, while "2"
                // and "3" offer deletion. Any other value leaves the status row as before.
                if(bean.getList().getTuikuan_status().equals("1")){
                    //退款中
                    order_details_status.setText("退款中");
                    order_details_gray_text.setVisibility(View.VISIBLE);
                    order_details_gray2_text.setVisibility(View.GONE);
                    order_details_theme_text.setVisibility(View.GONE);

                    order_details_gray_text.setText("取消退款");
                    order_details_gray_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            final PromptDialog dialog = new PromptDialog(mContext, "是否取消退款？");
                            dialog.setBtnText("取消", "确定");
                            dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    // Withdraws the refund for this screen's oid.
                                    inCancelTk(oid);
                                }
                            });
                            dialog.show();

                        }
                    });

                }else if(bean.getList().getTuikuan_status().equals("2")){
                    //退款成功
                    order_details_status.setText("退款成功");
                    order_details_gray_text.setVisibility(View.VISIBLE);
                    order_details_gray2_text.setVisibility(View.GONE);
                    order_details_theme_text.setVisibility(View.GONE);

                    order_details_gray_text.setText("删除订单");
                    order_details_gray_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            final PromptDialog dialog = new PromptDialog(mContext, "是否删除该订单？");
                            dialog.setBtnText("取消", "确定");
                            dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    inOrderStatus("删除订单");
                                }
                            });
                            dialog.show();

                        }
                    });

                }else if(bean.getList().getTuikuan_status().equals("3")){
                    //退款失败
                    order_details_status.setText("退款失败");
                    order_details_gray_text.setVisibility(View.VISIBLE);
                    order_details_gray2_text.setVisibility(View.GONE);
                    order_details_theme_text.setVisibility(View.GONE);

                    order_details_gray_text.setText("删除订单");
                    order_details_gray_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            final PromptDialog dialog = new PromptDialog(mContext, "是否删除该订单？");
                            dialog.setBtnText("取消", "确定");
                            dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    inOrderStatus("删除订单");
                                }
                            });
                            dialog.show();

                        }
                    });
                }

                break;
        }

        // Without a member section, the name, phone, address and freight fields keep their earlier
        // text. Freight is read from list, not member, but is still guarded by this check.
        if (bean.getMember() != null) {
            order_details_shname.setText(bean.getMember().getShperson());
            order_details_shphone.setText(bean.getMember().getMobile());
            order_details_yf.setText(bean.getList().getYf());
            // Province, city, area and street are joined with no separators.
            order_details_shaddress.setText(bean.getMember().getProvince() + bean.getMember().getCity() + bean.getMember().getArea() + bean.getMember().getAddress());
        }


        // The count is turned into text, e.g. 3 shows as "3".
        order_details_spnum.setText(String.valueOf(bean.getList().getCount()) );
        order_details_zmoney.setText(String.format("现金券%s+购物券%s",bean.getList().getTotalprices(), bean.getList().getVouchers_price()) );
        order_details_ddnum.setText(bean.getList().getDingdan());
        // The stored add time is formatted through DateUtil with a date and time pattern.
        String time = DateUtil.timeStamp2Date(bean.getList().getAddtime(), "yyyy-MM-dd HH:mm:ss");
        order_details_time.setText(time);

    }

    @Override
    public void showErrorMsg(String msg) {
        // Errors from the presenter's requests are shown as a toast.
        showToast(msg);
    }

    @Override
    public void pay_order() {
        showToast("支付成功");
        requestData();
    }

    @Override
    public void order_logisticsSuccess(CheckLogisticsBean bean) {

    }

    @Override
    public void before_oredr_comment(CommentListBean bean) {

    }
}
