/*
 * Lists shopping-voucher orders in the undelivered state and lets the user open an order's details
 * or start cancelling it. initView builds a row adapter that fills each row from an order and its
 * sub-items. It labels each row as undelivered and shows only the gray button, whose tap calls
 * inCancelDialog with that order's id. It also wires row taps to the details screen. requestData
 * hands mdata to the adapter, and the row-tap handler reads ids from that same list by position,
 * so both depend on mdata keeping the adapter's order.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ShoppingBeanChangeDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderCancelBean;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.widgets.ListViewScroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物券交易未配送
 */
public class ShoppingBeanChangeWpsFrgment extends BaseFragmentRefresh {
    private List<OrderCancelBean> cancelData;
    /**
     * Built in initView, so requestData must run after initView or addAllData is called on null.
     */
    private BaseCommonAdapter<OrderBean.ListBeanX.ListBean> commonAdapter;
    private BaseCommonAdapter<OrderCancelBean> cancelCommadapter;
    /**
     * Holds the dialog from the latest inCancelDialog call; each call replaces it with a new one.
     */
    private Dialog dialog;
    /**
     * Shared by requestData, which feeds it to the adapter, and the row-tap handler, which looks
     * up order ids in it by position.
     */
    private List<OrderBean.ListBeanX.ListBean> mdata;
    public ShoppingBeanChangeWpsFrgment() {
    }

    /**
     * Set by the generated ShoppingBeanChangeWpsFrgment_ViewBinding from the view with id
     * mlistview.
     */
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
                    // Each pass writes to the same four views, so after the loop they show the
                    // last sub-item; with an empty sub list none of them are written.
                    for (int i=0;i<subs.size();i++){
                    GlideUtils.loadImg(getActivity(),subs.get(i).getImg(),mHolder.getView(R.id.change_item_shop_img));
                        mHolder.setText(R.id.change_item_shop_name,subs.get(i).getTitle());
                        mHolder.setText(R.id.change_item_shop_price,subs.get(i).getPrices()+"购物券");
                        mHolder.setText(R.id.change_item_shop_num,"x"+subs.get(i).getNums());
                    }
                mHolder.setText(R.id.change_item_spnum,""+item.getCount());
                mHolder.setText(R.id.change_item_zmoney,item.getTotalprices());
                mHolder.setText(R.id.change_item_type,"未配送");

                // Undelivered rows show the gray action and hide the theme one, the reverse of the
                // delivered tab.
                mHolder.setVisible(R.id.change_item_gray_text,true);
                mHolder.setVisible(R.id.change_item_theme_text,false);
                mHolder.setOnClickListener(R.id.change_item_gray_text, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        inCancelDialog(item.getId());
                    }
                });
            }
        };
        mlistview.setAdapter(commonAdapter);
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // Position i indexes mdata directly, e.g. a tap on the third row sends
                // mdata.get(2).getId() under the key "oid".
                bundle.putString("oid", mdata.get(i).getId());
                gotoActivity(ShoppingBeanChangeDetailsActivity.class,bundle);

            }
        });
    }

    @Override
    public void requestData() {
        commonAdapter.addAllData(mdata);
    }
    /** 取消订单弹窗*/
    private void inCancelDialog(String id) {
        cancelData=new ArrayList<>();
        // Inflated with a null parent, so the layout params passed to setContentView decide the
        // content's width and height.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.order_cancel_dialog, null);
        dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyle2);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // With x at 0, setting y to the full display height pushes the window to the bottom edge
        // of the screen.
        wl.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // 设置显示位置
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the edited attributes to the window before show is called.
        dialog.onWindowAttributesChanged(wl);
        // A touch outside the window dismisses the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        ListView cancelList=contentView.findViewById(R.id.order_cancel_dialog_list);

        Map<String,String>mMap =new HashMap<>();


    }
}
