/*
 * Runs a home tab screen. initView builds a fixed five-entry shortcut grid and an empty product
 * list adapter. requestData then asks the presenter for the index payload. A successful reply
 * comes back through getIndexSuc, which fills the banner, the scrolling headlines, three section
 * images and the product list; a failure comes back through showErrorMsg. Shortcut taps and header
 * buttons open other activities, several of them only after a login check that otherwise opens the
 * login screen with a "login_status" extra. The share shortcut opens a bottom dialog whose choices
 * send a fixed web card through the UMeng share API.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.CommonScanActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.CashCouponPaymentActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.GroupBookingActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.HeadlinesActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.HomePageCommdityActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.NewsActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.QRCodeActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.SeckillActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.SendVouchersActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.Share_Dialog_Bean;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.TabHomePageFBean;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.TabHomePageGridBean;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.TabHomePageFConTract;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.TabHomePageFPresenter;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyWalletActivity;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabStore.activity.SearchProductActivity;
import com.torvelio.mifengwangnew.ui.templateLogin.activity.LoginActivity;
import com.torvelio.mifengwangnew.widget.UserBiz;
import com.torvelio.mifengwangnew.widget.XMarqueeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.image.BannerImageLoader;
import com.yang.base.utils.system.ScreenUtil;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.ListViewScroll;
import com.yang.base.widgets.dialog.BaseDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base class takes the contract's presenter type and a ListViewScroll. mRefreshLayout,
 * isRefresh, successAfter, failureAfter, gotoActivity and showToast are used here without being
 * declared in this class.
 */
