/*
 * Checks the merchant console across the states of a user's merchant application: none, under
 * review, rejected and approved. Each state is set on the test server and a fresh activity is
 * started through open, because the panel shown is chosen when the console loads. The approved
 * case then follows every grid tile and the title-bar button to the screen it starts, checking the
 * extras each one passes.
 */
package com.torvelio.mifengwangnew.ui.tabMine.console;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AccountBalanceActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ActiveFormActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AmBusinessmanActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ApplicationBusinessActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.OrderReviewActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SetShopActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.TurnoverTodayActivity;

import org.junit.Test;

import mall.server.ConsolePackets;
import mall.server.User;

import static org.junit.Assert.assertEquals;

public class AmBusinessmanTest extends ConsoleTest {

    /**
     * Calls personalData before every start, so each new console loads after the state change made
     * just before it.
     */
    private AmBusinessmanActivity open(User u) {
        personalData(u);
        return start(AmBusinessmanActivity.class);
    }

    /**
     * Returns View.VISIBLE, View.INVISIBLE or View.GONE for the view with that id.
     */
    private static int shown(AmBusinessmanActivity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void eachStateShowsItsPanelAndApplyingOpensTheForm() throws Exception {
        User u = loggedIn();
        AmBusinessmanActivity a = open(u);
        assertEquals(View.VISIBLE, shown(a, R.id.businessman_null_liner));
        assertEquals(View.GONE, shown(a, R.id.businessman_data_liner));
        click(a, R.id.businessman_qsq);
        Intent i = nextStarted(a);
        assertEquals(ApplicationBusinessActivity.class.getName(), i.getComponent().getClassName());
        // A first application is opened with type "1"; after a rejection the form is opened with
        // "2".
        assertEquals("1", i.getStringExtra("type"));

        applied(u, "阿强水果店");
        a = open(u);
        assertEquals(View.VISIBLE, shown(a, R.id.businessman_shz_liner));
        assertEquals(View.GONE, shown(a, R.id.businessman_null_liner));

        // Rejecting with a reason moves the console to its rejected panel, whose button reopens
        // the form.
        ConsolePackets.review(server, u, false, "执照不清晰");
        a = open(u);
        assertEquals(View.VISIBLE, shown(a, R.id.businessman_shsb_liner));
        click(a, R.id.businessman_shsb_cxsq);
        assertEquals("2", nextStarted(a).getStringExtra("type"));
    }

    @Test
    public void approvedMerchantSeesItsFiguresAndEntries() throws Exception {
        User u = merchant("阿明便利店", "80");
        final AmBusinessmanActivity a = open(u);
        assertEquals(View.VISIBLE, shown(a, R.id.businessman_data_liner));
        final GridView grid = a.findViewById(R.id.businessman_grid);
        // Tiles are added when the figures arrive, so clicks wait for all four.
        waitFor("console figures", () -> grid.getAdapter().getCount() == 4);
        String shopId = server.shop.of(u, "merchant_application").get(0).get("id").getAsString();

        clickItem(grid, 0);
        Intent i = nextStarted(a);
        assertEquals(AccountBalanceActivity.class.getName(), i.getComponent().getClassName());
        // "80" is the same value passed to merchant above.
        assertEquals("80", i.getStringExtra("goods_prices"));
        clickItem(grid, 1);
        i = nextStarted(a);
        assertEquals(TurnoverTodayActivity.class.getName(), i.getComponent().getClassName());
        // A new merchant has no turnover yet, so "0" is passed.
        assertEquals("0", i.getStringExtra("merchant_ba"));
        clickItem(grid, 2);
        i = nextStarted(a);
        assertEquals(OrderReviewActivity.class.getName(), i.getComponent().getClassName());
        // The order review screen is keyed by the id of the merchant's application record.
        assertEquals(shopId, i.getStringExtra("id"));
        clickItem(grid, 3);
        i = nextStarted(a);
        assertEquals(ActiveFormActivity.class.getName(), i.getComponent().getClassName());
        // The declaration form receives proportion "0.1" and tran "2" as strings.
        assertEquals("0.1", i.getStringExtra("proportion"));
        assertEquals("2", i.getStringExtra("tran"));
        click(a, R.id.title_bar_right_tv);
        assertEquals(SetShopActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }
}
