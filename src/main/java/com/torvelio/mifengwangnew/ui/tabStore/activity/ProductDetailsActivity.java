/*
 * Shows one product's detail page for normal goods, group-buy goods or bargain goods, chosen by
 * the "type" extra, and lets the user collect, share, call service, add to the cart or buy at
 * once. initView reads the extras and shows the matching price row and bottom bar. requestData
 * asks the presenter for the details, and item_detailsSuc fills the page and stores listBean,
 * which the buy sheet and the parameter dialog need before they open. In the sheet from
 * showBuyImmediately, each tap on a spec value goes through SelectOnclick; once every spec group
 * has a value it asks for the matching spec, and goodSpecifications then sets ggid, price and
 * stock. Confirming either adds to the cart or asks for an order check, whose reply opens the
 * confirm-order page.
 */
package com.torvelio.mifengwangnew.ui.tabStore.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.Share_Dialog_Bean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ConfirmOrderABean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodSpecificationsBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ProductDetailsABean;
import com.torvelio.mifengwangnew.ui.tabStore.mvp.ProductDetailsAConTract;
import com.torvelio.mifengwangnew.ui.tabStore.mvp.ProductDetailsAPresenter;
import com.torvelio.mifengwangnew.ui.templateLogin.activity.LoginActivity;
import com.torvelio.mifengwangnew.ui.templateMain.MainActivity;
import com.torvelio.mifengwangnew.widget.CountDownTimerListener;
import com.torvelio.mifengwangnew.widget.CountDownTimerView;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.torvelio.mifengwangnew.widget.PhotoViewpageActiviy;
import com.torvelio.mifengwangnew.widget.RvUtil;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.torvelio.mifengwangnew.widget.UserBiz;
import com.torvelio.mifengwangnew.widget.screenDialog.MyViewGroup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.image.BannerImageLoader;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.dialog.PromptDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the contract's View callbacks (item_detailsSuc, goodSpecifications,
 * item_details_attr, gwc_order_sureSuc, showErrorMsg), which receive the replies to the requests
 * this page makes through getPresenter().
 */
public class ProductDetailsActivity extends BaseActivity<ProductDetailsAPresenter> implements ProductDetailsAConTract.View {

    @BindView(R.id.product_details_web)
    WebView product_details_web;//详情
    @BindView(R.id.act_banner_banner)
    Banner act_banner_banner; //轮播图

    /**
     * Rebuilt on each details load from the image URLs in listBean.getImgs(), in order, and then
     * handed to the banner.
     */
    List<String> images; //轮播图
    /**--------------商品信息-----------------*/
    @BindView(R.id.product_details_name)
    TextView product_details_name; //商品名称

    @BindView(R.id.product_details_yprice)
    TextView product_details_yprice;//原价

    @BindView(R.id.product_details_activity_yprice)
    TextView product_details_activity_yprice;//活动原价
    @BindView(R.id.shop_details_collection)
    TextView shop_details_collection;

    @BindView(R.id.product_details_share_prize)
    TextView product_details_share_prize; //分享奖励

    @BindView(R.id.product_details_cash_coupon)
    TextView product_details_cash_coupon; //现金价格

    @BindView(R.id.product_details_sales)
    TextView product_details_sales;  //已售

    @BindView(R.id.product_details_activity_sales)
    TextView product_details_activity_sales;  //活动已售

    @BindView(R.id.product_details_coupon)
    TextView product_details_coupon;//会员价格
    @BindView(R.id.act_product_evaluation)
    LinearLayout act_product_evaluation;
    @BindView(R.id.act_product_evaluation_lin)
    LinearLayout act_product_evaluation_lin;
    @BindView(R.id.act_product_evaluation_img)
    RoundImageView act_product_evaluation_img;
    @BindView(R.id.act_product_evaluation_name)
    TextView act_product_evaluation_name;
    @BindView(R.id.act_product_evaluation_time)
    TextView act_product_evaluation_time;
    @BindView(R.id.act_product_evaluation_stauts)
    TextView act_product_evaluation_stauts;
    @BindView(R.id.act_product_evaluation_content)
    TextView act_product_evaluation_content;
    @BindView(R.id.act_product_evaluation_grid)
    GridViewScroll act_product_evaluation_grid;
    /**
     * Filled from the details reply and used twice by the service click: in the prompt text and in
     * the "tel:" URI that is dialled.
     */
    private String tel; //客服电话
    /*--------------评价---------------*/
    @BindView(R.id.act_product_evaluation_numbet)
    TextView act_product_evaluation_numbet; //评论总数
    /**
     * Grid adapter for the photos of the newest comment; a new one is created on every details
     * load.
     */
    BaseCommonAdapter<String> commonAdapters;


