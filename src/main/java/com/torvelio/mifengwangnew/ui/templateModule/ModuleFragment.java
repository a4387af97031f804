/*
 * Shows a three-column grid of image-and-title cards and has no presenter and no data request.
 * initView fills the list with twelve fixed UseBean entries. A tap opens the entry's activity
 * class when it has one and otherwise shows its title in a toast. ClickUtil.isNoCanClick can drop
 * a tap before either happens.
 */
package com.torvelio.mifengwangnew.ui.templateModule;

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

/**
 * 功能：模块列表
 */
public class ModuleFragment extends BaseFragment {
    /**
     * ModuleFragment_ViewBinding assigns this field, so it is null before binding and after
     * unbind.
     */
    @BindView(R.id.frg_module_rv)
    RecyclerView frg_module_rv;

    /**
     * Created in initView; the click listener reads entries back from it by position.
     */
    private CommonAdapter<UseBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frg_module;
    }

    @Override
    public BasePresenter initPresenter() {
        // Returning null leaves this fragment without a presenter.
        return null;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initView() {
        // convert fills each card, loading the entry's image into frg_use_item_img and its title
        // into frg_use_item_title.
        mRvAdapter = new CommonAdapter<UseBean>(mContext, R.layout.frg_use_item) {
            @Override
            protected void convert(ViewHolder mHolder, final UseBean item, int position) {
                mHolder.loadImage(mContext, item.getImg(), R.id.frg_use_item_img);
                mHolder.setText(R.id.frg_use_item_title, item.getTitle());
            }
        };
        // With three spans in the default vertical orientation, positions 0, 1 and 2 make the
        // first row and position 3 starts the second.
        frg_module_rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        frg_module_rv.addItemDecoration(new GridItemDecoration(mContext, 10.0F, R.color.trans));
        frg_module_rv.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // When isNoCanClick returns true, the tap is ignored completely.
                if (ClickUtil.isNoCanClick()) {
                    return;
                }
                // position indexes getAllData, the same list that addData fills below.
                Class<? extends Activity> actClass = mRvAdapter.getAllData().get(position).getActClass();
                // Every entry added here has a null actClass, so each tap takes the toast branch
                // and shows "开发中".
                if (actClass != null) {
                    gotoActivity(actClass);
                } else {
                    showToast(mRvAdapter.getAllData().get(position).getTitle());
                }
            }
        });

        // Entries are added after the adapter is attached. Each passes a null activity class, the
        // same title and its own image address.
        mRvAdapter.addData(new UseBean(null, "开发中", "http://7xi8d6.com1.z0.glb.clouddn.com/20180122090204_A4hNiG_Screenshot.jpeg"));
        mRvAdapter.addData(new UseBean(null, "开发中", "http://7xi8d6.com1.z0.glb.clouddn.com/20171206084331_wylXWG_user_one_6_12_2017_8_43_16_390.jpeg"));
        mRvAdapter.addData(new UseBean(null, "开发中", "http://7xi8d6.com1.z0.glb.clouddn.com/20171113084220_LuJgqv_user_two_13_11_2017_8_42_12_311.jpeg"));
        mRvAdapter.addData(new UseBean(null, "开发中", "http://7xi8d6.com1.z0.glb.clouddn.com/20171012073213_p4H630_user_three_12_10_2017_7_32_7_433.jpeg"));
        mRvAdapter.addData(new UseBean(null, "开发中", "https://ws1.sinaimg.cn/large/610dc034gy1fi502l3eqjj20u00hz41j.jpg"));
        mRvAdapter.addData(new UseBean(null, "开发中", "https://ws1.sinaimg.cn/large/d23c7564ly1fg6qckyqxkj20u00zmaf1.jpg"));
        mRvAdapter.addData(new UseBean(null, "开发中", "http://7xi8d6.com1.z0.glb.clouddn.com/2017-03-09-17127109_1652837611687612_1425055271046086656_n.jpg"));
        mRvAdapter.addData(new UseBean(null, "开发中", "http://7xi8d6.com1.z0.glb.clouddn.com/2017-02-27-002809.jpg"));
        mRvAdapter.addData(new UseBean(null, "开发中", "http://7xi8d6.com1.z0.glb.clouddn.com/2017-02-13-16464498_1247940031909047_2763412151866490880_n.jpg"));
        mRvAdapter.addData(new UseBean(null, "开发中", "http://ww2.sinaimg.cn/large/610dc034jw1faza3ghd2lj20f00k1gof.jpg"));
        mRvAdapter.addData(new UseBean(null, "开发中", "http://ww3.sinaimg.cn/large/610dc034jw1f80uxtwgxrj20u011hdhq.jpg"));
        mRvAdapter.addData(new UseBean(null, "开发中", "http://7xi8d6.com1.z0.glb.clouddn.com/2017-03-30-17265582_1877445642507654_3057988544061505536_n.jpg"));
    }
}
