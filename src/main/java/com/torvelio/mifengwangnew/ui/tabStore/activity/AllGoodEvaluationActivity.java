/*
 * Shows a paged list of reviews for one good, with a row of four filter tabs (all, positive,
 * neutral, negative) above it. initView reads the good id from the launching intent and sets up
 * the tab grid and the review list. requestData sends request "30003" with that id, the current
 * filter and the paging values, and GoodIndexSuc rebuilds the tabs with fresh counts and fills or
 * extends the list. Tapping a tab changes the filter and reloads, and tapping a review image opens
 * PhotoViewpageActiviy at that image.
 */
package com.torvelio.mifengwangnew.ui.tabStore.activity;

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
import com.torvelio.mifengwangnew.widget.PhotoViewpageActiviy;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.widgets.GridViewScroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllGoodEvaluationActivity extends BaseActivityRefresh<AllEvaluationAPresenter, RecyclerView> implements AllEvaluationAConTract.View {

    @BindView(R.id.all_evaluation_gv)
    GridView all_evaluation_gv;

    CommonAdapter<GoodIndexBean.ListBean> commonAdapter;

    /**
     * Holds the good id read from the extras under GoodId and sent as "id"; it stays "" when the
     * intent has no extras.
     */
    private String merchantId = "";
    /**
     * Review filter sent as "degrees": "1" to "4" for the tabs at positions 0 to 3; it starts as
     * "1", matching the first tab.
     */
    private String type = "1";
    /**
     * Prefix taken from the last response's paths and put before each image name in a review row.
     */
    private String path = "";

    BaseCommonAdapter<AllEvaluationTypeBean> gvcommonAdapter;
    List<AllEvaluationTypeBean> gvdata;
public static  final String GoodId="goodid";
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
        setNullImgAndText("您还没有评价哦～", R.mipmap.data_null);
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null )
        {
            merchantId=bundle.getString(GoodId);
        }

        gvdata = new ArrayList<>();
        gvcommonAdapter = new BaseCommonAdapter<AllEvaluationTypeBean>(this,R.layout.act_all_evaluation_gv_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, AllEvaluationTypeBean item, int position) {
                mHolder.setText(R.id.all_evaluation_gv_item_name,item.getName()+"("+item.getNumber()+")");
                TextView all_evaluation_gv_item_name = mHolder.getView(R.id.all_evaluation_gv_item_name);
                // The tab at the adapter's current position gets the theme background with white
                // text; every other tab gets the orange background with theme-colored text.
                if (gvcommonAdapter.getCurPosition() == position) {
                    all_evaluation_gv_item_name.setBackgroundResource(R.drawable.common_bg_theme_20dp);
                    all_evaluation_gv_item_name.setTextColor(ContextCompat.getColor(AllGoodEvaluationActivity.this, R.color.white));
                } else {
                    all_evaluation_gv_item_name.setBackgroundResource(R.drawable.common_bg_orange2_30dp);
                    all_evaluation_gv_item_name.setTextColor(ContextCompat.getColor(AllGoodEvaluationActivity.this, R.color.theme_color));
                }

            }
        };
        all_evaluation_gv.setAdapter(gvcommonAdapter);
        all_evaluation_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Setting the new position and notifying the adapter rebinds every tab, which
                // clears the old highlight and draws the new one.
                gvcommonAdapter.setCurPosition(i);
                gvcommonAdapter.notifyDataSetChanged();
                // The grid only holds the four tabs built in GoodIndexSuc, so positions 0 to 3 map
                // to filters "1" to "4"; for example, tapping the neutral tab at position 2 sets
                // type to "3".
                switch (i) {
                    case 0:
                        type = "1";
                        break;
                    case 1:
                        type = "2";
                        break;
                    case 2:
                        type = "3";
                        break;
                    case 3:
                        type = "4";
                        break;
                }

                // Starts a refresh through the base class so the list is reloaded under the new
                // filter.
                startRefresh();


            }
        });
        commonAdapter = new CommonAdapter<GoodIndexBean.ListBean>(this, R.layout.act_all_evaluation_list_item) {
            @Override
            protected void convert(ViewHolder mHolder, GoodIndexBean.ListBean item, int position) {
                mHolder.loadImage(mContext, item.getAvatar(), R.id.all_evaluation_list_item_head);
                mHolder.setText(R.id.all_evaluation_list_item_name, item.getNickname());
                mHolder.setText(R.id.all_evaluation_list_item_time, DateUtil.timeStamp2Strtime(item.getAdd_time(), "yyyy-MM-dd HH:mm"));
                mHolder.setText(R.id.all_evaluation_list_item_type, item.getDegrees());
                mHolder.setText(R.id.all_evaluation_list_item_content, item.getMemos());
                // img holds comma-separated names; with a path prefix P, "a.jpg,b.jpg" becomes
                // P+"a.jpg" and P+"b.jpg", which are shown in a small grid.
                if (!StringUtil.isEmpty(item.getImg())) {
                    String[] img = item.getImg().split(",");
                    ArrayList<String> imgList = new ArrayList<>();
                    for (int i = 0; i < img.length; i++) {
                        imgList.add(path + img[i]);
                    }
                    GridViewScroll gvs = mHolder.getView(R.id.all_evaluation_list_item_gv);
                    gvs.setVisibility(View.VISIBLE);
                    // A new image adapter is built on each bind, so a recycled row never keeps the
                    // images of the review it held before.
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
                            Bundle mBundle = new Bundle();
                            mBundle.putStringArrayList("TouchImageList", imgList);
                            mBundle.putInt("TouchImagePosition", i);
                            Intent intent = new Intent(mContext, PhotoViewpageActiviy.class);
                            intent.putExtras(mBundle);
                            startActivity(intent);
                        }
                    });

                } else {
                    // Rows are recycled, so the grid must be hidden here in case an earlier
                    // binding of this holder showed it.
                    mHolder.setVisible(R.id.all_evaluation_list_item_gv, false);
                }

            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRefreshView.setAdapter(commonAdapter);
    }

    @Override
    public void requestData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", merchantId);
        params.put("degrees", type);
        // The paging values come from getPage and getPageSize in the base class, so the same
        // method serves the first load and each later page.
        params.put("page", getPage());
        params.put("pagesize", getPageSize());
        getPresenter().GoodIndex("30003", params);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(commonAdapter.getItemCount());
    }

    @Override
    public void merchantIndexSuc(AllEvaluationABean bean) {
    }

    @Override
    public void GoodIndexSuc(GoodIndexBean bean) {
        GoodIndexBean.PlCountBean plCountBean = bean.getPl_count();
        // path is set before any rows are added, so rows bound from this response use this
        // response's prefix.
        path = bean.getPaths();
        // Both the local list and the adapter are cleared before the four tabs are added again, so
        // each response replaces the tabs with fresh counts instead of appending four more.
        gvdata.clear();
        gvcommonAdapter.clearData();
        AllEvaluationTypeBean allEvaluationTypeBean1 = new AllEvaluationTypeBean("1", "全部", plCountBean.getAll());
        gvdata.add(allEvaluationTypeBean1);
        AllEvaluationTypeBean allEvaluationTypeBean2 = new AllEvaluationTypeBean("2", "好评", plCountBean.getHp());
        gvdata.add(allEvaluationTypeBean2);
        AllEvaluationTypeBean allEvaluationTypeBean3 = new AllEvaluationTypeBean("3", "中评", plCountBean.getZp());
        gvdata.add(allEvaluationTypeBean3);
        AllEvaluationTypeBean allEvaluationTypeBean4 = new AllEvaluationTypeBean("4", "差评", plCountBean.getCp());
        gvdata.add(allEvaluationTypeBean4);
        gvcommonAdapter.addAllData(gvdata);

        // On a refresh the old rows are dropped; otherwise this response is appended as the next
        // page. A null list adds nothing, but the current count is still reported.
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        if (bean.getList() != null) {
            commonAdapter.addAllData(bean.getList());
        }
        successAfter(commonAdapter.getItemCount());
    }
}