    /*******活动*******/
    @BindView(R.id.product_details_activity_liner)
    LinearLayout product_details_time_liner;  //活动时间布局
    @BindView(R.id.time_tv)
    CountDownTimerView time_tv;  //活动时间
    @BindView(R.id.time_content)
    TextView time_content; //活动状态
    @BindView(R.id.activity_group_cash_price)
    TextView activity_group_cash_price; //活动现金价格
    @BindView(R.id.activity_group_vouchers_price)
    TextView activity_group_vouchers_price; //活动会员价格
    @BindView(R.id.activity_group_bottom_cash_price)
    TextView activity_group_bottom_cash_price; //单独购买
    @BindView(R.id.activity_group_bottom_price)
    TextView activity_group_bottom_price; //拼团购买
    @BindView(R.id.activity_group_bottom_price_number)
    TextView activity_group_bottom_price_number; //拼团人数
    /*******商品*******/
    @BindView(R.id.product_details_money_liner)
    LinearLayout product_details_money_liner;
    /*******底部*******/
    @BindView(R.id.product_details_bottom_liner)
    LinearLayout product_details_bottom_liner;
    @BindView(R.id.product_details_activity_bottom_liner)
    LinearLayout product_details_activity_bottom_liner;
    @BindView(R.id.gwc_num)
    TextView gwc_num;  //购物车数量
    /*!-----------------规格尺码---------------------------*/
    RecyclerView select_color_classification_Rv;
    /**
     * These sheet views are looked up again each time showBuyImmediately builds a sheet, so they
     * point at the latest sheet; goodSpecifications writes into them.
     */
    TextView select_color_classification_selected;
    /**
     * One adapter shared by every sheet that is opened. item_detailsSuc fills it with the spec
     * groups only for type 1, so for activity goods it stays as it was, empty unless it was filled
     * before.
     */
    private CommonAdapter<ProductDetailsABean.ListBean.SkuListBean> commonAdapter; //单选规格适配器
    /**
     * Assigned from the sheet layout in showBuyImmediately; goodSpecifications overwrites their
     * text when a full spec is chosen.
     */
    TextView dialog_cash_coupon, dialog_color_coupon, dialog_color_classification_stock; //规格价格 会员价格 商品库存
    /**
     * The latest buy sheet. item_details_attr and gwc_order_sureSuc dismiss it after a successful
     * request.
     */
    private BaseDialog dialog;
    /**
     * Stays null until the first details reply, and showBuyImmediately and the product-parameter
     * click return early while it is.
     */
    private ProductDetailsABean.ListBean listBean;

    @BindView(R.id.product_details_ljgm)
    TextView product_details_ljgm;  //立即购买
    @BindView(R.id.product_details_jrgwc)
    TextView product_details_jrgwc; //加入购物车

    /**
     * Keyed by spec group name, with the chosen sp_value_id as the value, so a second tap in the
     * same group replaces the first. It is cleared when the sheet closes with something chosen.
     */
    private Map<String, String> parameter = new HashMap<>(); //规格选择参数
    List<Share_Dialog_Bean> menus; //分享主菜单
    /**
     * Kept as text from the details reply or the spec reply; the plus button parses it as an int
     * to cap the quantity.
     */
    String inventory;  //商品库存
    /**
     * Set only by the two group-buy buttons: act_grounp_one sets 1, which leaves group_buy out of
     * the order data, and act_grounp_two sets 0, which adds group_buy "2". It keeps its value
     * until one of them is pressed again.
     */
    int selectposition;
    /**
     * Sent as item_id for the cart and as jid for buy-now. For normal goods it is the spec id from
     * goodSpecifications and is emptied whenever the sheet opens or closes; for group and bargain
     * goods item_detailsSuc sets it to the activity's did.
     */
    String ggid; //商品规格id
    private String expand_id; //活动购买ID
    /**
     * The "status" extra for bargain goods; item_detailsSuc switches on "1", "2" and "3".
     */
    private String status; //活动状态
    /**
     * Set only in initView, to "2" for type 2 and "1" for type 3, and sent with the details
     * request; it stays null for normal goods.
     */
    private String is_activity; //是否是活动产品 1是砍价产品 2是拼团产品
    private String did; //活动id
    /**
     * Read with getInt, so a missing extra gives 0, which matches no case. It decides the layout,
     * the request fields, and whether a spec has to be chosen before confirming.
     */
    int type; //1 代表普通商品 2代表团购  3 代表砍价商品
    private String good_id; //商品id
    /**
     * Holds the chosen value ids joined by commas in the adapter's group order; it is sent as
     * "key" in the spec request.
     */
    private StringBuffer property; //规格参数
    /**
     * One Bundle reused by several navigation clicks, so keys put earlier, such as goodid or
     * login_status, are still inside when a later page is started with it.
     */
    Bundle bundle = new Bundle();

    /**
     * Built when buy-now is confirmed and read again in gwc_order_sureSuc, which passes it on as
     * the gwc_item string.
     */
    JSONArray itemArray;

    @Override
    public int getLayoutId() {
        return R.layout.act_product_details;
    }

    @Override
    public ProductDetailsAPresenter initPresenter() {
        return new ProductDetailsAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("商品详情");
        title_bar_right_img.setVisibility(View.VISIBLE);
        title_bar_right_img.setImageResource(R.mipmap.share_black);
        time_tv.setColor();
        // OR-ing the flag onto the current paint flags adds the strike-through for the original
        // price while keeping the flags already set; the same is done for the activity original
        // price.
        product_details_yprice.getPaint().setFlags(product_details_yprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //加横线
        product_details_activity_yprice.getPaint().setFlags(product_details_activity_yprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //加横线

        property = new StringBuffer();

        // This local Bundle hides the bundle field. The extras give type and id for every kind of
        // goods, did for types 2 and 3, and expand_id and status only for type 3; without extras,
        // type stays 0 and good_id stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            good_id = bundle.getString("id");
            // Type 1 shows the normal price row and the normal bottom bar. Type 2 shows the
            // countdown row in the theme colour and the group-buy bottom bar. Type 3 shows the
            // countdown row in red with the normal bottom bar, whose button text item_detailsSuc
            // may change later. Any other value leaves the layout as the XML sets it.
            switch (type) {
                case 1:
                    product_details_time_liner.setVisibility(View.GONE);
                    product_details_bottom_liner.setVisibility(View.VISIBLE);
                    product_details_activity_bottom_liner.setVisibility(View.GONE);
                    product_details_activity_sales.setVisibility(View.GONE);
                    product_details_money_liner.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    did = bundle.getString("did");
                    is_activity = "2";
                    product_details_time_liner.setVisibility(View.VISIBLE);
                    product_details_time_liner.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color));
                    product_details_bottom_liner.setVisibility(View.GONE);
                    product_details_activity_bottom_liner.setVisibility(View.VISIBLE);
                    product_details_activity_sales.setVisibility(View.VISIBLE);
                    product_details_money_liner.setVisibility(View.GONE);
                    break;
                case 3:
                    did = bundle.getString("did");
                    expand_id = bundle.getString("expand_id");
                    status = bundle.getString("status");
                    is_activity = "1";
                    product_details_time_liner.setVisibility(View.VISIBLE);
                    product_details_time_liner.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
                    product_details_bottom_liner.setVisibility(View.VISIBLE);
                    product_details_activity_bottom_liner.setVisibility(View.GONE);
                    product_details_activity_sales.setVisibility(View.VISIBLE);
                    product_details_money_liner.setVisibility(View.GONE);
                    break;

            }
        }


