/*
 * Shows a paged, refreshable list of products for one category and lets the user change the sort
 * order. initView reads the category id from the launching intent, builds the row adapter and
 * opens ProductDetailsActivity when a row is tapped. requestData sends the page, page size,
 * category and current order_by to the presenter, which answers through item_listSuc or
 * showErrorMsg. OnClick sets order_by from the tapped sort tab and restarts the refresh, so the
 * next requestData uses the new order.
 */
package com.torvelio.mifengwangnew.ui.tabStore.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;

import java.util.HashMap;
import java.util.Map;

public class ProductListActivity extends BaseActivityRefresh<ProductListAPresenter, ListView> implements ProductListAConTract.View {
    @BindView(R.id.product_list_jgpx_up_img)
    ImageView product_list_jgpx_up_img;
    @BindView(R.id.product_list_jgpx_down_img)
    ImageView product_list_jgpx_down_img;
    @BindView(R.id.product_list_zhpx_text)
    TextView product_list_zhpx_text;
    @BindView(R.id.product_list_xlyx_text)
    TextView product_list_xlyx_text;
    @BindView(R.id.product_list_jgpx_text)
    TextView product_list_jgpx_text;
    /**
     * Holds every row loaded so far across pages. Row taps and both result callbacks read from it.
     */
    BaseCommonAdapter<ProductListABean.ListBean> commonAdapter;

    /**
     * cate_id comes from the intent. order_by stays null until a sort tab is tapped, after which
     * it is "", "sales", "price_asc" or "price_desc".
     */
    private String cate_id, order_by;

    @Override
    public int getLayoutId() {
        return R.layout.act_product_list;
    }

    @Override
    public ProductListAPresenter initPresenter() {
        return new ProductListAPresenter(this);
    }

    @Override
    public void initView() {
        // The launching intent must carry an extras bundle, and the "cate_id" string from it
        // scopes every request.
        cate_id = getIntent().getExtras().getString("cate_id");
        // The first tab is shown selected on open, while order_by is still null.
        product_list_zhpx_text.setSelected(true);
        commonAdapter = new BaseCommonAdapter<ProductListABean.ListBean>(this, R.layout.act_product_list_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, ProductListABean.ListBean item, int position) {
                GlideUtils.loadImg(ProductListActivity.this,item.getImg(), (ImageView) mHolder.getView(R.id.product_list_item_img));
                mHolder.setText(R.id.product_list_item_name,item.getTitle());
                mHolder.setText(R.id.product_list_item_cash_coupon,item.getPrice());
                mHolder.setText(R.id.product_list_item_coupon,item.getVouchers_price());
                // The old price gets a ¥ prefix and is struck through below. OR-ing the strike
                // flag into the existing flags keeps the paint's other flags, and doing it again
                // on a recycled row changes nothing.
                mHolder.setText(R.id.product_list_item_yprice,"¥"+item.getOldprice());
                TextView product_list_item_yprice = mHolder.getView(R.id.product_list_item_yprice);
                product_list_item_yprice.getPaint().setFlags(product_list_item_yprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mHolder.setText(R.id.product_list_item_share_prize,"分享奖可用积分"+item.getDistribution_rewards());
                mHolder.setText(R.id.product_list_item_sales,"月售"+item.getSales());
            }
        };
        mRefreshView.setAdapter(commonAdapter);
        mRefreshView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle=new Bundle();
                bundle.putInt("type",1);
                // The details screen receives type 1 and the id of the row at tapped position i in
                // the adapter's data.
                bundle.putString("id",commonAdapter.getAllData().get(i).getId());
                gotoActivity(ProductDetailsActivity.class,bundle);
            }
        });
    }
    @Override
    public void requestData() {
        // Every page request carries the current order_by, including null before any sort tap,
        // which a HashMap accepts as a value.
        Map<String,String>mMap=new HashMap<>();
        mMap.put("page",getPage());
        mMap.put("pagesize",getPageSize());
        mMap.put("cate_id",cate_id);
        mMap.put("order_by",order_by);
        getPresenter().item_list("30001",mMap);

    }
    /**
     * Chooses the direction of the next price-sort tap: false gives ascending, true gives
     * descending. The other two sort tabs reset it to false.
     */
    private boolean prices=false;
    @OnClick({R.id.title_bar_back, R.id.product_list_search_rel,R.id.product_list_zhpx_liner,R.id.product_list_xlyx_liner,R.id.product_list_jgpx_liner})
    public void OnClick(View v) {
        // Every tab and both price arrows are reset first, even for back and search taps, so after
        // a sort tap only the tapped tab is lit.
        product_list_zhpx_text.setSelected(false);
        product_list_xlyx_text.setSelected(false);
        product_list_jgpx_text.setSelected(false);
        product_list_jgpx_up_img.setBackgroundResource(R.mipmap.sx_up_jt_unselect);
        product_list_jgpx_down_img.setBackgroundResource(R.mipmap.sx_down_jt_unselect);
        switch (v.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.product_list_search_rel:
                gotoActivity(SearchProductActivity.class);
                break;
            case R.id.product_list_zhpx_liner:
                // The reset above has just cleared it, so isSelected() is false here and the tab
                // always ends up selected.
                product_list_zhpx_text.setSelected(product_list_zhpx_text.isSelected()?false:true);
                prices=false;
                order_by="";
                startRefresh();
                break;
            case R.id.product_list_xlyx_liner:
                product_list_xlyx_text.setSelected(product_list_xlyx_text.isSelected()?false:true);
                prices=false;
                order_by="sales";
                startRefresh();
                break;
            case R.id.product_list_jgpx_liner:
                // The first price tap sorts ascending, lights the up arrow and sets prices to
                // true. The second sorts descending with the down arrow and sets it back to false,
                // and the third is ascending again. A sales tap in between makes the next price
                // tap ascending.
                if(!prices){
                    product_list_jgpx_text.setSelected(product_list_jgpx_text.isSelected()?false:true);
                    product_list_jgpx_up_img.setBackgroundResource(R.mipmap.sx_up_jt_select);
                    prices=true;
                    order_by="price_asc";
                    startRefresh();
                }else {
                    product_list_jgpx_text.setSelected(product_list_jgpx_text.isSelected()?false:true);
                    product_list_jgpx_down_img.setBackgroundResource(R.mipmap.sx_down_jt_select);
                    prices=false;
                    order_by="price_desc";
                    startRefresh();
                }
                break;
        }
    }

    @Override
    public void item_listSuc(ProductListABean bean) {
        // On a refresh, such as after a sort change, the old rows are dropped. On a later page the
        // new rows are appended.
        if (isRefresh())
            commonAdapter.clearData();
        // A null list leaves the adapter unchanged, but the count is still reported.
        if(bean.getList()!=null)
        commonAdapter.addAllData(bean.getList());
        // Reports the total number of loaded rows, not the size of this page, to the base class.
        successAfter(commonAdapter.getCount());
    }

    @Override
    public void user_search(SearchProductBean bean) {

    }

    @Override
    public void search_del(UseBean useBean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The current row count goes to the base class's failure handling, matching the success
        // path.
        failureAfter(commonAdapter.getCount());
    }
}
