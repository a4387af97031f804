/*
 * Shows the merchant panel for the signed-in member. It picks one of four layouts from the
 * is_merchant value held in MyApp: not applied, rejected, under review or approved. Only an
 * approved merchant loads data: requestData calls the presenter, and businessmanSuc fills a
 * four-tile grid and caches the ids, ratios and code image that later screens need. Tapping a tile
 * opens the matching screen with values from that cache. The String events handled in
 * onEvenBusMessage reload the data. OnClick handles the store settings link, the apply buttons and
 * the enlarged code image.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AmBusinessmanBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AmBusinessmanGridBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.AmBusinessmanAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.AmBusinessmanAPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.GridViewScroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @aboutContent : 我是商家
 */
@BindEventBus
public class AmBusinessmanActivity extends BaseActivity<AmBusinessmanAPresenter> implements AmBusinessmanAConTract.View {
    @BindView(R.id.businessman_null_liner)
    LinearLayout businessman_null_liner;
    @BindView(R.id.businessman_shsb_liner)
    LinearLayout businessman_shsb_liner;
    @BindView(R.id.businessman_data_liner)
    LinearLayout businessman_data_liner;
    @BindView(R.id.businessman_grid)
    GridViewScroll businessman_grid;
    @BindView(R.id.businessman_shz_liner)
    LinearLayout businessman_shz_liner;
    /**
     * Adapter for the four grid tiles. Each reload replaces all of its contents.
     */
    private BaseCommonAdapter<AmBusinessmanGridBean> commonAdapter;
    @BindView(R.id.businessman_code)
    ImageView businessman_code;
    /**
     * Only OnClick uses this Bundle; the grid's click listener captures a separate Bundle made in
     * initView. Both are reused across taps, so keys put for an earlier launch stay in later ones.
     */
    Bundle bundle = new Bundle(); // 传值
    /**
     * Holds the tiles in grid order. Indexes 0 to 3 must match the click switch in initView and
     * the position checks in convert.
     */
    private List<AmBusinessmanGridBean> mdata;  //请求回的数据
    // 二维码图片地址
    String code_img;
    // 跳转传值
    String tran, id;
    // 跳转传值
    String merchant_ba;
    // 跳转传值
    int pay_pwd;
    // 跳转传值
    String proportion;
    /**
     * A new dialog is built each time the code image is tapped.
     */
    Dialog dialog;
    String s_consume_redpacket, s_all_give_redpacket;

    @Override
    public int getLayoutId() {
        return R.layout.act_am_businessman;
    }

