/*
 * Shows a paged, pull-to-refresh list of merchants for one category, whose id comes from the
 * fragment arguments under "id". initView builds an adapter that renders each row's logo, title,
 * star score, brief and distance. requestData sends the page, page size, saved coordinates, city
 * and category to the presenter under code "20009", and region_listSuc and showErrorMsg report the
 * resulting row count back to the base refresh class. A tapped row opens MerchantDetailsActivity
 * with its id and is also kept in a static field. The adapter and CATE_ID are set in initView, so
 * requestData and the callbacks depend on it having run first.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.MerchantDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.MerchantListFBean;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.MerchantListFConTract;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.MerchantListFPresenter;
import com.torvelio.mifengwangnew.ui.tabStore.bean.SearchProductBean;
import com.torvelio.mifengwangnew.ui.templateUse.bean.UseBean;
import com.torvelio.mifengwangnew.widget.RvUtil;
import com.torvelio.mifengwangnew.widget.StarBar;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.system.SPUtil;

import java.util.HashMap;
import java.util.Map;

public class MerchantListFragment extends BaseFragmentRefresh<MerchantListFConTract.Preseneter, RecyclerView> implements MerchantListFConTract.View {


	/**
	 * initView sets this image's background and the text view's message; both views are bound by
	 * MerchantListFragment_ViewBinding.
	 */
	@BindView(R.id.pull_empty_img)
	ImageView pullEmptyImg;
	@BindView(R.id.pull_empty_tv)
	TextView pullEmptyTv;


	/**
	 * Holds every page loaded so far, so its size is the total row count passed to successAfter
	 * and failureAfter.
	 */
	CommonAdapter<MerchantListFBean.ListBean> commonAdapter;
	/**
	 * Sent as cate_id. TabMerchantFragment passes "0" for its first tab.
	 */
	private String CATE_ID;

	@Override
	public int getLayoutId() {
		return R.layout.frg_merchant_list;
	}

	@Override
	public MerchantListFPresenter initPresenter() {
		return new MerchantListFPresenter(this);
	}

	@Override
	public void initView() {
		// Needs an arguments Bundle or this throws. If the "id" key is missing, CATE_ID is null
		// and is put into the request map as null.
		CATE_ID = getArguments().getString("id");
		pullEmptyImg.setBackgroundResource(R.mipmap.data_null);
		pullEmptyTv.setText("附近暂无商家哦～");
		commonAdapter = new CommonAdapter<MerchantListFBean.ListBean>(getActivity(), R.layout.frg_merchant_list_item) {
			@Override
			protected void convert(ViewHolder mHolder, MerchantListFBean.ListBean item, int position) {
				GlideUtils.loadImg(getActivity(), item.getLogo(),(ImageView) mHolder.getView(R.id.merchant_list_item_img));
				mHolder.setText(R.id.merchant_list_item_name, item.getTitle());
				StarBar merchant_list_item_star = mHolder.getView(R.id.merchant_list_item_star);
				// Float.valueOf throws if the score is null or not numeric. For example, "4.5"
				// gives 4.5 stars and the label "4.5分".
				merchant_list_item_star.setStarMark(Float.valueOf(item.getScore()));
				mHolder.setText(R.id.merchant_list_item_score, item.getScore() + "分");
				mHolder.setText(R.id.merchant_list_item_content, item.getBrief());
				// Distance is shown unconverted with "m" appended, so "350" becomes "350m".
				mHolder.setText(R.id.merchant_list_item_distance, item.getDistance() + "m");
			}
		};
		mRefreshView.setAdapter(commonAdapter);
		mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
		commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
				Bundle bundle = new Bundle();
				// position is used directly as an index into the adapter's data list.
				bundle.putString("id", commonAdapter.getAllData().get(position).getId());
				gotoActivity(MerchantDetailsActivity.class, bundle);
				// The static field is overwritten on every tap, in any tab, so getListBean returns
				// the last tapped row.
				listBean = commonAdapter.getAllData().get(position);
			}
		});
		//解决滑动冲突
		RvUtil.solveNestQuestion(mRefreshView);
	}

	@Override
	public void requestData() {
		Map<String, String> map = new HashMap<>();
		// The base refresh class supplies the page and page size as strings, and they change
		// between refresh and load-more.
		map.put("page", getPage());
		map.put("pagesize", getPageSize());
		// TabMerchantFragment saves these coordinates after a location fix. Before any fix,
		// String.valueOf of the "" default sends empty strings.
		map.put("longitude", String.valueOf(SPUtil.get(mContext, MyApp.LATLNG_LONGITUDE, "")));
		map.put("latitude", String.valueOf(SPUtil.get(mContext, MyApp.LATLNG_LATITUDE, "")));
		map.put("cate_id", CATE_ID);
		// district and regional are always sent empty, and sort_by is fixed.
		map.put("district", "");
		map.put("regional", "");
		map.put("sort_by", "ntelligence");
		map.put("city", String.valueOf(SPUtil.get(getActivity(), MyApp.CITY, "")));
		// Results and errors for this request are handled in region_listSuc and showErrorMsg
		// below.
		getPresenter().region_list("20009", map);
	}


	@Override
	public void region_listSuc(MerchantListFBean bean) {
		// A refresh clears the old rows first, and load-more appends. For example, a second page
		// of 10 rows after a first page of 10 leaves 20 rows, and 20 is passed to successAfter.
		if (isRefresh()) {
			commonAdapter.clearData();
		}
			commonAdapter.addAllData(bean.getList());
			successAfter(commonAdapter.getAllData().size());
	}

	/**
	 * Search callbacks from the shared view contract do nothing on this screen.
	 */
	@Override
	public void user_search(SearchProductBean bean) {

	}

	@Override
	public void search_del(UseBean useBean) {

	}

	@Override
	public void showErrorMsg(String msg) {
		showToast(msg);
		// Existing rows are kept on failure, and their count lets the base class decide how to end
		// the refresh or load.
		failureAfter(commonAdapter.getAllData().size());
	}

	/**
	 * Static, so it is shared by every MerchantListFragment instance (one per tab). It stays null
	 * until the first tap.
	 */
	private static MerchantListFBean.ListBean listBean;

	public static MerchantListFBean.ListBean getListBean() {
		return listBean;
	}


}
