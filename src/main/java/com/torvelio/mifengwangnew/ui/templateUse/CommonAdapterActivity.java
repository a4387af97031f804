/*
 * Demonstrates the shared list adapters on one screen. A ListView is filled through a
 * BaseCommonAdapter with 20 strings. A two-column RecyclerView is filled through a CommonAdapter
 * with 25 strings and wrapped so that two text headers are shown with the items. Both adapters'
 * convert callbacks write each item's string into the same item layout's text view. No presenter
 * or data request is used.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.adapter.rvadapter.wrapper.EmptyWrapper;
import com.yang.base.adapter.rvadapter.wrapper.HeaderAndFooterWrapper;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

/**
 * 功能:所有RecyclerView项目中通用的Adapter
 */
public class CommonAdapterActivity extends BaseActivity {
    @BindView(R.id.act_common_adapter_lv)
    ListView act_common_adapter_lv;
    @BindView(R.id.act_common_adapter_rv)
    RecyclerView act_common_adapter_rv;

    @Override
    public int getLayoutId() {
        return R.layout.act_common_adapter;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("公共适配器");

        // convert runs for each row with that row's string and position; it sets only the text
        // view, so each row shows the raw string.
        BaseCommonAdapter<String> mBaseCommonAdapter = new BaseCommonAdapter<String>(this, R.layout.act_common_adapter_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, String item, int position) {
                mHolder.setText(R.id.act_common_adapter_item_tv, item);
            }
        };
        act_common_adapter_lv.setAdapter(mBaseCommonAdapter);
        // Items are added after the adapter is attached; i + 1 makes the labels run from ListView1
        // to ListView20.
        for (int i = 0; i < 20; i++) {
            mBaseCommonAdapter.addData("ListView" + (i + 1));
        }

        // A span count of 2 puts two items on each row, so 25 items fill 13 rows and the last row
        // holds one item.
        act_common_adapter_rv.setLayoutManager(new GridLayoutManager(this, 2));
        act_common_adapter_rv.addItemDecoration(new GridItemDecoration(this));
        CommonAdapter<String> mCommonAdapter = new CommonAdapter<String>(this, R.layout.act_common_adapter_item) {
            @Override
            protected void convert(ViewHolder mHolder, String string, int position) {
                mHolder.setText(R.id.act_common_adapter_item_tv, string);
            }
        };
        for (int i = 0; i < 25; i++) {
            mCommonAdapter.addData("RecyclerView" + (i + 1));
        }

        //添加头部与尾部
        HeaderAndFooterWrapper mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mCommonAdapter);
        // The headers are added in order, so Header 1 comes before Header 2. The RecyclerView is
        // given the wrapper rather than mCommonAdapter, so the header views appear alongside the
        // 25 data items.
        TextView t1 = new TextView(this);
        t1.setText("Header 1");
        TextView t2 = new TextView(this);
        t2.setText("Header 2");
        mHeaderAndFooterWrapper.addHeaderView(t1);
        mHeaderAndFooterWrapper.addHeaderView(t2);
        act_common_adapter_rv.setAdapter(mHeaderAndFooterWrapper);

        //空数据布局设置
        EmptyWrapper mEmptyWrapper = new EmptyWrapper(mCommonAdapter);
        // Inflating with the RecyclerView as parent but attachToRoot false gives the view the
        // parent's layout params without adding it to the RecyclerView.
        View view = LayoutInflater.from(this).inflate(R.layout.act_common_adapter_item, act_common_adapter_rv,false);
        mEmptyWrapper.setEmptyView(view);
    }

    @Override
    public void requestData() {

    }
}
