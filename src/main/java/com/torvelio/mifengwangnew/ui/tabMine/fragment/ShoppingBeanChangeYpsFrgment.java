/*
 * Lists shopping-voucher orders in the delivered state and lets the user open an order's details
 * or confirm receipt. initView builds a row adapter that shows order and sub-item data and labels
 * each row as delivered. Only the theme button is shown, and its tap opens a prompt; confirming
 * the prompt calls inOrderStatus with that order's id. Row taps open the details screen with the
 * id read from mdata at the tapped position, the same list requestData gives to the adapter.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ShoppingBeanChangeDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderBean;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.widgets.ListViewScroll;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物券交易已配送
 */
public class ShoppingBeanChangeYpsFrgment extends BaseFragmentRefresh {
    private BaseCommonAdapter<OrderBean.ListBeanX.ListBean> commonAdapter;
    /**
     * Shared by requestData, which gives it to the adapter, and the row-tap handler, which looks
     * up ids in it by position.
     */
    private List<OrderBean.ListBeanX.ListBean> mdata;
    public ShoppingBeanChangeYpsFrgment() {
    }

    @BindView(R.id.mlistview)
    ListViewScroll mlistview;
    @Override
    public int getLayoutId() {
        return R.layout.frg_shopping_bean_change;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mdata = new ArrayList<>();
        commonAdapter = new BaseCommonAdapter<OrderBean.ListBeanX.ListBean>(getActivity(), R.layout.frg_shopping_bean_change_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, OrderBean.ListBeanX.ListBean item, int position) {
                mHolder.setText(R.id.change_item_ddnum,item.getDingdan());
                List<OrderBean.ListBeanX.ListBean.SubBean> subs=item.getSub();
                // The loop rewrites the same four views on each pass, so a row with several
                // sub-items ends up showing the last one's image, title, price and count.
                for (int i=0;i<subs.size();i++){
                    GlideUtils.loadImg(getActivity(),subs.get(i).getImg(),mHolder.getView(R.id.change_item_shop_img));
                    mHolder.setText(R.id.change_item_shop_name,subs.get(i).getTitle());
                    mHolder.setText(R.id.change_item_shop_price,subs.get(i).getPrices()+"购物券");
                    mHolder.setText(R.id.change_item_shop_num,"x"+subs.get(i).getNums());
                }
                mHolder.setText(R.id.change_item_spnum,""+item.getCount());
                mHolder.setText(R.id.change_item_zmoney,item.getTotalprices());
                mHolder.setText(R.id.change_item_type,"已配送");

                // The reverse of the undelivered tab: the gray action is hidden and the theme
                // action carries the receipt prompt.
                mHolder.setVisible(R.id.change_item_gray_text,false);
                mHolder.setVisible(R.id.change_item_theme_text,true);
                mHolder.setOnClickListener(R.id.change_item_theme_text, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // A new prompt is built on every tap; it is final so the listener below
                        // can dismiss it.
                        final PromptDialog dialog = new PromptDialog(mContext,"是否确认收货？");
                        dialog.setBtnText("取消","确认");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                // Cancel only closes the prompt and leaves the order as it is.
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                // Uses the item captured when the row was bound, so the id sent is
                                // the order shown in that row.
                                inOrderStatus(item.getId());
                            }
                        });
                        dialog.show();
                    }
                });
            }
        };
        mlistview.setAdapter(commonAdapter);
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // Uses the same key "oid" and the same target activity as the undelivered tab.
                bundle.putString("oid", mdata.get(i).getId());
                gotoActivity(ShoppingBeanChangeDetailsActivity.class,bundle);
            }
        });
    }

    @Override
    public void requestData() {
        commonAdapter.addAllData(mdata);
    }
    /**确认收货*/
    private void inOrderStatus(String id) {
            Map<String, String> mMap = new HashMap<>();
    }
}
