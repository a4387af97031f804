/*
 * Shows the "mine" page: a profile header, a five-cell order-status grid and buttons that open
 * other screens. requestData asks the presenter for data. getDataSuc saves the result into MyApp,
 * fills the header from that saved copy and copies three member flags into MyApp statics. It then
 * rebuilds the grid adapter and its click routing, while showErrorMsg shows the message instead.
 * OnClick reads the saved profile and flags, so its gated buttons act on whatever the last
 * successful load stored. onResume reloads when MyApp flags ask for it.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AmBusinessmanActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AmZoneGenerationActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.BigWheelActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyCollectionActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyMemberActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyOrderActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyWalletActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.PersonalDataActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.PlatformActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.RefundAfterActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SetActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ShoppingBeanActivity;
import com.torvelio.mifengwangnew.ui.tabMine.bean.TabFragmentMineBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.TabMineFBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.TabMineFConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.TabMineFPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的
 */

public class TabMineFragment extends BaseFragmentRefresh<TabMineFConTract.Preseneter, NestedScrollView>
        implements TabMineFConTract.View {
    /**
     * Rebuilt on every getDataSuc call rather than reused.
     */
    BaseCommonAdapter<TabMineFBean> commonAdapter;
    /**
     * Grid rows, cleared only on refresh; see getDataSuc.
     */
    List<TabMineFBean> mdata;
    @BindView(R.id.mine_gridview)
    GridViewScroll mine_gridview;
    @BindView(R.id.mine_icon)
    RoundImageView mine_icon;
    @BindView(R.id.mine_name)
    TextView mine_name;
    @BindView(R.id.mine_phone)
    TextView mine_phone;
    String Luckdraw;

    @Override
    public int getLayoutId() {
        return R.layout.frg_tab_mine;
    }

    @Override
    public TabMineFPresenter initPresenter() {
        // The presenter reports back through this fragment's TabMineFConTract.View methods,
        // getDataSuc and showErrorMsg.
        return new TabMineFPresenter(this);
    }

    @Override
    public void initView() {
        mdata = new ArrayList<>();

        // Only pull-to-refresh is used; the page has no further pages to load.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void requestData() {
        isFirst = true;
        Map<String, String> mMap = new HashMap<>();
        // Sends request code "10007" with an empty parameter map; the answer arrives in getDataSuc
        // or showErrorMsg.
        getPresenter().getData("10007", mMap);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Ends the refresh state as failed after showing the message.
        failureAfter(1);
    }

    /**
     * Each listed id is routed into the switch below; an id with no matching case does nothing.
     */
    @OnClick({2131690469, 2131690468, 2131690478, 2131690475, 2131690480, 2131690479, 2131690481, 2131690482,
            2131690483, 2131690476, 2131690477, 2131690473})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.mine_sz:
                //点击设置
                gotoActivity(SetActivity.class);
                break;
            case R.id.mine_grzl_liner:
                //点击个人资料
                gotoActivity(PersonalDataActivity.class);
                break;
            case R.id.mine_dd:
                //我的订单
                gotoActivity(MyOrderActivity.class);
                break;
            case R.id.mine_wdqb:
                //点击我的钱包
                gotoActivity(MyWalletActivity.class);
                break;
            case R.id.mine_mdhy:
                //点击蜜蜂会员
                gotoActivity(MyMemberActivity.class);
                break;
            case R.id.mine_wsqd:
                //点击我是区代
                if (MyApp.getPersonalData().getMember_info().getIs_qd() == 0) {
                    showToast("对不起，您还不是区代");
                } else if (MyApp.getPersonalData().getMember_info().getIs_qd() == 1) {
                    gotoActivity(AmZoneGenerationActivity.class);
                }
                break;
            case R.id.mine_mysj:
                //点击蜜蜂商家
                if (MyApp.is_app_apply == 1){
                    gotoActivity(AmBusinessmanActivity.class);
                }else {
                    showToast("该功能暂未开放");
                }
                break;
            case R.id.mine_mdsc:
                //点击蜜蜂收藏
                gotoActivity(MyCollectionActivity.class);
                break;
            case R.id.mine_gwqzq:
                //点击购物券转圈
                gotoActivity(ShoppingBeanActivity.class);
                break;
            case R.id.mine_big_wheel:
                //点击大转轮
                gotoActivity(BigWheelActivity.class);
                break;
            case R.id.mine_ptjs:
                //点击 平台介绍
                gotoActivity(PlatformActivity.class);
                break;
        }

    }

    @Override
    public void getDataSuc(TabFragmentMineBean tabFragmentMineBean) {
        // When isRefresh() is false the list is not cleared, so the five new entries are appended
        // after the ones mdata already holds.
        if (isRefresh()) {
            mdata.clear();
        }
        // Stored first, so the header lines below and OnClick read the same saved object.
        MyApp.sacePersonalData(tabFragmentMineBean);

        GlideUtils.loadImg(getActivity(), MyApp.getPersonalData().getMember_info().getAvatar(), mine_icon);
        if (StringUtil.isNotEmpty(MyApp.getPersonalData().getMember_info().getNickname())) {
            mine_name.setText(MyApp.getPersonalData().getMember_info().getNickname());
        } else {
            mine_name.setText("未设置");
        }
        MyApp.set_paypwd = tabFragmentMineBean.getMember_info().getIs_pwd();
        MyApp.is_app_apply = tabFragmentMineBean.getMember_info().getIs_app_apply();
        MyApp.is_qd = tabFragmentMineBean.getMember_info().getIs_qd();

        mine_phone.setText(MyApp.getPersonalData().getMember_info().getMobile());

        // icon, name and order_info share index k, so order_info must hold at least five entries
        // or get throws IndexOutOfBoundsException. Each entry uses its own count getter, e.g.
        // index 1 reads getDfh_count from order_info.get(1).
        int[] icon = {R.mipmap.mine_pay, R.mipmap.mine_drop, R.mipmap.mine_cargo, R.mipmap.mine_appraise, R.mipmap.mine_refunds};
        String[] name = new String[]{"待付款", "待发货", "待收货", "待评价", "退款"};


        TabMineFBean tabMineFBean = new TabMineFBean(icon[0], MyApp.getPersonalData().getOrder_info().get(0).getDfk_count(), name[0]);
        mdata.add(tabMineFBean);
        TabMineFBean tabMineFBean1 = new TabMineFBean(icon[1], MyApp.getPersonalData().getOrder_info().get(1).getDfh_count(), name[1]);
        mdata.add(tabMineFBean1);
        TabMineFBean tabMineFBean2 = new TabMineFBean(icon[2], MyApp.getPersonalData().getOrder_info().get(2).getYfh_count(), name[2]);
        mdata.add(tabMineFBean2);
        TabMineFBean tabMineFBean3 = new TabMineFBean(icon[3], MyApp.getPersonalData().getOrder_info().get(3).getDpj_count(), name[3]);
        mdata.add(tabMineFBean3);
        TabMineFBean tabMineFBean4 = new TabMineFBean(icon[4], MyApp.getPersonalData().getOrder_info().get(4).getTkd_count(), name[4]);
        mdata.add(tabMineFBean4);

        commonAdapter = new BaseCommonAdapter<TabMineFBean>(mContext, R.layout.frg_tab_mine_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, TabMineFBean item, int position) {

                mHolder.setImageResource(R.id.mine_item_icon, item.getIcon());
                mHolder.setText(R.id.mine_item_name, item.getName());
                mHolder.setText(R.id.mine_item_number, item.getNumber() + "");
                LinearLayout mine_item_number_liner = mHolder.getView(R.id.mine_item_number_liner);
                // A count of 0 hides the badge, so only cells with pending orders show a number.
                if (item.getNumber() == 0) {
                    mine_item_number_liner.setVisibility(View.GONE);
                } else {
                    mine_item_number_liner.setVisibility(View.VISIBLE);
                }
            }
        };
        mine_gridview.setAdapter(commonAdapter);

        mine_gridview.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // Each grid position maps to a status string one higher, e.g. position 2 passes
                // "3" to MyOrderActivity; position 4 opens the refund screen without a bundle.
                switch (i) {
                    case 0:
                        bundle.putString("status", "1");
                        gotoActivity(MyOrderActivity.class, bundle);
                        break;
                    case 1:
                        bundle.putString("status", "2");
                        gotoActivity(MyOrderActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putString("status", "3");
                        gotoActivity(MyOrderActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putString("status", "4");
                        gotoActivity(MyOrderActivity.class, bundle);
                        break;
                    case 4:
                        gotoActivity(RefundAfterActivity.class);
                        break;
                }

            }
        });

        // Fills the newly built adapter, then tells the refresh layout that loading finished.
        commonAdapter.addAllData(mdata);
        successAfter(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each flag is reset before reloading so the next resume does not reload again. If both
        // flags are set, requestData runs twice; for example, personal_num 1 with order_status
        // "成功" sends two requests.
        if (MyApp.personal_num == 1) {
            MyApp.personal_num = 0;
            requestData();
        }
        if ("成功".equals(MyApp.order_status)){
            MyApp.order_status="";
            requestData();
        }
    }
}
