/*
 * Shows one merchant's detail page and drives its actions from a presenter callback. initView
 * reads the merchant id from the launching intent, wires the scroll listener and sets up the
 * status bar and WebView. requestData sends that id to the presenter, and shop_for_detailsSuc then
 * fills the texts, rebuilds the banner image list, shows or hides the latest comment and loads the
 * intro into the WebView. The collection toggle posts its own request and calls requestData again,
 * so the same callback redraws the page in its new state. Scrolling fades the top bar in across
 * the banner's height, and the share buttons open a dialog whose picks end in setPlatform.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.Share_Dialog_Bean;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.MerchantDetailsABean;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.MerchantDetailsAConTract;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.MerchantDetailsAPresenter;
import com.torvelio.mifengwangnew.ui.templateLogin.activity.LoginActivity;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.NoScrollWebView;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.torvelio.mifengwangnew.widget.StarBar;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.torvelio.mifengwangnew.widget.UserBiz;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.statusBar.ImmersionBar;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.image.BannerImageLoader;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.photopicker.ShowLargerActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:商铺详情
 */
public class MerchantDetailsActivity extends BaseActivity<MerchantDetailsAPresenter> implements MerchantDetailsAConTract.View, NestedScrollView.OnScrollChangeListener {

    @BindView(R.id.merchant_details_scroll)
    NestedScrollView merchant_details_scroll;
    /**
     * Top bar whose white background alpha follows the scroll offset computed in onScrollChange,
     * from transparent over the banner to opaque further down.
     */
    @BindView(R.id.merchant_details_bar)
    RelativeLayout merchant_details_bar;
    /**
     * Back and share buttons come in black and white pairs stacked in the bar; onScrollChange
     * fades the black ones in and the white ones out as one moves against the other, and both
     * buttons of a pair do the same thing on click.
     */
    @BindView(R.id.common_back_black)
    ImageButton common_back_black;
    @BindView(R.id.common_back_white)
    ImageButton common_back_white;
    @BindView(R.id.common_share_black)
    ImageButton common_share_black;
    @BindView(R.id.common_share_white)
    ImageButton common_share_white;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.act_banner_banner)
    Banner act_banner_banner;
    /**
     * Page counter in the form "current/total张", set to page 1 in setBanner and kept current by
     * the banner's page listener.
     */
    @BindView(R.id.merchant_details_img_number)
    TextView merchant_details_img_number;
    //图片
    List<String> images;
    //获取banner控件高度
    private float mBannerHight;
    @BindView(R.id.tv_merchant_details_store_name)
    TextView tvMerchantDetailsStoreName;
    @BindView(R.id.tv_merchant_details_address)
    TextView tvMerchantDetailsAddress;
    @BindView(R.id.tv_merchant_detailes_brief)
    TextView tvMerchantDetailesBrief;
    @BindView(R.id.tv_merchant_detailes_collection)
    TextView tvMerchantDetailesCollection;
    @BindView(R.id.tv_merchant_detailes_comment_score)
    TextView tvMerchantDetailesCommentScore;
    @BindView(R.id.merchant_details_starbar)
    StarBar merchant_details_starbar;
    @BindView(R.id.tv_merchant_detailes_comment)
    TextView tvMerchantDetailesComment;
    //最新评论
    @BindView(R.id.ll_merchant_details_comment)
    LinearLayout llMerchantDetailsComment;
    @BindView(R.id.tv_merchant_detailes_comment_level)
    TextView tvMerchantDetailesCommentLevel;
    @BindView(R.id.riv_merchant_detailes_comment_img)
    RoundImageView rivMerchantDetailesCommentImg;
    @BindView(R.id.tv_merchant_detailes_comment_name)
    TextView tvMerchantDetailesCommentName;
    @BindView(R.id.tv_merchant_detailes_comment_date)
    TextView tvMerchantDetailesCommentDate;
    @BindView(R.id.spdt_item_content)
    TextView spdtItemContent;
    /**
     * Grid of the latest comment's pictures; it is shown only when that comment carries image
     * names and is hidden otherwise.
     */
    @BindView(R.id.merchant_details_img_gv)
    GridViewScroll merchant_details_img_gv;
    //webview详情
    @BindView(R.id.merchant_details_web)
    NoScrollWebView merchant_details_web;
    /*分享*/
    List<Share_Dialog_Bean> menus;
    /**
     * Merchant id taken from the intent extra "id"; it is sent as merchant_id in the detail
     * request and passed on to the coupon and all-evaluation pages.
     */
    String id;

    @Override
    public int getLayoutId() {
        return R.layout.act_merchant_details;
    }

    @Override
    public MerchantDetailsAPresenter initPresenter() {
        return new MerchantDetailsAPresenter(this);
    }

    @Override
    public void initView() {
        // Extras may be missing; then id stays null and requestData still puts that null under
        // merchant_id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
        }
        images = new ArrayList<>();
        // 获取banner控件高度
        ViewTreeObserver vto = act_banner_banner.getViewTreeObserver();
        // The banner's real height is known only after layout, so this listener replaces the
        // layout-param value set below with the measured height and then removes itself so that
        // later layouts don't run it again.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBannerHight = act_banner_banner.getHeight();
                act_banner_banner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        // This runs before the listener fires, so until the first layout pass the scroll fade
        // divides by the height declared in the layout params.
        mBannerHight = act_banner_banner.getLayoutParams().height;
        merchant_details_scroll.setOnScrollChangeListener(this);
        //设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Starts the status bar at alpha 0 so the banner shows through it, which matches
            // offset 0 in onScrollChange.
            mImmersionBar.reset();
            mImmersionBar.navigationBarColor(R.color.white);
            ImmersionBar.with(this)
                    .statusBarColorInt(Color.argb(0, 255, 255, 255))
                    .init();
            mImmersionBar.init();
        }
        //设置WebView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, text auto-sizing together with a wide viewport and overview mode
            // fits the intro page to the screen; older versions keep the normal layout algorithm.
            merchant_details_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            merchant_details_web.getSettings().setUseWideViewPort(true);
            merchant_details_web.getSettings().setLoadWithOverviewMode(true);
        } else {
            merchant_details_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
    }

    @Override
    public void requestData() {
        // Sends the merchant id with request code 20010; the same call runs again after each
        // collection change, so the page is always redrawn from a fresh response.
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", id);
        getPresenter().shop_for_details("20010",map);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.common_back_white, R.id.common_back_black, R.id.common_share_black, R.id.common_share_white, R.id.merchant_details_qlq, R.id.merchant_details_all_evaluation_liner})
    public void OnClick(View view) {
        // One bundle is shared by all cases; only the coupon and all-evaluation branches fill it
        // before starting a page.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.common_back_white:
                finish();
                break;
            case R.id.common_back_black:
                finish();
                break;
            case R.id.common_share_black:
                //分享
                initShareDialog();
                break;
            case R.id.common_share_white:
                //分享
                initShareDialog();
                break;
            case R.id.merchant_details_qlq:
                //领取优惠券
                if (!UserBiz.getLoginState()) {
                    bundle.putString("login_status", "其他页面跳转");
                    gotoActivity(LoginActivity.class, bundle);
                } else {
                    bundle.putString("merchant_id", id);
                    gotoActivity(GetCouponActivity.class, bundle);
                }
                break;
            case R.id.merchant_details_all_evaluation_liner:
                //全部评论
                bundle.putString("merchant_id", id);
                gotoActivity(AllEvaluationActivity.class, bundle);
        }
    }

    private void initShareDialog() {
        // menus is rebuilt on every open, so repeated opens don't pile up duplicate entries, and
        // the order of the adds below fixes the positions that the item click switch relies on.
        menus = new ArrayList<>();
        BaseDialog dialog = new BaseDialog(this) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_homepage_share;
            }
        };
        TextView homepage_share_qx = dialog.findViewById(R.id.homepage_share_qx);
        homepage_share_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        menus.add(new Share_Dialog_Bean(R.mipmap.share_weiixn, "微信"));
        menus.add(new Share_Dialog_Bean(R.mipmap.share_qq, "QQ"));
        menus.add(new Share_Dialog_Bean(R.mipmap.share_weiixn_quan, "微信朋友圈"));
        menus.add(new Share_Dialog_Bean(R.mipmap.share_qqzone, "QQ空间"));
        GridViewScroll gridViewForScrollView = dialog.findViewById(R.id.homepage_share_gv);
        BaseCommonAdapter<Share_Dialog_Bean> commonAdapter = new BaseCommonAdapter<Share_Dialog_Bean>(this, R.layout.share_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, Share_Dialog_Bean item, int position) {
                mHolder.setText(R.id.share_item_name, item.getName());
                mHolder.setImageResource(R.id.share_item_img, item.getImg());
            }
        };
        commonAdapter.addAllData(menus);
        gridViewForScrollView.setAdapter(commonAdapter);
        gridViewForScrollView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes menus: 0 and 2 need the WEIXIN client, 1 and 3 the QQ client,
                // and 2 and 3 share to WEIXIN_CIRCLE and QZONE through those same clients.
                switch (i) {
                    case 0:
                        if (UMShareAPI.get(MerchantDetailsActivity.this).isInstall(MerchantDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                            setPlatform(SHARE_MEDIA.WEIXIN);
                        } else {
                            showToast("请先安装微信客户端");
                        }
                        break;
                    case 1:
                        if (UMShareAPI.get(MerchantDetailsActivity.this).isInstall(MerchantDetailsActivity.this, SHARE_MEDIA.QQ)) {
                            setPlatform(SHARE_MEDIA.QQ);
                        } else {
                            showToast("请先安装QQ客户端");
                        }
                        break;
                    case 2:
                        if (UMShareAPI.get(MerchantDetailsActivity.this).isInstall(MerchantDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                            setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                        } else {
                            showToast("请先安装微信客户端");
                        }
                        break;
                    case 3:
                        if (UMShareAPI.get(MerchantDetailsActivity.this).isInstall(MerchantDetailsActivity.this, SHARE_MEDIA.QQ)) {
                            setPlatform(SHARE_MEDIA.QZONE);
                        } else {
                            showToast("请先安装QQ客户端");
                        }
                        break;
                }
                // The dialog closes after any pick, whether a share started or only the
                // missing-client toast was shown.
                dialog.dismiss();
            }
        });
        // Shows as a full-width sheet at the bottom that closes on an outside touch or on the
        // cancel text.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidthPercent(1f);
        dialog.show();
    }

    /**
     * 弹出分享
     */
    private void setPlatform(SHARE_MEDIA share_media) {
        // Every platform gets the same web card: a fixed link, title and description, plus the app
        // logo scaled on compression as the thumbnail; no merchant data goes into it.
        UMImage mUMImage = new UMImage(this, R.mipmap.logo);
        mUMImage.compressStyle = UMImage.CompressStyle.SCALE;
        mUMImage.setThumb(mUMImage);
        ShareAction mShareAction = new ShareAction(this);
        UMWeb mUMWeb = new UMWeb("http://mall.example/download/index.html");
        mUMWeb.setTitle("百商汇购");
        mUMWeb.setDescription("助百万民众致富， 聚千万商家正品， 汇亿万消费者需要。");
        mUMWeb.setThumb(mUMImage);
        // The outcome comes back through shareListener, which shows a toast for success, failure
        // or cancel.
        mShareAction.withMedia(mUMWeb)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share API's hold on this activity once the activity itself has been torn
        // down.
        UMShareAPI.get(this).release();
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
            // String.valueOf turns a null exception message into the text "null", so the log call
            // always gets a string.
            Log.e("失败原因===", String.valueOf(t.getMessage()));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("分享取消");
        }
    };


    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scroll distance measured in banner heights; for example, with a 600 px banner, scrollY
        // 150 gives 0.25 and scrollY 450 gives 0.75. A zero height makes any positive scroll
        // Infinity, which fails the check below, so nothing changes.
        float offset = ((float) scrollY) / mBannerHight;
        // Past two banner heights nothing is updated and the views keep the last values set;
        // between 1 and 2 the offset is clamped to 1, so the bar ends fully opaque.
        if (offset <= 2) {
            if (offset > 1) {
                offset = 1;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Below 0.3 the status bar keeps light icons while its alpha rises (0.25 gives
                // alpha 63); above 0.5 it switches to dark icons (0.75 gives alpha 191). Between
                // 0.3 and 0.5 the status bar keeps its last setting while the top bar still fades.
                if (offset < 0.3) {
                    mImmersionBar.reset();
                    mImmersionBar.navigationBarColor(R.color.white);
                    mImmersionBar.statusBarColorInt(Color.argb((int) (255 * offset), 255, 255, 255));
                    mImmersionBar.init();
                } else if (offset > 0.5) {
                    mImmersionBar.reset();
                    mImmersionBar.navigationBarColor(R.color.white);
                    mImmersionBar.statusBarDarkFont(true, 0.2f);
                    mImmersionBar.statusBarColorInt(Color.argb((int) (255 * offset), 255, 255, 255));
                    mImmersionBar.init();
                }
            }
            // The bar's background alpha and the black buttons and title track offset, and the
            // white buttons track 1 − offset, so at offset 0.25 the white buttons are at 0.75 and
            // the black ones at 0.25.
            merchant_details_bar.setBackgroundColor(Color.argb((int) (255 * offset), 255, 255, 255));
            common_back_black.setAlpha(offset);
            common_back_white.setAlpha(1 - offset);
            common_share_white.setAlpha(1 - offset);
            common_title.setAlpha(offset);
            common_share_black.setAlpha(offset);
        }
    }

    private void setBanner() {
        // 设置banner样式
        act_banner_banner.setBannerStyle(1);
        // 设置图片加载器
        act_banner_banner.setImageLoader(new BannerImageLoader());
        // 设置图片集合
        act_banner_banner.setImages(images);
        // 设置banner动画效果
        act_banner_banner.setBannerAnimation(Transformer.Default);
        // 设置自动轮播
        act_banner_banner.isAutoPlay(true);
        // 设置轮播时间
        act_banner_banner.setDelayTime(2000);
        // 设置指示器位置（当banner模式中有指示器时）
        act_banner_banner.setIndicatorGravity(6);
        // The counter starts at page 1 of the current image count each time the banner is rebuilt.
        merchant_details_img_number.setText("1/" + images.size() + "张");
        act_banner_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so with 3 images the third page shows "3/3张".
                merchant_details_img_number.setText(String.valueOf((position + 1) + "/" + images.size() + "张"));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A banner click ignores the page position and hands the whole image list to the album
        // page; the cast holds because images is always the ArrayList created in initView.
        act_banner_banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) images);
                gotoActivity(MerchantsAlbumActivity.class, bundle);
            }
        });
        // start runs last so that the banner plays with the images, loader and listeners set
        // above.
        act_banner_banner.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto play runs only while the activity is visible; onStop stops it and onStart resumes
        // it.
        act_banner_banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        act_banner_banner.stopAutoPlay();
    }

    /**
     * URL prefix for the latest comment's pictures, taken from comment_paths and joined to each
     * image name when the grid list is built.
     */
    private String path = "";

    @Override
    public void shop_for_detailsSuc(MerchantDetailsABean bean) {
        tvMerchantDetailsStoreName.setText(bean.getList().getTitle());
        // A collection value of 0 shows the unselected icon and a collect action, and 1 shows the
        // red selected icon and a cancel action; any other value leaves the icon and the click
        // listener as they were.
        if (bean.getList().getCollection() == 0) {
            Drawable top = ContextCompat.getDrawable(this, R.mipmap.collect_unselect);
            tvMerchantDetailesCollection.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
            tvMerchantDetailesCollection.setTextColor(ContextCompat.getColor(this, R.color.color_gray));
            tvMerchantDetailesCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both collection branches send a user who is not logged in to LoginActivity
                    // instead of posting.
                    if (!UserBiz.getLoginState()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("login_status", "其他页面跳转");
                        gotoActivity(LoginActivity.class, bundle);
                    } else {
                        Map<String, String> mMap = new HashMap<String, String>();
                        mMap.put("id", bean.getList().getId());
                        mMap.put("is_sc", "1");
                        mMap.put("type", "1");
                        // Posts is_sc 1 here (2 in the cancel branch) with type 1 under request
                        // code 10022, and shows a loading dialog from request start to finish.
                        OkHttpUtil.post(MerchantDetailsActivity.this, "10022", mMap, new MyStringCallback() {
                            @Override
                            protected void _onBefore(String requestType) {
                                showLoadingDialog(requestType);
                            }

                            @Override
                            protected void _onAfter() {
                                dismissLoadingDialog();
                            }

                            @Override
                            protected void _onSuccess(String dataJson) {
                                showToast("收藏成功");
                                // requestData reloads the page, and the new response makes this
                                // callback rebind the listener to the opposite action; the
                                // EventBus string lets other screens react to the change.
                                requestData();
                                EventBus.getDefault().post("商铺收藏");
                            }

                            @Override
                            protected void _onError(String message) {
                                showToast(message);
                            }
                        });
                    }
                }
            });
        } else if (bean.getList().getCollection() == 1) {
            Drawable top = ContextCompat.getDrawable(this, R.mipmap.collect_select);
            tvMerchantDetailesCollection.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
            tvMerchantDetailesCollection.setTextColor(Color.parseColor("#FF0000"));
            tvMerchantDetailesCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserBiz.getLoginState()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("login_status", "其他页面跳转");
                        gotoActivity(LoginActivity.class, bundle);
                    } else {
                        /*取消收藏*/
                        Map<String, String> mMap = new HashMap<>();
                        mMap.put("id", bean.getList().getId());
                        // Same request as the collect branch except for is_sc, with its own toast
                        // and EventBus string.
                        mMap.put("is_sc", "2");
                        mMap.put("type", "1");
                        OkHttpUtil.post(MerchantDetailsActivity.this, "10022", mMap, new MyStringCallback() {
                            @Override
                            protected void _onBefore(String requestType) {
                                showLoadingDialog(requestType);
                            }

                            @Override
                            protected void _onAfter() {
                                dismissLoadingDialog();
                            }

                            @Override
                            protected void _onSuccess(String dataJson) {
                                showToast("取消收藏成功");
                                requestData();
                                EventBus.getDefault().post("取消商铺收藏");
                            }

                            @Override
                            protected void _onError(String message) {
                                showToast(message);
                            }
                        });
                    }
                }
            });
        }
        tvMerchantDetailsAddress.setText(bean.getList().getAddress());
        tvMerchantDetailesBrief.setText(bean.getList().getBrief());
        // The list is cleared before it is refilled, so reloads after a collection change don't
        // duplicate banner images.
        images.clear();
        for (int i = 0; i < bean.getList().getUrl().size(); i++) {
            images.add(bean.getList().getUrl().get(i).getUrl());
        }
        // setBanner runs on every load and attaches fresh page and click listeners to the new
        // list.
        setBanner();
        tvMerchantDetailesCommentScore.setText(String.valueOf(bean.getList().getScore() + "分"));
        merchant_details_starbar.setStarMark(bean.getList().getScore());
        // The star bar gets the raw score and is told to show it as whole stars.
        merchant_details_starbar.setIntegerMark(true);
        tvMerchantDetailesComment.setText(String.valueOf(bean.getList().getComments() + "条评论"));
        //判断有否评价，如果有则显示评价，如果没有则隐藏评价
        MerchantDetailsABean.CommentBean commentBean = bean.getComment();
        if (commentBean != null) {
            path = commentBean.getComment_paths();
            llMerchantDetailsComment.setVisibility(View.VISIBLE);
            tvMerchantDetailesCommentLevel.setText(commentBean.getDegrees());
            GlideUtils.loadImg(mContext, commentBean.getAvatar(), rivMerchantDetailesCommentImg);
            tvMerchantDetailesCommentName.setText(commentBean.getNickname());
            // add_time is shown in "yyyy-MM-dd HH:mm" form through DateUtil.
            tvMerchantDetailesCommentDate.setText(DateUtil.timeStamp2Strtime(commentBean.getAdd_time(), "yyyy-MM-dd HH:mm"));
            spdtItemContent.setText(commentBean.getMemos());
            // Image names arrive as one comma-separated string; with the prefix "base/" and the
            // value "a.jpg,b.jpg" the grid gets "base/a.jpg" and "base/b.jpg".
            if (!StringUtil.isEmpty(commentBean.getImg())) {
                String[] imgs = commentBean.getImg().split(",");
                List<String> imgList = new ArrayList<>();
                for (int i = 0; i < imgs.length; i++) {
                    imgList.add(path + imgs[i]);
                }
                merchant_details_img_gv.setVisibility(View.VISIBLE);
                BaseCommonAdapter<String> adapter = new BaseCommonAdapter<String>(mContext, R.layout.adapter_item_one_img) {
                    @Override
                    protected void convert(BaseViewHolder mHolder, String item, int position) {
                        mHolder.loadImage(mContext, item, R.id.iv_item_one_img);
                    }
                };
                adapter.addAllData(imgList);
                merchant_details_img_gv.setAdapter(adapter);
                merchant_details_img_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The cast holds because imgList was created as an ArrayList; the full
                        // list and the tapped position let the viewer open at that picture.
                        ArrayList<String> arrayList = (ArrayList<String>) imgList;
                        Bundle mBundle = new Bundle();
                        mBundle.putStringArrayList("TouchImageList", arrayList);
                        mBundle.putInt("TouchImagePosition", position);
                        Intent intent = new Intent(MerchantDetailsActivity.this, ShowLargerActivity.class);
                        intent.putExtras(mBundle);
                        gotoActivity(ShowLargerActivity.class, mBundle);
                    }
                });
            } else {
                merchant_details_img_gv.setVisibility(View.GONE);
            }
        } else {
            llMerchantDetailsComment.setVisibility(View.GONE);
        }
        //详情
        merchant_details_web.loadUrl(bean.getList().getIntro());
    }
}