public class TabHomePageFragment extends BaseFragmentRefresh<TabHomePageFConTract.Preseneter, ListViewScroll>
        implements TabHomePageFConTract.View {

    /**
     * The banner is sized, fed and started only in getIndexSuc, so it stays empty until the first
     * successful response.
     */
    @BindView(R.id.act_banner_banner)
    Banner act_banner_banner;

    @BindView(R.id.homepage_upview)
    XMarqueeView homepage_upview;

    @BindView(R.id.homepage_grid)
    GridViewScroll homepage_grid;

    @BindView(R.id.homepage_new_products)
    ImageView homepage_new_products;

    @BindView(R.id.homepage_hote_zone)
    ImageView homepage_hote_zone;

    @BindView(R.id.homepage_buy_products)
    ImageView homepage_buy_products;

    /**
     * Shows the "you like" products from the response through commonAdapter; tapping a row opens
     * ProductDetailsActivity.
     */
    @BindView(R.id.homepage_commodity_list)
    ListViewScroll homepage_commodity_list;

    /**
     * Banner image sources, rebuilt from the response's dynamic entries on every successful load.
     */
    List<String> images;

    /**
     * Headline entries for the marquee, replaced with a new list on every successful load.
     */
    List<TabHomePageFBean.HeadlinesBean> texts;

    /**
     * Shortcut grid items, built once in initView from mimgs and mstrs.
     */
    List<TabHomePageGridBean> mgriddata;

    /**
     * Parallel to mstrs: index i of both arrays forms grid item i, and the grid's click switch
     * relies on this order (0 sign-in vouchers, 1 group buying, 2 seckill, 3 share, 4 the 9.9
     * sale). mstrs must be at least as long as mimgs, or the build loop throws.
     */
    private int[] mimgs = {R.mipmap.index_classify_sign_in, R.mipmap.index_classify_group_booking,
            R.mipmap.index_classify_seckill, R.mipmap.index_classify_share, R.mipmap.index_classify_special_sale};
    private String[] mstrs = {"签到送券", "拼团", "秒杀", "分享", "9.9特卖"};

    BaseCommonAdapter<TabHomePageGridBean> mgridcommonAdapter;

    /**
     * Product list adapter. getIndexSuc appends to it and clears it only on refresh, and both
     * result callbacks pass its size to the base class.
     */
    BaseCommonAdapter<TabHomePageFBean.YouLikeBean> commonAdapter;

    /**
     * Share choices; a new list is created each time the share dialog opens.
     */
    List<Share_Dialog_Bean> menus;

    @Override
    public int getLayoutId() {
        return R.layout.frg_tab_homepage;
    }

    /**
     * Creates the presenter and passes this fragment to it as the contract view that receives the
     * results.
     */
    @Override
    public TabHomePageFPresenter initPresenter() {
        return new TabHomePageFPresenter(this);
    }

    /**
     * One Bundle shared by the grid's sale item and the three section images. Each of those taps
     * overwrites the same "name" key on this object before passing it to gotoActivity.
     */
    Bundle bundle = new Bundle();

    /**
     * Sets up both adapters and all click handlers before any data arrives; the product list stays
     * empty until getIndexSuc runs.
     */
    @Override
    public void initView() {
        // Load-more is switched off, so only a refresh triggers a reload of this page.
        mRefreshLayout.setEnableLoadmore(false);
        mgriddata = new ArrayList<>();
        // For example, five icons give five grid items, with index 0 pairing the sign-in icon with
        // "签到送券".
        for (int i = 0; i < mimgs.length; i++) {
            TabHomePageGridBean homePageGridBean = new TabHomePageGridBean(mstrs[i], mimgs[i]);
            mgriddata.add(homePageGridBean);
        }
        // Each grid cell shows its bean's icon and label. The adapter gets its data once, here,
        // and this class changes it nowhere else.
        mgridcommonAdapter = new BaseCommonAdapter<TabHomePageGridBean>(getActivity(), R.layout.frg_tab_homepage_grid_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, TabHomePageGridBean item, int position) {
                mHolder.setImageResource(R.id.homepage_grid_item_img, item.getImg());
                mHolder.setText(R.id.homepage_grid_item_name, item.getName());
            }
        };
        mgridcommonAdapter.addAllData(mgriddata);
        homepage_grid.setAdapter(mgridcommonAdapter);
        homepage_grid.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow mgriddata order. Only position 0 requires login; without a
                // session it returns early after opening LoginActivity, so SendVouchersActivity is
                // not opened.
                switch (position) {
                    case 0://签到送券
                        if(!UserBiz.getLoginState()){
                            // This local Bundle shadows the shared field, so the login extra does
                            // not end up in the field used by later taps.
                            Bundle bundle = new Bundle();
                            bundle.putString("login_status","其他页面跳转");
                            gotoActivity(LoginActivity.class,bundle);
                            return;
                        }
                        gotoActivity(SendVouchersActivity.class);
                        break;
                    case 1://拼团
                        gotoActivity(GroupBookingActivity.class);
                        break;
                    case 2://秒杀
                        gotoActivity(SeckillActivity.class);
                        break;
                    case 3://分享
                        initShareDialog();
                        break;
                    case 4://9.9特卖
                        // Writes into the shared field bundle, not a fresh one.
                        bundle.putString("name", "9.9特卖");
                        gotoActivity(HomePageCommdityActivity.class, bundle);
                        break;
                }
            }
        });
        // Binds a product row: the image through Glide, then title, price and vouchers price as
        // plain text, the old price prefixed with "¥" and struck through, and share-reward points
        // and monthly sales labels.
        commonAdapter = new BaseCommonAdapter<TabHomePageFBean.YouLikeBean>(getActivity(), R.layout.frg_tab_homepage_list_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, TabHomePageFBean.YouLikeBean item, int position) {
                GlideUtil.loadImg(getActivity(), item.getImg(), (ImageView) mHolder.getView(R.id.homepage_list_item_img));
                mHolder.setText(R.id.homepage_list_item_name, item.getTitle());
                mHolder.setText(R.id.homepage_list_item_cash_coupon, item.getPrice());
                mHolder.setText(R.id.homepage_list_item_coupon, item.getVouchers_price());
                mHolder.setText(R.id.homepage_list_item_yprice, "¥" + item.getOldprice());
                TextView homepage_list_item_yprice = mHolder.getView(R.id.homepage_list_item_yprice);
                // Adds strike-through to the paint's flags; it is reapplied on every bind because
                // item views are recycled.
                homepage_list_item_yprice.getPaint().setFlags(homepage_list_item_yprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mHolder.setText(R.id.homepage_list_item_share_prize, "分享奖可用积分" + item.getDistribution_rewards());
                mHolder.setText(R.id.homepage_list_item_sales, "月售" + item.getSales());
            }
        };
        homepage_commodity_list.setAdapter(commonAdapter);
        homepage_commodity_list.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's id is read from the adapter's data at the same position, so
                // list positions must line up with adapter rows; an int "type" of 1 goes with it.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("id", commonAdapter.getAllData().get(position).getId());
                gotoActivity(ProductDetailsActivity.class, bundle);

            }
        });
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        // Sends an empty parameter map with a fixed code. The presenter reports back through
        // getIndexSuc or showErrorMsg.
        getPresenter().getIndex("10051", mMap);
    }

    /**
     * Search and messages open directly. The wallet, QR code, cash-coupon payment and scan entries
     * need a login. The three section images each pass a title under "name".
     */
    @OnClick({R.id.homepage_search, R.id.homepage_message, R.id.homepage_wdqb, R.id.homepage_ewm, R.id.homepage_xjqzf, R.id.homepage_ljf,
            R.id.homepage_new_products, R.id.homepage_hote_zone, R.id.homepage_buy_products})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.homepage_search://搜索
                gotoActivity(SearchProductActivity.class);
                break;
            case R.id.homepage_message://消息
                gotoActivity(NewsActivity.class);
                break;
            case R.id.homepage_wdqb://我的钱包
                // This login gate recurs in the next three cases: without a session the login
                // screen opens with "login_status" and the method returns before reaching the
                // target activity.
                if(!UserBiz.getLoginState()){
                    Bundle bundle = new Bundle();
                    bundle.putString("login_status","其他页面跳转");
                    gotoActivity(LoginActivity.class,bundle);
                    return;
                }
                gotoActivity(MyWalletActivity.class);
                break;
            case R.id.homepage_ewm://二维码
                if(!UserBiz.getLoginState()){
                    Bundle bundle = new Bundle();
                    bundle.putString("login_status","其他页面跳转");
                    gotoActivity(LoginActivity.class,bundle);
                    return;
                }
                gotoActivity(QRCodeActivity.class);
                break;
            case R.id.homepage_xjqzf://现金券支付
                if(!UserBiz.getLoginState()){
                    Bundle bundle = new Bundle();
                    bundle.putString("login_status","其他页面跳转");
                    gotoActivity(LoginActivity.class,bundle);
                    return;
                }
                gotoActivity(CashCouponPaymentActivity.class);
                break;
            case R.id.homepage_ljf://累计分
                if(!UserBiz.getLoginState()){
                    Bundle bundle = new Bundle();
                    bundle.putString("login_status","其他页面跳转");
                    gotoActivity(LoginActivity.class,bundle);
                    return;
                }
                // Builds the Intent directly, carrying a string extra "type" of "3" and an int
                // extra "ScanMode" of 512.
                Intent intent = new Intent(getContext(), CommonScanActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("ScanMode", 512);
                startActivity(intent);
                break;
            case R.id.homepage_new_products://新品推荐
                // The three section images share one destination and differ only in the "name"
                // title written to the shared bundle.
                bundle.putString("name", "新品推荐");
                gotoActivity(HomePageCommdityActivity.class, bundle);
                break;
            case R.id.homepage_hote_zone://热卖专区
                bundle.putString("name", "热卖专区");
                gotoActivity(HomePageCommdityActivity.class, bundle);
                break;
            case R.id.homepage_buy_products://必买精品
                bundle.putString("name", "必买精品");
                gotoActivity(HomePageCommdityActivity.class, bundle);
                break;
        }
    }

    /**
     * 分享
     */
    private void initShareDialog() {
        // Rebuilt on each call, so opening the dialog again does not add duplicate entries.
        menus = new ArrayList<>();
        // Views are looked up from the dialog right after it is constructed, so its layout must
        // contain both the cancel text and the share grid ids.
        BaseDialog dialog = new BaseDialog(getActivity()) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_homepage_share;
            }
        };

        TextView homepage_share_qx = dialog.findViewById(R.id.homepage_share_qx);
        homepage_share_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Order matters: the click switch below maps positions 0 to 3 to WeChat, QQ, WeChat
        // Moments and QQ Zone.
        menus.add(new Share_Dialog_Bean(R.mipmap.share_weiixn, "微信"));
        menus.add(new Share_Dialog_Bean(R.mipmap.share_qq, "QQ"));
        menus.add(new Share_Dialog_Bean(R.mipmap.share_weiixn_quan, "微信朋友圈"));
        menus.add(new Share_Dialog_Bean(R.mipmap.share_qqzone, "QQ空间"));

        GridViewScroll gridViewForScrollView = dialog.findViewById(R.id.homepage_share_gv);
        BaseCommonAdapter<Share_Dialog_Bean> commonAdapter = new BaseCommonAdapter<Share_Dialog_Bean>(getActivity(), R.layout.share_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, Share_Dialog_Bean item, int position) {
                mHolder.setText(R.id.share_item_name, item.getName());
                mHolder.setImageResource(R.id.share_item_img, item.getImg());
            }
        };
        commonAdapter.addAllData(menus);
        gridViewForScrollView.setAdapter(commonAdapter);
        gridViewForScrollView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moments is gated on the WeChat app and QQ Zone on the QQ app being installed. A
                // missing app only shows a toast and nothing is shared.
                switch (position) {
                    case 0:
                        if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                            setPlatform(SHARE_MEDIA.WEIXIN);
                        } else {
                            showToast("请先安装微信客户端");
                        }
                        break;
                    case 1:
                        if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                            setPlatform(SHARE_MEDIA.QQ);
                        } else {
                            showToast("请先安装QQ客户端");
                        }
                        break;
                    case 2:
                        if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                            setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                        } else {
                            showToast("请先安装微信客户端");
                        }
                        break;
                    case 3:
                        if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                            setPlatform(SHARE_MEDIA.QZONE);
                        } else {
                            showToast("请先安装QQ客户端");
                        }
                        break;
                }
                // Runs for every position, so the dialog closes whether sharing started or a
                // missing-app toast was shown.
                dialog.dismiss();
            }
        });

        // Shows the dialog as a full-width sheet at the bottom that also closes on an outside tap.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidthPercent(1f);
        dialog.show();
    }

    private void setPlatform(SHARE_MEDIA share_media) {
        // The bundled logo serves as the web card's thumbnail and as its own thumb, with
        // scale-style compression.
        UMImage mUMImage = new UMImage(getActivity(), R.mipmap.logo);//资源文件
        mUMImage.compressStyle = UMImage.CompressStyle.SCALE;
        mUMImage.setThumb(mUMImage);
        ShareAction mShareAction = new ShareAction(getActivity());
        UMWeb mUMWeb = new UMWeb("http://download.example/index.html");
        mUMWeb.setTitle("好物坊");//标题
        mUMWeb.setDescription("助百万民众致富， 聚千万商家正品， 汇亿万消费者需要。");//描述
        mUMWeb.setThumb(mUMImage);//缩略图
        // Shares a web card with a fixed link, title and description to the chosen platform;
        // shareListener receives the outcome.
        mShareAction.withMedia(mUMWeb).setPlatform(share_media)
                .setCallback(shareListener).share();
    }

    /**
     * Turns each share outcome into a toast. On error the throwable's message is also logged, and
     * String.valueOf makes a null message log as "null".
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast( "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast( "分享失败");
            Log.e("失败原因===",String.valueOf(t.getMessage()));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast( "分享取消");
        }
    };


    @Override
    public void onStart() {
        // Pairs with onStop, so the carousel auto-advances only while the fragment is started.
        super.onStart();
        //开始轮播
        act_banner_banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        act_banner_banner.stopAutoPlay();
    }

    @Override
    public void getIndexSuc(TabHomePageFBean bean) {
        // On refresh the old products are dropped first; otherwise the new products are appended
        // after them.
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        images = new ArrayList<>();
        // Each dynamic entry's content becomes one banner image source, in the same order.
        for (int i = 0; i < bean.getDynamic().size(); i++) {
            images.add(bean.getDynamic().get(i).getContent());
        }
        // The height is half the screen width by integer division. A 1080-pixel-wide screen gives
        // 1080 × 540, and a 1081-wide one still gets 540.
        act_banner_banner.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenWidth() / 2 * 1));
        //设置banner样式
        act_banner_banner.setBannerStyle(1);
        //设置图片加载器
        act_banner_banner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        act_banner_banner.setImages(images);
        //设置banner动画效果
        act_banner_banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        act_banner_banner.isAutoPlay(true);
        //设置轮播时间
        act_banner_banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        act_banner_banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        act_banner_banner.start();
        // The click listener is empty, so tapping a banner does nothing.
        act_banner_banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });

        /*滚动新闻*/
        texts = new ArrayList<>();
        // Copies the headlines into the new list before handing it to the marquee with its item
        // layout.
        texts.addAll(bean.getHeadlines());
        homepage_upview.setData(R.layout.marqueeview_item_view, texts);
        // 设置点击事件
        homepage_upview.setOnItemClickListener(new XMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Any headline tap opens the same HeadlinesActivity; the tapped position is not
                // passed on.
                gotoActivity(HeadlinesActivity.class);
            }
        });

        //新品推荐下的图片
        GlideUtil.loadImg(getActivity(), bean.getNew_item(), homepage_new_products);
        //热卖专区下的图片
        GlideUtil.loadImg(getActivity(), bean.getHot_item(), homepage_hote_zone);
        //必买精品下的图片
        GlideUtil.loadImg(getActivity(), bean.getDelicate(), homepage_buy_products);

        // Appends this response's products, then gives successAfter the adapter's total row count,
        // which includes older rows when this was not a refresh.
        commonAdapter.addAllData(bean.getYou_like());
        successAfter(commonAdapter.getAllData().size());
    }

    @Override
    public void showErrorMsg(String msg) {
        // Shows the message as a toast and gives failureAfter the current product count, which may
        // be non-zero if an earlier load succeeded.
        showToast(msg);
        failureAfter(commonAdapter.getAllData().size());
    }
}
