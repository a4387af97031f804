/*
 * Shows one order's details and lets the user act on it according to its status. initView reads
 * the order id from the launching intent, and requestData asks the presenter for the details. The
 * presenter's order_details callback fills every view and sets up the action button for the
 * current status. Each action (refund request, receipt confirmation, deletion, cancelling a
 * refund) posts to the server through OkHttpUtil, with a loading dialog shown and hidden around
 * the call. On success, each action calls requestData again so the screen redraws from fresh data;
 * the order id in oid is the state all these requests share.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.app.Dialog;
import android.os.Bundle;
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
import com.torvelio.mifengwangnew.ui.tabMine.bean.CheckLogisticsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommentListBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderCancelBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderQBFBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.OrderQBFConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.OrderQBFPresenter;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingBeanChangeDetailsActivity extends BaseActivity<OrderQBFConTract.Preseneter> implements OrderQBFConTract.View {
    @BindView(R.id.change_details_status)
    TextView change_details_status;
    @BindView(R.id.change_details_theme_text)
    TextView change_details_theme_text;
    @BindView(R.id.change_details_shname)
    TextView change_details_shname;
    @BindView(R.id.change_details_shphone)
    TextView change_details_shphone;
    @BindView(R.id.change_details_address)
    TextView change_details_address;
    @BindView(R.id.change_item_shop_img)
    ImageView change_item_shop_img;
    @BindView(R.id.change_item_shop_name)
    TextView change_item_shop_name;
    @BindView(R.id.change_item_shop_price)
    TextView change_item_shop_price;
    @BindView(R.id.change_item_shop_num)
    TextView change_item_shop_num;
    @BindView(R.id.change_details_spznum)
    TextView change_details_spznum;
    @BindView(R.id.change_details_zmoney)
    TextView change_details_zmoney;
    @BindView(R.id.change_details_ddnum)
    TextView change_details_ddnum;
    @BindView(R.id.change_details_time)
    TextView change_details_time;
    @BindView(R.id.change_details_gray_text)
    TextView change_details_gray_text;
    /**
     * Adapter and backing list of refund reasons. Both are rebuilt each time the refund dialog
     * opens, and their positions match the list view rows, so a click index selects the reason
     * text.
     */
    private BaseCommonAdapter<OrderCancelBean> cancelCommadapter;
    private List<OrderCancelBean> cancelData;
    /**
     * Bottom dialog listing refund reasons; every open creates a new one and replaces this
     * reference.
     */
    private Dialog dialog;
    /**
     * Order id that every request from this screen sends under the key "oid".
     */
    String oid;
    @Override
    public OrderQBFPresenter initPresenter() {
        // The presenter gets this activity as its view, which is how order_details receives the
        // details reply.
        return new OrderQBFPresenter(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_shopping_bean_change_details;
    }
    @Override
    public void initView() {
        setTitleBar("订单详情");
        Bundle bundle=this.getIntent().getExtras();
        // Without extras, or without the "oid" key, oid stays null and is sent as is in every
        // request.
        if (bundle!= null){
            oid=bundle.getString("oid");
        }
    }

    @Override
    public void requestData() {
       // Also called after each successful action, so order_details redraws the screen from the
       // server's current state.
       Map<String,String> mMap=new HashMap<>();
       mMap.put("oid",oid);
       getPresenter().order_details("10039",mMap);
    }

    @Override
    public void my_order(OrderQBFBean bean) {

    }

    /**
     * Opens a bottom dialog, fetches refund reasons, lists them, and turns a tap on a reason into
     * a refund request. The reply is a JSON object whose "list" array holds plain strings; each
     * becomes an OrderCancelBean with its index as id. For example, ["A","B"] gives ("0","A") and
     * ("1","B").
     */
    private void inCancelDialog(){
        // A fresh list on each open, so reasons from an earlier open are not repeated.
        cancelData = new ArrayList<>();
        View view = getLayoutInflater().inflate(R.layout.order_cancel_dialog, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle2);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        // The window gets x 0, y equal to the display height, full width and content height; these
        // attributes take effect through onWindowAttributesChanged below.
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        // Tapping outside closes the dialog without sending any request.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The list belongs to the inflated dialog layout, so it is found through that view rather
        // than the activity.
        ListView order_cancel_dialog_list = view.findViewById(R.id.order_cancel_dialog_list);
        Map<String, String> mMap = new HashMap<>();
        // The reasons request carries an empty parameter map.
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
                    JSONObject jsonObject = new JSONObject(dataJson);
                    JSONArray jsonArray = jsonObject.optJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String name = jsonArray.optString(i);
                        OrderCancelBean orderCancelBean = new OrderCancelBean(i + "", name);
                        cancelData.add(orderCancelBean);
                    }
                    // The adapter is created only after parsing, so the dialog shows an empty list
                    // while the request is pending.
                    cancelCommadapter = new BaseCommonAdapter<OrderCancelBean>(mContext, R.layout.order_cancel_dialog_item) {
                        @Override
                        protected void convert(BaseViewHolder mHolder, OrderCancelBean item, int position) {
                            mHolder.setText(R.id.content_tv, item.getContent())
                            ;
                        }
                    };
                    order_cancel_dialog_list.setAdapter(cancelCommadapter);
                    // The same list feeds both the adapter and the click handler, so row i maps to
                    // cancelData.get(i).
                    cancelCommadapter.addAllData(cancelData);
                    dialog.show();
                    order_cancel_dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Refund request with type "5" and the tapped row's reason text as
                            // memos. For example, tapping the second row sends the string at index
                            // 1 of the server's list.
                            Map<String, String> mMap = new HashMap<>();
                            mMap.put("oid",oid);
                            mMap.put("type","5");
                            mMap.put("memos",cancelData.get(i).getContent());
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
                                    requestData();
                                }

                                @Override
                                protected void _onError(String msg) {
                                    showToast(msg);
                                }
                            });
                            // The dialog closes as soon as the request is posted, before any
                            // result; the outcome appears only as a toast.
                            dialog.dismiss();
                        }

                    });
                } catch (JSONException e) {
                    // A reply that is not a JSON object is only logged; the dialog stays open with
                    // no reasons.
                    e.printStackTrace();
                }
            }

            @Override
            protected void _onError(String msg) {
                // On a failed reasons request the toast shows the message, and the dialog stays
                // open and empty.
                showToast(msg);
            }
        });
    }
    /**
     * Posts a status change, with the type chosen by the button label: "删除订单" sends 3 and "确认收货"
     * sends 1. order_details passes only these two labels.
     */
    private void inOrderStatus(String status){
        Map<String,String> mMap=new HashMap<>();
        mMap.put("oid",oid);
        switch (status){
            case "删除订单":
                mMap.put("type","3");
                break;
            case "确认收货":
                mMap.put("type","1");
                break;
        }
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
                // The same label picks the toast; both cases then reload the details.
                switch (status){
                    case "删除订单":
                        showToast("删除成功");
                        requestData();
                        break;
                    case "确认收货":
                        // The raw reply for a receipt confirmation is written to the log.
                        LogUtil.eSuper(dataJson);
                        showToast("收货成功");
                        requestData();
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
     * Withdraws the pending refund for this order. On success the details reload, so the refund
     * state is redrawn from the server's answer.
     */
    private void inCancelTk(){
        Map<String,String> mMap=new HashMap<>();
        mMap.put("oid",oid);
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
    /**
     * Presenter callback with the order's details. The main status picks the status text and which
     * of the two buttons shows: the gray one for refund, cancel-refund or delete, or the theme one
     * for confirming receipt. The item, recipient and summary fields are filled after that.
     */
    @Override
    public void order_details(final OrderDetailsBean myOrderDetailsBean) {
        // Each call sets a new click listener, replacing the old one, so after a reload a button
        // does only what the current status needs. A status other than 1, 2, 4 or 7 leaves the
        // status text and buttons as they were.
        switch (myOrderDetailsBean.getList().getStatus()) {//1 未配送，4 已配送，2 已完成，7 退款
            case "1":
                change_details_status.setText("未配送");
                change_details_gray_text.setVisibility(View.VISIBLE);
                change_details_theme_text.setVisibility(View.GONE);
                change_details_gray_text.setText("申请退款");
                change_details_gray_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A refund can be requested only in the not-yet-delivered state.
                        inCancelDialog();
                    }
                });
                break;
            case "4":
                change_details_status.setText("已配送");
                change_details_gray_text.setVisibility(View.GONE);
                change_details_theme_text.setVisibility(View.VISIBLE);
                change_details_theme_text.setText("确认收货");
                change_details_theme_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Receipt is confirmed only after the user presses confirm in the prompt;
                        // cancel just closes it.
                        final PromptDialog dialog=new PromptDialog(mContext,"是否确认收货");
                        dialog.setBtnText("取消","确认");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                            @Override
                            public void onConfirm() {
                               inOrderStatus("确认收货");
                            }
                        });
                        dialog.show();
                    }
                });
                break;
            case "2":
                change_details_status.setText("已完成");
                change_details_gray_text.setVisibility(View.VISIBLE);
                change_details_theme_text.setVisibility(View.GONE);
                change_details_gray_text.setText("删除订单");
                change_details_gray_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        inOrderStatus("删除订单");
                    }
                });
                break;
            case "7":
                // Status 7 splits on the refund status. A value of 1 offers cancelling the refund;
                // 2 and 3 both offer deleting the order, with different status text. Any other
                // value leaves the views unchanged. For example, status "7" with refund status "3"
                // shows "退款失败" and a gray delete button.
                if (myOrderDetailsBean.getList().getTuikuan_status().equals("1")) {//退款状态 1 申请中 2退款成功，3退款失败
                    change_details_status.setText("退款中");
                    change_details_gray_text.setVisibility(View.VISIBLE);
                    change_details_theme_text.setVisibility(View.GONE);
                    change_details_gray_text.setText("取消退款");
                    change_details_gray_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancelling the refund goes through a confirmation prompt, the same
                            // way as confirming receipt.
                            final PromptDialog dialog=new PromptDialog(mContext,"是否取消退款");
                            dialog.setBtnText("取消","确定");
                            dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    dialog.dismiss();
                                }
                                @Override
                                public void onConfirm() {
                                   inCancelTk();
                                }
                            });
                            dialog.show();
                        }
                    });
                } else if (myOrderDetailsBean.getList().getTuikuan_status().equals("2")) {
                    change_details_status.setText("退款成功");
                    change_details_gray_text.setVisibility(View.VISIBLE);
                    change_details_theme_text.setVisibility(View.GONE);
                    change_details_gray_text.setText("删除订单");
                    change_details_gray_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            inOrderStatus("删除订单");
                        }
                    });
                } else if (myOrderDetailsBean.getList().getTuikuan_status().equals("3")) {
                    change_details_status.setText("退款失败");
                    change_details_gray_text.setVisibility(View.VISIBLE);
                    change_details_theme_text.setVisibility(View.GONE);
                    change_details_gray_text.setText("删除订单");
                    change_details_gray_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            inOrderStatus("删除订单");
                        }
                    });
                }
                break;
        }
       // Every item writes into the same single row of views, so with several items the last one's
       // image, title, price and count stay visible.
       for (int i=0;i<myOrderDetailsBean.getItem_info().size();i++){
           GlideUtils.loadImg(this, myOrderDetailsBean.getItem_info().get(i).getImg(), change_item_shop_img);
           change_item_shop_name.setText(myOrderDetailsBean.getItem_info().get(i).getTitle());
           // The voucher unit is appended to the price; for example, a price of 20 shows "20购物券".
           change_item_shop_price.setText(String.valueOf(myOrderDetailsBean.getItem_info().get(i).getPrices()+"购物券"));
           change_item_shop_num.setText("x"+myOrderDetailsBean.getItem_info().get(i). getNums());
       }
       // When the reply has no member, the recipient fields keep their previous content. The
       // address joins province, city, area and street text with no separators.
       if (myOrderDetailsBean.getMember()!= null){
           change_details_shname.setText(myOrderDetailsBean.getMember().getShperson());
           change_details_shphone.setText(myOrderDetailsBean.getMember().getMobile());
           change_details_address.setText(myOrderDetailsBean.getMember().getProvince()+
                   myOrderDetailsBean.getMember().getCity()+myOrderDetailsBean.getMember().getArea()
                   +myOrderDetailsBean.getMember().getAddress());
       }
        // The summary shows item count, total, order number and creation time, with the timestamp
        // formatted as yyyy-MM-dd HH:mm:ss.
        change_details_spznum.setText(String.valueOf(myOrderDetailsBean.getList().getCount()));
        change_details_zmoney.setText(myOrderDetailsBean.getList().getTotalprices());
        change_details_ddnum.setText(myOrderDetailsBean.getList().getDingdan());
        String time= DateUtil.timeStamp2Date(myOrderDetailsBean.getList().getAddtime(),"yyyy-MM-dd HH:mm:ss");
        change_details_time.setText(time);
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

    /**
     * Empty body: if the presenter reports an error here, nothing is shown and the views keep
     * their previous content.
     */
    @Override
    public void showErrorMsg(String msg) {

    }
}
