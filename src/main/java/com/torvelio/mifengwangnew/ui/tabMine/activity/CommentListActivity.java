/*
 * Lists the items of one order, taken from the "oid" extra, each with image, title, price,
 * quantity and a review button styled by is_commit. requestData asks OrderQBFPresenter with code
 * "30014", and the presenter answers in before_oredr_comment, which replaces the adapter rows.
 * Tapping an unreviewed item opens CommentActivity with request code 17. When that activity
 * returns RESULT_OK, the list is reloaded so the server's updated is_commit is shown. The other
 * OrderQBFConTract callbacks are left empty here.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.CommentActivity;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CheckLogisticsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommentListBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderQBFBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.OrderQBFConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.OrderQBFPresenter;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 评价列表
 */
public class CommentListActivity extends BaseActivity<OrderQBFConTract.Preseneter> implements OrderQBFConTract.View {

    /**
     * 评价列表
     */
    @BindView(R.id.comment_list)
    ListView comment_list;

    /**
     * Order id from the launch extras; it is sent with each list request and passed on to
     * CommentActivity.
     */
    String oid;
    /**
     * Adapter for the order items; created in initView and refilled by before_oredr_comment.
     */
    private BaseCommonAdapter<CommentListBean.ListBean> commonAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.act_comment_list;
    }

    @Override
    public OrderQBFPresenter initPresenter() {
        return new OrderQBFPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("评价列表");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            oid = bundle.getString("oid");
        }

        commonAdapter = new BaseCommonAdapter<CommentListBean.ListBean>(this, R.layout.act_comment_list_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, final CommentListBean.ListBean item, int position) {
                GlideUtils.loadImg(CommentListActivity.this, item.getImg(), (ImageView) mHolder.getView(R.id.comment_list_item_img));
                mHolder.setText(R.id.comment_list_item_name, item.getTitle());
                // Joins both prices into one label, so prices "10" and vouchers_price "5" give
                // "现金券10+购物券5".
                mHolder.setText(R.id.comment_list_item_price, String.format("现金券%s+购物券%s", item.getPrices(), item.getVouchers_price()));
                mHolder.setText(R.id.comment_list_item_num, "x" + item.getNums());

                // is_commit "0" shows an active "评价" button and "1" a grey "已评价" one; any other
                // value keeps whatever the reused row showed before.
                if (item.getIs_commit().equals("0")) {
                    mHolder.setText(R.id.comment_list_item_pj, "评价");
                    mHolder.setTextColor(R.id.comment_list_item_pj, ContextCompat.getColor(CommentListActivity.this, R.color.theme_color));
                    mHolder.setBackgroundResource(R.id.comment_list_item_pj, R.drawable.theme_boild_5dp_bg);
                } else if (item.getIs_commit().equals("1")) {
                    mHolder.setText(R.id.comment_list_item_pj, "已评价");
                    mHolder.setTextColor(R.id.comment_list_item_pj, ContextCompat.getColor(CommentListActivity.this, R.color.color_gray));
                    mHolder.setBackgroundResource(R.id.comment_list_item_pj, R.drawable.gray_boild_5dp_bg);
                }

                // The handler checks is_commit again on the captured item, so a reviewed item only
                // shows a toast.
                mHolder.setOnClickListener(R.id.comment_list_item_pj, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        /**
                         * 去评价
                         */
                        if (item.getIs_commit().equals("1")) {
                            showToast("已评价");
                        } else {
                            // CommentActivity receives type 2, the order id, the item's jid as
                            // item_id and the item itself as a Parcelable.
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("type", 2);
                            bundle1.putString("oid", oid);
                            bundle1.putString("item_id", item.getJid());
                            bundle1.putParcelable("data", item);
                            // Request code 17 starts CommentActivity for a result that
                            // onActivityResult then handles.
                            gotoActivity(CommentActivity.class, bundle1, 17);
                        }
                    }
                });
            }
        };
        comment_list.setAdapter(commonAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads the list, whatever the request code.
        if (resultCode == RESULT_OK) {
            requestData();
        }
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("oid", oid);
        getPresenter().before_oredr_comment("30014", mMap);
    }

    @Override
    public void my_order(OrderQBFBean bean) {

    }

    @Override
    public void order_details(OrderDetailsBean bean) {

    }

    @Override
    public void pay_order() {

    }

    @Override
    public void order_logisticsSuccess(CheckLogisticsBean bean) {

    }

    @Override
    public void before_oredr_comment(CommentListBean bean) {
        // A null list leaves the current rows in place; otherwise the rows are replaced, not
        // appended.
        if (bean.getList() != null) {
            commonAdapter.clearData();
            commonAdapter.addAllData(bean.getList());
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
