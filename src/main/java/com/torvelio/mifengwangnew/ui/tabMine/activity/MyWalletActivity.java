/*
 * Shows the wallet balance and a three-cell grid of point and voucher values. requestData asks the
 * presenter for wallet data under code "10010". my_walletSuc caches the response in MyApp, writes
 * the balance, and rebuilds the grid entries in a fixed order. Grid cells and buttons open related
 * screens. String events received on the main thread ("yu_e", "cash_coupon_payment", "zfb_pay")
 * reload the data, so the balance refreshes after payments made elsewhere.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.CashCouponPaymentActivity;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MineWalletBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyWalletBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.MyWalletAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.MyWalletAPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.GridViewScroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/* 我的钱包 */
@BindEventBus
public class MyWalletActivity extends BaseActivity<MyWalletAPresenter> implements MyWalletAConTract.View {
    @BindView(R.id.wallet_list)
    GridViewScroll wallet_list;
    @BindView(R.id.wallet_jg)
    TextView wallet_jg;//余额
    /**
     * Reused across responses and cleared each time, so it holds only the latest three entries.
     */
    private List<MineWalletBean> mwlist;
    private BaseCommonAdapter<MineWalletBean> baseCommonAdapter;

    @Override
    public MyWalletAPresenter initPresenter() {
        return new MyWalletAPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initView() {
        setTitleBar("我的钱包");
        mwlist = new ArrayList<>();
        baseCommonAdapter = new BaseCommonAdapter<MineWalletBean>(this, R.layout.my_wallet_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, MineWalletBean item, int position) {
                mHolder.setText(R.id.wallet_item_name, item.getName());// 名称
                mHolder.setText(R.id.wallet_item_num, item.getZhi());// 值
            }
        };
        wallet_list.setAdapter(baseCommonAdapter);
        // One Bundle is shared by all clicks; only position 1 writes to it, always setting type to
        // 1.
        final Bundle bundle = new Bundle();
        wallet_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the add order in my_walletSuc: 0 可用积分, 1 待赠积分, 2 购物券. Changing
                // that order changes which screen each cell opens.
                switch (position) {
                    case 0:
                        gotoActivity(MyFortunellaVenosaActivity.class);
                        break;
                    case 1:
                        bundle.putInt("type", 1);
                        gotoActivity(DhFortunellaVenosaActivity.class, bundle);
                        break;
                    case 2: // 我的购物券
                        gotoActivity(MyShoppingBeansActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        // The wallet request carries no parameters beyond the code.
        getPresenter().my_wallet("10010", mMap);
    }

    @OnClick({R.id.wallet_zfmm, R.id.wallet_ye, R.id.wallet_zf})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.wallet_zfmm://支付密码
                // 0未设置；1已设置
                if (MyApp.getPersonalData() != null) {
                    if (MyApp.getPersonalData().getMember_info().getIs_pwd() == 0) {
                        gotoActivity(SetPaymentPassActivity.class);
                    } else if (MyApp.getPersonalData().getMember_info().getIs_pwd() == 1) {
                        gotoActivity(PaymentManageActivity.class);
                    }
                } else {
                    gotoActivity(SetPaymentPassActivity.class);
                }
                break;
            case R.id.wallet_ye: // 余额
                gotoActivity(MyBalanceActivity.class);
                break;
            case R.id.wallet_zf:
                gotoActivity(CashCouponPaymentActivity.class);
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void my_walletSuc(MyWalletBean myWalletBean) {
        // Both the adapter and the local list are cleared, so repeated refreshes do not duplicate
        // cells.
        baseCommonAdapter.clearData();
        mwlist.clear();
        MyApp.saceMyWallet(myWalletBean);
        // The balance comes from the prices value inside getList(), prefixed with a yen sign and a
        // space.
        wallet_jg.setText("¥ " + myWalletBean.getList().getPrices());//余额
        // The three cells are added in this order, which fixes the positions used by the item
        // click listener.
        MineWalletBean myWalletBean1 = new MineWalletBean("可用积分", myWalletBean.getList().getGive_redpacket());
        mwlist.add(myWalletBean1);
        MineWalletBean myWalletBean2 = new MineWalletBean("待赠积分", myWalletBean.getList().getConsume_redpacket());
        mwlist.add(myWalletBean2);
        MineWalletBean myWalletBean3 = new MineWalletBean("购物券", myWalletBean.getList().getShopping_bean());
        mwlist.add(myWalletBean3);
        baseCommonAdapter.addAllData(mwlist);
    }

    /* EventBus事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenBusMessage(String message) {
        // All three recognised messages trigger the same reload; any other string is ignored.
        switch (message) {
            case "yu_e":// 余额消息
                requestData();
                break;
            case "cash_coupon_payment":// 现金券支付成功消息
                requestData();
                break;
            case "zfb_pay":// 支付宝支付消息
                requestData();
                break;
        }
    }
}
