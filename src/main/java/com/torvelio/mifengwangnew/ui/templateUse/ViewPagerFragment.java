/*
 * Shows a two-column staggered image grid with pull-to-refresh and paging, loaded through
 * TestPresenter.getWelfare. requestData asks for the current page. The presenter answers through
 * getWelfareSucc or showErrorMsg, and both pass the adapter's item count to BaseFragmentRefresh.
 * Each item gets a random height once, when it arrives, and convert applies that height, so a
 * recycled cell takes its item's height instead of resizing as images load. A scroll listener
 * pauses Glide requests while the list moves and resumes them once it stops.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.TestContract;
import com.torvelio.mifengwangnew.TestPresenter;
import com.torvelio.mifengwangnew.ui.templateUse.bean.WelfareBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.system.ScreenUtil;

import java.util.List;
import java.util.Random;

public class ViewPagerFragment extends BaseFragmentRefresh<TestContract.Presenter, RecyclerView> implements TestContract.View {
    private CommonAdapter<WelfareBean.ResultsBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frg_viewpager;
    }

    @Override
    public TestContract.Presenter initPresenter() {
        // The presenter gets this as TestContract.View, so its results come back through
        // getWelfareSucc and showErrorMsg.
        return new TestPresenter(this);
    }

    @Override
    public void initView() {
        // mRefreshView is the RecyclerView held by BaseFragmentRefresh. Here it uses two vertical
        // columns of uneven height.
        mRefreshView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvAdapter = new CommonAdapter<WelfareBean.ResultsBean>(mContext, R.layout.frg_viewpager_item) {
            @Override
            protected void convert(ViewHolder mHolder, WelfareBean.ResultsBean item, int position) {
                //图片高度使用预先为每一项算好的固定值
                ImageView imageView = mHolder.getView(R.id.frg_viewpager_item_image);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Sets the stored height before the image loads, so the cell does not jump when
                // the bitmap arrives.
                params.height = item.getHeight();
                imageView.setLayoutParams(params);
                mHolder.loadImage(mContext, item.getUrl(), R.id.frg_viewpager_item_image);
                mHolder.setText(R.id.frg_viewpager_item_title, "• 作者：" + item.getWho());
            }
        };
        mRefreshView.setAdapter(mRvAdapter);
        mRefreshView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // DRAGGING and SETTLING both pause loading and IDLE resumes it, so images are
                // fetched only while the list is still.
                switch (newState) {
                    // 滚动停止
                    case RecyclerView.SCROLL_STATE_IDLE:
                        try {
                            // mContext can be null once the fragment is detached. The try/catch
                            // keeps a Glide.with failure, such as a destroyed host, from crashing
                            // a scroll callback.
                            if (mContext != null) {
                                Glide.with((Context) mContext).resumeRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // 滚动中
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        try {
                            if (mContext != null) {
                                Glide.with((Context) mContext).pauseRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // 惯性滚动
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        try {
                            if (mContext != null) {
                                Glide.with((Context) mContext).pauseRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // A tap only logs the item's image URL.
                LogUtil.e(mRvAdapter.getAllData().get(position).getUrl());
            }
        });
    }

    @Override
    public void requestData() {
        isFirst = true;
        // The page number and page size come from BaseFragmentRefresh, which tracks them across
        // refresh and load-more.
        getPresenter().getWelfare(getPage(), getPageSize());
    }

    @Override
    public void getWelfareSucc(List<WelfareBean.ResultsBean> list) {
        // A refresh drops the old items before the new page is appended. A load-more just appends.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        if (CheckUtil.isListNotEmpty(list)) {
            Random random = new Random();
            for (int i = 0; i < list.size(); i++) {
                //为瀑布流每一项生成随机的图片高度
                int height = ScreenUtil.getScreenWidth() / 3 + random.nextInt(400);
                list.get(i).setHeight(height);
            }
        }
        mRvAdapter.addAllData(list);
        // Passes the total after appending, not the page size, so the base class sees the full
        // count.
        successAfter(mRvAdapter.getAllData().size());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Reports the unchanged count even on failure, so the base class can settle its refresh
        // state.
        failureAfter(mRvAdapter.getAllData().size());
    }
}
