/*
 * Runs the merchant search screen: it shows hot search terms and search history until a query is
 * sent, then swaps to a refreshable list of matching merchants. initView builds the three adapters
 * and the text watcher. A query started from the confirm button, a hot term or a history entry
 * puts the same page, page size, title and stored coordinates into a map and calls the presenter's
 * region_list. The view callbacks then fill the adapters: user_search refills both term lists,
 * region_listSuc replaces or appends results, and search_del reloads the terms. Clearing the
 * search box while results are visible switches back to the terms panel and reloads it.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.MerchantListFBean;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.MerchantListFConTract;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.MerchantListFPresenter;
import com.torvelio.mifengwangnew.ui.tabStore.bean.SearchProductBean;
import com.torvelio.mifengwangnew.ui.templateUse.bean.UseBean;
import com.torvelio.mifengwangnew.widget.RvUtil;
import com.torvelio.mifengwangnew.widget.StarBar;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.system.InputUtil;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Ties the inherited RecyclerView result list (mRefreshView, with pullEmptyTv and the paging
 * helpers of BaseActivityRefresh) to MerchantListFPresenter. Every state switch below makes
 * exactly one of mSmartRefreshLayout and search_merchant_scroll visible.
 */
public class SearchMerchantActivity extends BaseActivityRefresh<MerchantListFConTract.Preseneter, RecyclerView> implements MerchantListFConTract.View {
    @BindView(R.id.search_merchant_edit)
    EditText search_merchant_edit;
    @BindView(R.id.search_confirm_tv)
    TextView search_confirm_tv;
    //smartlayout
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    //nestedscroll
    @BindView(R.id.search_merchant_scroll)
    NestedScrollView search_merchant_scroll;//热搜 + 搜索记录布局
    @BindView(R.id.search_merchant_hot_recycler)
    RecyclerView search_merchant_hot_recycler;//热搜词布局
    @BindView(R.id.search_merchant_record_recycler)
    RecyclerView search_merchant_record_recycler;//搜索历史记录


    @Override
    public int getLayoutId() {
        return R.layout.act_search_merchant;
    }

    @Override
    public MerchantListFPresenter initPresenter() {
        return new MerchantListFPresenter(this);
    }

