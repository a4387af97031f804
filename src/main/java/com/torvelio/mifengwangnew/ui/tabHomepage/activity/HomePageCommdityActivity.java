/*
 * Shows a paged product list for one of four home-page sections, chosen by the "name" extra.
 * initView maps the name to an item_type code and a header image. requestData then sends item_type
 * with page and pagesize under code 30022. Replies refill or extend the adapter, and tapping a row
 * opens ProductDetailsActivity with type 1 and the product id.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.HomePageCommdityABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.HomePageCommdityAConTract;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.HomePageCommdityAPresenter;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductDetailsActivity;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.widgets.ListViewScroll;

import java.util.HashMap;
import java.util.Map;

public class HomePageCommdityActivity extends BaseActivityRefresh<HomePageCommdityAPresenter, ListViewScroll> implements HomePageCommdityAConTract.View {
    @BindView(R.id.homepage_commodity_bg)
    ImageView homepage_commodity_bg;
    @Override
    public int getLayoutId() {
        return R.layout.act_homepage_commdity;
    }

    @Override
    public HomePageCommdityAPresenter initPresenter() {
        return new HomePageCommdityAPresenter(this);
    }

    String name;
    /**
     * Section code sent as itemtype, "1" to "4" for the four matched names. It stays null when the
     * extras are missing or the name matches no case.
     */
    private String item_type;
    BaseCommonAdapter<HomePageCommdityABean.ListBean> commonAdapter;

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, the title, header image and item_type all stay unset.
        if (bundle != null){
            name = bundle.getString("name");
            setTitleBar(name);
            // For example, "热卖专区" gives item_type "2" and the hot-zone background.
            switch (name) {
                case "新品推荐":
                    item_type = "1";
                    homepage_commodity_bg.setImageResource(R.mipmap.bg_new_products);
                    break;
                case "热卖专区":
                    item_type = "2";
                    homepage_commodity_bg.setImageResource(R.mipmap.bg_hot_zone);
                    break;
                case "必买精品":
                    item_type = "3";
                    homepage_commodity_bg.setImageResource(R.mipmap.bg_buy_products);
                    break;
                case "9.9特卖":
                    item_type = "4";
                    homepage_commodity_bg.setImageResource(R.mipmap.bg_special_sale);
                    break;
            }
        }
        commonAdapter = new BaseCommonAdapter<HomePageCommdityABean.ListBean>(this,R.layout.act_homepage_commdity_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, HomePageCommdityABean.ListBean item, int position) {
                GlideUtils.loadImg(HomePageCommdityActivity.this, item.getImg(), (ImageView) mHolder.getView(R.id.homepage_commdity_item_img));
                mHolder.setText(R.id.homepage_commdity_item_name, item.getTitle());
                // The current price fills the cash-coupon slot, and the old price below is struck
                // through.
                mHolder.setText(R.id.homepage_commdity_item_cash_coupon, item.getPrice());
                mHolder.setText(R.id.homepage_commdity_item_coupon, item.getVouchers_price());
                mHolder.setText(R.id.homepage_commdity_item_yprice, "¥" + item.getOldprice());
                TextView homepage_list_item_yprice = mHolder.getView(R.id.homepage_commdity_item_yprice);
                homepage_list_item_yprice.getPaint().setFlags(homepage_list_item_yprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                // Reward and sales values are shown behind fixed text labels.
                mHolder.setText(R.id.homepage_commdity_item_share_prize, "分享奖可用积分"+item.getDistribution_rewards());
                mHolder.setText(R.id.homepage_commdity_item_sales, "月售"+item.getSales());
            }
        };
        mRefreshView.setAdapter(commonAdapter);
        mRefreshView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                // Only id is passed here, unlike the group-buy list, which sends did as well with
                // type 2.
                bundle.putString("id",commonAdapter.getAllData().get(position).getId());
                gotoActivity(ProductDetailsActivity.class,bundle);
            }
        });
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        // item_type is sent as it stands, so it is null if no section matched.
        mMap.put("itemtype",item_type);
        mMap.put("page",getPage());
        mMap.put("pagesize",getPageSize());
        getPresenter().ten_item_list("30022",mMap);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(commonAdapter.getCount());
    }

    @Override
    public void ten_item_list(HomePageCommdityABean bean) {
        // A refresh clears the old rows before the new page is added.
        if (isRefresh()){
            commonAdapter.clearData();
        }
        // A null list adds nothing, but successAfter still gets the current count.
        if (bean.getList()!=null){
            commonAdapter.addAllData(bean.getList());
        }
        successAfter(commonAdapter.getCount());
    }
}
