/*
 * Shows a three-column grid of demo entries, each an image, a title and an Activity class.
 * initView builds the adapter, attaches the grid layout, spacing and a click listener, then fills
 * the adapter with twelve fixed entries. A tap opens the entry's Activity, or shows its title as a
 * toast when the class is null. The click handler reads entries back from the same adapter by
 * position, so the adapter's list is the single source for both what is drawn and where a tap
 * leads. requestData does nothing because the list is built in code.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.templateUse.bean.UseBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.base.BaseFragment;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.system.ClickUtil;

public class UseFragment extends BaseFragment {
    @BindView(R.id.frg_use_rv)
    RecyclerView frg_use_rv;

    /**
     * Shared by the row binding and the click listener. Items are only ever appended here, so a
     * clicked position always maps to the entry drawn at it.
     */
    private CommonAdapter<UseBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frg_use;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is needed, since nothing is loaded.
        return null;
    }

    @Override
    public void initView() {
        // convert runs for each visible row: it loads the entry's image URL into the image view
        // and puts the title below it.
        mRvAdapter = new CommonAdapter<UseBean>(mContext, R.layout.frg_use_item) {
            @Override
            protected void convert(ViewHolder mHolder, UseBean item, int position) {
                mHolder.loadImage(mContext, item.getImg(), R.id.frg_use_item_img);
                mHolder.setText(R.id.frg_use_item_title, item.getTitle());
            }
        };
        // Three columns, so the twelve entries fill four rows.
        frg_use_rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Puts a 10f gap between cells, drawn in the transparent colour resource.
        frg_use_rv.addItemDecoration(new GridItemDecoration(mContext, 10f, R.color.trans));
        frg_use_rv.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // ClickUtil.isNoCanClick gates taps; while it returns true the tap is dropped,
                // which stops rapid repeat taps from opening the same screen twice.
                if (!ClickUtil.isNoCanClick()) {
                    Class<? extends Activity> actClass = mRvAdapter.getAllData().get(position).getActClass();
                    if (actClass != null) {
                        gotoActivity(actClass);
                    } else {
                        showToast(mRvAdapter.getAllData().get(position).getTitle());
                    }
                }
            }
        });
        // The order of the addData calls is the on-screen order, left to right and then row by
        // row.
        mRvAdapter.addData(new UseBean(SwipeBackActivity.class, "Activity滑动关闭和沉浸式状态栏", "http://7xi8d6.com1.z0.glb.clouddn.com/20180122090204_A4hNiG_Screenshot.jpeg"));
        mRvAdapter.addData(new UseBean(BannerActivity.class, "广告轮播", "http://7xi8d6.com1.z0.glb.clouddn.com/20171206084331_wylXWG_misafighting_6_12_2017_8_43_16_390.jpeg"));
        mRvAdapter.addData(new UseBean(RefreshActivity.class, "下拉刷新上拉加载", "http://7xi8d6.com1.z0.glb.clouddn.com/20171113084220_LuJgqv_sakura.gun_13_11_2017_8_42_12_311.jpeg"));
        mRvAdapter.addData(new UseBean(PermissionActivity.class, "动态获取权限", "http://7xi8d6.com1.z0.glb.clouddn.com/20171012073213_p4H630_joycechu_syc_12_10_2017_7_32_7_433.jpeg"));
        mRvAdapter.addData(new UseBean(CommonAdapterActivity.class, "公共适配器", "https://ws1.sinaimg.cn/large/610dc034gy1fi502l3eqjj20u00hz41j.jpg"));
        mRvAdapter.addData(new UseBean(PhotoActivity.class, "照片选择器和图片压缩", "https://ws1.sinaimg.cn/large/d23c7564ly1fg6qckyqxkj20u00zmaf1.jpg"));
        mRvAdapter.addData(new UseBean(DialogActivity.class, "公共弹窗框", "http://7xi8d6.com1.z0.glb.clouddn.com/2017-03-09-17127109_1652837611687612_1425055271046086656_n.jpg"));
        mRvAdapter.addData(new UseBean(VersionUpdateActivity.class, "版本更新", "http://7xi8d6.com1.z0.glb.clouddn.com/2017-02-27-002809.jpg"));
        mRvAdapter.addData(new UseBean(NetworkRequestActivity.class, "网络请求", "http://7xi8d6.com1.z0.glb.clouddn.com/2017-02-13-16464498_1247940031909047_2763412151866490880_n.jpg"));
        mRvAdapter.addData(new UseBean(WebViewActivity.class, "WebView", "http://ww2.sinaimg.cn/large/610dc034jw1faza3ghd2lj20f00k1gof.jpg"));
        mRvAdapter.addData(new UseBean(ViewPagerActivity.class, "ViewPager取消预加载", "http://ww3.sinaimg.cn/large/610dc034jw1f80uxtwgxrj20u011hdhq.jpg"));
        mRvAdapter.addData(new UseBean(EventBusActivity.class, "EventBus", "http://7xi8d6.com1.z0.glb.clouddn.com/2017-03-30-17265582_1877445642507654_3057988544061505536_n.jpg"));
    }

    @Override
    public void requestData() {

    }
}
