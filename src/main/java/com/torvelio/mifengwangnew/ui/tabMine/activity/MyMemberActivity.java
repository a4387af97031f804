/*
 * Shows the member's avatar, name and phone above a four-cell grid of member totals. requestData
 * sends an empty parameter map; getMyMemberSuc builds the four grid entries in a fixed order and
 * fills in the header. Grid taps choose a detail screen by position, so the order of entries in
 * getMyMemberSuc, the position check in convert and the switch in the click handler must all stay
 * in step.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AmBusinessmanGridBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyMemberABean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.MyMemberAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.MyMemberAPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMemberActivity extends BaseActivity<MyMemberAPresenter> implements MyMemberAConTract.View {


    @BindView(R.id.member_icon)
    RoundImageView member_icon;
    @BindView(R.id.member_name)
    TextView member_name;
    @BindView(R.id.member_mobile)
    TextView member_mobile;
    @BindView(R.id.member_grid)
    GridViewScroll member_grid;

    /**
     * Mirrors the grid entries; the click handler reads cell 0 from it, so index 0 must stay the
     * share-reward total.
     */
    List<AmBusinessmanGridBean> mdata;
    BaseCommonAdapter<AmBusinessmanGridBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_member;
    }

    @Override
    public MyMemberAPresenter initPresenter() {
        return new MyMemberAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("我的会员");
        mdata = new ArrayList<>();
        // Each cell shows a label and a value taken from its AmBusinessmanGridBean.
        commonAdapter = new BaseCommonAdapter<AmBusinessmanGridBean>(this, R.layout.act_am_businessman_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, final AmBusinessmanGridBean item, final int position) {
                mHolder.setText(R.id.businessman_item_text1, item.getText1());
                mHolder.setText(R.id.businessman_item_text2, item.getText2());
                final TextView businessman_item_text2 = mHolder.getView(R.id.businessman_item_text2);
                // Cell 3 (recommended members) has no value, so its second text is hidden.
                // INVISIBLE keeps the space so the cells stay aligned.
                if (position == 3) {
                    businessman_item_text2.setVisibility(View.INVISIBLE);
                } else {
                    businessman_item_text2.setVisibility(View.VISIBLE);
                }
            }
        };
        member_grid.setAdapter(commonAdapter);
        member_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions 0 to 3 open screens in the same order that getMyMemberSuc adds the
                // entries.
                switch (i) {
                    case 0://分享奖累计
                        Bundle bundle = new Bundle();
                        // The already formatted total text is passed on as "bare".
                        bundle.putString("bare", mdata.get(0).getText2());
                        gotoActivity(AccumulatedPrizeActivity.class, bundle);
                        break;
                    case 1://商家会员
                        gotoActivity(MerchantsMemberActivity.class);
                        break;
                    case 2://消费会员
                        gotoActivity(ConsumptionMemberActivity.class);
                        break;
                    case 3://推荐会员
                        gotoActivity(RecommendedMembersActivity.class);
                        break;

                }
            }
        });

    }

    @Override
    public void requestData() {
        // The request carries no parameters.
        Map<String, String> mMap = new HashMap<>();
        getPresenter().getMyMember("10041", mMap);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getMyMemberSuc(MyMemberABean myMemberABean) {

        // The empty-string prefix turns each total into text for the grid; the recommended-members
        // cell gets an empty value.
        AmBusinessmanGridBean amBusinessmanGridBean = new AmBusinessmanGridBean("1", "分享奖累计", "" + myMemberABean.getList().getBare());
        mdata.add(amBusinessmanGridBean);
        AmBusinessmanGridBean amBusinessmanGridBean1 = new AmBusinessmanGridBean("2", "商家会员", "" + myMemberABean.getList().getMerchants_member());
        mdata.add(amBusinessmanGridBean1);
        AmBusinessmanGridBean amBusinessmanGridBean2 = new AmBusinessmanGridBean("3", "消费会员", "" + myMemberABean.getList().getConsumer_member());
        mdata.add(amBusinessmanGridBean2);
        AmBusinessmanGridBean amBusinessmanGridBean3 = new AmBusinessmanGridBean("4", "推荐会员", "");
        mdata.add(amBusinessmanGridBean3);
        // The grid receives the entries in the order they were added, which matches the click
        // positions.
        commonAdapter.addAllData(mdata);

        member_name.setText("名称: " + myMemberABean.getList().getNickname());

        // A null or empty phone number shows the "未设置" placeholder instead.
        if (StringUtil.isNotEmpty(myMemberABean.getList().getMobile())) {
            member_mobile.setText("手机号: " + myMemberABean.getList().getMobile());
        } else {
            member_mobile.setText("手机号: 未设置");
        }
        // The avatar URL is loaded through GlideUtils into the round image view.
        GlideUtils.loadImg(this, myMemberABean.getList().getAvatar(), member_icon);
    }

}