        // Binds one row per spec group: the group name, plus a container filled with one tappable
        // chip for each value in item.getSon().
        commonAdapter = new CommonAdapter<ProductDetailsABean.ListBean.SkuListBean>(mContext, R.layout.dialog_ordet_item) {
            @Override
            protected void convert(ViewHolder mHolder, ProductDetailsABean.ListBean.SkuListBean item, int position) {
                mHolder.setText(R.id.wei, item.getName()); //规格名称
                final MyViewGroup vgPropContents = mHolder.getView(R.id.wei_gridview);
                // The holder can be reused, so the chips from an earlier binding are removed
                // first. After that the child count is 0, so the block below runs on every bind
                // and rebuilds the chips unselected.
                vgPropContents.removeAllViews();
                if (vgPropContents.getChildCount() == 0) {

                    TextView tvProp[] = new TextView[item.getSon().size()];
                    for (int i = 0; i < item.getSon().size(); i++) {
                        // LayoutParams margins and setPadding take pixels, so these chip sizes are
                        // raw pixel values and not dp.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(15, 15, 15, 0);
                        TextView textView = new TextView(mContext);
                        textView.setGravity(Gravity.CENTER);

                        textView.setPadding(25, 15, 25, 15);
                        textView.setLayoutParams(params);
                        tvProp[i] = textView;
                        tvProp[i].setText(item.getSon().get(i).getSp_value_name());
                        // This index tag is replaced in the next loop by the whole array of chips.
                        tvProp[i].setTag(i);
                        tvProp[i].setBackgroundResource(R.drawable.common_bg_gray_30dp);
                        tvProp[i].setTextColor(ContextCompat.getColor(ProductDetailsActivity.this, R.color.black));
                        vgPropContents.addView(tvProp[i]);
                    }

                    for (int j = 0; j < tvProp.length; j++) {
                        // Each chip carries the whole array of its group's chips as its tag, so
                        // the click handler can reach its siblings without the view holder.
                        tvProp[j].setTag(tvProp);
                        final int finalJ = j;
                        tvProp[j].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tapped chip gets the theme background and white text, and
                                // every other chip in the group goes back to grey and black.
                                // SelectOnclick then runs once, with the tapped value's id (from
                                // finalJ) and the group name.
                                TextView[] textViews = (TextView[]) v.getTag();
                                TextView tv = (TextView) v;
                                for (int i = 0; i < textViews.length; i++) {
                                    if (tv.equals(textViews[i])) {
                                        textViews[i].setBackgroundResource(R.drawable.common_bg_theme_20dp);
                                        textViews[i].setTextColor(ContextCompat.getColor(ProductDetailsActivity.this, R.color.white));
                                        SelectOnclick(item.getSon().get(finalJ).getSp_value_id(), item.getName());


                                    } else {
                                        textViews[i].setBackgroundResource(R.drawable.common_bg_gray_30dp);
                                        textViews[i].setTextColor(ContextCompat.getColor(ProductDetailsActivity.this, R.color.black));

                                    }
                                }
                            }
                        });
                    }

                }
            }


        };
    }

    /**
     * Records one spec choice and, once every group has a value, asks for the matching spec. For
     * example, with groups 颜色 and 尺码 and chosen ids "12" and "34", it sends key "12,34" with
     * item_id good_id, and goodSpecifications receives the reply.
     */
    public void SelectOnclick(String id, String title) {
        parameter.put(title, id);
        // The spec chosen before no longer matches the values shown; the lookup sets the new one.
        if (type == 1) {
            ggid = "";
        }

        // The string is rebuilt from scratch on every tap. It reads as many groups as have been
        // chosen, in adapter order, and separates the values with commas without a trailing one.
        property.setLength(0);
        for (int i = 0; i < parameter.size(); i++) {
            if (i == parameter.size() - 1) {
                property.append(parameter.get(commonAdapter.getAllData().get(i).getName()));
            } else {
                property.append(parameter.get(commonAdapter.getAllData().get(i).getName()) + ",");
            }


        }
        // No request is made until the count of chosen groups equals the number of groups. With
        // only part chosen, ggid for normal goods stays empty, so the confirm button refuses.
        if (parameter.size() == commonAdapter.getAllData().size()) {
            Map<String, String> mMap = new HashMap<>();
            mMap.put("item_id", good_id);
            mMap.put("key", property.toString());
            getPresenter().goodSpecifications("30021", mMap);
        }

    }


    @Override
    public void requestData() {
        // The product id is always sent. Group and bargain goods add is_activity and did, and
        // bargain goods also add expand_id. This method also runs again after a cart add or a
        // collect change, to refresh the page.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("id", good_id);
        if (type == 2) {
            mMap.put("is_activity", is_activity);
            mMap.put("did", did);
        } else if (type == 3) {
            mMap.put("is_activity", is_activity);
            mMap.put("did", did);
            mMap.put("expand_id", expand_id);
        }

        getPresenter().item_details("30002", mMap);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Every error message from the presenter is shown as a toast, and no other state changes.
        showToast(msg);
    }


    /**
     * Handles ten clicked ids. Actions that need an account check UserBiz.getLoginState() first;
     * when it is false they open LoginActivity with login_status in the shared bundle.
     */
    @OnClick({R.id.title_bar_right_img, R.id.product_details_service_liner, R.id.product_details_goods, R.id.product_details_all_evaluation, R.id.shop_details_kf, R.id.shop_details_gwc, R.id.product_details_jrgwc, R.id.product_details_ljgm, R.id.act_grounp_one, R.id.act_grounp_two})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_right_img:  //分享
                initShareDialog();
                break;
            case R.id.product_details_service_liner:  //服务说明
                initServiceDialog();
                break;
            case R.id.product_details_goods: //产品参数
                // Until the details have loaded there are no parameters to show.
                if (listBean == null) {
                    return;
                }
                // Turns each attribute into a map with title and info keys, which the dialog's row
                // adapter reads.
                List<Map<String, String>> list = new ArrayList<>();
                for (ProductDetailsABean.ListBean.ArrListBean attrBean : listBean.getAttr_list()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("title", attrBean.getName());
                    map.put("info", attrBean.getValue());
                    list.add(map);

                }
                // With no attributes, a toast appears and no dialog opens.
                if (StringUtil.isListEmpty(list)) {
                    showToast("无产品参数");
                    return;
                }
                showProductParameterDialog(list);

                break;
            case R.id.product_details_all_evaluation:  //全部评价
                // The goodid key goes into the shared bundle, which may still hold keys from
                // earlier clicks.
                bundle.putString("goodid", good_id);
                gotoActivity(AllGoodEvaluationActivity.class, bundle);
                break;
            case R.id.shop_details_kf:  //客服
                // This local dialog hides the dialog field that holds the buy sheet, so the
                // callbacks below dismiss only the prompt.
                PromptDialog dialog = new PromptDialog(mContext, "客服热线：" + tel);
                dialog.setBtnText("取消", "呼叫");

                dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        // ACTION_CALL dials at once without a dialer screen, and Android needs the
                        // CALL_PHONE permission for it; without it the dialer opens.
                        intent.setAction(ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + tel));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.shop_details_gwc:  //购物车
                // A logged-in user has MainActivity's static cat set to 1 before MainActivity
                // opens, and this page finishes.
                if (UserBiz.getLoginState()) {
                    MainActivity.cat = 1;
                    gotoActivity(MainActivity.class);
                    finish();
                } else {
                    bundle.putString("login_status", "其他页面跳转");
                    gotoActivity(LoginActivity.class, bundle);
                }
                break;
            case R.id.product_details_jrgwc: //加入购物车
                if (UserBiz.getLoginState()) {
                    // The cart button shows 活动结束 only after item_detailsSuc handled bargain status
                    // "3".
                    if ("活动结束".equals(product_details_jrgwc.getText().toString())) {
                        showToast("活动已结束");
                        return;
                    }
                    showBuyImmediately(1);
                } else {
                    bundle.putString("login_status", "其他页面跳转");
                    gotoActivity(LoginActivity.class, bundle);
                }
                break;
            case R.id.product_details_ljgm: //立即购买
                if (UserBiz.getLoginState()) {
                    // item_detailsSuc sets 活动结束 on both bottom buttons at once, so checking the
                    // cart button's text covers buy-now as well.
                    if ("活动结束".equals(product_details_jrgwc.getText().toString())) {
                        showToast("活动已结束");
                        return;
                    }
                    // 未开抢 is set for bargain status "1". In that state only the toast appears, and
                    // no sheet opens.
                    if ("未开抢".equals(product_details_ljgm.getText().toString())) {
                        showToast("未开抢");
                    } else {
                        showBuyImmediately(2);
                    }

                } else {
                    bundle.putString("login_status", "其他页面跳转");
                    gotoActivity(LoginActivity.class, bundle);
                }
                break;
            /**   ------------拼团活动事件-------------------*/
            case R.id.act_grounp_one:
                if (UserBiz.getLoginState()) {
                    // Both group-buy buttons open the buy-now sheet. The selectposition set here
                    // is read later, when the order data is built.
                    selectposition = 1;
                    showBuyImmediately(2);
                } else {
                    bundle.putString("login_status", "其他页面跳转");
                    gotoActivity(LoginActivity.class, bundle);
                }

                break;
            case R.id.act_grounp_two:
                if (UserBiz.getLoginState()) {
                    selectposition = 0;
                    showBuyImmediately(2);
                } else {
                    bundle.putString("login_status", "其他页面跳转");
                    gotoActivity(LoginActivity.class, bundle);
                }
                break;

        }
    }

    /**
     * Shows the product's parameters as title and info rows in a dialog at the bottom of the
     * screen; its cancel button closes it.
     */
    private void showProductParameterDialog(final List<Map<String, String>> list) {
        final BaseDialog mDialog = new BaseDialog(this) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_product_parameter_layout;
            }
        };
        mDialog.show();
        mDialog.setGravity(Gravity.BOTTOM);

        ListView mContentLv = mDialog.findViewById(R.id.dialog_pp_lv);
        Button mTvmQuxiao = mDialog.findViewById(R.id.dialog_cancel);
        // This local adapter hides the spec adapter field of the same name only inside this
        // method.
        BaseCommonAdapter<Map<String, String>> commonAdapter = new BaseCommonAdapter<Map<String, String>>(this, R.layout.item_lv_dialog_product_parameter) {
            @Override
            protected void convert(BaseViewHolder mHolder, Map<String, String> item, int position) {
                mHolder.setText(R.id.item_lv_dialog_pp_title, item.get("title"));
                mHolder.setText(R.id.item_lv_dialog_pp_info, item.get("info"));

            }
        };
        commonAdapter.addAllData(list);
        mContentLv.setAdapter(commonAdapter);
        mTvmQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });


    }

    /**
     * The status parameter is 1 for add-to-cart and 2 for buy-now, and it hides the activity
     * status field in this method. A new sheet is built on every call, but the spec adapter is
     * shared, so each opening rebinds the groups with fresh, unselected chips.
     */
    private void showBuyImmediately(final int status) {
        // The sheet is built from the details, so it does not open before they have loaded.
        if (listBean == null) {
            return;
        }

        dialog = new BaseDialog(this) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_select_color_classification;
            }
        };

        // For normal goods the sheet starts with no spec, so a spec must be chosen again before
        // confirming.
        if (type == 1) {
            ggid = "";
        }

        select_color_classification_Rv = dialog.findViewById(R.id.select_color_classification_Rv);
        select_color_classification_Rv.setLayoutManager(new LinearLayoutManager(mContext));
        select_color_classification_Rv.setAdapter(commonAdapter);
        RvUtil.solveNestQuestion(select_color_classification_Rv);

        ImageView select_color_classification_img = dialog.findViewById(R.id.select_color_classification_img); //规格图片
        GlideUtils.loadImg(mContext, listBean.getImg(), select_color_classification_img);


        dialog_cash_coupon = dialog.findViewById(R.id.dialog_cash_coupon); //规格现金
        // Group goods start with the group prices and all others with the regular prices, until a
        // spec reply overwrites them.
        if (type == 2) {
            dialog_cash_coupon.setText(listBean.getGroup_price());
        } else {
            dialog_cash_coupon.setText(listBean.getPrice());
        }


        dialog_color_coupon = dialog.findViewById(R.id.dialog_color_coupon); //规格优惠券
        if (type == 2) {
            dialog_color_coupon.setText(listBean.getGroup_vouchers_price());
        } else {
            dialog_color_coupon.setText(listBean.getVouchers_price());
        }
        dialog_color_classification_stock = dialog.findViewById(R.id.dialog_color_classification_stock); //规格库存
        // The stock is shown as 库存N件 and saved to inventory, which the plus button checks.
        dialog_color_classification_stock.setText(String.format("库存%s件", listBean.getInventory()));
        inventory = listBean.getInventory();

        select_color_classification_selected = dialog.findViewById(R.id.select_color_classification_selected); //已选规格
        final TextView select_color_classification_number = dialog.findViewById(R.id.select_color_classification_number); //购买数量


        // The count never falls below 1: from 1, minus gives 0, which is refused, so the text
        // stays 1.
        dialog.findViewById(R.id.select_color_classification_reduce).setOnClickListener(new View.OnClickListener() {  //减
            @Override
            public void onClick(View v) {
                int mNum = Integer.parseInt(select_color_classification_number.getText().toString()) - 1;
                if (mNum >= 1) {
                    select_color_classification_number.setText(String.valueOf(mNum));
                }
            }
        });
        // The count only rises while it is below the stock. With inventory "3", pressing plus goes
        // 1, 2, 3, and the next press shows 库存不足. Both texts have to be decimal integers for
        // parseInt to succeed.
        dialog.findViewById(R.id.select_color_classification_plus).setOnClickListener(new View.OnClickListener() {  //加
            @Override
            public void onClick(View v) {
                int mNum;
                if (Integer.parseInt(select_color_classification_number.getText().toString()) >= Integer.parseInt(inventory)) {
                    showToast("库存不足");

                } else {
                    mNum = Integer.parseInt(select_color_classification_number.getText().toString()) + 1;
                    select_color_classification_number.setText(String.valueOf(mNum));
                }

            }
        });
        // Closing by the fork dismisses the sheet and resets the spec state: ggid for normal
        // goods, property and parameter.
        dialog.findViewById(R.id.select_color_classification_fork).setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (type == 1) {
                    ggid = "";
                }
                if (StringUtil.isNotEmpty(property.toString())) {
                    int sb_length = property.length();
                    property.delete(0, sb_length);
                    parameter.clear();
                }


            }
        });
        // Applies the same reset when the sheet closes any other way, such as a touch outside,
        // which setCanceledOnTouchOutside enables below.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                if (type == 1) {
                    ggid = "";
                }
                if (StringUtil.isNotEmpty(property.toString())) {
                    int sb_length = property.length();
                    property.delete(0, sb_length);
                    parameter.clear();

                }
            }
        });
        dialog.findViewById(R.id.select_color_classification_ok).setOnClickListener(new View.OnClickListener() {  //确定
            @Override
            public void onClick(View v) {
                // Branches on the method's status parameter (1 cart, 2 buy-now), not on the
                // activity status field.
                switch (status) {
                    case 1://加入购物车
                        // Normal goods need a spec id before the cart request is sent. For
                        // activity goods ggid already holds the did, so the request goes out with
                        // it as item_id, together with the shown count as nums.
                        if (StringUtil.isEmpty(ggid) && type == 1) {
                            showToast("请选择产品规格");
                            return;
                        } else if (type == 1) {
                            Map<String, String> mMap = new HashMap<>();
                            mMap.put("item_id", ggid);
                            mMap.put("nums", select_color_classification_number.getText().toString());
                            getPresenter().item_details_attr("30004", mMap);
                        } else {
                            Map<String, String> mMap = new HashMap<>();
                            mMap.put("item_id", ggid);
                            mMap.put("nums", select_color_classification_number.getText().toString());
                            getPresenter().item_details_attr("30004", mMap);
                        }

                        break;
                    case 2: //立即购买
                        // Normal goods without a chosen spec only get a toast. Otherwise the data
                        // becomes, for example with count 2,
                        // {"gwc_item":[{"jid":ggid,"nums":"2"}],"type":"2"}.
                        if (StringUtil.isEmpty(ggid) && type == 1) { //普通商品未选择规格
                            showToast("请选择产品规格");
                        } else {
                            JSONObject data = new JSONObject();
                            itemArray = new JSONArray();
                            JSONObject item = new JSONObject();
                            try {
                                item.put("jid", ggid);
                                item.put("nums", select_color_classification_number.getText().toString());
                                itemArray.put(item);
                                data.put("gwc_item", itemArray);
                                // group_buy "2" is added only for type 2 when the last group
                                // button pressed was act_grounp_two (selectposition 0). type "2"
                                // is always sent.
                                if (type == 2 && selectposition!=1) { //拼团
                                    data.put("group_buy", "2");

                                }
                                data.put("type", "2");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The order check's reply arrives in gwc_order_sureSuc, which reads
                            // itemArray as it was built just above.
                            getPresenter().gwc_order_sure("30008", data);

                        }

                        break;
                }
            }
        });


        // The sheet sits at the bottom at full width, and a touch outside closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidthPercent(1);
        dialog.show();

    }


    //分享
    private void initShareDialog() {
        // The menu list is rebuilt on every opening. Its order (WeChat, QQ, Moments, Qzone) must
        // match the indices 0 to 3 in the click switch below.
        menus = new ArrayList<>();
        final BaseDialog dialog = new BaseDialog(this) {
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
        // Moments checks that the WeChat client is installed, and Qzone checks that QQ is. The
        // dialog closes after any tap, even when the install check fails and only a toast shows.
        gridViewForScrollView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                switch (i) {
                    case 0: //微信好友
                        if (UMShareAPI.get(ProductDetailsActivity.this).isInstall(ProductDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                            setPlatform(SHARE_MEDIA.WEIXIN);
                        } else {
                            showToast("请先安装微信客户端");
                        }

                        break;
                    case 1: //QQ
                        if (UMShareAPI.get(ProductDetailsActivity.this).isInstall(ProductDetailsActivity.this, SHARE_MEDIA.QQ)) {
                            setPlatform(SHARE_MEDIA.QQ);
                        } else {
                            showToast("请先安装QQ客户端");
                        }

                        break;
                    case 2: // 朋友圈
                        if (UMShareAPI.get(ProductDetailsActivity.this).isInstall(ProductDetailsActivity.this, SHARE_MEDIA.WEIXIN)) {
                            setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                        } else {
                            showToast("请先安装微信客户端");
                        }

                        break;
                    case 3:  // QQ空间
                        if (UMShareAPI.get(ProductDetailsActivity.this).isInstall(ProductDetailsActivity.this, SHARE_MEDIA.QQ)) {
                            setPlatform(SHARE_MEDIA.QZONE);
                        } else {
                            showToast("请先安装QQ客户端");
                        }

                        break;

                }
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidthPercent(1);
        dialog.show();

    }


    //分享的统一实现
    private void setPlatform(SHARE_MEDIA share_media) {
        // Every platform gets the same web link, title and description. The app logo is the shared
        // image and also its own thumbnail, compressed with SCALE, and results go to
        // shareListener.
        UMImage mUMImage = new UMImage(this, R.mipmap.logo); //创建一个图片对象
        mUMImage.compressStyle = UMImage.CompressStyle.SCALE;
        mUMImage.setThumb(mUMImage);//设置缩略图
        ShareAction mShareAction = new ShareAction(this);
        UMWeb mUMWeb = new UMWeb("http://shop.example/download/index.html");
        mUMWeb.setTitle("百商汇购");
        mUMWeb.setDescription("助百万民众致富， 聚千万商家正品， 汇亿万消费者需要。");
        mUMWeb.setThumb(mUMImage);

        mShareAction
                .withMedia(mUMWeb)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }


    /**
     * Only reports the outcome by toast. On error, String.valueOf keeps the log call working when
     * the throwable has no message, since it then writes "null".
     */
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
            Log.e("失败原因===", String.valueOf(t.getMessage()));

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            showToast("分享取消");
        }
    };


    //服务弹窗
    private void initServiceDialog() {
        // Shows a fixed service description at the bottom; only its confirm text closes it,
        // besides a touch outside.
        BaseDialog dialog = new BaseDialog(this) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_product_details_service;
            }
        };
        TextView product_details_service_confirm = dialog.findViewById(R.id.product_details_service_confirm);
        product_details_service_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidthPercent(1);
        dialog.show();
    }

    @Override
    public void onStart() {
        // Banner auto-play is started here and stopped in onStop, so it runs only while the page
        // is visible.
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

    //商品详情
    @Override
    public void item_detailsSuc(ProductDetailsABean bean) {
        // listBean is stored first, because the sheet and the parameter click check it to decide
        // whether to open.
        listBean = bean.getList();
        product_details_name.setText(listBean.getTitle()); //商品名称
        product_details_share_prize.setText(String.format("分享奖可用积分%s", listBean.getDistribution_rewards())); ///分享奖励
        product_details_cash_coupon.setText(listBean.getPrice()); //商品现金券
        product_details_coupon.setText(listBean.getVouchers_price());  //商品优惠券
        product_details_yprice.setText(String.format("¥%s", listBean.getOldprice())); //商品原价
        product_details_sales.setText(String.format("已售%s", listBean.getSales())); //商品销量
        tel = listBean.getTel(); //客服电话


        /**    -----------收藏-------------    */
        if ("1".equals(listBean.getIs_collect())) {
            Drawable nav_up = ContextCompat.getDrawable(this, R.mipmap.collect_select);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            shop_details_collection.setCompoundDrawables(null, nav_up, null, null);
            shop_details_collection.setText("已收藏");
            shop_details_collection.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
            shop_details_collection.setOnClickListener(new View.OnClickListener() { //取消收藏
                @Override
                public void onClick(View view) {
                    if (UserBiz.getLoginState()) {
                        Map<String, String> mMap = new HashMap<>();
                        mMap.put("id", good_id); //商品id
                        mMap.put("is_sc", "2"); //1：收藏 2：取消
                        mMap.put("type", "2"); //1:门店收藏 2：商品收藏
                        OkHttpUtil.post(ProductDetailsActivity.this, "10022", mMap, new MyStringCallback() {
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
                                showToast("取消收藏成功");
                                requestData(); //刷新收藏状态
                                EventBus.getDefault().post("取消商品收藏");
                            }

                            @Override
                            protected void _onError(String msg) {
                                showToast(msg);
                            }
                        });

                    } else {
                        bundle.putString("login_status", "其他页面跳转");
                        gotoActivity(LoginActivity.class, bundle);
                    }

                }
            });
        } else {
            Drawable nav_up = ContextCompat.getDrawable(this, R.mipmap.collect_unselect);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            shop_details_collection.setCompoundDrawables(null, nav_up, null, null);
            shop_details_collection.setText("收藏");
            shop_details_collection.setTextColor(ContextCompat.getColor(this, R.color.gray));
            shop_details_collection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserBiz.getLoginState()) {
                        Map<String, String> mMap = new HashMap<>();
                        mMap.put("id", good_id); //商品id
                        mMap.put("is_sc", "1"); //1：收藏 2：取消
                        mMap.put("type", "2"); //1:门店收藏 2：商品收藏
                        OkHttpUtil.post(ProductDetailsActivity.this, "10022", mMap, new MyStringCallback() {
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
                                showToast("收藏成功");
                                requestData(); //刷新收藏状态
                                EventBus.getDefault().post("商品收藏");
                            }

                            @Override
                            protected void _onError(String msg) {
                                showToast(msg);
                            }
                        });

                    } else {
                        bundle.putString("login_status", "其他页面跳转");
                        gotoActivity(LoginActivity.class, bundle);
                    }
                }
            });

        }


        // The cart badge shows only for a positive count and stays hidden at zero or below.
        if (listBean.getCount() > 0) {
            gwc_num.setVisibility(View.VISIBLE);
            gwc_num.setText(String.valueOf(listBean.getCount()));
        } else {
            gwc_num.setVisibility(View.GONE);
        }

        //最新评论
        act_product_evaluation_numbet.setText(String.format("宝贝评价\u2000(%s)", listBean.getComments()));
        // The newest-comment block shows only when the reply has a comment; otherwise both its
        // layouts are hidden.
        if (bean.getList().getComment() != null) {
            ProductDetailsABean.ListBean.CommentBean commentBean = bean.getList().getComment();
            act_product_evaluation.setVisibility(View.VISIBLE);
            act_product_evaluation_lin.setVisibility(View.VISIBLE);
            GlideUtils.loadImg(mContext, commentBean.getAvatar(), act_product_evaluation_img);
            act_product_evaluation_name.setText(commentBean.getNickname());
            act_product_evaluation_time.setText(DateUtil.timeStamp2Strtime(commentBean.getAdd_time(), ""));
            act_product_evaluation_stauts.setText(commentBean.getDegrees());
            act_product_evaluation_content.setText(commentBean.getMemos());

            // Holds the full URLs of the comment's photos, which feed both the grid and the
            // full-screen viewer.
            final ArrayList<String> mmlists = new ArrayList<>();
            mmlists.clear();
            String img = commentBean.getImg();
            if (StringUtil.isNotEmpty(img)) {
                String pics = img.replace("", "");
                if (StringUtil.isNotEmpty(pics)) {
                    // The photo names are separated by commas, and each one is joined to the
                    // getPaths() prefix to make its URL.
                    String[] picss = pics.split(",");
                    for (int j = 0; j < picss.length; j++) {
                        mmlists.add(commentBean.getPaths() + picss[j].replace("", ""));
                    }
                }


            }

            commonAdapters = new BaseCommonAdapter<String>(mContext, R.layout.frg_merchant_spdt_gridview_item) {
                @Override
                protected void convert(BaseViewHolder mHolder, String item, int position) {
                    GlideUtils.loadImg(mContext, item, (ImageView) mHolder.getView(R.id.gridview_item_img));

                }
            };
            act_product_evaluation_grid.setAdapter(commonAdapters);
            commonAdapters.addAllData(mmlists);
            // A tap opens PhotoViewpageActiviy with the whole photo list and the index of the
            // tapped photo.
            act_product_evaluation_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Bundle mBundle = new Bundle();
                    mBundle.putStringArrayList("TouchImageList", mmlists);
                    mBundle.putInt("TouchImagePosition", i);
                    Intent intent = new Intent(mContext, PhotoViewpageActiviy.class);
                    intent.putExtras(mBundle);
                    startActivity(intent);
                }
            });


        } else {
            act_product_evaluation.setVisibility(View.GONE);
            act_product_evaluation_lin.setVisibility(View.GONE);
        }



        //详情
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // TEXT_AUTOSIZING exists only from KitKat (API 19), so older versions fall back to
            // NORMAL. The wide viewport and overview mode fit the loaded page to the view's width.
            product_details_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            product_details_web.getSettings().setUseWideViewPort(true);
            product_details_web.getSettings().setLoadWithOverviewMode(true);
        } else {
            product_details_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // getInfo() is loaded as a URL, and the page content comes from that address.
        product_details_web.loadUrl(listBean.getInfo()); // 商品详情
        //轮播图
        images = new ArrayList<>();
        images.clear();

        // With no image list the banner is left unset. Otherwise it gets the URLs, the default
        // transition, auto-play with a 2000 ms delay, and a final start() after all the setters.
        if (listBean.getImgs() != null) {
            for (int i = 0; i < listBean.getImgs().size(); i++) {
                images.add(listBean.getImgs().get(i).getUrl());
            }
            act_banner_banner.setBannerStyle(1);
            act_banner_banner.setImageLoader(new BannerImageLoader());
            act_banner_banner.setImages(images);
            //设置banner动画效果
            act_banner_banner.setBannerAnimation(Transformer.Default);
            //设置自动轮播
            act_banner_banner.isAutoPlay(true);
            //设置轮播时间
            act_banner_banner.setDelayTime(2000);
            //设置指示器位置（当banner模式中有指示器时）
            act_banner_banner.setIndicatorGravity(6);
            //banner设置方法全部调用完毕时最后调用
            act_banner_banner.start();
        }
        /***-------规格选择-------*/

        if (listBean.getSku_list() != null && type == 1) {
            // Clearing before adding means a reload, for example after a cart add, replaces the
            // spec groups instead of appending them again.
            commonAdapter.clearData();
            commonAdapter.addAllData(bean.getList().getSku_list());
        }

        /**  ------------拼团-----------------*/
        if (type == 2) { /** 拼团*/
            // For group goods, the sheet sends the activity did as the item, and the prices shown
            // come from the group fields.
            ggid = listBean.getDid();
            product_details_activity_sales.setText(String.format("已售%s", listBean.getSales())); //商品销量
            activity_group_cash_price.setText(listBean.getGroup_price());
            activity_group_vouchers_price.setText(listBean.getGroup_vouchers_price());
            product_details_activity_yprice.setText(String.format("¥%s", listBean.getOldprice())); //商品原价


            // The end time is read as seconds since the epoch, and the current time is taken in
            // seconds; an end 3600 seconds from now gives 3600. The text must be a decimal number,
            // or Long.parseLong throws. When the timer finishes, it hides itself.
            Long time = Long.parseLong(listBean.getActivity_expend().getEnd_time()) - System.currentTimeMillis() / 1000;
            time_tv.setTimer(time, 1, new CountDownTimerListener() {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    time_tv.setVisibility(View.GONE);
                }
            });
            // The bottom bar shows the single price and the group price with a ¥ sign, and the
            // group size; getGroup_num "3" gives 3人团.
            activity_group_bottom_cash_price.setText(String.format("¥%s", listBean.getPrice()));
            activity_group_bottom_price.setText(String.format("¥%s", listBean.getGroup_price()));
            activity_group_bottom_price_number.setText(String.format("%s人团", listBean.getGroup_num()));
        } else if (type == 3) { /** 砍价 */
            // For bargain goods ggid also becomes the did, but the regular prices are shown in the
            // activity row.
            ggid = listBean.getDid();
            product_details_activity_sales.setText(String.format("已售%s", listBean.getSales())); //商品销量
            activity_group_cash_price.setText(listBean.getPrice());
            activity_group_vouchers_price.setText(listBean.getVouchers_price());
            product_details_activity_yprice.setText(String.format("¥%s", listBean.getOldprice())); //商品原价


            // Status "1" counts down to the start time and greys buy-now as 未开抢. Status "2" counts
            // down to the end time. Status "3" sets both buttons to 活动结束, which OnClick checks.
            // Any other value changes nothing here.
            switch (status) {
                case "1": //未开始
                    time_content.setText("距开始");
                    product_details_ljgm.setText("未开抢");
                    product_details_ljgm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray1));
                    Long time = Long.parseLong(listBean.getActivity_expend().getStart_time()) - System.currentTimeMillis() / 1000;
                    time_tv.setTimer(time, 1, new CountDownTimerListener() {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            time_tv.setVisibility(View.GONE);
                        }
                    });
                    break;
                case "2": //进行中
                    Long time2 = Long.parseLong(listBean.getActivity_expend().getEnd_time()) - System.currentTimeMillis() / 1000;
                    time_tv.setTimer(time2, 1, new CountDownTimerListener() {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            time_tv.setVisibility(View.GONE);
                        }
                    });
                    break;
                case "3": //已结束

                    time_content.setText("已结束");
                    product_details_jrgwc.setText("活动结束");
                    product_details_ljgm.setText("活动结束");
                    break;
            }
        }


    }

    /**
     * 商品规格
     */
    @Override
    public void goodSpecifications(GoodSpecificationsBean bean) {
        // A null list leaves the sheet unchanged, and ggid as SelectOnclick left it. For normal
        // goods that means empty, and confirming is refused.
        GoodSpecificationsBean.ListBean goodBean = bean.getList();

        // Price, member price, stock, the chosen-attribute label and ggid all come from one spec
        // reply, so the plus button's limit and the id sent on confirm match what the sheet shows.
        if (bean.getList() != null) {
            dialog_cash_coupon.setText(goodBean.getPrice());
            dialog_color_coupon.setText(goodBean.getVouchers_price());
            dialog_color_classification_stock.setText(String.format("库存%s件", goodBean.getInventory()));
            inventory = goodBean.getInventory();
            select_color_classification_selected.setText(goodBean.getAttr_name());
            ggid = bean.getList().getId();
        }

    }

    /*   -----------加入购物车-----------------*/
    @Override
    public void item_details_attr() {
        // After a successful cart add, MyApp.pay_num is set to 1 and the details are reloaded,
        // which refreshes the cart badge. Dismissing the sheet also runs its reset listener.
        showToast("加入购物车成功");
        MyApp.pay_num = 1;
        requestData();
        dialog.dismiss();
    }

    /*   -----------立即购买-----------------*/
    @Override
    public void gwc_order_sureSuc(ConfirmOrderABean bean) {
        // The reply and the item JSON go to ConfirmOrderActivity. is_activity is "0" for type 1,
        // "2" for type 2 and "1" for type 3, the same codes initView set for activity goods, and
        // null for any other type.
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", bean);
        bundle.putString("gwc_item", itemArray.toString());
        String activity = null;
        switch (type) {
            case 1:
                activity = "0";
                break;
            case 2:
                activity = "2";
                break;
            case 3:
                activity = "1";
                break;
        }
        bundle.putString("is_activity", activity);
        gotoActivity(ConfirmOrderActivity.class, bundle);
        dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled so it stops after the page is gone, and the share API
        // releases what it holds for this activity.
        if (time_tv != null) {
            time_tv.cancelTimer();
        }
        UMShareAPI.get(this).release();

    }
}
