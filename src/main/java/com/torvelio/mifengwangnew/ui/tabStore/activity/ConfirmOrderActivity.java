/*
 * Shows an order-confirmation screen from a parcelable order bean in the intent extras, then lets
 * the user pick or add an address, edit a remark and pay. initView fills the totals and the item
 * list from the bean, and requestData asks the presenter for a default address, which comes back
 * in get_default_address. Submitting opens a payment-mode sheet that sends aid, the cart JSON,
 * is_activity and memos through set_order. The set_order callback stores oid and opens either the
 * password dialog or SetPaymentPassActivity. The password dialog sends oid and pay_pwd through
 * pay_order, whose callback opens PaySuccessActivity. The fields bundle, aid, oid and data carry
 * state between these steps.
 */
package com.torvelio.mifengwangnew.ui.tabStore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AddAdressActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyOrderDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.RetrievePaymentPassActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SetPaymentPassActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ShippingAddressActivity;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShippingAddressABean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.activity.RemarkActivity;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.DefaultAddressBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.SetOrderBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ConfirmOrderABean;
import com.torvelio.mifengwangnew.ui.tabStore.mvp.ConfirmOrderAConTract;
import com.torvelio.mifengwangnew.ui.tabStore.mvp.ConfirmOrderAPresenter;
import com.torvelio.mifengwangnew.widget.passwordDialog.OnPasswordInputFinish;
import com.torvelio.mifengwangnew.widget.passwordDialog.PasswordView;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.ListViewScroll;
import com.yang.base.widgets.dialog.BaseDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单
 */

