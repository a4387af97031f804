/*
 * Shows the user's shipping addresses in a pull-to-refresh list and lets each row be edited, made
 * the default, or deleted when the activity was opened with type 2. requestData asks the presenter
 * for the list, and get_address fills the adapter and toggles the bottom add bar. Setting the
 * default and deleting post the row's id straight through OkHttpUtil and call startRefresh on
 * success. Edit and add open AddAdressActivity for a result, and that result also triggers a
 * refresh. When the activity was started with extras, tapping a row returns that address to the
 * caller and finishes.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShippingAddressABean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ShippingAddressAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ShippingAddressAPresenter;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 收货地址列表
 */
public class ShippingAddressActivity extends BaseActivityRefresh<ShippingAddressAPresenter, RecyclerView> implements ShippingAddressAConTract.View {


    /**
     * Bottom add-address bar, shown only while the list has entries; get_address switches it.
     */
    @BindView(R.id.shipping_address_bottom_add_address_liner)
    LinearLayout shipping_address_bottom_add_address_liner;
    /**
     * Holds the extras read in initView, then gets overwritten by each navigation bundle built in
     * this class.
     */
    Bundle bundle;
    CommonAdapter<ShippingAddressABean.ListBean> commonAdapter;
    /**
     * Read from the "type" extra and stays 0 when no extras were passed. Only the value 2 wires
     * the delete button in each row.
     */
    int type;

    @Override
    public int getLayoutId() {
        return R.layout.act_shipping_address;
    }

    @Override
    public ShippingAddressAPresenter initPresenter() {
        return new ShippingAddressAPresenter(this);
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        setTitleBar("收货地址");
        // Load-more is disabled because requestData sends no page parameters, so one refresh
        // brings the whole list.
        mRefreshLayout.setEnableLoadmore(false);
        //初始化Adapter
        commonAdapter = new CommonAdapter<ShippingAddressABean.ListBean>(this, R.layout.act_shipping_address_item) {
            @Override
            protected void convert(ViewHolder mHolder, final ShippingAddressABean.ListBean item, int position) {
                mHolder.setText(R.id.shipping_address_item_name, item.getShperson());//姓名
                mHolder.setText(R.id.shipping_address_item_phone, item.getMobile());//电话
                // The four parts are joined with no separator; for example, province A, city B,
                // area C and address D show as ABCD.
                mHolder.setText(R.id.shipping_address_item_address, item.getProvince() + item.getCity() + item.getArea() + item.getAddress());//地址
                //1默认地址，2设为默认地址
                if (item.getStatus().equals("1")) {
                    // Rows are recycled, so a holder that earlier showed a status-2 row may still
                    // carry its set-default listener. Clearing it keeps a tap on the default label
                    // from posting anything.
                    mHolder.getView(R.id.shipping_address_item_status).setOnClickListener(null);
                    mHolder.setText(R.id.shipping_address_item_status, "[默认地址]");
                    mHolder.setTextColor(R.id.shipping_address_item_status, ContextCompat.getColor(ShippingAddressActivity.this, R.color.theme_color));
                } else if (item.getStatus().equals("2")) {
                    mHolder.setText(R.id.shipping_address_item_status, "设为默认地址");
                    mHolder.setTextColor(R.id.shipping_address_item_status, ContextCompat.getColor(ShippingAddressActivity.this, R.color.gray1));
                    mHolder.setOnClickListener(R.id.shipping_address_item_status, position, new CommonOnClickListener() {
                        @Override
                        public void clickListener(View view, int position) {//设为默认地址
                            // Only the row's id is sent. On success the whole list is reloaded, so
                            // every status label reflects what the server now returns.
                            Map<String, String> mMap = new HashMap<>();
                            mMap.put("id", item.getId());
                            OkHttpUtil.post(ShippingAddressActivity.this, "10027", mMap, new MyStringCallback() {
                                @Override
                                protected void _onBefore(String result) {
                                    // _onBefore passes its string on as the loading dialog's text,
                                    // and _onAfter closes that dialog.
                                    showLoadingDialog(result);
                                }

                                @Override
                                protected void _onAfter() {
                                    dismissLoadingDialog();
                                }

                                @Override
                                protected void _onSuccess(String result) {
                                    showToast("设置默认地址成功");
                                    startRefresh();
                                }

                                @Override
                                protected void _onError(String result) {
                                    showToast(result);
                                }
                            });
                        }
                    });
                }
                //删除按钮只在type为2时可用
                if (type == 1) {
                } else if (type == 2) {

                    // Registered only when type is 2; for any other type, this method gives the
                    // delete view no listener.
                    mHolder.setOnClickListener(R.id.shipping_address_item_deite, position, new CommonOnClickListener() {
                        @Override
                        public void clickListener(View view, int position) {//删除
                            // Deletion waits for confirmation. onConfirm posts the id, and the
                            // dialog closes right after the request starts, before its result
                            // arrives.
                            final PromptDialog dialog = new PromptDialog(ShippingAddressActivity.this, "确定删除改地址");
                            dialog.setBtnText("取消", "确定");
                            dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    Map<String, String> mMap = new HashMap<>();
                                    mMap.put("id", item.getId());
                                    OkHttpUtil.post(ShippingAddressActivity.this, "10026", mMap, new MyStringCallback() {
                                        @Override
                                        protected void _onBefore(String result) {
                                            showLoadingDialog(result);
                                        }

                                        @Override
                                        protected void _onAfter() {
                                            dismissLoadingDialog();
                                        }

                                        @Override
                                        protected void _onSuccess(String result) {
                                            showToast("删除地址成功");
                                            startRefresh();
                                        }

                                        @Override
                                        protected void _onError(String result) {
                                            showToast(result);
                                        }
                                    });
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    });
                }
                // Editing passes type 2 and the row itself as "data". It uses request code 0x11,
                // the same as adding, and onActivityResult does not check the code anyway.
                mHolder.setOnClickListener(R.id.shipping_address_item_edit, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // This replaces the field bundle. The item-click check below does not
                        // depend on it.
                        bundle = new Bundle();
                        bundle.putInt("type", 2);
                        bundle.putParcelable("data", item);
                        gotoActivity(AddAdressActivity.class, bundle, 0x11);
                    }
                });

            }
        };
        //设置布局管理器
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置adapter
        mRefreshView.setAdapter(commonAdapter);
        //item点击事件
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The tapped address is returned to the caller only when the activity was opened
                // with extras.
                if (getIntent().getExtras() != null) {
                    bundle = new Bundle();
                    // Uses the same "data" key that the edit flow sends to AddAdressActivity.
                    bundle.putParcelable("data", commonAdapter.getDataByPosition(position));
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * 网络请求获取数据
     */
    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        // The map stays empty, so no paging values are sent; the result comes back through
        // get_address below.
        getPresenter().get_address("10025", mMap);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(commonAdapter.getItemCount());
    }

