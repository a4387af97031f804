/*
 * Shows goods categories in a grid and routes taps: a category opens the product list with its id,
 * and the search bar opens search. requestData asks the presenter for categories, and the
 * presenter answers through getGoodItemCateSuc. That method refills the one adapter initView
 * created, and the item click reads from the same adapter, so its data is the state shared between
 * loading and clicking.
 */
package com.torvelio.mifengwangnew.ui.tabStore.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductListActivity;
import com.torvelio.mifengwangnew.ui.tabStore.activity.SearchProductActivity;
import com.torvelio.mifengwangnew.ui.tabStore.bean.TabStoreFBean;
import com.torvelio.mifengwangnew.ui.tabStore.mvp.TabStoreFConTract;
import com.torvelio.mifengwangnew.ui.tabStore.mvp.TabStoreFPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseFragment;

/**
 * Store tab: a search box and the goods categories; a category opens its product list.
 */
public class TabStoreFragment extends BaseFragment<TabStoreFPresenter> implements TabStoreFConTract.View {

    @BindView(R.id.store_cate_grid)
    GridView store_cate_grid;

    /**
     * Created in initView; getGoodItemCateSuc and the click listener both use it, so a result
     * arriving before initView has run would hit a null adapter.
     */
    BaseCommonAdapter<TabStoreFBean.CateBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frg_tab_store;
    }

    @Override
    public TabStoreFPresenter initPresenter() {
        return new TabStoreFPresenter(this);
    }

    @Override
    public void initView() {
        commonAdapter = new BaseCommonAdapter<TabStoreFBean.CateBean>(getActivity(), R.layout.frg_tab_store_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, TabStoreFBean.CateBean item, int position) {
                GlideUtils.loadImg(getActivity(), item.getImg(), (ImageView) mHolder.getView(R.id.store_cate_item_img));
                mHolder.setText(R.id.store_cate_item_name, item.getName());
            }
        };
        store_cate_grid.setAdapter(commonAdapter);
        store_cate_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The position indexes the same list the grid draws from, so tapping the third
                // cell sends the third category's id under the key cate_id.
                bundle.putString("cate_id", commonAdapter.getAllData().get(position).getId());
                gotoActivity(ProductListActivity.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        getPresenter().getGoodItemCate("30005");
    }

    @Override
    public void getGoodItemCateSuc(TabStoreFBean bean) {
        // Clearing first makes a repeated load replace the grid's contents instead of appending a
        // second copy of the categories.
        commonAdapter.clearData();
        commonAdapter.addAllData(bean.getCate());
    }

    @OnClick(R.id.store_search_rel)
    public void OnClick(View v) {
        gotoActivity(SearchProductActivity.class);
    }
}
