/*
 * Shows one page of seckill products in a refreshable list, with a countdown header chosen by the
 * integer "name" argument. initView reads the arguments, sets up the header and timer, and builds
 * the row adapter and its click handling. requestData sends id, status and paging values to the
 * presenter, which answers through getTimeList or showErrorMsg; these refill the adapter and
 * report the row count to the base class. The same name value picks the header case, changes how
 * rows are drawn, and is sent as "status" both to the server and to the detail screen.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.PushBean;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.SeckillFBean;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.SeckillFConTract;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.SeckillFPresenter;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductDetailsActivity;
import com.torvelio.mifengwangnew.widget.CountDownTimerListener;
import com.torvelio.mifengwangnew.widget.CountDownTimerView;
import com.torvelio.mifengwangnew.widget.EventBusUtil;
import com.torvelio.mifengwangnew.widget.SaleProgressView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.check.CheckUtil;

import java.util.HashMap;
import java.util.Map;

public class SeckillFragment extends BaseFragmentRefresh<SeckillFConTract.Preseneter, RecyclerView> implements SeckillFConTract.View {
    @BindView(R.id.time_tv)
    CountDownTimerView timerView;
    @BindView(R.id.seckill_time_liner)
    LinearLayout seckill_time_liner;
    @BindView(R.id.seckill_time_text1)
    TextView seckill_time_text1;
    @BindView(R.id.seckill_time_text2)
    TextView seckill_time_text2;

    /**
     * Created in initView; the presenter callbacks fill it, so they assume initView has already
     * run.
     */
    CommonAdapter<SeckillFBean.ItemListBean> commonAdapter;

    /**
     * name selects the header and row mode (1, 2 or 3) and is also sent as the status string; time
     * is the countdown value handed to the timer.
     */
    int name, time;
    String id;

    @Override
    public int getLayoutId() {
        return R.layout.frg_seckill;
    }

    @Override
    public SeckillFPresenter initPresenter() {
        return new SeckillFPresenter(this);
    }

    @Override
    public void initView() {
        // The fragment must be created with an arguments Bundle, because a null bundle throws a
        // NullPointerException on the next line.
        Bundle bundle = getArguments();
        // A missing "name" key reads as 0, which matches no case, so the header is left as the
        // layout defines it.
        name = bundle.getInt("name");
        time = bundle.getInt("time");
        id = bundle.getString("id");
        switch (name) {
            case 1:
                seckill_time_liner.setVisibility(View.VISIBLE);
                seckill_time_text1.setText("即将开始");
                seckill_time_text2.setText("距开始");
                // Counts down from the time argument. When it ends, the timer view is hidden and a
                // PushBean event is posted.
                timerView.setTimer(time, 1, new CountDownTimerListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        timerView.setVisibility(View.GONE);
                        EventBusUtil.post(new PushBean());
                    }
                });
                break;
            case 2:
                seckill_time_liner.setVisibility(View.VISIBLE);
                seckill_time_text1.setText("抢购进行中");
                seckill_time_text2.setText("距结束");
                timerView.setTimer(time, 1, new CountDownTimerListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        timerView.setVisibility(View.GONE);
                        EventBusUtil.post(new PushBean());
                    }
                });
                break;
            // In mode 3 the header is hidden and no timer is started, so onDestroy's cancel has
            // nothing running.
            case 3:
                seckill_time_liner.setVisibility(View.GONE);
                break;
        }

        commonAdapter = new CommonAdapter<SeckillFBean.ItemListBean>(getActivity(), R.layout.frg_seckill_item) {
            @Override
            protected void convert(final ViewHolder mHolder, SeckillFBean.ItemListBean item, int position) {
                GlideUtil.loadImg(getActivity(), item.getImg(), (ImageView) mHolder.getView(R.id.seckill_item_img));
                mHolder.setText(R.id.seckill_item_name, item.getTitle());
                mHolder.setText(R.id.seckill_item_cash_coupon, item.getAct_price());
                mHolder.setText(R.id.seckill_item_coupon, item.getVouchers_price());
                mHolder.setText(R.id.seckill_item_yprice, "¥" + item.getPrice());
                TextView seckill_item_yprice = mHolder.getView(R.id.seckill_item_yprice);
                // The OR keeps the paint's existing flags and adds strike-through to the original
                // price; setting it again on a recycled row changes nothing.
                seckill_item_yprice.getPaint().setFlags(seckill_item_yprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                SaleProgressView seckill_item_spv = mHolder.getView(R.id.seckill_item_spv);
                // Progress is drawn only when both counts are present. Integer.parseInt throws
                // NumberFormatException if either one is not a plain integer.
                if (CheckUtil.isNotEmpty(item.getAct_number()) && CheckUtil.isNotEmpty(item.getBuy_number())) {
                    seckill_item_spv.setTotalAndCurrentCount(Integer.parseInt(item.getAct_number()), Integer.parseInt(item.getBuy_number()));
                    seckill_item_spv.setProgressStyle(seckill_item_spv.DEFASULT_STYLE);
                    seckill_item_spv.setProgressIcon(R.mipmap.ic_seckill_bg, R.mipmap.ic_seckill_fg);
                } else {
                    // Zeroing the counts stops a recycled row from showing the previous item's
                    // progress.
                    seckill_item_spv.setTotalAndCurrentCount(0, 0);
                }
                // A recycled row starts from the plain button; only a sold-out item turns it pink.
                mHolder.setBackgroundResource(R.id.seckill_item_buy, 0);
                if (CheckUtil.isNotEmpty(item.getAct_number()) && CheckUtil.isNotEmpty(item.getBuy_number())) {
                    // With act_number 50 and buy_number 50 the item counts as sold out and the
                    // button turns pink; with buy_number 49 it stays plain.
                    if (Integer.parseInt(item.getBuy_number()) >= Integer.parseInt(item.getAct_number())) {
                        mHolder.setBackgroundResource(R.id.seckill_item_buy, R.drawable.common_bg_pink_5dp);
                    }
                }

                // name is fixed for the fragment, so every row takes the same branch. Mode 1
                // overrides the stock-based drawing above, blanking the progress and forcing a
                // pink button and label even for items in stock.
                switch (name) {
                    case 1:
                        seckill_item_spv.setTotalAndCurrentCount(0, 0);
                        seckill_item_spv.setProgressStyle(seckill_item_spv.DEFASULT_STYLE);
                        seckill_item_spv.setProgressIcon(R.mipmap.ic_seckill_bg, R.mipmap.ic_seckill_fg);

                        mHolder.setBackgroundResource(R.id.seckill_item_buy, R.drawable.common_bg_pink_5dp);
                        mHolder.setText(R.id.seckill_item_buy, "即将开抢");
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                }
            }
        };
        // mRefreshView is the RecyclerView supplied by the base refresh fragment through its type
        // parameter.
        mRefreshView.setAdapter(commonAdapter);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Uses the same sold-out test as the rows: a sold-out item only shows a toast.
                // Items with stock or with missing counts open ProductDetailsActivity.
                if (CheckUtil.isNotEmpty(commonAdapter.getDataByPosition(position).getAct_number()) && CheckUtil.isNotEmpty(commonAdapter.getDataByPosition(position).getBuy_number())) {
                    if (Integer.parseInt(commonAdapter.getDataByPosition(position).getBuy_number()) >= Integer.parseInt(commonAdapter.getDataByPosition(position).getAct_number())) {
                        showToast("已抢完");
                    } else {
                        Bundle bundle = new Bundle();
                        // The detail screen gets type 3, the item and did ids, this fragment's id
                        // as expand_id, and name as status.
                        bundle.putInt("type",3);
                        bundle.putString("id", commonAdapter.getAllData().get(position).getItem_id());
                        bundle.putString("did", commonAdapter.getAllData().get(position).getDid());
                        bundle.putString("expand_id", id);
                        bundle.putString("status", name + "");
                        gotoActivity(ProductDetailsActivity.class, bundle);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",3);
                    bundle.putString("id", commonAdapter.getAllData().get(position).getItem_id());
                    bundle.putString("did", commonAdapter.getAllData().get(position).getDid());
                    bundle.putString("expand_id", id);
                    bundle.putString("status", name + "");
                    gotoActivity(ProductDetailsActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void requestData() {
        // The page and page size come from the base class, so a refresh and a load-more differ
        // only in the page value sent here.
        Map<String, String> mMap3 = new HashMap<>();
        mMap3.put("id", id);
        mMap3.put("status", name + "");
        mMap3.put("page", getPage());
        mMap3.put("pagesize", getPageSize());
        // The code string is passed as the first argument with the map; the result comes back
        // through getTimeList or showErrorMsg.
        getPresenter().getTimeList("30024", mMap3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind sets this field to null, so it is checked before the timer is cancelled.
        // Cancelling stops finish callbacks from running after the fragment is gone.
        if (timerView != null) {
            timerView.cancelTimer();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // On failure the rows already shown are kept, and their count is reported to the base
        // refresh handling.
        failureAfter(commonAdapter.getItemCount());
    }

    @Override
    public void getTimeList(SeckillFBean bean) {
        // A refresh replaces the list, while a later page is appended to it.
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        // A null item list adds nothing, but success is still reported with the rows already
        // present.
        if (bean.getItem_list() != null) {
            commonAdapter.addAllData(bean.getItem_list());
        }

        successAfter(commonAdapter.getItemCount());
    }
}
