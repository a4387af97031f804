/*
 * Runs a product search screen with two modes. One is a scroll panel of hot and history search
 * terms, which the presenter's user_search call loads. The other is a refreshable product list,
 * filled from item_list results. Tapping a term, or confirming non-empty text, puts the term in
 * the edit box, swaps the panel for the list and requests results by page, pagesize and title.
 * Clearing the box while the list shows swaps back and reloads the terms. The presenter answers
 * through item_listSuc, user_search, search_del or showErrorMsg.
 */
package com.torvelio.mifengwangnew.ui.tabStore.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ProductListABean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.SearchProductBean;
import com.torvelio.mifengwangnew.ui.tabStore.mvp.ProductListAConTract;
import com.torvelio.mifengwangnew.ui.tabStore.mvp.ProductListAPresenter;
import com.torvelio.mifengwangnew.ui.templateUse.bean.UseBean;
import com.torvelio.mifengwangnew.widget.RvUtil;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.system.InputUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * mRefreshView (a ListView here), getPage, getPageSize, isRefresh, successAfter and failureAfter
 * are not declared in this class and are used as inherited members.
 */
public class SearchProductActivity extends BaseActivityRefresh<ProductListAPresenter, ListView>
        implements ProductListAConTract.View {

    @BindView(R.id.search_product_edit)
    EditText search_product_edit;
    @BindView(R.id.search_confirm_tv)
    TextView search_confirm_tv;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.search_product_scroll)
    NestedScrollView search_product_scroll;
    @BindView(R.id.search_product_hot_recycler)
    RecyclerView search_product_hot_recycler;
    @BindView(R.id.search_product_record_recycler)
    RecyclerView search_product_record_recycler;
    /**
     * Hot terms are shown in a horizontal row and history terms in a vertical list. Each adapter's
     * clicks read the term back from its own data by position.
     */
    CommonAdapter<SearchProductBean.HotSearchBean> hotCommonAdapter;
    CommonAdapter<SearchProductBean.HistorySearchBean> recordCommonAdapter;
    /**
     * Holds the accumulated search results shown in mRefreshView; pages are appended here unless
     * the request is a refresh.
     */
    BaseCommonAdapter<ProductListABean.ListBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_search_product;
    }

    @Override
    public ProductListAPresenter initPresenter() {
        return new ProductListAPresenter(this);
    }

    @Override
    public void initView() {
        // The screen opens in term mode, and the result list stays hidden until a search is
        // issued.
        search_product_scroll.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setVisibility(View.GONE);
        inSearchCommAdapter();
        initEditListener();
        commonAdapter = new BaseCommonAdapter<ProductListABean.ListBean>(this,
                R.layout.act_product_list_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, ProductListABean.ListBean item, int position) {
                GlideUtils.loadImg(SearchProductActivity.this, item.getImg(), (ImageView) mHolder.getView(R.id.product_list_item_img));
                mHolder.setText(R.id.product_list_item_name, item.getTitle());
                mHolder.setText(R.id.product_list_item_cash_coupon, item.getPrice());
                mHolder.setText(R.id.product_list_item_coupon, item.getVouchers_price());
                // Only the old price gets the yuan sign prefix; price and voucher price are shown
                // exactly as the bean returns them.
                mHolder.setText(R.id.product_list_item_yprice, "¥" + item.getOldprice());
                TextView product_list_item_yprice = mHolder.getView(R.id.product_list_item_yprice);
                // Strikes through the original price. The flag is added to the paint's existing
                // flag set, which is otherwise kept.
                product_list_item_yprice.getPaint().setFlags(product_list_item_yprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mHolder.setText(R.id.product_list_item_share_prize, "分享奖可用积分" + item.getDistribution_rewards());
                mHolder.setText(R.id.product_list_item_sales, "月售" + item.getSales());
            }
        };
        mRefreshView.setAdapter(commonAdapter);
        // The click position is used directly as an index into the adapter's data, and the product
        // id is passed to the details screen with type 1.
        mRefreshView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("id", commonAdapter.getAllData().get(position).getId());
                gotoActivity(ProductDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Keeps the confirm button in step with the edit box and handles the return from list mode to
     * term mode.
     */
    public void initEditListener() {
        search_product_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With text of length 0 the confirm button is disabled and unclickable; any
                // character enables it again.
                search_confirm_tv.setEnabled(editable.length() > 0);
                search_confirm_tv.setClickable(editable.length() > 0);
                // This only acts when the list is showing and the box has just become empty.
                // Typing or setting a term while in term mode changes nothing here.
                if (mSmartRefreshLayout.getVisibility() == View.VISIBLE && editable.length() == 0) {
                    mSmartRefreshLayout.setVisibility(View.GONE);
                    search_product_scroll.setVisibility(View.VISIBLE);
                    requestData();
                }
            }
        });
    }

    /**
     * Builds both term adapters. A tap on either one runs the same search as the confirm button,
     * using the tapped term.
     */
    private void inSearchCommAdapter() {
        hotCommonAdapter = new CommonAdapter<SearchProductBean.HotSearchBean>(this,
                R.layout.act_search_hot) {
            @Override
            protected void convert(ViewHolder mHolder, SearchProductBean.HotSearchBean item, int position) {
                mHolder.setText(R.id.search_hot_text, item.getTitle());
            }
        };
        search_product_hot_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        search_product_hot_recycler.setAdapter(hotCommonAdapter);
        hotCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Setting the text fires afterTextChanged, but the text is non-empty, so the mode
                // is not reverted. The selection then moves the cursor to the end of the term.
                search_product_edit.setText(hotCommonAdapter.getAllData().get(position).getTitle());
                search_product_edit.setSelection(hotCommonAdapter.getAllData().get(position).getTitle().length());
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                search_product_scroll.setVisibility(View.GONE);
                // This request is built the same way in all three search paths: current page, page
                // size and the edit box text as title.
                Map<String, String> mMap = new HashMap<>();
                mMap.put("page", getPage());
                mMap.put("pagesize", getPageSize());
                mMap.put("title", search_product_edit.getText().toString());
                getPresenter().item_list("30001", mMap);
            }
        });
        RvUtil.solveNestQuestion(search_product_hot_recycler);

        recordCommonAdapter = new CommonAdapter<SearchProductBean.HistorySearchBean>(this,
                R.layout.act_search_record) {
            @Override
            protected void convert(ViewHolder mHolder, SearchProductBean.HistorySearchBean item, int position) {
                mHolder.setText(R.id.search_record_text, item.getTitle());
            }
        };
        search_product_record_recycler.setLayoutManager(new LinearLayoutManager(this));
        search_product_record_recycler.setAdapter(recordCommonAdapter);
        recordCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                search_product_edit.setText(recordCommonAdapter.getAllData().get(position).getTitle());
                search_product_edit.setSelection(recordCommonAdapter.getAllData().get(position).getTitle().length());
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                search_product_scroll.setVisibility(View.GONE);
                Map<String, String> mMap = new HashMap<>();
                mMap.put("page", getPage());
                mMap.put("pagesize", getPageSize());
                mMap.put("title", search_product_edit.getText().toString());
                getPresenter().item_list("30001", mMap);
            }
        });
        RvUtil.solveNestQuestion(search_product_record_recycler);
    }

    /**
     * Loads hot and history terms with an empty parameter map. It is called again after the box is
     * cleared in list mode and after history is deleted.
     */
    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        getPresenter().user_search("30034", mMap);
    }

    /**
     * On a refresh, old rows are dropped before the new page is added; otherwise the page is
     * appended. For example, 20 rows plus a second page of 20 pass 40 to successAfter. A null list
     * adds nothing, but successAfter still runs with the current count.
     */
    @Override
    public void item_listSuc(ProductListABean bean) {
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        if (bean.getList() != null) {
            commonAdapter.addAllData(bean.getList());
        }
        successAfter(commonAdapter.getCount());
    }

    /**
     * Replaces both term lists entirely rather than merging them with the existing entries.
     */
    @Override
    public void user_search(SearchProductBean bean) {
        hotCommonAdapter.clearData();
        hotCommonAdapter.addAllData(bean.getHot_search());
        recordCommonAdapter.clearData();
        recordCommonAdapter.addAllData(bean.getHistory_search());
    }

    @Override
    public void search_del(UseBean useBean) {
        requestData();
    }

    /**
     * Any presenter error ends up here, including failed term loads, and reports the current
     * result count to failureAfter.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(commonAdapter.getCount());
    }

    @OnClick({R.id.search_back_ibtn, R.id.search_confirm_tv, R.id.search_product_delete})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.search_back_ibtn:
                // The keyboard is hidden after finish is requested, using the clicked view.
                finish();
                InputUtil.hideKeyboard(v);
                break;
            case R.id.search_confirm_tv:
                // The search is skipped when StringUtil reports the text as empty, even though the
                // button is normally disabled at length 0.
                if (!StringUtil.isEmpty(search_product_edit.getText().toString())) {
                    InputUtil.hideKeyboard(v);
                    mSmartRefreshLayout.setVisibility(View.VISIBLE);
                    search_product_scroll.setVisibility(View.GONE);
                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("page", getPage());
                    mMap.put("pagesize", getPageSize());
                    mMap.put("title", search_product_edit.getText().toString());
                    getPresenter().item_list("30001", mMap);
                }
                break;
            case R.id.search_product_delete:
                // The dialog is referenced inside its own listener to dismiss itself on either
                // choice.
                PromptDialog dialog = new PromptDialog(this, "确定清空搜索记录吗?");
                dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        Map<String, String> mMap = new HashMap<>();
                        // The dialog closes as soon as the delete request is sent. The term lists
                        // reload only when the search_del callback arrives.
                        getPresenter().search_del("30035", mMap);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }
}