    @OnClick({R.id.shipping_address_add_address, R.id.shipping_address_bottom_add_address})
    public void OnClick(View v) {
        // Both add buttons, top and bottom, open AddAdressActivity with type 1 and no "data",
        // unlike edit, which sends type 2 and the row.
        switch (v.getId()) {
            case R.id.shipping_address_add_address:
                bundle = new Bundle();
                bundle.putInt("type", 1);
                gotoActivity(AddAdressActivity.class, bundle, 0x11);
                break;
            case R.id.shipping_address_bottom_add_address:
                bundle = new Bundle();
                bundle.putInt("type", 1);
                gotoActivity(AddAdressActivity.class, bundle, 0x11);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK reloads the list, which covers both add and edit since
        // they share 0x11.
        if (resultCode == RESULT_OK) {
            startRefresh();
        }
    }

    @Override
    public void get_address(ShippingAddressABean bean) {
        // A refresh replaces the rows; without the clear, new rows would be appended after the old
        // ones.
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        // An empty or missing list hides the bottom add bar. After a refresh this also leaves the
        // list empty, since it was cleared above.
        if (!StringUtil.isListEmpty(bean.getList())) {
            commonAdapter.addAllData(bean.getList());
            shipping_address_bottom_add_address_liner.setVisibility(View.VISIBLE);
        } else {
            shipping_address_bottom_add_address_liner.setVisibility(View.GONE);
        }
        // successAfter receives the total row count after this update.
        successAfter(commonAdapter.getItemCount());
    }
}
