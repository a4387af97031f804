/*
 * Runs the daily sign-in page. requestData loads the sign details, and getSignDetails fills the
 * reward grid, the voucher count, the message, the button label and a web page, and stores
 * is_sign. Pressing the button sends the presenter's sign request only when is_sign is "0". The
 * reply arrives in getSign, which shows a dialog with the days and reward and requests the details
 * again so the page and is_sign reflect the new state.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.activity;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.SendVouchersABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.SendVouchersAConTract;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.SendVouchersAPresenter;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class SendVouchersActivity extends BaseActivity<SendVouchersAPresenter> implements SendVouchersAConTract.View {


    @BindView(R.id.send_vouchers_grid)
    GridViewScroll send_vouchers_grid;
    @BindView(R.id.send_vouchers_msg)
    TextView send_vouchers_msg;
    @BindView(R.id.send_vouchers_sign_button)
    TextView send_vouchers_sign_button;
    @BindView(R.id.send_vouchers_webivew)
    WebView send_vouchers_webivew;
    @BindView(R.id.send_vouchers_counp_tv)
    TextView send_vouchers_counp_tv;

    @Override
    public int getLayoutId() {
        return R.layout.act_send_vouchers;
    }

    @Override
    public SendVouchersAPresenter initPresenter() {
        return new SendVouchersAPresenter(this);
    }

    BaseCommonAdapter<SendVouchersABean.SignListBean> mgridcommonAdapter;
    /**
     * Sign state from the last details reply; null until that reply arrives.
     */
    String is_sign;

    @Override
    public void initView() {
        // The immersion bar is only reconfigured from KitKat on; older versions keep the base
        // class setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mImmersionBar.reset();
            mImmersionBar.navigationBarColor(R.color.white);
            mImmersionBar.init();
        }
        setTitleBar("签到送券");
        mgridcommonAdapter = new BaseCommonAdapter<SendVouchersABean.SignListBean>(this, R.layout.act_send_vouchers_grid_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, SendVouchersABean.SignListBean item, int position) {
                View view_one = mHolder.getView(R.id.send_vouchers_grid_item_horizontal_line);
                View view_two = mHolder.getView(R.id.send_vouchers_grid_item_vertical_line);
                // The horizontal line is hidden only at positions 4 and 6, and the vertical line
                // shows only at position 0. INVISIBLE rather than GONE keeps its space for the
                // other cells.
                if (position != 4 && position != 6) {
                    view_one.setVisibility(View.VISIBLE);
                } else {
                    view_one.setVisibility(View.GONE);
                }
                if (position == 0) {
                    view_two.setVisibility(View.VISIBLE);
                } else {
                    view_two.setVisibility(View.INVISIBLE);
                }
                // The reward gets a plus prefix and the days a 天 suffix, for example +5 and 3天.
                mHolder.setText(R.id.send_vouchers_grid_item_num, "+" + item.getReward());
                mHolder.setText(R.id.send_vouchers_grid_item_day, item.getDays() + "天");
            }
        };
        send_vouchers_grid.setAdapter(mgridcommonAdapter);
    }


    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        getPresenter().getSignDetails("30026", mMap);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.send_vouchers_sign_button})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.send_vouchers_sign_button:
                // Only the exact string "0" allows signing. Any other value, including null before
                // the first details reply, shows the already-signed toast.
                if ("0".equals(is_sign)) {//判断是否签到
                    Map<String, String> mMap = new HashMap<>();
                    getPresenter().getSign("30019", mMap);
                } else {
                    showToast("已签到");
                }
                break;
        }
    }

    private void initSignDialog(CommonBean bean) {
        BaseDialog dialog = new BaseDialog(SendVouchersActivity.this) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_homepage_sign;
            }
        };

        TextView dialog_day_tv = dialog.findViewById(R.id.dialog_day_tv);
        dialog_day_tv.setText(bean.getDays());
        TextView dialog_mag_tv = dialog.findViewById(R.id.dialog_mag_tv);
        dialog_mag_tv.setText("+" + bean.getMsg());
        TextView homepage_sign_know = dialog.findViewById(R.id.homepage_sign_know);
        homepage_sign_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog closes by its button or a tap outside and spans the full width, centred.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidthPercent(1.0f);
        dialog.show();
        // Details are requested again as soon as the dialog shows, not after it closes, so the
        // grid, counts and is_sign refresh behind it.
        requestData();

    }

    @Override
    public void getSignDetails(SendVouchersABean bean) {
        // A null sign list keeps the previous grid rows; otherwise the rows are replaced.
        if (bean.getSign_list() != null) {
            mgridcommonAdapter.clearData();
            mgridcommonAdapter.addAllData(bean.getSign_list());
        }
        SendVouchersABean.InfoBean infoBean = bean.getInfo();
        send_vouchers_counp_tv.setText(String.format("我的购物券：%s", bean.getShopping_voucher()));
        send_vouchers_msg.setText(infoBean.getMsg());
        send_vouchers_sign_button.setText(infoBean.getName());
        is_sign = bean.getInfo().getIs_sign();
        // From KitKat on, the web page is text-autosized and fitted to the screen width through
        // wide viewport and overview mode. Older versions use the normal layout algorithm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            send_vouchers_webivew.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            send_vouchers_webivew.getSettings().setUseWideViewPort(true);
            send_vouchers_webivew.getSettings().setLoadWithOverviewMode(true);
        } else {
            send_vouchers_webivew.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        send_vouchers_webivew.loadUrl(bean.getSign_url());
    }

    @Override
    public void getSign(CommonBean bean) {
        // The sign reply goes straight to the dialog, which also triggers the refresh of details.
        initSignDialog(bean);
    }
}
