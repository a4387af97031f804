/*
 * Shows the user's saved shops as a paged list and lets them remove a shop or open its details.
 * requestData sends the page and page size to the presenter, which answers through
 * my_collection_storeSuc or showErrorMsg; both report the adapter's row count back to the refresh
 * base class and toggle the empty-state layout. The remove button asks for confirmation, posts
 * straight through OkHttpUtil rather than the presenter, and reloads the list on success. Two
 * event-bus strings also trigger a reload.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.MerchantDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyCollectionStoreBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.MyCollectionStoreConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.MyCollectionStorePresenter;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MyCollectionStoreFragemnt extends BaseFragmentRefresh<MyCollectionStorePresenter, ListView> implements MyCollectionStoreConTract.View {

    /**
     * Holds every loaded row. Its count drives the empty layout and is what successAfter and
     * failureAfter receive.
     */
    private BaseCommonAdapter<MyCollectionStoreBean.ListBean> commonAdapter;
    private List<MyCollectionStoreBean.ListBean> mdata;
    @BindView(R.id.mlistview)
    ListView mlistview;
    @BindView(R.id.mDataEmptyLayout)
    LinearLayout mDataEmptyLayout;

    @Override
    public int getLayoutId() {
        return R.layout.frg_my_collection_store;
    }

    @Override
    public MyCollectionStorePresenter initPresenter() {
        return new MyCollectionStorePresenter(this);
    }

    @Override
    public void initView() {
        mdata = new ArrayList<>();
        commonAdapter = new BaseCommonAdapter<MyCollectionStoreBean.ListBean>(getActivity(), R.layout.frg_my_collection_store_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, MyCollectionStoreBean.ListBean item, int position) {
                GlideUtils.loadImg(getActivity(), item.getLogo(), (ImageView) mHolder.getView(R.id.collection_store_item_img));
                mHolder.setText(R.id.collection_store_item_name, item.getTitle());
                // Hours are shown only when both ends are non-empty. With start "09:00" and end
                // "", both sides read 未设置 (not set), not just the end.
                if (!StringUtil.isEmpty(item.getOffice_starthours()) && !StringUtil.isEmpty(item.getOffice_endhours())) {
                    mHolder.setText(R.id.collection_store_item_time,"营业时间：" + item.getOffice_starthours() + "~" + item.getOffice_endhours());
                }else {
                    mHolder.setText(R.id.collection_store_item_time,"营业时间：" + "未设置" + "~" + "未设置");
                }
                mHolder.setText(R.id.collection_store_item_classify, item.getCate());
                mHolder.setText(R.id.collection_store_item_brief, item.getBrief());
                // The row's position is bound to the remove button, and clickListener receives
                // that position. This shadows the adapter's position.
                mHolder.setOnClickListener(R.id.collection_store_item_qx, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        PromptDialog dialog = new PromptDialog(getActivity(), "您是否要取消该收藏?");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                dialog.dismiss();
                                Map<String, String> mMap = new HashMap<>();
                                // The shop's sid is read from the adapter when the user confirms,
                                // using the bound position, rather than from the item captured at
                                // bind time.
                                mMap.put("id", commonAdapter.getDataByPosition(position).getSid());
                                mMap.put("is_sc", "2");
                                mMap.put("type", "1");
                                // The loading dialog wraps the request through _onBefore and
                                // _onAfter. Only _onSuccess reloads the list, while an error just
                                // shows its message and leaves the rows as they are.
                                OkHttpUtil.post(mContext, "10022", mMap, new MyStringCallback() {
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
                                        requestData();
                                    }

                                    @Override
                                    protected void _onError(String msg) {
                                        showToast(msg);
                                    }
                                });
                            }
                        });
                        dialog.show();
                    }
                });
            }
        };
        mlistview.setAdapter(commonAdapter);
        // Tapping anywhere on a row, other than the remove button, opens the merchant details
        // screen with the shop's sid under the key "id".
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("id",commonAdapter.getDataByPosition(position).getSid());
                gotoActivity(MerchantDetailsActivity.class,bundle);
            }
        });
    }

    @Override
    public void requestData() {

        // The paging values come from the base class, so the same call serves both pull-to-refresh
        // and load-more.
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("page", getPage());
        params.put("pagesize", getPageSize());

        getPresenter().my_collection_store("10021", params);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Rows already loaded are kept on failure. The empty layout appears only when the adapter
        // holds nothing.
        failureAfter(commonAdapter.getCount());
        if (commonAdapter.getCount() > 0) {
            mDataEmptyLayout.setVisibility(View.GONE);
        } else {
            mDataEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void my_collection_storeSuc(MyCollectionStoreBean bean) {
        // Rows are cleared only on a refresh. A load-more appends instead.
        if (isRefresh() && commonAdapter.getCount() > 0) {
            commonAdapter.clearData();
        }
        commonAdapter.addAllData(bean.getList());
        // For example, 10 rows on page one plus 5 from page two gives successAfter 15.
        successAfter(commonAdapter.getCount());
        if (commonAdapter.getCount() > 0) {
            mDataEmptyLayout.setVisibility(View.GONE);
        } else {
            mDataEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread. Either string reloads the list with the current paging values,
     * and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String title) {
        switch (title) {
            case "商铺收藏":
                requestData();
                break;
            case "取消商铺收藏":
                requestData();
                break;
        }
    }
}
