/*
 * Checks the home tab's list screens against the data the server serves: group buying, a goods
 * zone by itemtype, headlines and messages. Expected rows come from server.shop collections,
 * filtered by goods(field, value) where needed. list(...) waits until the adapter holds exactly
 * that many rows before any row is read. Taps go through tapRow and the started intent is taken
 * with nextStarted, so each test checks both the rendered row and the extras handed to the next
 * screen. read fetches a page's URL directly so its content can be checked.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.CommonWebviewActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.GroupBookingActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.HeadlinesActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.HomePageCommdityActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.NewsActivity;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeListsTest extends HomeTest {

    /**
     * Waits for an exact count, so a list that loads too many or too few rows fails here, with the
     * expected count in the wait message.
     */
    private ListView list(Activity a, int count) {
        ListView list = a.findViewById(R.id.refreshView);
        waitFor(count + " rows", () -> list.getAdapter().getCount() == count);
        return list;
    }

    /**
     * Keeps the server's order and compares each value through getAsString, so numeric fields
     * match "1" or "4". An entry without the field makes g.get return null, and the call then
     * throws.
     */
    private List<JsonObject> goods(String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : server.shop.goods) {
            if (value.equals(g.get(field).getAsString())) {
                out.add(g);
            }
        }
        return out;
    }

    @Test
    public void groupBuyingListsGroupGoodsWithTheOldPriceStruckThrough() {
        List<JsonObject> group = goods("is_group", "1");
        GroupBookingActivity a = start(GroupBookingActivity.class);
        ListView list = list(a, group.size());
        JsonObject g = group.get(0);
        View row = row(list, 0);
        assertEquals(g.get("group_price").getAsString(), ((TextView) row.findViewById(R.id.group_booking_item_cash_coupon)).getText().toString());
        TextView old = row.findViewById(R.id.group_booking_item_yprice);
        assertEquals("¥" + g.get("price").getAsString(), old.getText().toString());
        // Checks the strike-through bit in the paint flags, because the crossing-out is applied to
        // the paint, not to the text.
        assertTrue((old.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(g.get("group_num").getAsString(), ((TextView) row.findViewById(R.id.group_booking_item_group_number)).getText().toString());

        tapRow(list, 0);
        Intent details = nextStarted(a);
        assertStarted(ProductDetailsActivity.class, details);
        // The details intent must carry type 2 and the goods id in both the id and the did extras.
        assertEquals(2, details.getIntExtra("type", 0));
        assertEquals(g.get("id").getAsString(), details.getStringExtra("id"));
        assertEquals(g.get("id").getAsString(), details.getStringExtra("did"));
    }

    @Test
    public void aZoneListsItsOwnItemtype() {
        List<JsonObject> sale = goods("itemtype", "4");
        // The zone's title comes only from the "name" extra, which the title bar must show.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), HomePageCommdityActivity.class).putExtra("name", "9.9特卖");
        HomePageCommdityActivity a = start(HomePageCommdityActivity.class, in);
        ListView list = list(a, sale.size());
        assertEquals("9.9特卖", ((TextView) a.findViewById(R.id.title_bar_title)).getText().toString());
        for (int i = 0; i < sale.size(); i++) {
            // Each row's first text, in view-tree order, is compared with that goods entry's
            // title.
            assertEquals(sale.get(i).get("title").getAsString(), texts(row(list, i)).get(0));
        }
        // Row 1 is tapped rather than row 0, so a mismatch between position and data would show in
        // the id extra.
        tapRow(list, 1);
        Intent details = nextStarted(a);
        assertStarted(ProductDetailsActivity.class, details);
        assertEquals(1, details.getIntExtra("type", 0));
        assertEquals(sale.get(1).get("id").getAsString(), details.getStringExtra("id"));
    }

    @Test
    public void headlinesOpenTheirPage() {
        HeadlinesActivity a = start(HeadlinesActivity.class);
        ListView list = list(a, server.shop.articles.size());
        JsonObject article = server.shop.articles.get(2);
        assertEquals(article.get("title").getAsString(), texts(row(list, 2)).get(0));
        tapRow(list, 2);
        Intent web = nextStarted(a);
        assertStarted(CommonWebviewActivity.class, web);
        // The "data" extra is fetched as a URL, and its page must contain the article's title.
        assertTrue(read(web.getStringExtra("data")).contains(article.get("title").getAsString()));
    }

    @Test
    public void aMessageReadInTheWebPageShowsReadOnReturn() {
        loggedIn();
        NewsActivity a = start(NewsActivity.class);
        ListView list = list(a, server.shop.news.size());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.news_item_circle).getVisibility());

        tapRow(list, 0);
        Intent open = nextStarted(a);
        assertStarted(CommonWebviewActivity.class, open);
        assertEquals("1", open.getStringExtra("type"));
        // the web page loads what a WebView would, then back returns RESULT_OK
        CommonWebviewActivity web = Robolectric.buildActivity(CommonWebviewActivity.class, open).setup().get();
        // Robolectric's WebView shadow records the last loaded URL rather than fetching it, so
        // read fetches it here.
        String url = Shadows.shadowOf((WebView) web.findViewById(R.id.common_webview)).getLastLoadedUrl();
        assertTrue(read(url).contains(server.shop.news.get(0).get("title").getAsString()));
        web.onBackPressed();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(web).getResultCode());
        // The two activities are built separately, so the result is delivered to the list screen
        // by hand, with the same intent and RESULT_OK.
        Shadows.shadowOf(a).receiveResult(open, Activity.RESULT_OK, null);
        waitFor("message 1 read", () -> row(list, 0).findViewById(R.id.news_item_circle).getVisibility() != View.VISIBLE);
        // Only the opened message loses its dot; row 1 keeps it.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.news_item_circle).getVisibility());
    }

    /**
     * Any failure, including an HTTP error status (which makes getInputStream throw), is rethrown
     * as an AssertionError carrying the URL, so the test fails rather than errors.
     */
    private static String read(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), "UTF-8");
            }
        } catch (Exception e) {
            throw new AssertionError(url, e);
        }
    }
}
