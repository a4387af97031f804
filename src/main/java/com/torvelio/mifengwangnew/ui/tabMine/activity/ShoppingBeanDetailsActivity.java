/*
 * Shows one item's detail page and starts its redemption. The item id arrives as an intent extra;
 * initView builds a two-tab pager whose second tab receives that id, and requestData asks the
 * presenter for the details. The details come back through item_details, which fills the texts and
 * the image banner and passes the item's info text to the fragments as an EventBus MessageEvent.
 * The redeem button posts the id directly with OkHttpUtil and, on success, hands seven parsed
 * fields to ShoppingBeanSubmitActivity in a Bundle. The share and service buttons each open a
 * bottom dialog kept in the shared dialog field, and banner auto-play follows onStart and onStop.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.event.MessageEvent;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.Share_Dialog_Bean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShopDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShoppingBeanBean;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.CommodityEvaluationFragement;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.GraphicDetailsFragement;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ShoppingBeanAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ShoppingBeanAPresenter;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.DefaultAddressBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodIndexBean;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.torvelio.mifengwangnew.widget.StickyNavLayout;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.GridViewScroll;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the contract callbacks, only item_details and showErrorMsg do work here, because requestData
 * is the only place this class calls the presenter and it calls item_details alone.
 */
public class ShoppingBeanDetailsActivity extends BaseActivity<ShoppingBeanAPresenter> implements ShoppingBeanAConTract.View {

    @BindView(R.id.shop_bean_details_banner)
    Banner shop_bean_details_banner;
    @BindView(R.id.shop_bean_details_name)
    TextView shop_bean_details_name;
    @BindView(R.id.shop_bean_details_gwd)
    TextView shop_bean_details_gwd;
    @BindView(R.id.shop_bean_details_kc)
    TextView shop_bean_details_kc;

    @BindView(R.id.mStickyNavLayout)
    StickyNavLayout mStickyNavLayout;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager id_stickynavlayout_viewpager;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;

    String[] mTitles;
    List<Fragment> mFragments;
    BaseFragmentPagerAdapter mAdapter;

    /**
     * Image URLs for the banner: the same list object is passed to the banner in setBanner and is
     * refilled on each item_details response.
     */
    List<String> images;

    List<Share_Dialog_Bean> menus1;
    /**
     * Holds whichever dialog was opened last, share or service; the service dialog's confirm
     * button dismisses it through this field.
     */
    private Dialog dialog;


    @Override
    public int getLayoutId() {
        return R.layout.act_shopping_bean_details;
    }

    @Override
    public ShoppingBeanAPresenter initPresenter() {
        return new ShoppingBeanAPresenter(this);
    }

    private String id;

    @Override
    public void initView() {
        setTitleBar("商品详情");
        // Read before setViewPager runs, because the evaluation fragment receives this id when it
        // is built, and requestData sends it too.
        id = getIntent().getExtras().getString("id");
        images = new ArrayList<>();
        setViewPager();
    }

    @Override
    public void requestData() {
        // The reply arrives in item_details, and failures arrive in showErrorMsg, which shows them
        // as a toast; zftype is always sent as "2".
        Map<String, String> mMap = new HashMap<>();
        mMap.put("id", id);
        mMap.put("zftype", "2");
        getPresenter().item_details("30002", mMap);
    }

