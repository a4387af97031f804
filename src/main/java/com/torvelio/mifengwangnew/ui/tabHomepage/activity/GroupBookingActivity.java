/*
 * Shows a paged, pull-to-refresh list of group-buy products. requestData sends page and pagesize
 * to the presenter under code 30027. getBulkGoods clears the adapter on refresh, appends the
 * returned items and reports the new count to the base class, while showErrorMsg reports the
 * unchanged count. Tapping a row opens ProductDetailsActivity with type 2 and the item's id and
 * did.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.GroupBookingABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.GroupBookingAConTract;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.GroupBookingAPresenter;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductDetailsActivity;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.widgets.ListViewScroll;

import java.util.HashMap;
import java.util.Map;

public class GroupBookingActivity extends BaseActivityRefresh<GroupBookingAPresenter, ListViewScroll> implements GroupBookingAConTract.View {

    @Override
    public int getLayoutId() {
        return R.layout.act_group_booking;
    }

    @Override
    public GroupBookingAPresenter initPresenter() {
        return new GroupBookingAPresenter(this);
    }

    BaseCommonAdapter<GroupBookingABean.ItemListBean> commonAdapter;

    @Override
    public void initView() {
        setTitleBar("拼团");
        // Each row shows the image, title, activity price, voucher price, original price, group
        // size and buy count.
        commonAdapter = new BaseCommonAdapter<GroupBookingABean.ItemListBean>(this, R.layout.act_group_booking_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, GroupBookingABean.ItemListBean item, int position) {
                GlideUtils.loadImg(GroupBookingActivity.this, item.getImg(), (ImageView) mHolder.getView(R.id.group_booking_item_img));
                mHolder.setText(R.id.group_booking_item_name, item.getTitle());
                mHolder.setText(R.id.group_booking_item_cash_coupon, item.getAct_price());
                mHolder.setText(R.id.group_booking_item_coupon, item.getVouchers_price());
                // The original price gets a ¥ prefix and is drawn struck through below.
                mHolder.setText(R.id.group_booking_item_yprice, "¥" + item.getPrice());
                TextView homepage_list_item_yprice = mHolder.getView(R.id.group_booking_item_yprice);
                // Adds the strike-through flag to the paint's existing flags.
                homepage_list_item_yprice.getPaint().setFlags(homepage_list_item_yprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                mHolder.setText(R.id.group_booking_item_group_number, item.getGroup_num());
                mHolder.setText(R.id.group_booking_item_clusters_number, item.getBuy_number());
            }
        };
        mRefreshView.setAdapter(commonAdapter);
        mRefreshView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                // Reads the tapped item by position from the adapter's full data list.
                bundle.putString("id", commonAdapter.getAllData().get(i).getItem_id());
                bundle.putString("did", commonAdapter.getAllData().get(i).getDid());
                gotoActivity(ProductDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("page", getPage());
        mMap.put("pagesize", getPageSize());
        getPresenter().getBulkGoods("30027", mMap);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Reports the count unchanged, since nothing was added.
        failureAfter(commonAdapter.getCount());
    }

    @Override
    public void getBulkGoods(GroupBookingABean bean) {
        // A refresh drops the old rows first; a load-more appends the new page to them.
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        // A null item list adds nothing, but the load still completes with the current count.
        if (bean.getItem_list() != null) {
            commonAdapter.addAllData(bean.getItem_list());
        }
        successAfter(commonAdapter.getCount());
    }
}
