/*
 * Order confirmation for redeeming one item. initView shows the item fields passed by
 * ShoppingBeanDetailsActivity, and requestData asks the presenter for the default address, which
 * arrives in get_default_address. The two address panels double as state: a visible
 * submit_wtj_liner means no address is chosen, and a visible submit_ytj_liner means aid holds one.
 * The default-address reply and both picker results in onActivityResult switch the two panels
 * together. The confirm button submits item_id and aid only when submit_wtj_liner is GONE, and on
 * success closes both this screen and the details screen.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShippingAddressABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShopDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShoppingBeanBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ShoppingBeanAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ShoppingBeanAPresenter;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.DefaultAddressBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodIndexBean;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;

import java.util.HashMap;
import java.util.Map;

public class ShoppingBeanSubmitActivity extends BaseActivity<ShoppingBeanAPresenter> implements ShoppingBeanAConTract.View {

    /**
     * Used only for the address-picker requests; initView declares a local bundle with the same
     * name for the incoming extras.
     */
    Bundle bundle = new Bundle();
    @BindView(R.id.submit_wtj_liner)
    LinearLayout submit_wtj_liner;
    @BindView(R.id.submit_ytj_liner)
    LinearLayout submit_ytj_liner;
    @BindView(R.id.submit_img)
    ImageView submit_img;

    @BindView(R.id.submit_shname)
    TextView submit_shname;
    @BindView(R.id.submit_shphone)
    TextView submit_shphone;
    @BindView(R.id.submit_shaddress)
    TextView submit_shaddress;
    @BindView(R.id.submit_spname)
    TextView submit_spname;
    @BindView(R.id.submit_money)
    TextView submit_money;
    @BindView(R.id.submit_num)
    TextView submit_num;
    @BindView(R.id.submit_zmoney)
    TextView submit_zmoney;
    @BindView(R.id.submit_znum)
    TextView submit_znum;

    @Override
    public int getLayoutId() {
        return R.layout.act_shopping_bean_submit;
    }

    @Override
    public ShoppingBeanAPresenter initPresenter() {
        return new ShoppingBeanAPresenter(this);
    }

    String item_id;
    String price;
    String img;
    String title;
    String number;
    String totalprices;
    String count;
    /**
     * Id of the chosen shipping address. It is set by get_default_address or by either picker
     * result, and it is sent with the order.
     */
    String aid;

    @Override
    public void initView() {
        setTitleBar("提交订单");

        // Without extras, every item field stays null and the texts keep their layout values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            item_id = bundle.getString("item_id");

            // For example, price "5" shows ¥5, number "1" shows X 1 and count "3" shows (共3件);
            // totalprices is shown exactly as received.
            price = bundle.getString("price");
            submit_money.setText("¥" + price);

            img = bundle.getString("img");
            GlideUtils.loadImg(this, img, submit_img);

            title = bundle.getString("title");
            submit_spname.setText(title);

            number = bundle.getString("number");
            submit_num.setText("X " + number);

            totalprices = bundle.getString("totalprices");
            submit_zmoney.setText(totalprices);

            count = bundle.getString("count");
            submit_znum.setText("(共" + count + "件)");
        }


    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        // The request carries no parameters, and its reply arrives in get_default_address.
        getPresenter().get_default_address("10028", mMap);
    }

    @OnClick({R.id.submit_wtj_liner, R.id.submit_ytj_liner, R.id.submit_qd})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.submit_wtj_liner:
                // Both address clicks put type 1 into the shared bundle. The request codes 34 and
                // 17 select the matching branch in onActivityResult.
                bundle.putInt("type", 1);
                gotoActivity(AddAdressActivity.class, bundle, 34);
                break;
            case R.id.submit_ytj_liner:
                bundle.putInt("type", 1);
                gotoActivity(ShippingAddressActivity.class, bundle, 17);
                break;
            case R.id.submit_qd:

                // The visibility of submit_wtj_liner decides whether an address is set. If the
                // panel is INVISIBLE, neither branch runs and the click does nothing.
                if (submit_wtj_liner.getVisibility() == View.VISIBLE) {
                    showToast("请选择收货地址");
                } else if (submit_wtj_liner.getVisibility() == View.GONE) {
                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("item_id", item_id);
                    mMap.put("aid", aid);
                    OkHttpUtil.post(this, "30017", mMap, new MyStringCallback() {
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
                            showToast("兑换成功，等待发货");
                            // The lifecycle manager also closes ShoppingBeanDetailsActivity, so
                            // neither page of the redemption stays open after a successful order.
                            finish();
                            ActivityLifecycleManage.getInstance().finishActivity(ShoppingBeanDetailsActivity.class);
                        }

                        @Override
                        protected void _onError(String msg) {
                            showToast(msg);
                        }
                    });
                }

                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void gwd_item_list(ShoppingBeanBean beanBean) {

    }

    @Override
    public void item_details(ShopDetailsBean bean) {

    }

    @Override
    public void GoodIndexSuc(GoodIndexBean bean) {

    }

    /**
     * Results other than RESULT_OK leave the address and panels unchanged. A RESULT_OK with no
     * data shows the empty-address panel but leaves aid as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 34:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Code 34 returns the new address as separate string extras. The parts are
                        // joined with no separator, so province A, city B, area C and address D
                        // show as ABCD.
                        aid = data.getStringExtra("id");
                        submit_shname.setText(data.getStringExtra("shperson"));
                        submit_shphone.setText(data.getStringExtra("mobile"));
                        submit_shaddress.setText(data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("area") + data.getStringExtra("address"));
                        submit_wtj_liner.setVisibility(View.GONE);
                        submit_ytj_liner.setVisibility(View.VISIBLE);
                    } else {
                        submit_wtj_liner.setVisibility(View.VISIBLE);
                        submit_ytj_liner.setVisibility(View.GONE);
                    }
                }
                break;
            case 17:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Code 17 returns the picked address as a parcelable ListBean under the
                        // key "data".
                        ShippingAddressABean.ListBean listBean = data.getParcelableExtra("data");
                        aid = listBean.getId();
                        submit_shname.setText(listBean.getShperson());
                        submit_shphone.setText(listBean.getMobile());
                        submit_shaddress.setText(listBean.getProvince() + listBean.getCity() + listBean.getArea() + listBean.getAddress());
                        submit_wtj_liner.setVisibility(View.GONE);
                        submit_ytj_liner.setVisibility(View.VISIBLE);
                    } else {
                        submit_wtj_liner.setVisibility(View.VISIBLE);
                        submit_ytj_liner.setVisibility(View.GONE);
                    }

                }
                break;
        }
    }

    @Override
    public void get_default_address(DefaultAddressBean defaultAddressBean) {
        // A null list means there is no default address, so the empty-address panel stays up and
        // submitting is blocked until an address is picked.
        if (defaultAddressBean.getList() != null) {
            aid = defaultAddressBean.getList().getId();
            submit_shname.setText(defaultAddressBean.getList().getShperson());
            submit_shphone.setText(defaultAddressBean.getList().getMobile());
            submit_shaddress.setText(defaultAddressBean.getList().getProvince() + defaultAddressBean.getList().getCity() +defaultAddressBean.getList().getArea() + defaultAddressBean.getList().getAddress());
            submit_wtj_liner.setVisibility(View.GONE);
            submit_ytj_liner.setVisibility(View.VISIBLE);
        } else {
            submit_wtj_liner.setVisibility(View.VISIBLE);
            submit_ytj_liner.setVisibility(View.GONE);
        }

    }
}
