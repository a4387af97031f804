/*
 * Lists the items of the shopping-voucher area in a grid inside a pull-to-refresh scroll view and
 * shows the balance from the response in gold_num. requestData sends the current page and page
 * size through the presenter. gwd_item_list clears the grid on refresh, appends the returned items
 * and reports the new count. Tapping an item opens ShoppingBeanDetailsActivity with that item's
 * id, and the title bar's right text opens the exchange records.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShopDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShoppingBeanBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ShoppingBeanAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ShoppingBeanAPresenter;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.DefaultAddressBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodIndexBean;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.PullableScrollView;

import java.util.HashMap;
import java.util.Map;

/**
 * 购物券专区
 */
public class ShoppingBeanActivity extends BaseActivityRefresh<ShoppingBeanAPresenter, PullableScrollView> implements ShoppingBeanAConTract.View {


    @BindView(R.id.shopping_bean_list)
    GridViewScroll shopping_bean_list;
    /**
     * Backs the grid; its count is what successAfter and failureAfter receive.
     */
    private BaseCommonAdapter<ShoppingBeanBean.ListBean> commonAdapter;
    @BindView(R.id.gold_num)
    TextView gold_num;


    @Override
    public int getLayoutId() {
        return R.layout.act_shopping_bean;
    }

    @Override
    public ShoppingBeanAPresenter initPresenter() {
        return new ShoppingBeanAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("购物券专区");

        // The title bar's right text is made visible here and handled by OnClick.
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setText("我的兑换");

        commonAdapter = new BaseCommonAdapter<ShoppingBeanBean.ListBean>(this, R.layout.act_shopping_bean_item) {

            @Override
            protected void convert(BaseViewHolder mHolder, final ShoppingBeanBean.ListBean item, int position) {
                GlideUtils.loadImg(ShoppingBeanActivity.this, item.getImg(), (ImageView) mHolder.getView(R.id.shopping_bean_item_img));
                mHolder.setText(R.id.shopping_bean_item_name,item.getTitle());
                mHolder.setText(R.id.shopping_bean_item_gwd,item.getPrice());

            }
        };
        shopping_bean_list.setAdapter(commonAdapter);
        shopping_bean_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // Only the item's id is passed, under the key "id".
                bundle.putString("id",commonAdapter.getDataByPosition(i).getId());
                gotoActivity(ShoppingBeanDetailsActivity.class,bundle);
            }
        });
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        // Unlike the address list, this request is paged with values from the base class, and
        // gwd_item_list appends each later page.
        mMap.put("page", getPage());
        mMap.put("pagesize", getPageSize());
        getPresenter().gwd_item_list("30015", mMap);
    }


    @OnClick({R.id.title_bar_right_tv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_right_tv:
                gotoActivity(ShoppingBeanChangeActivity.class);
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(commonAdapter.getCount());
    }

    @Override
    public void gwd_item_list(ShoppingBeanBean beanBean) {
        if(isRefresh()){
            // A refresh starts over; any other load keeps the existing rows and appends below
            // them.
            commonAdapter.clearData();
        }
        // A null list adds nothing, but the balance and successAfter still run.
        if(beanBean.getList()!=null){
            commonAdapter.addAllData(beanBean.getList());
        }
        // The balance text is set on every response, whether refresh or a later page.
        gold_num.setText(beanBean.getShopping_bean());
        successAfter(commonAdapter.getCount());
    }

    /**
     * The contract's remaining callbacks are not used on this screen and do nothing.
     */
    @Override
    public void item_details(ShopDetailsBean bean) { }

    @Override
    public void GoodIndexSuc(GoodIndexBean bean) { }

    @Override
    public void get_default_address(DefaultAddressBean bean) { }
}
