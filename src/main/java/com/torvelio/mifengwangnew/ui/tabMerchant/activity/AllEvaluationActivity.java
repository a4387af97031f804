/*
 * Shows a merchant's reviews as a paged, refreshable list, with a grid of four filter tabs above
 * it. initView reads the merchant id from the intent and sets up both adapters. Whenever the base
 * refresh class asks for data, requestData sends the merchant id, the current filter and the
 * paging values to the presenter. merchantIndexSuc rebuilds the four tabs from the returned
 * counts, stores the image path prefix, and then adds or replaces the list rows; showErrorMsg
 * reports a failure back to the base class. Tapping a tab changes type and restarts the refresh,
 * so the fields type and path are shared by the click handler, the request and the row binder.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.AllEvaluationABean;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.AllEvaluationTypeBean;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.AllEvaluationAConTract;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.AllEvaluationAPresenter;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodIndexBean;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllEvaluationActivity extends BaseActivityRefresh<AllEvaluationAPresenter, RecyclerView> implements AllEvaluationAConTract.View {
    /**
     * Intent extra key under which callers pass the merchant id that initView reads.
     */
    public static final String MERCHANT_ID = "merchant_id";

    @BindView(R.id.all_evaluation_gv)
    GridView all_evaluation_gv;
    /**
     * 数据适配器
     */
    CommonAdapter<AllEvaluationABean.ListBean> commonAdapter;
    /**
     * gridview的数据适配器
     */
    BaseCommonAdapter<AllEvaluationTypeBean> gvcommonAdapter;

    /**
     * Backing list for the filter tabs; every successful response clears it, refills it with four
     * entries and copies them into gvcommonAdapter.
     */
    List<AllEvaluationTypeBean> gvdata;
    /**
     * Stays "" when the intent has no extras; otherwise it is set from the MERCHANT_ID extra.
     */
    private String merchantId = "";
    /**
     * Filter sent as "type" in requestData; the values "0" to "3" follow the tapped tab position,
     * and it starts on the first tab.
     */
    private String type = "0";
    /**
     * Prefix put in front of each image name in a review row; merchantIndexSuc sets it from the
     * response before adding rows, so rows are bound with the newest prefix.
     */
    private String path ="";

    @Override
    public int getLayoutId() {
        return R.layout.act_all_evaluation;
    }

    @Override
    public AllEvaluationAPresenter initPresenter() {
        return new AllEvaluationAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("全部评价");
        setNullImgAndText("您还没有评价哦～",R.mipmap.data_null);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            merchantId = bundle.getString(MERCHANT_ID);
        }
        gvdata = new ArrayList<>();

        gvcommonAdapter = new BaseCommonAdapter<AllEvaluationTypeBean>(this, R.layout.act_all_evaluation_gv_item){
            @Override
            protected void convert(BaseViewHolder mHolder, AllEvaluationTypeBean item, int position) {
                // The label shows the tab name followed by its count in brackets, e.g. a name "好评"
                // with count 12 gives "好评(12)".
                mHolder.setText(R.id.all_evaluation_gv_item_name,item.getName()+"("+item.getNumber()+")");
                TextView all_evaluation_gv_item_name = mHolder.getView(R.id.all_evaluation_gv_item_name);
                // The adapter's current position marks the selected tab: it gets the filled theme
                // background with white text, and every other tab gets the light background with
                // theme-colored text.
                if (gvcommonAdapter.getCurPosition()==position){
                    all_evaluation_gv_item_name.setBackgroundResource(R.drawable.common_bg_theme_20dp);
                    all_evaluation_gv_item_name.setTextColor( ContextCompat.getColor(AllEvaluationActivity.this, R.color.white));
                }else {
                    all_evaluation_gv_item_name.setBackgroundResource(R.drawable.common_bg_orange2_30dp);
                    all_evaluation_gv_item_name.setTextColor( ContextCompat.getColor(AllEvaluationActivity.this, R.color.theme_color));
                }
            }
        };
        all_evaluation_gv.setAdapter(gvcommonAdapter);
        all_evaluation_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The selection is stored before notifyDataSetChanged so that convert redraws the
                // highlight on the new tab.
                gvcommonAdapter.setCurPosition(i);
                gvcommonAdapter.notifyDataSetChanged();
                // Maps the tab position to the type filter; a position outside 0..3 leaves type
                // unchanged, but the refresh still runs.
                switch (i){
                    case 0:
                        type ="0";
                        break;
                    case 1:
                        type ="1";
                        break;
                    case 2:
                        type ="2";
                        break;
                    case 3:
                        type ="3";
                        break;
                }
                // Starts a new load through the base class so requestData runs with the new type;
                // merchantIndexSuc drops the old rows when isRefresh is true.
                startRefresh();
            }
        });


        commonAdapter = new CommonAdapter<AllEvaluationABean.ListBean>(this, R.layout.act_all_evaluation_list_item) {
            @Override
            protected void convert(ViewHolder mHolder, AllEvaluationABean.ListBean item, int position) {
                mHolder.loadImage(mContext, item.getAvatar(), R.id.all_evaluation_list_item_head);
                mHolder.setText(R.id.all_evaluation_list_item_name, item.getNickname());
                // The add_time timestamp is shown as "yyyy-MM-dd HH:mm" through DateUtil.
                mHolder.setText(R.id.all_evaluation_list_item_time, DateUtil.timeStamp2Strtime(item.getAdd_time(),"yyyy-MM-dd HH:mm"));
                mHolder.setText(R.id.all_evaluation_list_item_type, item.getDegrees());
                mHolder.setText(R.id.all_evaluation_list_item_content, item.getMemos());
                // img holds comma-separated names, and each one gets the path prefix, e.g.
                // "a.jpg,b.jpg" with path "p/" gives ["p/a.jpg", "p/b.jpg"].
                if (!StringUtil.isEmpty(item.getImg())){
                    final String[] imgs = item.getImg().split(",");
                     final List<String> imgList = new ArrayList<>();
                    for (int i=0;i<imgs.length;i++){
                        imgList.add(path+imgs[i]);
                    }
                    // Row views are recycled, so the grid is made visible here and hidden in the
                    // else branch, and each bind gives it a new adapter and click listener in
                    // place of those of the row's earlier item.
                    GridViewScroll gvs = mHolder.getView(R.id.all_evaluation_list_item_gv);
                    gvs.setVisibility(View.VISIBLE);
                    BaseCommonAdapter<String> adapter = new BaseCommonAdapter<String>(mContext, R.layout.adapter_item_one_img) {
                        @Override
                        protected void convert(BaseViewHolder mHolder, String item, int position) {
                            mHolder.loadImage(mContext, item, R.id.iv_item_one_img);
                        }
                    };
                    adapter.addAllData(imgList);

                    gvs.setAdapter(adapter);
                    gvs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // putStringArrayList needs an ArrayList; imgList is created as one
                            // above, so the cast holds.
                            ArrayList<String> picList=(ArrayList)imgList;
                            Bundle mBundle= new Bundle();
                            // ShowLargerActivity receives every image of this review plus the
                            // tapped index, so it can open on the picture that was touched.
                            mBundle.putStringArrayList("TouchImageList", picList);
                            mBundle.putInt("TouchImagePosition",i);
                            Intent intent = new Intent(  AllEvaluationActivity.this, ShowLargerActivity.class);
                            intent.putExtras(mBundle);
                            // gotoActivity starts ShowLargerActivity with mBundle, which carries
                            // the image list and the position.
                            gotoActivity( ShowLargerActivity.class,mBundle);
                        }
                    });
                }else {
                    mHolder.setVisible(R.id.all_evaluation_list_item_gv,false);
                }
            }
        };
        // Vertical list; mRefreshView is the RecyclerView that the refresh base class holds as its
        // second type parameter.
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRefreshView.setAdapter(commonAdapter);
    }

    @Override
    public void requestData() {
        // All values are strings; page and pagesize come from the base class's paging state.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("merchant_id", merchantId);
        mMap.put("type",type);
        mMap.put("page", getPage());
        mMap.put("pagesize", getPageSize());
        // The request code and map go to the presenter, which answers through merchantIndexSuc or
        // showErrorMsg.
        getPresenter().merchantIndex("30032", mMap);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The current row count is handed to the base class's failure handling along with the
        // toast.
        failureAfter(commonAdapter.getItemCount());
    }

    @Override
    public void merchantIndexSuc(AllEvaluationABean bean) {
        // Set before any rows are added, so convert builds image URLs with this response's prefix.
        path=bean.getPaths();
        // The backing list and the adapter are both emptied first, so repeated responses (every
        // page and every tab change) never stack up duplicate tabs.
        gvdata.clear();
        gvcommonAdapter.clearData();
        // The four tabs are rebuilt in a fixed order (all, good, neutral, bad), which matches type
        // positions 0 to 3 in the tab click handler.
        AllEvaluationTypeBean allEvaluationTypeBean = new AllEvaluationTypeBean("1","全部",bean.getCount_list().getAll());
        gvdata.add(allEvaluationTypeBean);
        AllEvaluationTypeBean allEvaluationTypeBean1 = new AllEvaluationTypeBean("2","好评",bean.getCount_list().getGood());
        gvdata.add(allEvaluationTypeBean1);
        AllEvaluationTypeBean allEvaluationTypeBean2 = new AllEvaluationTypeBean("3","中评",bean.getCount_list().getNormal());
        gvdata.add(allEvaluationTypeBean2);
        AllEvaluationTypeBean allEvaluationTypeBean3 = new AllEvaluationTypeBean("4","差评",bean.getCount_list().getBad());
        gvdata.add(allEvaluationTypeBean3);
        gvcommonAdapter.addAllData(gvdata);


        // On a refresh the old rows are dropped before the new page is added; otherwise the page
        // is appended, e.g. 10 rows shown plus 10 loaded gives 20.
        if (isRefresh() && commonAdapter.getItemCount() > 0) commonAdapter.clearData();
        commonAdapter.addAllData(bean.getList());
        // The resulting row count is reported to the base class to close the refresh or load-more.
        successAfter(commonAdapter.getItemCount());
    }

    @Override
    public void GoodIndexSuc(GoodIndexBean bean) {

    }

}
