/*
 * Tests the home tab fragment hosted on its own through host(...), which returns a FragmentHost
 * whose views and started intents the tests read. home() waits until the goods list has rows
 * before either test reads the banner, marquee, goods or tiles. The first test checks the filled
 * content and where each tile leads. The second shows that some entries send a logged-out user to
 * login and open their own screens after loggedIn(). findPager digs the ViewPager out of the
 * Banner's view tree, since the test holds only the Banner.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.GroupBookingActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.HomePageCommdityActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.NewsActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.QRCodeActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.SeckillActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.SendVouchersActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.fragment.TabHomePageFragment;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductDetailsActivity;
import com.torvelio.mifengwangnew.ui.templateLogin.activity.LoginActivity;
import com.torvelio.mifengwangnew.widget.XMarqueeView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class TabHomePageFragmentTest extends HomeTest {

    /** The home tab, hosted alone as MainActivity's pager does. */
    private FragmentHost home() {
        FragmentHost host = host(new TabHomePageFragment());
        ListView goods = host.findViewById(R.id.homepage_commodity_list);
        // Only a nonzero count is awaited here; the exact count of ten is asserted in the test.
        waitFor("goods", () -> goods.getAdapter().getCount() > 0);
        return host;
    }

    @Test
    public void indexFillsBannerHeadlinesZonesAndGoodsAndTheTilesOpenTheirScreens() {
        FragmentHost host = home();
        Banner banner = host.findViewById(R.id.act_banner_banner);
        ViewPager pages = findPager(banner);
        assertEquals(3, pages.getAdapter().getCount());
        XMarqueeView marquee = host.findViewById(R.id.homepage_upview);
        assertEquals(server.shop.articles.size(), marquee.getChildCount());
        assertEquals(server.shop.articles.get(0).get("title").getAsString(), texts(marquee.getChildAt(0)).get(0));

        ListView goods = host.findViewById(R.id.homepage_commodity_list);
        assertEquals(10, goods.getAdapter().getCount());
        // the best seller first, with its prices and sales
        JsonObject best = server.shop.goods.get(0);
        // Picks the entry with the highest sales. On a tie the earlier entry stays, because only a
        // strictly larger count replaces it.
        for (JsonObject g : server.shop.goods) {
            if (g.get("sales").getAsInt() > best.get("sales").getAsInt()) {
                best = g;
            }
        }
        java.util.List<String> first = texts(row(goods, 0));
        assertEquals(best.get("title").getAsString(), first.get(0));
        // Row texts in tree order: index 0 is the title, index 3 the old price with the currency
        // sign, and index 5 the sales label.
        assertEquals("¥" + best.get("old_price").getAsString(), first.get(3));
        assertEquals("月售" + best.get("sales").getAsString(), first.get(5));

        tapRow(goods, 0);
        Intent details = nextStarted(host);
        assertStarted(ProductDetailsActivity.class, details);
        assertEquals(1, details.getIntExtra("type", 0));
        assertEquals(best.get("id").getAsString(), details.getStringExtra("id"));

        marquee.getChildAt(0).performClick();
        assertStarted(com.torvelio.mifengwangnew.ui.tabHomepage.activity.HeadlinesActivity.class, nextStarted(host));

        GridView tiles = host.findViewById(R.id.homepage_grid);
        // Tile positions lead to screens: 1 to group buying, 2 to SeckillActivity, 4 to a goods
        // zone named by its extra, and 3 to the share sheet. Position 0 is gated and covered by
        // the other test.
        tapRow(tiles, 1);
        assertStarted(GroupBookingActivity.class, nextStarted(host));
        tapRow(tiles, 2);
        assertStarted(SeckillActivity.class, nextStarted(host));
        tapRow(tiles, 4);
        Intent sale = nextStarted(host);
        assertStarted(HomePageCommdityActivity.class, sale);
        assertEquals("9.9特卖", sale.getStringExtra("name"));
        click(host, R.id.homepage_hote_zone);
        assertEquals("热卖专区", nextStarted(host).getStringExtra("name"));
        click(host, R.id.homepage_message);
        assertStarted(NewsActivity.class, nextStarted(host));

        // share: the sheet's first platform goes through the share service
        tapRow(tiles, 3);
        GridView platforms = dialog().findViewById(R.id.homepage_share_gv);
        assertEquals("微信", texts(row(platforms, 0)).get(0));
        tapRow(platforms, 0);
        // The share result toast is expected as soon as tapRow's idle has run.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gatedTilesOpenLoginWhenLoggedOutAndTheirScreenWhenLoggedIn() {
        FragmentHost host = home();
        GridView tiles = host.findViewById(R.id.homepage_grid);
        tapRow(tiles, 0);
        Intent login = nextStarted(host);
        assertStarted(LoginActivity.class, login);
        // The login intent must carry a login_status extra matching a fixed text.
        assertEquals("其他页面跳转", login.getStringExtra("login_status"));
        click(host, R.id.homepage_ewm);
        assertStarted(LoginActivity.class, nextStarted(host));

        // The login takes effect on the next tap without rebuilding the host.
        loggedIn();
        tapRow(tiles, 0);
        assertStarted(SendVouchersActivity.class, nextStarted(host));
        click(host, R.id.homepage_ewm);
        assertStarted(QRCodeActivity.class, nextStarted(host));
        click(host, R.id.homepage_ljf);
        Intent scan = nextStarted(host);
        assertNotNull(scan);
        assertEquals("3", scan.getStringExtra("type"));
        // The scan intent's extras are compared as given: type "3" and ScanMode 512.
        assertEquals(512, scan.getIntExtra("ScanMode", 0));
    }

    /**
     * Searches depth first and returns the first ViewPager in child order, or null if there is
     * none; in that case the caller's getAdapter call throws.
     */
    private static ViewPager findPager(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof ViewPager) {
                return (ViewPager) g.getChildAt(i);
            }
            if (g.getChildAt(i) instanceof ViewGroup) {
                ViewPager p = findPager((ViewGroup) g.getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
