/*
 * Shows a paged, pull-to-refresh list of the user's posts, each with an avatar, title, time, text,
 * an image grid, a comment count and a like count. initView reads the "id" extra, builds the row
 * adapter and wires item clicks. The refresh base class drives requestData, whose result comes
 * back through my_dynamicSuc or showErrorMsg. Tapping a like label stores the row index in
 * operationPosition and posts a like or unlike; on success, that row's flag and count are changed
 * locally and redrawn. The title-bar button opens the publish screen, and a RESULT_OK return
 * starts a refresh.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyDynamicBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.MyDynamicConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.MyDynamicPresenter;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.torvelio.mifengwangnew.widget.PhotoViewpageActiviy;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.ListViewScroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * desc:我的动态
 * </p
 */
public class MyDynamicActivity extends BaseActivityRefresh<MyDynamicPresenter, ListView> implements MyDynamicConTract.View {
    @BindView(R.id.mlistview)
    ListViewScroll mlistview;
    @BindView(R.id.mDataEmptyLayout)
    LinearLayout mDataEmptyLayout;

    /**
     * Holds the rows of every page loaded so far; the item click, dianzan and its callback all
     * look rows up in it by position.
     */
    private BaseCommonAdapter<MyDynamicBean.ListBean> commonAdapter;
    /**
     * Index of the row whose like label was tapped last; it is read again when the request
     * finishes, so it must still name the same row then.
     */
    private int operationPosition;
    /**
     * Merchant id taken from the launching intent's extras, or null when none were passed; it is
     * sent as merchant_id and handed on to the publish screen.
     */
    String id;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_dynamic;
    }

    @Override
    public MyDynamicPresenter initPresenter() {
        return new MyDynamicPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("我的动态");
        // The right-hand title text acts as the publish button; its tap is handled in OnClick.
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setText("发布动态");
        title_bar_right_tv.setTextColor(ContextCompat.getColor(this, R.color.color_gray));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
        }

        // List views are reused, so every call sets all of a row's state again, including the like
        // icon and a fresh image grid adapter.
        commonAdapter = new BaseCommonAdapter<MyDynamicBean.ListBean>(this, R.layout.frg_merchant_spdt_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, final MyDynamicBean.ListBean item, final int position) {
                GlideUtils.loadImg(MyDynamicActivity.this, item.getAvatar(), (ImageView) mHolder.getView(R.id.spdt_item_head));//头像
                mHolder.setText(R.id.spdt_item_name, item.getTitle());
                mHolder.setText(R.id.spdt_item_time, item.getCreate_time());//创建时间
                mHolder.setText(R.id.spdt_item_content, item.getContent());//内容
                //图片处理
                final ArrayList<String> mmlists = new ArrayList<>();
                String img = item.getImg();
                // The image field is a comma-separated list, so "a.jpg,b.jpg" gives two grid
                // cells; a null or empty field leaves the list and the grid empty.
                if (StringUtil.isNotEmpty(img)) {
                    String pics = img.replace("", "");
                    if (!pics.equals("")) {
                        String[] picss = pics.split(",");
                        for (int j = 0; j < picss.length; j++) {
                            mmlists.add(picss[j].replace("", ""));
                        }
                    }
                }
                //图片展示
                GridViewScroll spdt_item_grid = mHolder.getView(R.id.spdt_item_grid);
                // A new adapter is built on each bind, so the grid shows only this row's images
                // and none from a recycled view.
                BaseCommonAdapter<String> commonAdapters = new BaseCommonAdapter<String>(mContext, R.layout.frg_merchant_spdt_gridview_item) {
                    @Override
                    protected void convert(BaseViewHolder mHolder, String item, int position) {
                        GlideUtils.loadImg(MyDynamicActivity.this, item, (ImageView) mHolder.getView(R.id.gridview_item_img));
                    }
                };
                commonAdapters.addAllData(mmlists);
                spdt_item_grid.setAdapter(commonAdapters);
                spdt_item_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The viewer gets the whole list and the tapped index; tapping the third
                        // image passes 2, so the viewer opens on that image.
                        Bundle mBundle = new Bundle();
                        mBundle.putStringArrayList("TouchImageList", mmlists); //要传递的图片列表
                        mBundle.putInt("TouchImagePosition", i);        //第一次显示第几张图
                        Intent intent = new Intent(mContext, PhotoViewpageActiviy.class);
                        intent.putExtras(mBundle);
                        startActivity(intent);//启动activity
                    }
                });

                //评论数、点赞数处理
                mHolder.setText(R.id.spdt_item_pl, "" + item.getComment_number());
                mHolder.setText(R.id.spdt_item_dz, "" + item.getPraise_number());

                TextView spdt_item_dz = mHolder.getView(R.id.spdt_item_dz);//点赞
                // An is_dz of 0 means not liked (grey icon, black text) and 1 means liked
                // (selected icon, theme colour); any other value leaves whatever the recycled view
                // last showed.
                if (item.getIs_dz() == 0) {
                    Drawable left = ContextCompat.getDrawable(MyDynamicActivity.this, R.mipmap.dpxq_dz_unselect);
                    spdt_item_dz.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
                    spdt_item_dz.setTextColor(ContextCompat.getColor(MyDynamicActivity.this, R.color.black));
                } else if (item.getIs_dz() == 1) {
                    Drawable left = ContextCompat.getDrawable(MyDynamicActivity.this, R.mipmap.dpxq_dz_select);
                    spdt_item_dz.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
                    spdt_item_dz.setTextColor(ContextCompat.getColor(MyDynamicActivity.this, R.color.theme_color));
                }
                // The position given here is passed back to clickListener and stored, so that
                // dianzan and its callback know which row to change.
                mHolder.setOnClickListener(R.id.spdt_item_dz, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        operationPosition = position;
                        // A flag of 0 sends type 1 (like) and 1 sends type 2 (unlike); any other
                        // flag sends no request.
                        if (item.getIs_dz() == 0) {
                            dianzan(1);//点赞
                        } else if (item.getIs_dz() == 1) {
                            dianzan(2);//取消点赞
                        }

                    }
                });
            }
        };
        mlistview.setAdapter(commonAdapter);
        // The tapped index is used directly as the adapter position; that row's id goes to the
        // detail screen as dynamic_id.
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                bundle.putString("dynamic_id", commonAdapter.getDataByPosition(i).getId());
                gotoActivity(CommentDetailsActivity.class, bundle);//动态详情
            }
        });
    }

    @Override
    public void requestData() {

        // The page and pagesize values come from the refresh base class, so a load-more call asks
        // for the next page.
        Map<String, String> params = new HashMap<>();
        params.put("merchant_id", id);
        params.put("page", getPage());
        params.put("pagesize", getPageSize());
        // The reply arrives in my_dynamicSuc on success and in showErrorMsg on failure.
        getPresenter().my_dynamic("10033", params);//我的动态
    }


    /**
     * 点赞
     *
     * @param i 1 点赞，2 取消点赞
     */
    private void dianzan(int i) {
        // The row is read from operationPosition, so the click handler must set it before this
        // call.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("dynamic_id", commonAdapter.getDataByPosition(operationPosition).getId());
        mMap.put("type", "" + i);
        // _onBefore and _onAfter show and hide a loading dialog around the request.
        OkHttpUtil.post(this, "10035", mMap, new MyStringCallback() {
            @Override
            protected void _onBefore(String msg) {
                showLoadingDialog(msg);
            }

            @Override
            protected void _onAfter() {
                dismissLoadingDialog();
            }

            @Override
            protected void _onSuccess(String dataJson) {
                // The reply body is not read; the row is toggled from its current flag. For
                // example, 0 with 5 likes becomes 1 with 6, and unliking returns it to 0 with 5.
                // Any non-zero flag counts as liked here.
                if (commonAdapter.getDataByPosition(operationPosition).getIs_dz() == 0) {
                    commonAdapter.getDataByPosition(operationPosition).setIs_dz(1);
                    int zannum = commonAdapter.getDataByPosition(operationPosition).getPraise_number();
                    commonAdapter.getDataByPosition(operationPosition).setPraise_number(++zannum);
                } else {
                    commonAdapter.getDataByPosition(operationPosition).setIs_dz(0);
                    int zannum = commonAdapter.getDataByPosition(operationPosition).getPraise_number();
                    commonAdapter.getDataByPosition(operationPosition).setPraise_number(--zannum);
                }
                // Redraw so convert binds the new icon, colour and count.
                commonAdapter.notifyDataSetChanged();
            }

            @Override
            protected void _onError(String msg) {

                // On error, only a toast is shown; the row keeps its old flag and count.
                showToast(msg);
            }
        });
    }


    @OnClick({R.id.title_bar_right_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_right_tv:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // Request code 1 is matched in onActivityResult.
                gotoActivity(ReleaseDynamicActivity.class, bundle, 1);//发布动态
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from the publish screen starts the pull-to-refresh, as if the
        // user had pulled the list; a cancelled publish changes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mRefreshLayout.autoRefresh();
        }

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The current row count goes to failureAfter so the base class can end the refresh or
        // load-more state.
        failureAfter(commonAdapter.getCount());
    }

    @Override
    public void my_dynamicSuc(MyDynamicBean bean) {

        // A refresh clears the old rows before adding the new page; a load-more appends to them.
        if (isRefresh() && commonAdapter.getCount() > 0) {
            commonAdapter.clearData();
        }
        commonAdapter.addAllData(bean.getList());
        successAfter(commonAdapter.getCount());

        // The empty-state layout shows only when no rows are loaded at all, so a short last page
        // keeps the list visible.
        if (commonAdapter.getCount() > 0) {
            mDataEmptyLayout.setVisibility(View.GONE);
        } else {
            mDataEmptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
