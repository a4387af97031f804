/*
 * Lets the user pick a place and hands it back to the calling screen as result extras. requestData
 * calls locate(), which shows the loading overlay and starts the location client. The listener
 * registered in initView stops the client after one fix and fills the nearby list from
 * PlaceSearch.nearby. The search button fills a second adapter from PlaceSearch.search and swaps
 * which ListView is visible, and locate() always swaps back. A row tap in either list, or the
 * title-bar confirm (which takes the first nearby place), goes through backWith, which sets
 * RESULT_OK and finishes.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.PlaceSearch;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.system.InputUtil;

import java.util.List;

/**
 * Picks the shop's location: the places around the user's position (the map's centre), or the
 * places found for a keyword. The chosen place goes back as gProvince, gCity, gArea, gLocation,
 * lat and lon.
 */
public class BaiduMap_SelectAddressActivity extends BaseActivity {

    @BindView(R.id.loading_progressbar)
    ProgressBar mLoadingProgressbar;
    @BindView(R.id.loading_text)
    TextView mLoadingText;
    @BindView(R.id.loaging_layout)
    LinearLayout mLoagingLayout;
    @BindView(R.id.act_baidu_edit_layout)
    LinearLayout mActBaiduEditLayout;
    @BindView(R.id.info_layout)
    RelativeLayout mInfoLayout;
    @BindView(R.id.Marker_img)
    ImageView mMarkerImg;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    @BindView(R.id.im_down)
    ImageView mImDown;
    @BindView(R.id.act_baidu_edit)
    EditText act_baidu_edit;
    @BindView(R.id.act_baidu_search)
    TextView act_baidu_search;
    @BindView(R.id.act_baidu_back_start)
    ImageButton mActBaiduBackStart;
    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.mListView2)
    ListView mListView2;

    /**
     * Built in initView, started by locate() and stopped both on each fix and in onDestroy;
     * locate() dereferences it, so locate() must not run before initView has created it.
     */
    private LocationClient mLocationClient;

    /** Places around the map's centre (mListView) and the search results (mListView2). */
    BaseCommonAdapter<PlaceSearch.Place> mNearbyAdapter;
    BaseCommonAdapter<PlaceSearch.Place> mSearchAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_baidumap_select_address;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("选择地址");
        title_bar_right_tv.setText("确定");
        // Two adapters from the same factory keep search results from overwriting the nearby list,
        // so the confirm button can still read the nearby data while search results are on screen.
        mNearbyAdapter = newPlaceAdapter();
        mSearchAdapter = newPlaceAdapter();
        mListView.setAdapter(mNearbyAdapter);
        mListView2.setAdapter(mSearchAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is used directly as an index into the adapter's data, so the
                // list must show exactly the adapter's rows in order.
                backWith(mNearbyAdapter.getAllData().get(position));
            }
        });
        mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                backWith(mSearchAdapter.getAllData().get(position));
            }
        });
        // The search list stays hidden until a search fills it; until then only the nearby list is
        // shown.
        mListView2.setVisibility(View.GONE);

        // Built on the application context rather than on this activity.
        mLocationClient = new LocationClient(MyApp.getAppContext());
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // The client is stopped on the first callback, so each locate() yields one fix;
                // getting another fix needs locate() to start it again.
                mLocationClient.stop();
                // On a null fix the overlay stays visible but its spinner is hidden, and the text
                // turns into a retry prompt; tapping that text runs locate() again through
                // onViewClicked.
                if (location == null) {
                    mLoadingProgressbar.setVisibility(View.GONE);
                    mLoadingText.setText("定位失败，点击重试");
                    return;
                }
                mLoagingLayout.setVisibility(View.GONE);
                // The nearby list is replaced rather than appended to: clearData runs before
                // addAllData, so repeated locates do not pile up duplicates.
                List<PlaceSearch.Place> places = PlaceSearch.nearby(new LatLng(location.getLatitude(), location.getLongitude()), 10);
                mNearbyAdapter.clearData();
                mNearbyAdapter.addAllData(places);
            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {
            }
        });
    }

    @Override
    public void requestData() {
        locate();
    }

    /**
     * Builds one row adapter. The second line is city and address joined with no separator; for
     * example, city "A" and address "B" show as "AB".
     */
    private BaseCommonAdapter<PlaceSearch.Place> newPlaceAdapter() {
        return new BaseCommonAdapter<PlaceSearch.Place>(this, R.layout.act_baidumap_select_address_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, PlaceSearch.Place item, int position) {
                mHolder.setText(R.id.baidumap_item_name, item.name);
                mHolder.setText(R.id.baidumap_item_address, item.city + item.address);
            }
        };
    }

    /** Centres on the user's position again and lists the places around it. */
    private void locate() {
        // Switches back to the nearby mode and shows the spinner again, because an earlier failed
        // fix may have hidden it.
        mListView2.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        mLoagingLayout.setVisibility(View.VISIBLE);
        mLoadingProgressbar.setVisibility(View.VISIBLE);
        mLoadingText.setText("正在定位...");
        mLocationClient.start();
    }

    /**
     * Sends a place back to the caller. gLocation is the address followed by the name, and lat and
     * lon are strings from String.valueOf (30.25 becomes "30.25"), so the caller must read them as
     * String extras.
     */
    private void backWith(PlaceSearch.Place place) {
        Intent intent = new Intent();
        intent.putExtra("gProvince", place.province);
        intent.putExtra("gCity", place.city);
        intent.putExtra("gArea", place.district);
        intent.putExtra("gLocation", place.address + place.name);
        intent.putExtra("lat", String.valueOf(place.location.latitude));
        intent.putExtra("lon", String.valueOf(place.location.longitude));
        // The result is set before finish() so that it reaches the caller.
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.loading_text, R.id.act_baidu_search, R.id.act_baidu_back_start, R.id.title_bar_back, R.id.title_bar_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_text:
                locate();
                break;
            case R.id.act_baidu_search:
                // The keyboard is hidden before the empty check, so it also closes when the
                // keyword is rejected.
                InputUtil.hideKeyboard(view);
                // Trimming makes a keyword of only spaces count as empty.
                String keyword = act_baidu_edit.getText().toString().trim();
                if (keyword.isEmpty()) {
                    showToast("请输入搜索关键字");
                    return;
                }
                List<PlaceSearch.Place> places = PlaceSearch.search(keyword);
                mSearchAdapter.clearData();
                mSearchAdapter.addAllData(places);
                // The lists are swapped even when there are no results, so the user sees an empty
                // search list together with the toast.
                mListView.setVisibility(View.GONE);
                mListView2.setVisibility(View.VISIBLE);
                if (places.isEmpty()) {
                    showToast("未搜索到相关地点");
                }
                break;
            // Works like the retry text: re-centres on a fresh fix and leaves search mode.
            case R.id.act_baidu_back_start:
                locate();
                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.title_bar_right_tv:
                // The place at the map's centre: the nearest one to the user's position.
                if (mNearbyAdapter.getAllData().isEmpty()) {
                    showToast("请选择地址");
                    return;
                }
                backWith(mNearbyAdapter.getAllData().get(0));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the client here keeps a pending fix from reaching the listener, which touches
        // this activity's views after destroy.
        mLocationClient.stop();
        super.onDestroy();
    }
}
