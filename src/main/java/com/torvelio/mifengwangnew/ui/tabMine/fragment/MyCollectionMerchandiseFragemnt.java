/*
 * Lists the user's collected merchandise page by page through MyCollectionMerchandisePresenter,
 * with my_collectionSuc and showErrorMsg as this view's result callbacks. requestData sends
 * request code 10021 with type 2 and the current page and page size. On success, a refresh
 * replaces the rows and any other load appends them; the empty layout is visible only while the
 * adapter holds no rows. Each row's cancel button asks for confirmation, posts code 10022 directly
 * through OkHttpUtil and reloads on success. Tapping a row opens ProductDetailsActivity with the
 * item's id, and two EventBus string messages also trigger a reload.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyCollectionMerchandiseBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.MyCollectionMerchandiseConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.MyCollectionMerchandisePresenter;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductDetailsActivity;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MyCollectionMerchandiseFragemnt extends BaseFragmentRefresh<MyCollectionMerchandisePresenter, ListView> implements MyCollectionMerchandiseConTract.View {

    /**
     * Both views are assigned by MyCollectionMerchandiseFragemnt_ViewBinding and set back to null
     * on unbind.
     */
    @BindView(R.id.mlistview)
    ListView mlistview;
    @BindView(R.id.mDataEmptyLayout)
    LinearLayout mDataEmptyLayout;
    /**
     * The adapter's row count is the only input for the empty-state layout and for successAfter
     * and failureAfter.
     */
    private BaseCommonAdapter<MyCollectionMerchandiseBean.ListBean> commonAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.frg_my_collection_merchandise;
    }

    @Override
    public MyCollectionMerchandisePresenter initPresenter() {
        // The presenter is given this fragment as its view, which is how request results reach the
        // callbacks below.
        return new MyCollectionMerchandisePresenter(this);
    }

    @Override
    public void initView() {

        commonAdapter = new BaseCommonAdapter<MyCollectionMerchandiseBean.ListBean>(getActivity(), R.layout.frg_my_collection_merchandise_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, MyCollectionMerchandiseBean.ListBean item, int position) {
                // The image URL comes from the item and is loaded into the row's image view
                // through GlideUtils.
                GlideUtils.loadImg(getActivity(), item.getImg(), (ImageView) mHolder.getView(R.id.collection_merchandise_item_img));
                mHolder.setText(R.id.collection_merchandise_item_name, item.getTitle());
                mHolder.setText(R.id.collection_merchandise_item_cash_coupon, item.getPrice());
                mHolder.setText(R.id.collection_merchandise_item_coupon, item.getVouchers_price());
                // The old price gets a ¥ prefix and, on the next lines, a strike-through. Price
                // and voucher price are shown as given.
                mHolder.setText(R.id.collection_merchandise_item_yprice, "¥" + item.getOldprice());
                TextView mTextView = mHolder.getView(R.id.collection_merchandise_item_yprice);
                // Adds strike-through to the paint's existing flags. It runs on every bind.
                mTextView.getPaint().setFlags(mTextView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The reward value is appended directly to the label text with no separator.
                mHolder.setText(R.id.collection_merchandise_item_share_prize, "分享奖可用积分" + item.getDistribution_rewards());
                // The cancel-collection button is tied to the row position at bind time.
                mHolder.setOnClickListener(R.id.collection_merchandise_item_qx, position, new CommonOnClickListener() {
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
                                // The id is read from the adapter by row position when confirm is
                                // pressed, not when the dialog opens.
                                mMap.put("id", commonAdapter.getDataByPosition(position).getId());
                                // Together with id, the fixed values is_sc 2 and type 2 form the
                                // request for code 10022.
                                mMap.put("is_sc", "2");
                                mMap.put("type", "2");
                                OkHttpUtil.post(mContext, "10022", mMap, new MyStringCallback() {
                                    @Override
                                    protected void _onBefore(String msg) {
                                        // _onBefore shows a loading dialog with the message it is
                                        // given, and _onAfter hides it.
                                        showLoadingDialog(msg);
                                    }

                                    @Override
                                    protected void _onAfter() {
                                        dismissLoadingDialog();
                                    }

                                    @Override
                                    protected void _onSuccess(String dataJson) {
                                        showToast("取消收藏成功");
                                        // On success the list is requested again with the current
                                        // page values, so the removed item disappears once
                                        // my_collectionSuc runs.
                                        requestData();
                                    }

                                    @Override
                                    protected void _onError(String msg) {
                                        // On failure only a toast is shown and the list stays as
                                        // it is.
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
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The detail screen receives type 1 and the tapped row's id. Position i is used
                // directly as the adapter index.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("id", commonAdapter.getDataByPosition(i).getId());
                gotoActivity(ProductDetailsActivity.class, bundle);
            }
        });
    }


    @Override
    public void requestData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        // getPage and getPageSize come from BaseFragmentRefresh and are sent as strings.
        params.put("page", getPage());
        params.put("pagesize", getPageSize());
        getPresenter().my_collection("10021", params);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // failureAfter gets the current row count. The existing rows stay, and the empty layout
        // shows only if there are none.
        failureAfter(commonAdapter.getCount());

        if (commonAdapter.getCount()>0){
            mDataEmptyLayout.setVisibility(View.GONE);
        }else {
            mDataEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void my_collectionSuc(MyCollectionMerchandiseBean bean) {
        // A refresh clears old rows first; a later page is appended. With 10 rows and 3 returned,
        // a refresh leaves 3 rows and a load-more leaves 13.
        if (isRefresh() && commonAdapter.getCount() > 0) {
            commonAdapter.clearData();
        }
        commonAdapter.addAllData(bean.getList());
        // successAfter gets the total row count after the merge, not the size of the returned
        // page.
        successAfter(commonAdapter.getCount());

        if (commonAdapter.getCount()>0){
            mDataEmptyLayout.setVisibility(View.GONE);
        }else {
            mDataEmptyLayout.setVisibility(View.VISIBLE);
        }
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String title) {
        // Both messages trigger the same reload; any other string is ignored.
        switch (title) {
            case "取消商品收藏":
                requestData();
                break;
            case "商品收藏":
                requestData();
                break;
        }
    }


}