public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderAPresenter> implements ConfirmOrderAConTract.View {

    @BindView(R.id.confirm_order_list)
    ListViewScroll confirm_order_list;//订单列表

    /**
     * The visibility of this view and of confirm_order_ytj_liner records whether an address is
     * chosen; every address path shows one and hides the other, and OnClick checks this one before
     * submitting.
     */
    @BindView(R.id.confirm_order_address_empty)
    TextView confirm_order_wtj_liner;//未添加收货地址

    @BindView(R.id.confirm_order_address_liner)
    LinearLayout confirm_order_ytj_liner;//已添加收货地址

    @BindView(R.id.confirm_order_spje)
    TextView confirm_order_spje;//赠送商品金额

    @BindView(R.id.confirm_order_shop)
    TextView confirm_order_shop;//商品优惠券

    @BindView(R.id.confirm_order_spsl)
    TextView confirm_order_spsl;//赠送商品数量

    @BindView(R.id.confirm_order_spsl2)
    TextView confirm_order_spsl2;//下面赠送的商品数量

    @BindView(R.id.confirm_order_spje2)
    TextView confirm_order_spje2;//需支付金额

    @BindView(R.id.confirm_order_spje4)
    TextView confirm_order_spje4;//需支付金额

    @BindView(R.id.confirm_order_yf)
    TextView confirm_order_yf;//运费

    @BindView(R.id.confirm_order_spje5)
    TextView confirm_order_spje5;//赠送商品金额

    @BindView(R.id.confirm_order_spje3)
    TextView confirm_order_spje3;//赠送商品金额

    @BindView(R.id.confirm_order_name)
    TextView confirm_order_name;

    @BindView(R.id.confirm_order_phone)
    TextView confirm_order_phone;

    @BindView(R.id.confirm_order_address)
    TextView confirm_order_address;

    @BindView(R.id.sub_memos)
    TextView sub_memos;

    /**
     * Must be present under "data" in the extras, because initView reads getOther_list() from it
     * directly.
     */
    private ConfirmOrderABean confirmOrderABean;
    /**
     * JSON array text from the "gwc_item" extra; it is parsed only when payment is confirmed and
     * is sent as gwc_item.
     */
    String data;

    String is_activity;

    /**
     * Replaced in initView by the intent extras; OnClick adds "type" or "remarks" to this same
     * bundle, so each launched screen gets the original extras plus those keys.
     */
    Bundle bundle = new Bundle();
    /**
     * Address id sent with the order; it is set by get_default_address or by results 17 and 34,
     * and stays null if none of them supplies one.
     */
    String aid;
    @Override
    public int getLayoutId() {
        return R.layout.act_confirm_order;
    }

    @Override
    public ConfirmOrderAPresenter initPresenter() {
        return new ConfirmOrderAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("确认订单");
        bundle = getIntent().getExtras();
        confirmOrderABean = bundle.getParcelable("data");
        data = bundle.getString("gwc_item");
        is_activity = bundle.getString("is_activity");
        // The subtotal is shown as sent, while spje2 and spje4 below show the subtotal plus
        // postage.
        confirm_order_spje.setText(String.valueOf(confirmOrderABean.getOther_list().getTotalprices()));
        confirm_order_shop.setText(confirmOrderABean.getOther_list().getTotalVouchersPrice());
        // Both strings must parse as decimals or NumberFormatException ends initView. For example,
        // "12.5" and "3" give 15.5. The sum keeps the larger number of decimal places of the inputs.
        BigDecimal total = new BigDecimal(confirmOrderABean.getOther_list().getTotalprices()).add(new BigDecimal(confirmOrderABean.getOther_list().getTotalpostage()));
        confirm_order_spje2.setText(total.toPlainString());
        confirm_order_spje4.setText(total.toPlainString());

        confirm_order_spje3.setText(String.valueOf(confirmOrderABean.getOther_list().getTotalVouchersPrice()));
        confirm_order_spsl.setText("X " + confirmOrderABean.getOther_list().getCount());
        confirm_order_spsl2.setText(String.valueOf(confirmOrderABean.getOther_list().getCount()));
        confirm_order_yf.setText(String.format("%s", confirmOrderABean.getOther_list().getTotalpostage()));
        confirm_order_spje5.setText(String.valueOf(confirmOrderABean.getOther_list().getTotalVouchersPrice()));

        // Each row binds image, title, attribute name, price, voucher price and "x"+number from
        // one ListBean.
        commonAdapter = new BaseCommonAdapter<ConfirmOrderABean.ListBean>(this, R.layout.act_confirm_order_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, ConfirmOrderABean.ListBean item, int position) {
                GlideUtils.loadImg(ConfirmOrderActivity.this, item.getImg(), (ImageView) mHolder.getView(R.id.confirm_order_item_img));
                mHolder.setText(R.id.confirm_order_item_name, item.getItem_title());
                mHolder.setText(R.id.confirm_order_item_attr_name, item.getAttr_name());
                mHolder.setText(R.id.confirm_order_item_cash_coupon, item.getPrice());
                mHolder.setText(R.id.confirm_order_item_coupon, item.getVouchers_price());
                mHolder.setText(R.id.confirm_order_item_num, "x" + item.getNumber());
            }
        };
        confirm_order_list.setAdapter(commonAdapter);
        // Rows are added after the adapter is attached to the list.
        commonAdapter.addAllData(confirmOrderABean.getList());

    }

    /**
     * Declared here but assigned in initView, which runs before any row is drawn.
     */
    BaseCommonAdapter<ConfirmOrderABean.ListBean> commonAdapter;
    @Override
    public void requestData() {
        Map<String,String> mMap = new HashMap<>();
        // The map is empty; the result arrives in get_default_address, and errors arrive in
        // showErrorMsg.
        getPresenter().get_default_address("10028",mMap);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // pay_password_view exists only after inPayPasswordDialog has run, so the null check
        // covers errors that come before payment.
        if (pay_password_view != null) {
            pay_password_view.qing();
        }
    }


    @OnClick({R.id.confirm_order_address_liner, R.id.confirm_order_address_empty, R.id.sub_memos_liner, R.id.confirm_order_commit_order})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_order_address_liner:
                //选择收货地址
                bundle.putInt("type",1);
                // Request code 17 matches the case in onActivityResult that reads a parcelable
                // "data" extra.
                gotoActivity(ShippingAddressActivity.class,bundle,17);
                break;
            case R.id.confirm_order_address_empty:
                //添加收货地址
                bundle.putInt("type",1);
                // Request code 34 matches the case that reads separate string extras for the new
                // address.
                gotoActivity(AddAdressActivity.class,bundle,34);
                break;
            case R.id.sub_memos_liner:
                //提交订单备注
                bundle.putString("remarks",sub_memos.getText().toString().trim());
                // The current remark goes in the bundle under "remarks", and the edited text
                // returns in case 1.
                gotoActivity(RemarkActivity.class, bundle, 1);
                break;
            case R.id.confirm_order_commit_order:
                //提交订单
                if (confirm_order_wtj_liner.getVisibility() == View.VISIBLE) {
                    showToast("请选择收货地址");
                } else if (confirm_order_wtj_liner.getVisibility() == View.GONE) {
                    //支付模式
                    inPayModeDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 支付模式
     */
    private BaseDialog ZFdialog;
    /**
     * Builds a new dialog on each call and stores it in ZFdialog, which pay_order later dismisses.
     */
    private void inPayModeDialog() {
        ZFdialog = new BaseDialog(this) {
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
        // Shows the subtotal string without postage, next to the voucher amount.
        cash_counp.setText(confirmOrderABean.getOther_list().getTotalprices());
        TextView counp = ZFdialog.findViewById(R.id.counp);
        counp.setText(String.valueOf(confirmOrderABean.getOther_list().getTotalVouchersPrice()));
        TextView pay_mode_confirm_pay = ZFdialog.findViewById(R.id.pay_mode_confirm_pay);
        pay_mode_confirm_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // The array is parsed before any put, so if data is not a valid JSON array,
                    // nothing is put and an empty object still goes to set_order.
                    JSONArray jsonArray = new JSONArray(data);
                    jsonObject.put("aid", aid);
                    jsonObject.put("zftype", "1");
                    jsonObject.put("gwc_item",jsonArray);
                    jsonObject.put("is_activity", is_activity);
                    jsonObject.put("memos",sub_memos.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The reply arrives in set_order, or in showErrorMsg on failure.
                getPresenter().set_order("30010", jsonObject);
                ZFdialog.dismiss();
            }
        });
        ZFdialog.setCanceledOnTouchOutside(true);
        ZFdialog.setGravity(Gravity.BOTTOM);
        ZFdialog.setWidthPercent(1.0f);//设置宽度屏幕百分比
        ZFdialog.show();
    }


    /**
     * 输入支付密码
     */
    private BaseDialog PasswordDialog;
    PasswordView pay_password_view;//控件
    /**
     * Called only from set_order when is_pay_pwd is 1, so oid is already set.
     */
    private void inPayPasswordDialog() {
        PasswordDialog = new BaseDialog(this) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_pay_password;
            }
        };
        ImageButton pay_password_close = PasswordDialog.findViewById(R.id.pay_password_close);
        pay_password_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing without paying opens MyOrderDetailsActivity for the created oid and
                // finishes this screen.
                PasswordDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("oid",oid);
                gotoActivity(MyOrderDetailsActivity.class,bundle);
                finish();
            }
        });
        pay_password_view = ((PasswordView) PasswordDialog.findViewById(R.id.pay_password_view));
        // qing is called at setup here and again in showErrorMsg after a failed request.
        pay_password_view.qing();
        pay_password_view.OnWangjilListener(new PasswordView.OnWangjilListener() {
            @Override
            public void onCancel(View view) {
                gotoActivity(RetrievePaymentPassActivity.class);
            }
        });
        pay_password_view.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(TextView titleTv, TextView[] tvList) {
                // Runs when the view reports that input is finished; the reply reaches pay_order
                // or showErrorMsg.
                String password = pay_password_view.getStrPassword();

                Map<String,String>mMap = new HashMap<>();
                mMap.put("oid",oid);
                mMap.put("pay_pwd",password);
                getPresenter().pay_order("30011",mMap);
            }
        });
        PasswordDialog.setCanCancel(false);
        PasswordDialog.setGravity(Gravity.BOTTOM);
        PasswordDialog.setWidthPercent(1.0f);//设置宽度屏幕百分比
        PasswordDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                //订单留言
                if (resultCode == RESULT_OK) {
                    sub_memos.setText(data.getStringExtra("remarks"));
                }
                break;
            case 17:
                if (resultCode == RESULT_OK){
                    if(data!=null){
                        ShippingAddressABean.ListBean listBean = data.getParcelableExtra("data");
                        aid = listBean.getId();
                        confirm_order_name.setText(listBean.getShperson());
                        confirm_order_phone.setText(listBean.getMobile());
                        // The parts are joined with no separator, so province "A", city "B", area
                        // "C" and address "D" show as "ABCD".
                        confirm_order_address.setText(listBean.getProvince()+listBean.getCity()+listBean.getArea()+listBean.getAddress());
                        confirm_order_wtj_liner.setVisibility(View.GONE);
                        confirm_order_ytj_liner.setVisibility(View.VISIBLE);
                    }else {
                        confirm_order_wtj_liner.setVisibility(View.VISIBLE);
                        confirm_order_ytj_liner.setVisibility(View.GONE);
                    }

                }
                break;
            case 34:
                if (resultCode == RESULT_OK){
                    if(data!=null){
                        // Address fields come as separate string extras here, unlike the
                        // parcelable ListBean in case 17.
                        aid = data.getStringExtra("id");
                        confirm_order_name.setText(data.getStringExtra("shperson"));
                        confirm_order_phone.setText(data.getStringExtra("mobile"));
                        confirm_order_address.setText(data.getStringExtra("province")+data.getStringExtra("city")+data.getStringExtra("area")+data.getStringExtra("address"));
                        confirm_order_wtj_liner.setVisibility(View.GONE);
                        confirm_order_ytj_liner.setVisibility(View.VISIBLE);
                    }else {
                        confirm_order_wtj_liner.setVisibility(View.VISIBLE);
                        confirm_order_ytj_liner.setVisibility(View.GONE);
                    }

                }
                break;
            default:
                break;
        }
    }


    @Override
    public void get_default_address(DefaultAddressBean defaultAddressBean) {
        // A null list shows the empty-address view and leaves aid unchanged.
        if (defaultAddressBean.getList() != null){
            aid = defaultAddressBean.getList().getId();
            confirm_order_name.setText(defaultAddressBean.getList().getShperson());
            confirm_order_phone.setText(defaultAddressBean.getList().getMobile());
            confirm_order_address.setText(defaultAddressBean.getList().getProvince()+defaultAddressBean.getList().getCity()+defaultAddressBean.getList().getArea()+defaultAddressBean.getList().getAddress());
            confirm_order_wtj_liner.setVisibility(View.GONE);
            confirm_order_ytj_liner.setVisibility(View.VISIBLE);
        }else {
            confirm_order_wtj_liner.setVisibility(View.VISIBLE);
            confirm_order_ytj_liner.setVisibility(View.GONE);
        }

    }
    String oid;
    @Override
    public void set_order(SetOrderBean bean) {
        // pay_num is set to 2 when the order is created and to 1 in pay_order after payment.
        MyApp.pay_num = 2;
        oid = bean.getList().getOid();
        // Any value other than 1 opens SetPaymentPassActivity and leaves this screen open.
        if (bean.getList().getIs_pay_pwd()==1){
            inPayPasswordDialog();
        }else {
            gotoActivity(SetPaymentPassActivity.class);
        }
    }

    @Override
    public void pay_order(CommonBean bean) {
        // Both dialogs exist here, because pay_order is reached only from the password dialog,
        // which opens after the mode sheet.
        PasswordDialog.dismiss();
        ZFdialog.dismiss();
        gotoActivity(PaySuccessActivity.class);
        MyApp.pay_num = 1;
        this.finish();
    }
}