    @Override
    public void initView() {
        // Starts on the terms panel, and results stay hidden until a query is sent.
        search_merchant_scroll.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setVisibility(View.GONE);
        inSearchCommAdapter();//初始化搜索热词
        initEditListener();//初始化搜索框监听
        pullEmptyTv.setText("暂无店铺哦～");
        // Result rows show the score on both the star bar and a text label and add a metre suffix
        // to the distance, e.g. score "4.5" and distance 320 render as "4.5分" and "320m".
        commonAdapter = new CommonAdapter<MerchantListFBean.ListBean>(this, R.layout.frg_merchant_list_item) {
            @Override
            protected void convert(ViewHolder mHolder, MerchantListFBean.ListBean item, int position) {
                GlideUtils.loadImg(SearchMerchantActivity.this, item.getLogo(), (ImageView) mHolder.getView(R.id.merchant_list_item_img));
                mHolder.setText(R.id.merchant_list_item_name, item.getTitle());
                StarBar merchant_list_item_star = mHolder.getView(R.id.merchant_list_item_star);
                // The score arrives as a string and is parsed to a float for the star bar.
                merchant_list_item_star.setStarMark(Float.parseFloat(item.getScore()));
                mHolder.setText(R.id.merchant_list_item_score, item.getScore() + "分");
                mHolder.setText(R.id.merchant_list_item_content, item.getBrief());
                mHolder.setText(R.id.merchant_list_item_distance, item.getDistance() + "m");
            }
        };
        mRefreshView.setAdapter(commonAdapter);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // The row position indexes the adapter's current data, so the detail screen gets
                // the id of the merchant shown in that row.
                bundle.putString("id", commonAdapter.getAllData().get(position).getId());
                gotoActivity(MerchantDetailsActivity.class, bundle);
            }
        });
        RvUtil.solveNestQuestion(mRefreshView);
    }

    //搜索框文字变化监听
    public void initEditListener() {
        search_merchant_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // This is true only when the box has at least one character. Typing "a" enables
                // and makes the confirm button clickable, and deleting it disables the button
                // again.
                boolean empty =   editable.length() > 0 ;
                search_confirm_tv.setEnabled(empty);
                search_confirm_tv.setClickable(empty);

                //将搜索成功页面的刷新布局隐藏 , 显示热门布局
                if(mSmartRefreshLayout.getVisibility()== View.VISIBLE&&editable.length()==0) {
                    mSmartRefreshLayout.setVisibility(View.GONE);
                    search_merchant_scroll.setVisibility(View.VISIBLE);
                    requestData();
                }
            }
        });
    }


    /**
     * Adapters for the hot-term strip and the history list. Both are created in
     * inSearchCommAdapter and refilled together in user_search.
     */
    CommonAdapter<SearchProductBean.HotSearchBean> hotCommonAdapter;
    CommonAdapter<SearchProductBean.HistorySearchBean> recordCommonAdapter;

    private void inSearchCommAdapter() {

        hotCommonAdapter = new CommonAdapter<SearchProductBean.HotSearchBean>(this, R.layout.act_search_hot) {
            @Override
            protected void convert(ViewHolder mHolder, SearchProductBean.HotSearchBean item, int position) {
                mHolder.setText(R.id.search_hot_text, item.getTitle());
            }
        };
        // Hot terms scroll horizontally, and the history below is a vertical list.
        search_merchant_hot_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        search_merchant_hot_recycler.setAdapter(hotCommonAdapter);
        hotCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                //点击 热词 切换到搜索刷新页面
                search_merchant_edit.setText(hotCommonAdapter.getAllData().get(position).getTitle());
                // Puts the cursor after the copied term. setText fires the watcher, which only
                // enables the confirm button here because the text is not empty.
                search_merchant_edit.setSelection(hotCommonAdapter.getAllData().get(position).getTitle().length());

                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                search_merchant_scroll.setVisibility(View.GONE);
                // Builds the same query map as the confirm button, with the title read back from
                // the box just filled. Coordinates come from SPUtil and default to empty strings
                // when none are stored.
                Map<String, String> map = new HashMap<>();
                map.put("page", getPage());
                map.put("pagesize", getPageSize());
                map.put("title", search_merchant_edit.getText().toString());
                map.put("longitude", String.valueOf(SPUtil.get(mContext, MyApp.LATLNG_LONGITUDE, "")));
                map.put("latitude", String.valueOf(SPUtil.get(mContext, MyApp.LATLNG_LATITUDE, "")));
                getPresenter().region_list("20009",map);
            }
        });
        RvUtil.solveNestQuestion(search_merchant_hot_recycler);

        recordCommonAdapter = new CommonAdapter<SearchProductBean.HistorySearchBean>(this, R.layout.act_search_record) {
            @Override
            protected void convert(ViewHolder mHolder, SearchProductBean.HistorySearchBean item, int position) {
                mHolder.setText(R.id.search_record_text, item.getTitle());
            }
        };
        search_merchant_record_recycler.setLayoutManager(new LinearLayoutManager(this));
        search_merchant_record_recycler.setAdapter(recordCommonAdapter);
        recordCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                //点击历史记录词 切换到搜索刷新页面
                search_merchant_edit.setText(recordCommonAdapter.getAllData().get(position).getTitle());
                // Follows the same flow as a hot-term tap, but reads the tapped history entry.
                search_merchant_edit.setSelection(recordCommonAdapter.getAllData().get(position).getTitle().length());

                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                search_merchant_scroll.setVisibility(View.GONE);

                Map<String, String> map = new HashMap<>();
                map.put("page", getPage());
                map.put("pagesize", getPageSize());
                map.put("title", search_merchant_edit.getText().toString());
                map.put("longitude", String.valueOf(SPUtil.get(mContext, MyApp.LATLNG_LONGITUDE, "")));
                map.put("latitude", String.valueOf(SPUtil.get(mContext, MyApp.LATLNG_LATITUDE, "")));
                getPresenter().region_list("20009",map);
            }
        });
        RvUtil.solveNestQuestion(search_merchant_record_recycler);
    }


    //热词请求参数
    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("object", "merchant");
        getPresenter().user_search("30034", mMap);
    }

    /**
     * Result list adapter, attached to mRefreshView in initView.
     */
    CommonAdapter<MerchantListFBean.ListBean> commonAdapter;

    //搜索成功回调
    @Override
    public void region_listSuc(MerchantListFBean bean) {
        // A refresh replaces the list, while a later page appends to it, and a null list adds
        // nothing. successAfter gets the total row count, e.g. 10 kept rows plus a page of 10
        // gives 20.
        if (isRefresh())
            commonAdapter.clearData();
        if (bean.getList() != null)
            commonAdapter.addAllData(bean.getList());
        successAfter(commonAdapter.getItemCount());
    }

    //热词回调
    @Override
    public void user_search(SearchProductBean bean) {
        // Both lists are replaced rather than appended, so repeated reloads never duplicate terms.
        hotCommonAdapter.clearData();
        hotCommonAdapter.addAllData(bean.getHot_search());

        recordCommonAdapter.clearData();
        recordCommonAdapter.addAllData(bean.getHistory_search());
    }

    //删除搜索回调
    @Override
    public void search_del(UseBean useBean) {
        // Reloads the terms after a delete so the cleared history disappears from the screen.
        requestData();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // failureAfter receives the number of rows still shown, the same count that successAfter
        // gets.
        failureAfter(commonAdapter.getItemCount());
    }

    /**
     * Single handler for the back, confirm and clear-history views wired up in the view binding.
     */
    @OnClick({R.id.search_back_ibtn, R.id.search_confirm_tv, R.id.search_merchant_delete})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.search_back_ibtn: {
                // Leaves the screen and hides the soft keyboard.
                finish();
                InputUtil.hideKeyboard(view);
            }
            break;
            case R.id.search_confirm_tv: {
                // Checks for an empty query here even though the watcher already disables the
                // button for empty text.
                if (!StringUtil.isEmpty(search_merchant_edit.getText().toString())) {
                    InputUtil.hideKeyboard(view);

                    mSmartRefreshLayout.setVisibility(View.VISIBLE);
                    search_merchant_scroll.setVisibility(View.GONE);

                    Map<String, String> map = new HashMap<>();
                    // Page and page size come from the refresh base class, so the query carries
                    // its current paging state.
                    map.put("page", getPage());
                    map.put("pagesize", getPageSize());
                    map.put("title", search_merchant_edit.getText().toString());
                    map.put("longitude", String.valueOf(SPUtil.get(mContext, MyApp.LATLNG_LONGITUDE, "")));
                    map.put("latitude", String.valueOf(SPUtil.get(mContext, MyApp.LATLNG_LATITUDE, "")));
                    getPresenter().region_list("20009",map);

                }
            }
            break;
            case R.id.search_merchant_delete: {
                // Clearing history asks for confirmation first. Only onConfirm sends the delete,
                // and both choices dismiss the dialog.
                final PromptDialog dialog = new PromptDialog(this, "确定清空搜索记录吗?");
                dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // Uses the same scope key as requestData, so only merchant search history
                        // is targeted, and search_del then reloads the lists.
                        Map<String, String> mMap = new HashMap<>();
                        mMap.put("object", "merchant");
                        getPresenter().search_del("30035", mMap);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
            break;
        }
    }
}
