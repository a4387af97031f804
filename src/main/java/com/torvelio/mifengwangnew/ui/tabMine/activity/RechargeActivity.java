/*
 * Recharge screen where the user enters an amount and picks one of two payment methods, built from
 * the parallel name and img arrays. The commit button posts a recharge order whose pay_type
 * matches the chosen method, and the type extra from the launching Intent is copied into an
 * skperson parameter. In the Alipay branch, the server's pay_info string goes to the Alipay SDK on
 * a worker thread. The SDK result comes back to the main thread through mHandler, which toasts the
 * outcome and, on the success status, posts "zfb_pay" on EventBus.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.bean.RechargeBean;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.torvelio.mifengwangnew.widget.PayResult;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 充值
 */

public class RechargeActivity extends BaseActivity {
    /**
     * Message code that tags an Alipay result for mHandler, and it is the only code handleMessage
     * acts on.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.recharge_money_edit)
    EditText recharge_money_edit;
    @BindView(R.id.recharge_list)
    ListView recharge_list;
    private BaseCommonAdapter<RechargeBean> commonAdapter;
    private List<RechargeBean> mdata;
    /**
     * Taken from the launching Intent's extras, and left null when no extras were passed.
     */
    String type;
    /**
     * Parallel arrays where index 0 is WeChat pay with its icon and index 1 is Alipay, and
     * OnClick's switch on the selected position relies on this order.
     */
    String[] name = {"微信支付", "支付宝支付"};
    int[] img = {R.mipmap.pay_wx, R.mipmap.pay_zfb};

    @Override
    public int getLayoutId() {
        return R.layout.act_recharge;
    }

    @Override
    public BasePresenter initPresenter() {
        // There is no presenter, so requests go straight through OkHttpUtil.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("充值");
        mdata = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        initAdapter();
    }

    @Override
    public void requestData() {
        // Builds one RechargeBean per entry of name, taking the icon at the same index, so img
        // must be at least as long as name.
        for (int i = 0; i < name.length; i++) {
            RechargeBean methodPaymentBean = new RechargeBean(img[i], name[i]);
            mdata.add(methodPaymentBean);
        }
        commonAdapter.addAllData(mdata);
    }

    private void initAdapter() {
        commonAdapter = new BaseCommonAdapter<RechargeBean>(this, R.layout.act_recharge_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, RechargeBean item, int position) {
                mHolder.setImageResource(R.id.recharge_item_img, item.getImg());
                mHolder.setText(R.id.recharge_item_name, item.getName());
                // The adapter's current position acts as the single selection, and every other row
                // is explicitly unchecked because ListView reuses row views that may still show an
                // old check mark.
                if (commonAdapter.getCurPosition() == position) {
                    mHolder.setChecked(R.id.recharge_item_check, true);
                } else {
                    mHolder.setChecked(R.id.recharge_item_check, false);
                }
            }
        };
        recharge_list.setAdapter(commonAdapter);
        recharge_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the tapped row as the selection and redraws every row so the previous
                // check mark clears.
                commonAdapter.setCurPosition(position);
                commonAdapter.notifyDataSetChanged();

            }
        });
    }

    @OnClick({R.id.recharge_commit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_commit:
                // Only emptiness is checked, and the amount text goes to the server exactly as
                // entered.
                if (StringUtil.isEmpty(recharge_money_edit.getText().toString())) {
                    showToast("您还没有输入充值金额，请先输入");
                } else {
                    // Positions 0 and 1 follow the order of the name array, and any other value
                    // sends no request.
                    switch (commonAdapter.getCurPosition()) {
                        case 0:
                            inWxPay();
                            break;
                        case 1:
                            inZfbPay();
                            break;
                    }
                }
                break;
        }
    }

    private void inWxPay() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("total", recharge_money_edit.getText().toString());
        // This branch sends pay_type "2", while the Alipay branch sends "1".
        mMap.put("pay_type", "2");
        // A type of "1" or "2" is copied as skperson, and any other string sends the request
        // without skperson.
        if (type.equals("1")) {
            mMap.put("skperson", "1");
        } else if (type.equals("2")) {
            mMap.put("skperson", "2");
        }
        // _onBefore shows the loading dialog and _onAfter hides it around the request, while error
        // messages are toasted.
        OkHttpUtil.post(this, "10046", mMap, new MyStringCallback() {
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

            }

            @Override
            protected void _onError(String msg) {
                showToast(msg);
            }
        });
    }

    private void inZfbPay() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("total", recharge_money_edit.getText().toString());
        mMap.put("pay_type", "1");
        if (type.equals("1")) {
            mMap.put("skperson", "1");
        } else if (type.equals("2")) {
            mMap.put("skperson", "2");
        }
        OkHttpUtil.post(this, "10046", mMap, new MyStringCallback() {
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
                    Log.e("支付宝充值===", jsonObject + "");
                    // optString does not throw when pay_info is missing, so the SDK is still
                    // called.
                    String pay_info = jsonObject.optString("pay_info");
                    tradeAlipay(pay_info);
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only printed, so no payment starts and the
                    // user sees no toast.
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
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result reaches
     * the UI only through mHandler.
     */
    private void tradeAlipay(final String pay_info) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 创建支付宝支付的操作类
                PayTask alipay = new PayTask(RechargeActivity.this);
                // 调用支付宝的支付接口,调用支付宝的sdk
                Map<String, String> result = alipay.payV2(pay_info, true);
                Log.e("msp", result.toString());
                // 拿到支付宝sdk中得到的数据
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                // The raw result map travels in obj, and handleMessage casts it back to
                // Map<String, String>.
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument constructor in a field initializer on the main thread, so it
     * binds to the main looper and handleMessage can safely show toasts.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    // TextUtils.equals returns false for null, so a missing status goes to the
                    // failure branch, as does any value other than 9000.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付成功");
                        // Subscribers waiting for the "zfb_pay" string are notified only when the
                        // status is 9000.
                        EventBus.getDefault().post("zfb_pay");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showToast("支付失败");
                    }
                    break;
                }
            }
        }
    };
}