    @Override
    public AmBusinessmanAPresenter initPresenter() {
        return new AmBusinessmanAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("我是商家");
        mdata = new ArrayList<>();
        // Only this switch reads the status for the layout. requestData reads it again separately
        // to decide whether to load.
        switch (MyApp.getPersonalData().getMember_info().getIs_merchant()) {
            // 未申请商家
            case 0:
                title_bar_right_tv.setVisibility(View.GONE);
                businessman_null_liner.setVisibility(View.VISIBLE);
                businessman_data_liner.setVisibility(View.GONE);
                businessman_shsb_liner.setVisibility(View.GONE);
                businessman_shz_liner.setVisibility(View.GONE);
                break;
            // 商家申请审核失败
            case 1:
                title_bar_right_tv.setVisibility(View.GONE);
                businessman_null_liner.setVisibility(View.GONE);
                businessman_data_liner.setVisibility(View.GONE);
                businessman_shsb_liner.setVisibility(View.VISIBLE);
                businessman_shz_liner.setVisibility(View.GONE);
                break;
            // 商家申请审核中
            case 2:
                title_bar_right_tv.setVisibility(View.GONE);
                businessman_null_liner.setVisibility(View.GONE);
                businessman_data_liner.setVisibility(View.GONE);
                businessman_shsb_liner.setVisibility(View.GONE);
                businessman_shz_liner.setVisibility(View.VISIBLE);
                break;
            // 商家申请审核通过
            case 3:
                // Only approved merchants see the store-settings link in the title bar.
                title_bar_right_tv.setVisibility(View.VISIBLE);
                title_bar_right_tv.setText("店铺设置");
                title_bar_right_tv.setTextColor(ContextCompat.getColor(this, R.color.color_gray));
                businessman_null_liner.setVisibility(View.GONE);
                businessman_data_liner.setVisibility(View.VISIBLE);
                businessman_shsb_liner.setVisibility(View.GONE);
                businessman_shz_liner.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The grid click listener below captures this local Bundle, not the field of the same
        // name.
        Bundle bundle = new Bundle();

        commonAdapter = new BaseCommonAdapter<AmBusinessmanGridBean>(mContext, R.layout.act_am_businessman_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, AmBusinessmanGridBean item, int position) {
                mHolder.setText(R.id.businessman_item_text1, item.getText1());
                mHolder.setText(R.id.businessman_item_text2, item.getText2());
                // Position 2 shows a placeholder in grey when its value is "0", otherwise black.
                // Both branches set the colour, because item views are reused.
                if (position == 2) {
                    // For example, an order count of "0" is replaced by the placeholder text in
                    // grey, while "5" is shown in black.
                    if (item.getText2().equals("0")) {
                        mHolder.setText(R.id.businessman_item_text2, "还没订单信息");
                        mHolder.setTextColor(R.id.businessman_item_text2, ContextCompat.getColor(AmBusinessmanActivity.this, R.color.color_gray));
                    } else {
                        mHolder.setText(R.id.businessman_item_text2, item.getText2());
                        mHolder.setTextColor(R.id.businessman_item_text2, ContextCompat.getColor(AmBusinessmanActivity.this, R.color.black));
                    }
                } else if (position == 3) {
                    // Position 3 holds fixed text and is always grey.
                    mHolder.setTextColor(R.id.businessman_item_text2, ContextCompat.getColor(AmBusinessmanActivity.this, R.color.color_gray));
                }
            }
        };
        businessman_grid.setAdapter(commonAdapter);
        // Positions follow the order in which businessmanSuc adds the tiles. mdata is read by
        // index, and tiles only exist once it has been filled.
        businessman_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                switch (position) {
                    // 账户现金券
                    case 0:
                        // Passes the tile's displayed cash voucher value on unchanged.
                        bundle.putString("goods_prices", mdata.get(0).getText2());
                        gotoActivity(AccountBalanceActivity.class, bundle);
                        break;
                    // 商家业绩
                    case 1:
                        bundle.putString("total", mdata.get(1).getText2()); // 业绩值
                        bundle.putString("merchant_ba", merchant_ba);
                        gotoActivity(TurnoverTodayActivity.class, bundle);
                        break;

                    // 订单审核页面~
                    case 2:
                        // id and pay_pwd come from the last reload.
                        bundle.putString("id", id);
                        bundle.putInt("pay_pwd", pay_pwd);
                        gotoActivity(OrderReviewActivity.class, bundle);
                        break;
                    // 主动报单
                    case 3:
                        bundle.putString("proportion", proportion);
                        bundle.putString("tran", tran);
                        bundle.putString("id", id);
                        gotoActivity(ActiveFormActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        // Only approved merchants (3) request data, because the other states show no grid. The
        // request map is sent empty.
        if (MyApp.getPersonalData().getMember_info().getIs_merchant() == 3) {
            Map<String, String> mMap = new HashMap<>();
            getPresenter().businessman("20004", mMap);
        }
    }

    @OnClick({R.id.title_bar_right_tv, R.id.businessman_qsq, R.id.businessman_shsb_cxsq, R.id.businessman_code})
    public void OnClick(View view) {
        switch (view.getId()) {
            // 右边字体
            case R.id.title_bar_right_tv:
                gotoActivity(SetShopActivity.class);
                break;

            // 申请商家
            case R.id.businessman_qsq:
                // The type extra separates the first application ("1") from the reapply button
                // after a rejection ("2").
                bundle.putString("type", "1");
                gotoActivity(ApplicationBusinessActivity.class, bundle);
                break;
            // 审核失败~~重新申请
            case R.id.businessman_shsb_cxsq:
                bundle.putString("type", "2");
                gotoActivity(ApplicationBusinessActivity.class, bundle);
                break;

            case R.id.businessman_code:
                initBigImageDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a full-width dialog showing the code image, which a touch outside dismisses.
     */
    private void initBigImageDialog() {
        View view = getLayoutInflater().inflate(R.layout.businessman_bigimg_dialog, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // A zero x offset with MATCH_PARENT width stretches the window across the screen, and the
        // attributes take effect through onWindowAttributesChanged.
        wl.x = 0;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        ImageView businessman_bigimg_dialog_codeimg = view.findViewById(R.id.businessman_bigimg_dialog_codeimg);

        // code_img is set by businessmanSuc and is null before the first reload.
        GlideUtils.loadImg(this, code_img, businessman_bigimg_dialog_codeimg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenBusMessage(String msg) {
        switch (msg) {
            // 余额变动
            case "sj_yu_e":
                requestData();
                break;
            // 订单审核
            case "order_review":
                requestData();
                break;
            // 主动报单
            case "active_form":
                requestData();
                break;
            // 支付宝支付成功
            case "zfb_pay":
                requestData();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void businessmanSuc(AmBusinessmanBean amBusinessmanBean) {
        // Clearing both the adapter and mdata first stops repeated reloads from stacking extra
        // tiles.
        commonAdapter.clearData();
        mdata.clear();
        // Tiles are added in a fixed order that the click handler and convert rely on: 0 is the
        // cash voucher balance, 1 the turnover, 2 the order count and 3 the active form with fixed
        // text.
        AmBusinessmanGridBean amBusinessmanGridBean = new AmBusinessmanGridBean("1", "账户现金券", amBusinessmanBean.getGoods_prices());
        mdata.add(amBusinessmanGridBean);
        AmBusinessmanGridBean amBusinessmanGridBean1 = new AmBusinessmanGridBean("2", "商家业绩", amBusinessmanBean.getTotal());
        mdata.add(amBusinessmanGridBean1);
        AmBusinessmanGridBean amBusinessmanGridBean2 = new AmBusinessmanGridBean("3", "订单审核", amBusinessmanBean.getOrder_number());
        mdata.add(amBusinessmanGridBean2);
        AmBusinessmanGridBean amBusinessmanGridBean3 = new AmBusinessmanGridBean("4", "主动报单", "送积分啦");
        mdata.add(amBusinessmanGridBean3);
        commonAdapter.addAllData(mdata);
        // The remaining values are cached for the enlarged code dialog and for the screens opened
        // from the tiles.
        code_img = amBusinessmanBean.getXj_code();
        GlideUtils.loadImg(this, code_img, businessman_code);
        proportion = amBusinessmanBean.getProportion();
        tran = amBusinessmanBean.getTran();
        id = amBusinessmanBean.getId();
        s_consume_redpacket = amBusinessmanBean.getS_consume_redpacket();
        s_all_give_redpacket = amBusinessmanBean.getS_all_give_redpacket();
        merchant_ba = amBusinessmanBean.getMerchant_ba();
        pay_pwd = amBusinessmanBean.getPay_pwd();
    }
}
