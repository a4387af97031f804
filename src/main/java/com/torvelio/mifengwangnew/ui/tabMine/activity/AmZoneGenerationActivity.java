/*
 * Shows the area-agent screen: a header with avatar, name and phone, and a grid of four tiles, all
 * built from one presenter response. requestData asks the presenter for the region data, and the
 * presenter answers through regionSuc or showErrorMsg. regionSuc rebuilds mdata and the adapter
 * from the response. Grid taps are dispatched by position, so the order in which regionSuc adds
 * tiles decides which screen each tile opens. A "sj_yu_e" string event reruns requestData, which
 * refreshes the whole screen.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AmBusinessmanGridBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AmZoneGenerationBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.AmZoneGenerationConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.AmZoneGenerationPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AmZoneGenerationActivity extends BaseActivity<AmZoneGenerationPresenter> implements AmZoneGenerationConTract.View{

    /**
     * Fills each grid cell from an item's two texts; regionSuc replaces its contents on every
     * response.
     */
    private BaseCommonAdapter<AmBusinessmanGridBean> commonAdapter;
    @BindView(R.id.zone_generation_grid)
    GridViewScroll zone_generation_grid;
    /**
     * Holds the tiles in grid order; the click handler reads index 0 from it, so it must be filled
     * in the same order as the adapter.
     */
    private List<AmBusinessmanGridBean> mdata;
    @BindView(R.id.zone_generation_icon)
    RoundImageView zone_generation_icon;
    @BindView(R.id.zone_generation_name)
    TextView zone_generation_name;
    @BindView(R.id.zone_generation_mobile)
    TextView zone_generation_mobile;
    /**
     * Copies of three response values, kept as strings from the latest regionSuc call.
     */
    String q_consume_redpacket, q_all_give_redpacket,generation_area_ba;
    /**
     * One Bundle is shared by all tile clicks, so keys put by earlier clicks are still present
     * later; for example, "type" is still set when the first tile is opened after the fourth was
     * tapped.
     */
    Bundle bundle=new Bundle();
    @Override
    public int getLayoutId() {
        return R.layout.act_am_zone_generation;
    }

    @Override
    public AmZoneGenerationPresenter initPresenter() {
        return new AmZoneGenerationPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("我是区代");
        mdata = new ArrayList<>();
        commonAdapter = new BaseCommonAdapter<AmBusinessmanGridBean>(mContext, R.layout.act_am_businessman_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, AmBusinessmanGridBean item, int position) {
                mHolder.setText(R.id.businessman_item_text1, item.getText1());
                mHolder.setText(R.id.businessman_item_text2, item.getText2());

            }
        };
        zone_generation_grid.setAdapter(commonAdapter);
        zone_generation_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is the tile's index in mdata, matching the order regionSuc adds the
                // tiles: 0 balance, 1 performance, 2 stores, 3 pending points; any other position
                // does nothing.
                switch (i) {
                    case 0:
                        // Passes the first tile's displayed value, the cash coupon amount, on to
                        // the balance screen.
                        bundle.putString("prices",mdata.get(0).getText2());
                        gotoActivity(GenerationAccountBalanceActivity.class,bundle);
                        break;
                    case 1:
                        gotoActivity(AreaGenerationWalletDetailsActivity.class);
                        break;
                    case 2:
                        gotoActivity(RegionalStoresActivity.class);
                        break;
                    case 3:
                        bundle.putInt("type",3);
                        gotoActivity(DhFortunellaVenosaActivity.class, bundle);
                        break;

                }
            }
        });
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<String, String>();
        // Sends an empty parameter map; the result comes back through regionSuc or showErrorMsg.
        getPresenter().region("10044", mMap);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void regionSuc(AmZoneGenerationBean amZoneGenerationBean) {
        // regionSuc runs again after every "sj_yu_e" reload, so the list and the grid are emptied
        // before the four tiles are rebuilt.
        mdata.clear();
        commonAdapter.clearData();
        // Stores the whole response on MyApp before the tiles are built, so other screens can read
        // the latest data.
        MyApp.setAmZoneGenerationBean(amZoneGenerationBean);
        AmBusinessmanGridBean amBusinessmanGridBean = new AmBusinessmanGridBean("1", "账户现金券", amZoneGenerationBean.getList().getQu_dai_jinguo());
        mdata.add(amBusinessmanGridBean);

        AmBusinessmanGridBean amBusinessmanGridBean1 = new AmBusinessmanGridBean("2", "区代业绩", amZoneGenerationBean.getList().getAchievement());
        mdata.add(amBusinessmanGridBean1);

        // Turns numeric values into text by concatenating an empty string.
        AmBusinessmanGridBean amBusinessmanGridBean2 = new AmBusinessmanGridBean("3", "区域店铺", amZoneGenerationBean.getList().getCount() + "");
        mdata.add(amBusinessmanGridBean2);

        AmBusinessmanGridBean amBusinessmanGridBean3 = new AmBusinessmanGridBean("5", "待赠积分", amZoneGenerationBean.getList().getQ_consume_redpacket() + "");
        mdata.add(amBusinessmanGridBean3);

        commonAdapter.addAllData(mdata);
        zone_generation_name.setText("名称: "+amZoneGenerationBean.getList().getNickname());
        // Shows a placeholder text instead when the mobile number is empty.
        if (StringUtil.isNotEmpty(amZoneGenerationBean.getList().getMobile())) {
            zone_generation_mobile.setText("手机号: "+amZoneGenerationBean.getList().getMobile() + "（区代）");
        } else {
            zone_generation_mobile.setText("手机号: 未获取（区代）");
        }

        GlideUtils.loadImg(this, amZoneGenerationBean.getList().getAvatar(), zone_generation_icon);
        q_consume_redpacket = amZoneGenerationBean.getList().getQ_consume_redpacket() + "";
        q_all_give_redpacket = amZoneGenerationBean.getList().getQ_all_give_redpacket();
        generation_area_ba=amZoneGenerationBean.getList().getGeneration_area_ba();
    }

    // Reloads the data when the balance changes elsewhere
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenBusMessage(String message) {
        // Ignores any other message.
        switch (message) {
            case "sj_yu_e":
                requestData();
                break;
        }
    }
}
