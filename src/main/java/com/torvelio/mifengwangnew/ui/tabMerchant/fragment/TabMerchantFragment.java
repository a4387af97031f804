/*
 * Top-level merchant tab. It starts a location client, shows the current city, and builds one
 * MerchantListFragment per industry category in a ViewPager with scrollable tabs. On a usable fix
 * it saves latitude, longitude and city through SPUtil, which the list pages read when they
 * request data, and it sends message 291 so mHandler updates the city label. requestData asks the
 * presenter for categories with code "20001", and industry_classificationSuc puts an
 * all-categories entry with id "0" in front and builds the pages. A city picked in
 * SelectAreaActivity (request code 1) is saved, and the visible page is reloaded.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.adapter.FragmentAdapter;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.SearchMerchantActivity;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.SelectAreaActivity;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.TabMerchantFConTract;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.TabMerchantFPresenter;
import com.torvelio.mifengwangnew.ui.tabMine.bean.IndustryClassificationBean;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.system.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabMerchantFragment extends BaseFragment<TabMerchantFConTract.Preseneter> implements TabMerchantFConTract.View {

	@BindView(R.id.tv_merchant_address)
	TextView tvMerchantAddress;
	/**
	 * Tab position i reads its id and title from index i. Entries are appended in
	 * industry_classificationSuc.
	 */
	List<IndustryClassificationBean.CateBean> mdata=new ArrayList<>();
	@BindView(R.id.mTabLayout)
	TabLayout mTabLayout;
	@BindView(R.id.mViewPager)
	ViewPager mViewPager;
	private FragmentAdapter mAdapter;
	/**
	 * Filled only while empty, so pages are created once.
	 */
	private List<Fragment> mFragments = new ArrayList<>();

	/**
	 * Set on each usable fix and then written to SPUtil.
	 */
	String lat;
	String lon;
	String gArea;
	String gCity;
	String gProvince;
	LocationClient mLocationClient = null;
	LatLng mLatLng;

	BDLocationListener myListener = new MyLocationListener();

	/**
	 * Created with the fragment, so it runs on that thread's looper. It handles only what 291.
	 * String.valueOf shows "null" if gCity is null.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 291) {
				tvMerchantAddress.setText(String.valueOf(gCity));
			}
		}
	};

	@Override
	public int getLayoutId() {
		return R.layout.frg_tab_merchant;
	}

	@Override
	public TabMerchantFPresenter initPresenter() {
		return new TabMerchantFPresenter(this);
	}

	@Override
	public void initView() {
		// Shows the saved city, or "未定位" if none is saved. initLocation then replaces it with
		// "定位中..." until a fix arrives.
		tvMerchantAddress.setText(String.valueOf(SPUtil.get(mContext, MyApp.CITY, "未定位")));
		initLocation();
	}

	@Override
	public void requestData() {
		Map<String, String> map = new HashMap<>();
		// The category request sends no parameters.
		getPresenter().industry_classification("20001", map);
	}

	/**
	 * Static and shared. It is updated from the selected tab's id and starts at 0, which matches
	 * the "0" id of the first tab.
	 */
	public static int CATE_ID = 0;

	@OnClick({R.id.tv_merchant_address, R.id.merchant_search_rel})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.tv_merchant_address:
				// Request code 1 is matched in onActivityResult.
				gotoActivity(SelectAreaActivity.class, 1);
				break;
			case R.id.merchant_search_rel:
				gotoActivity(SearchMerchantActivity.class);
				break;

		}
	}

	private void initLocation() {
		// Uses the application context, so the client does not keep this fragment's activity.
		mLocationClient = new LocationClient(MyApp.getAppContext());
		mLocationClient.registerLocationListener(myListener);
		// Options are applied before start() so the client begins with them.
		initLocationClientOption();
		mLocationClient.start();
		if (tvMerchantAddress != null) {
			tvMerchantAddress.setText("定位中...");
		}
	}

	/**
	 * 初始化百度地图设置
	 */
	private void initLocationClientOption() {
		LocationClientOption locationClientOption = new LocationClientOption();
		//可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
// LocationMode. Battery_Saving：低功耗；
// LocationMode. Device_Sensors：仅使用设备；
		locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		//可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
		locationClientOption.setCoorType("bd09ll");
//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效
		locationClientOption.setScanSpan(1000);
//需要返回地址信息
		locationClientOption.setIsNeedAddress(true);
//可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true
		locationClientOption.setOpenGps(true);
//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
		locationClientOption.setLocationNotify(true);
//需要返回位置描述
		locationClientOption.setIsNeedLocationDescribe(true);
//需要返回周边POI列表
		locationClientOption.setIsNeedLocationPoiList(true);
//可选，定位SDK内部是一个service，并放到了独立进程。
//设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
		locationClientOption.setIgnoreKillProcess(false);
//可选，设置是否收集Crash信息，默认收集，即参数为false
		locationClientOption.SetIgnoreCacheException(false);

		locationClientOption.setEnableSimulateGps(false);
		mLocationClient.setLocOption(locationClientOption);
	}


	/**
	 * 定位回调
	 */
	public class MyLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			gProvince = location.getProvince();
			gCity = location.getCity();
			gArea = location.getDistrict();
			mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
			Log.e("---金纬度", "onReceiveLocation: " + mLatLng.toString());
			// Stopped after the first callback, so each start() yields one result despite the 1000
			// ms scan span.
			mLocationClient.stop();
			Log.e("第一次定位", "lat:" + location.getLatitude() + "\tlon:" + location.getLongitude() );
			int locType = location.getLocType();
			// Only GPS, network and offline results count. Any other type shows a toast and
			// restarts the client to wait for another fix.
			if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
					&& locType != BDLocation.TypeOffLineLocation) {
				showToast("获取位置失败");
				mLocationClient.start();
				return;
			}
			String lat = String.valueOf(location.getLatitude()) + "";//获取纬度Latitude；
			String lon = String.valueOf(location.getLongitude()) + "";//获取经Longitude；

			TabMerchantFragment.this.lat = lat;
			TabMerchantFragment.this.lon = lon;

			// Logs at most the first POI name, because the loop breaks when i is 0.
			List<Poi> poiList = null;
			poiList = location.getPoiList();    //获取当前地址的POI点列表
			if (poiList != null) {
				for (int i = 0; i < poiList.size(); i++) {
					Log.e("------", "onReceiveLocation: " + poiList.get(i).getName());
					if (i == 0) {
						break;
					}
				}
			} else {
				Log.e("________", "onReceiveLocation: 定位失败");
			}

			// These keys are what MerchantListFragment.requestData reads for longitude, latitude
			// and city.
			SPUtil.put(mContext, MyApp.LATLNG_LATITUDE, TabMerchantFragment.this.lat);
			SPUtil.put(mContext, MyApp.LATLNG_LONGITUDE, TabMerchantFragment.this.lon);
			SPUtil.put(mContext, MyApp.CITY, TabMerchantFragment.this.gCity);
			mHandler.sendEmptyMessage(291);
		}

		@Override
		public void onConnectHotSpotMessage(String s, int i) {
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results leave the city unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 1://选择地区
					// Expects the result Intent to carry "CityName".
					gCity = data.getStringExtra("CityName");//地区名
					tvMerchantAddress.setText(String.valueOf(gCity));
					SPUtil.put(getActivity(), MyApp.CITY, gCity);
					// Relies on industry_classificationSuc having set mAdapter. The cast holds
					// because every page it creates is a MerchantListFragment.
					MerchantListFragment fragmentItem = (MerchantListFragment) mAdapter.getItem(mViewPager.getCurrentItem());
					// Only the visible page reloads now. Other pages pick up the new city on their
					// next request.
					fragmentItem.requestData();
					break;
				default:
					break;

			}
		}
	}

	@Override
	public void showErrorMsg(String msg) {
		showToast(msg);
	}

	@Override
	public void onDestroy() {
		// The listener is unregistered and the client stopped before super.onDestroy.
		if (mLocationClient != null) {
			mLocationClient.unRegisterLocationListener(myListener);
			mLocationClient.stop();
		}
		super.onDestroy();
	}

	@Override
	public void industry_classificationSuc(IndustryClassificationBean bean) {
		// Put first, so index 0 is the all-categories page. For example, three server categories
		// give four tabs.
		IndustryClassificationBean.CateBean cateBean = new IndustryClassificationBean.CateBean("0", "全部");
		mdata.add(cateBean);
		mdata.addAll(bean.getCate());

		if (mFragments.size() == 0) {
			for (int i = 0; i < mdata.size(); i++) {
				Fragment fragment = new MerchantListFragment();
				Bundle bundle = new Bundle();
				bundle.putString("id",mdata.get(i).getId());
				fragment.setArguments(bundle);
				mFragments.add(fragment);
			}

		}
		// A new adapter is built on each success from the same fragment list.
		mAdapter = new FragmentAdapter(getChildFragmentManager(), mFragments);
		mViewPager.setAdapter(mAdapter);

		mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//设置tab模式为可滚动
		mTabLayout.setupWithViewPager(mViewPager);//将TabLayout和ViewPager关联起来

		mTabLayout.addOnTabSelectedListener(
				new TabLayout.OnTabSelectedListener() {
					@Override
					public void onTabSelected(TabLayout.Tab tab) {
						mViewPager.setCurrentItem(tab.getPosition());//把当前点击的Tab所在位置通过OnTabSelecte告诉ViewPage
						// Integer.parseInt throws NumberFormatException if a category id is not
						// numeric.
						CATE_ID = Integer.parseInt(mdata.get(tab.getPosition()).getId());
					}

					@Override
					public void onTabUnselected(TabLayout.Tab tab) {
					}

					@Override
					public void onTabReselected(TabLayout.Tab tab) {
					}
				});


		// setupWithViewPager creates one tab per adapter page, so getTabAt(i) has a tab to return
		// and the titles come from mdata.
		for (int i = 0; i < mAdapter.getCount(); i++) {
			TabLayout.Tab tab = mTabLayout.getTabAt(i);//获得每一个tab
			tab.setText(mdata.get(i).getName());//设置tab上的文字
		}
	}
}
