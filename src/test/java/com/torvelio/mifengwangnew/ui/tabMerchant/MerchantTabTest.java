/*
 * Tests the merchant tab: locating the user, one list page per category, and reloading when
 * another city is picked. It also tests one category's list, which is sorted near to far and opens
 * a merchant's details when a row is tapped. Location, city and coordinates travel through SPUtil
 * preferences: the first test reads what the tab stored, and the second seeds them directly so a
 * bare MerchantListFragment can load. Results from the city picker are handed back to the host by
 * hand with receiveResult.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.MerchantDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.SelectAreaActivity;
import com.torvelio.mifengwangnew.ui.tabMerchant.fragment.MerchantListFragment;
import com.torvelio.mifengwangnew.ui.tabMerchant.fragment.TabMerchantFragment;
import com.yang.base.utils.system.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MerchantTabTest extends AppTest {

    /**
     * Reads a saved preference with "" as the default, so a missing key reads as "".
     */
    private Object stored(String key) {
        return SPUtil.get(RuntimeEnvironment.getApplication(), key, "");
    }

    @Test
    public void locatesBuildsACategoryPageEachAndReloadsForThePickedCity() {
        // Coordinates are set as system properties before the tab is created; the asserts below
        // show them saved to preferences and resolved to 深圳市.
        System.setProperty("mall.location.latitude", "22.543");
        System.setProperty("mall.location.longitude", "114.058");
        TabMerchantFragment tab = new TabMerchantFragment();
        FragmentHost h = host(tab);
        TabLayout tabs = h.findViewById(R.id.mTabLayout);
        // Five category tabs, "全部" first and "酒店" last; the ViewPager holds one
        // MerchantListFragment per tab.
        waitFor("categories", () -> tabs.getTabCount() == 5);
        assertEquals("深圳市", stored(MyApp.CITY));
        assertEquals("22.543", stored(MyApp.LATLNG_LATITUDE));
        assertEquals("114.058", stored(MyApp.LATLNG_LONGITUDE));
        assertEquals("深圳市", ((TextView) h.findViewById(R.id.tv_merchant_address)).getText().toString());
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("酒店", tabs.getTabAt(4).getText().toString());
        ViewPager pager = h.findViewById(R.id.mViewPager);
        MerchantListFragment all = (MerchantListFragment) ((com.torvelio.mifengwangnew.adapter.FragmentAdapter) pager.getAdapter()).getItem(0);
        RecyclerView list = all.getView().findViewById(R.id.refreshView);
        // Page 0 is the "全部" list and holds 9 merchants.
        waitFor("all merchants", () -> list.getAdapter().getItemCount() == 9);

        h.findViewById(R.id.tv_merchant_address).performClick();
        // Tapping the city opens SelectAreaActivity for a result.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(h).getNextStartedActivityForResult();
        assertEquals(SelectAreaActivity.class.getName(), picker.intent.getComponent().getClassName());
        SelectAreaActivity area = start(SelectAreaActivity.class, picker.intent);
        ListView cities = area.findViewById(R.id.select_area_list);
        // Picking the first city finishes the picker with 北京市 under "CityName".
        cities.performItemClick(null, 0, 0);
        assertTrue(area.isFinishing());
        Intent result = Shadows.shadowOf(area).getResultIntent();
        assertEquals("北京市", result.getStringExtra("CityName"));
        // The result is delivered to the host by hand, and idle() then runs the work it posted.
        Shadows.shadowOf(h).receiveResult(picker.intent, Activity.RESULT_OK, result);
        idle();
        assertEquals("北京市", stored(MyApp.CITY));
        assertEquals("北京市", ((TextView) h.findViewById(R.id.tv_merchant_address)).getText().toString());
        // The same list reloads for the new city, which has no merchants, so the empty layout and
        // its message show.
        waitFor("no merchants in Beijing", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, all.getView().findViewById(R.id.pull_empty_layout).getVisibility());
        assertEquals("附近暂无商家哦～", ((TextView) all.getView().findViewById(R.id.pull_empty_tv)).getText().toString());
    }

    @Test
    public void listsTheMerchantsOfACategoryNearToFarAndOpensOne() {
        // Location and city are seeded in preferences so the fragment can load without the tab's
        // locating step.
        SPUtil.put(RuntimeEnvironment.getApplication(), MyApp.LATLNG_LATITUDE, "22.543");
        SPUtil.put(RuntimeEnvironment.getApplication(), MyApp.LATLNG_LONGITUDE, "114.058");
        SPUtil.put(RuntimeEnvironment.getApplication(), MyApp.CITY, "深圳市");
        MerchantListFragment f = new MerchantListFragment();
        Bundle args = new Bundle();
        args.putString("id", "1");
        f.setArguments(args);
        FragmentHost h = host(f);
        RecyclerView list = f.getView().findViewById(R.id.refreshView);
        // Category "1" lists three merchants.
        waitFor("merchants", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(java.util.Arrays.asList("老王面馆", "川味小厨", "鲜果茶饮"), texts(list, R.id.merchant_list_item_name));
        List<String> distances = texts(list, R.id.merchant_list_item_distance);
        // Each distance must end in "m" and be no smaller than the one before; starting at −1 lets
        // a first value of 0 pass, e.g. "120m", "350m" passes and "350m", "120m" fails.
        long last = -1;
        for (String d : distances) {
            assertTrue(d, d.endsWith("m"));
            long m = Long.parseLong(d.substring(0, d.length() - 1));
            assertTrue(distances.toString(), m >= last);
            last = m;
        }
        // Tapping the second row, 川味小厨, opens details with id "202" and sets it as the list's
        // selected merchant.
        list.getChildAt(1).performClick();
        Intent details = nextStarted(h);
        assertEquals(MerchantDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("202", details.getStringExtra("id"));
        assertEquals("202", MerchantListFragment.getListBean().getId());
    }
}
