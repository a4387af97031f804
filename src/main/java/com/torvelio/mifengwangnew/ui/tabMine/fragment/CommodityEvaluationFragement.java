/*
 * Shows a product's reviews in a list filtered by rating, with a grid of thumbnails for each
 * review. newInstance stores the product id in the arguments, and initView reads it back, wires
 * the rating radio group and builds the row adapter. requestData sends the id, the current rating
 * filter and the paging values to the presenter. Results come back through GoodIndexSuc, which
 * updates the per-rating counts on the buttons and fills the list, or through showErrorMsg. The
 * type field is the state shared between the radio listener and requestData.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShopDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShoppingBeanBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ShoppingBeanAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ShoppingBeanAPresenter;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.DefaultAddressBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodIndexBean;
import com.torvelio.mifengwangnew.widget.PhotoViewpageActiviy;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.ListViewScroll;
import com.yang.base.widgets.PullableScrollView;
import com.yang.base.widgets.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**商品评价
 *
 */

public class CommodityEvaluationFragement extends BaseFragmentRefresh<ShoppingBeanAPresenter,PullableScrollView> implements ShoppingBeanAConTract.View{

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mlistview)
    ListViewScroll mlistview;
    @BindView(R.id.merchant_group)
    RadioGroup merchant_group;
    @BindView(R.id.merchant_qb)
    RadioButton merchant_qb;
    @BindView(R.id.merchant_hp)
    RadioButton merchant_hp;
    @BindView(R.id.merchant_zp)
    RadioButton merchant_zp;
    @BindView(R.id.merchant_cp)
    RadioButton merchant_cp;
    /**
     * Starts at "1", so the first request is unfiltered. The radio listener below is the only code
     * that changes it.
     */
    private String type ="1";//1全部   2好评   3中评  4差评
    private String path = "";
    /**
     * Row adapter for mlistview. Its count is what successAfter and failureAfter receive.
     */
    BaseCommonAdapter<GoodIndexBean.ListBean>commonAdapter;
    private String id;


    /**
     * Create the fragment only through this method, because initView reads the product id back
     * from the "data" argument. A fragment built without arguments gets null from getArguments(),
     * and initView would throw.
     */
    public static CommodityEvaluationFragement newInstance(String msg) {
        Bundle args = new Bundle();
        args.putString("data",msg);
        CommodityEvaluationFragement fragment = new CommodityEvaluationFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.commodity_evaluation_item;
    }

    @Override
    public ShoppingBeanAPresenter initPresenter() {
        return new ShoppingBeanAPresenter(this);
    }

    @Override
    public void initView() {
        // Pull-down refresh is turned off, so reloading from the first page is driven from the
        // rating buttons instead.
        mSmartRefreshLayout.setEnableRefresh(false);
           id = getArguments().getString("data");
        // Each button writes its rating code into type before calling startRefresh(), so any
        // request built afterwards carries the new filter as degrees. A checked id outside the
        // four buttons matches no case and changes nothing.
        merchant_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.merchant_qb://全部
                        type="1";
                        startRefresh();
                        break;
                    case R.id.merchant_hp://好评
                        type="2";
                        startRefresh();
                        break;
                    case R.id.merchant_zp://中评
                        type="3";
                        startRefresh();
                        break;
                    case R.id.merchant_cp://差评
                        type="4";
                        startRefresh();
                        break;
                }
            }
        });

        commonAdapter = new BaseCommonAdapter<GoodIndexBean.ListBean>(getActivity(),R.layout.commodity_list_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, final GoodIndexBean.ListBean item, int position) {
                GlideUtils.loadImg(getActivity(),item.getAvatar(),(RoundImageView) mHolder.getView(R.id.commodity_item_head));
                mHolder.setText(R.id.commodity_item_name,item.getNickname());
                mHolder.setText(R.id.commodity_item_content,item.getMemos());
                // add_time is a timestamp turned into a year-month-day string for display.
                String time = DateUtil.timeStamp2Date(item.getAdd_time(),"yyyy-MM-dd");
                mHolder.setText(R.id.commodity_item_time,time);
                //图片
                final ArrayList<String> mmlists = new ArrayList<>();//装图片集合
                String img=item.getImg();
                // img holds comma-separated image URLs. For example, "a.jpg,b.jpg" yields two
                // entries and the grid shows two thumbnails. When StringUtil.isNotEmpty rejects
                // img, the list stays empty and the grid shows nothing.
                if (StringUtil.isNotEmpty(img)){//判断是或否为空
                    String pics= img.replace("","");
                    if (StringUtil.isNotEmpty(pics)){
                        String[]picss=pics.split(",");
                        for (int j=0;j<picss.length;j++){
                            mmlists.add(picss[j].replace("",""));
                        }
                    }
                }

                GridViewScroll commodity_item_grid = mHolder.getView(R.id.commodity_item_grid);
                // A fresh thumbnail adapter is created and set each time a row is bound, so the
                // grid always shows the images of the review being bound.
                BaseCommonAdapter<String>commonAdapters = new BaseCommonAdapter<String>(getActivity(),R.layout.frg_merchant_spdt_gridview_item) {
                    @Override
                    protected void convert(BaseViewHolder mHolder, String item2, int position) {
                        GlideUtils.loadImg(getActivity(),item2,(ImageView) mHolder.getView(R.id.gridview_item_img));
                    }
                };
                commodity_item_grid.setAdapter(commonAdapters);
                commonAdapters.addAllData(mmlists);
                // mmlists is final so the click handler can pass that row's URL list to the
                // viewer, together with the tapped index i, under "TouchImageList" and
                // "TouchImagePosition".
                commodity_item_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Bundle mBundle = new Bundle();
                        mBundle.putStringArrayList("TouchImageList",mmlists);
                        mBundle.putInt("TouchImagePosition",i);
                        Intent intent = new Intent(mContext, PhotoViewpageActiviy.class);
                        intent.putExtras(mBundle);
                        startActivity(intent);
                    }
                });
            }
        };
        mlistview.setAdapter(commonAdapter);
    }

    @Override
    public void requestData() {
        // The id comes from initView, so requestData must run after it; page and pagesize come
        // from the base class.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);//商品id
        params.put("degrees", type);
        params.put("page",getPage());
        params.put("pagesize",getPageSize());

        getPresenter().GoodIndex("30003", params);
    }

    @Override
    public void gwd_item_list(ShoppingBeanBean beanBean) {

    }

    @Override
    public void item_details(ShopDetailsBean bean) {

    }

    @Override
    public void GoodIndexSuc(GoodIndexBean bean) {
        // The count object is used without a null check, so a response lacking pl_count throws
        // here before the list is touched.
        GoodIndexBean.PlCountBean plCountBean = bean.getPl_count();//评论
       path = bean.getPaths();
        // Each label embeds its count; for example, an all count of 12 gives 全部（12）.
        merchant_qb.setText("全部（"+plCountBean.getAll()+"）");
        merchant_hp.setText("好评（"+plCountBean.getHp()+"）");
        merchant_zp.setText("中评（"+plCountBean.getZp()+"）");
        merchant_cp.setText("差评（"+plCountBean.getCp()+"）");
        // On a refresh the old rows are cleared first so results for a new filter don't mix with
        // earlier ones. Later pages are appended.
        if (isRefresh()){
            commonAdapter.clearData();
        }

        if (bean.getList()!=null){
            commonAdapter.addAllData(bean.getList());
        }
        // successAfter receives the total row count after this page has been added, not the size
        // of this page.
        successAfter(commonAdapter.getCount());

    }

    @Override
    public void get_default_address(DefaultAddressBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The rows already shown are kept, and their count is passed on.
        failureAfter(commonAdapter.getCount());

    }
}