    private void setViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(new GraphicDetailsFragement());
        mFragments.add(CommodityEvaluationFragement.newInstance(id));
        // Titles pair with mFragments by index, so the first tab is labelled for the graphic
        // details and the second for the evaluations.
        mTitles = new String[]{"图文详情", "商品评价"};
        mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        // With only two pages, a limit of one keeps both fragments alive, so switching tabs does
        // not rebuild either one.
        id_stickynavlayout_viewpager.setOffscreenPageLimit(1);
        id_stickynavlayout_viewpager.setAdapter(mAdapter);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The tabs take their labels from the adapter set just above.
        mTabLayout.setupWithViewPager(id_stickynavlayout_viewpager);
    }


    /**
     * Called only from item_details, and only when at least one image URL was collected; each call
     * configures the banner again and restarts it with the current images list.
     */
    private void setBanner() {
        shop_bean_details_banner.setBannerStyle(1);
        shop_bean_details_banner.setImageLoader(new GlideImageLoader());
        shop_bean_details_banner.setImages(images);
        shop_bean_details_banner.setBannerAnimation(Transformer.Default);
        shop_bean_details_banner.isAutoPlay(true);
        //设置轮播时间
        shop_bean_details_banner.setDelayTime(2000);

        //设置指示器位置（当banner模式中有指示器时）
        shop_bean_details_banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        shop_bean_details_banner.start();
    }

    /**
     * Banner image loader: every entry in images is a URL string, so toString() gives Glide the
     * address to fetch into the banner's ImageView.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context mContext, Object path, ImageView mImageView) {
            Glide.with(mContext).load(path.toString()).into(mImageView);
        }

        @Override
        public ImageView createImageView(Context mContext) {
            ImageView mImageView = new ImageView(mContext);
            return mImageView;
        }
    }


    /**
     * Auto-play runs only while the activity is visible; onStop halts it, so the banner does not
     * keep cycling in the background.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        shop_bean_details_banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        shop_bean_details_banner.stopAutoPlay();
    }

    @Override
    public void gwd_item_list(ShoppingBeanBean beanBean) {

    }

    /**
     * Fills the header from getList(), the single item record. Stock gets the 库存 prefix, so an
     * inventory of 12 shows 库存12. The info text is then posted to the fragments, and appending ""
     * turns a null info into the text "null".
     */
    @Override
    public void item_details(ShopDetailsBean bean) {
        shop_bean_details_name.setText(bean.getList().getTitle());
        shop_bean_details_gwd.setText(bean.getList().getPrice());
        shop_bean_details_kc.setText("库存" + bean.getList().getInventory());
        // Cleared first, so a repeated response replaces the previous URLs instead of appending to
        // them.
        images.clear();
        // When the item has no images, the banner is never started.
        if (StringUtil.isListNotEmpty(bean.getList().getImgs())) {
            for (int i = 0; i < bean.getList().getImgs().size(); i++) {
                images.add(bean.getList().getImgs().get(i).getUrl());
            }
            setBanner();
        }
        //向Fragment传数据
        EventBus.getDefault().post(new MessageEvent(bean.getList().getInfo() + ""));
    }

    @Override
    public void GoodIndexSuc(GoodIndexBean bean) {

    }

    @Override
    public void get_default_address(DefaultAddressBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Handles the four bound views. Only the redeem case makes a network call; the others finish
     * the screen or open a dialog.
     */
    @OnClick({R.id.common_back, R.id.common_share, R.id.shop_details_fw_liner,R.id.shopping_bean_details_ljdh})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_share:
                inShareDialog();
                break;
            case R.id.shop_details_fw_liner:
                inFwDialog();
                break;
            case R.id.shopping_bean_details_ljdh:
                Map<String, String> mMap = new HashMap<>();
                mMap.put("item_id", id);
                // The redeem request sends only the item id, and _onBefore and _onAfter show and
                // hide the loading dialog around it.
                OkHttpUtil.post(this, "30016", mMap, new MyStringCallback() {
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
                        try {
                            // The reply holds a list object with the item fields and an other_list
                            // object with the total price and count; all seven are copied as
                            // strings.
                            JSONObject jsonObject = new JSONObject(dataJson);
                            //list

                            JSONObject list = jsonObject.optJSONObject("list");
                            String item_id = list.optString("item_id");
                            String price = list.optString("price");
                            String img = list.optString("img");
                            String title = list.optString("title");
                            String number = list.optString("number");

                            //other_list
                            JSONObject other_list = jsonObject.optJSONObject("other_list");
                            String totalprices = other_list.optString("totalprices");
                            String count = other_list.optString("count");

                            // These keys must match the ones that
                            // ShoppingBeanSubmitActivity.initView reads back.
                            Bundle bundle = new Bundle();
                            bundle.putString("item_id", item_id);
                            bundle.putString("price", price);
                            bundle.putString("img", img);
                            bundle.putString("title", title);
                            bundle.putString("number", number);
                            bundle.putString("totalprices", totalprices);
                            bundle.putString("count", count);

                            gotoActivity(ShoppingBeanSubmitActivity.class, bundle);

                        } catch (JSONException e) {
                            // A malformed reply is only logged: no screen opens and no toast
                            // appears.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void _onError(String msg) {
                        showToast(msg);
                    }
                });

                break;
        }
    }

    /**
     * Service dialog: inflates its layout into a full-width, content-height window placed at x 0
     * and y equal to the display height, which closes when touched outside. Its confirm button
     * only dismisses it.
     */
    private void inFwDialog() {
        View view = getLayoutInflater().inflate(R.layout.shop_details_fw_dialog, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle2);
        dialog.setContentView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        TextView shop_details_fw_dialog_commit = dialog.findViewById(R.id.shop_details_fw_dialog_commit);
        shop_details_fw_dialog_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Share dialog: the same window setup as inFwDialog, followed by a grid of four fixed entries.
     * menus1 is rebuilt on every call, so reopening the dialog does not duplicate the entries.
     */
    private void inShareDialog() {
        menus1 = new ArrayList<Share_Dialog_Bean>();
        View view = getLayoutInflater().inflate(R.layout.share_dialog, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle2);
        dialog.setContentView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        menus1.add(new Share_Dialog_Bean(R.mipmap.share_weiixn, "微信"));
        menus1.add(new Share_Dialog_Bean(R.mipmap.share_qq, "QQ"));
        menus1.add(new Share_Dialog_Bean(R.mipmap.share_weiixn_quan, "微信朋友圈"));
        menus1.add(new Share_Dialog_Bean(R.mipmap.share_qqzone, "QQ空间"));

        GridViewScroll gridViewForScrollView = view.findViewById(R.id.share_dialog_gv);
        // convert fills each grid cell with its entry's label and icon resource.
        BaseCommonAdapter<Share_Dialog_Bean> commonAdapter = new BaseCommonAdapter<Share_Dialog_Bean>(mContext, R.layout.share_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, Share_Dialog_Bean item, int position) {
                mHolder.setText(R.id.share_item_name, item.getName());
                mHolder.setImageResource(R.id.share_item_img, item.getImg());
            }
        };
        gridViewForScrollView.setAdapter(commonAdapter);
        commonAdapter.addAllData(menus1);

    }
}
