/*
 * Tests the "my members" screens. A referred shop declares for a referred consumer, which puts
 * numbers into the member grid. The test then checks the four grid cells and where each one leads.
 * The merchant and consumer member lists each show their one member. A second test runs the invite
 * button through the share dialog.
 */
package com.torvelio.mifengwangnew.ui.tabMine.console;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AccumulatedPrizeActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ConsumptionMemberActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MerchantsMemberActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyMemberActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.RecommendedMembersActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import mall.server.ConsolePackets;
import mall.server.User;

import static org.junit.Assert.assertEquals;

public class MembersTest extends ConsoleTest {

    /**
     * Reads the grid item's value text from a freshly bound view, whichever cell is on screen.
     */
    private static String cell(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.businessman_item_text2)).getText().toString();
    }

    @Test
    public void myMembersCountTheReferralTreeAndListIt() throws Exception {
        User me = loggedIn();
        User consumer = newUser("123456");
        // Both the consumer and the shop are referred by the logged-in user, so each appears in
        // its member list and counts in the grid.
        consumer.parentId = me.id;
        User shop = newUser("123456");
        shop.parentId = me.id;
        applied(shop, "阿坤超市");
        ConsolePackets.review(server, shop, true, "");
        // The 10 top-up is what a declaration of 20 takes at the rate the ledger test shows (100
        // costs 50).
        shop.move("merchant_cash_coupon", new java.math.BigDecimal("10"), "merchant_cash_coupon", "充值");
        assertEquals("000", code(send(shop, "20012", fields("mobile", consumer.mobile, "total_prices", "20", "report_type", "1"))));

        MyMemberActivity a = start(MyMemberActivity.class);
        final GridView grid = a.findViewById(R.id.member_grid);
        // The adapter is set only when the answer arrives, so the wait checks for null before
        // counting.
        waitFor("members", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
        // Cell 0 is the share reward total: 2.00 from the referred consumer's purchase of 20;
        // cells 1 and 2 count one merchant and one consumer.
        assertEquals("2.00", cell(grid, 0));
        assertEquals("1", cell(grid, 1));
        assertEquals("1", cell(grid, 2));
        clickItem(grid, 0);
        Intent i = nextStarted(a);
        assertEquals(AccumulatedPrizeActivity.class.getName(), i.getComponent().getClassName());
        // The reward total travels to the prize screen as the "bare" extra.
        assertEquals("2.00", i.getStringExtra("bare"));
        clickItem(grid, 1);
        assertEquals(MerchantsMemberActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        clickItem(grid, 2);
        assertEquals(ConsumptionMemberActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        clickItem(grid, 3);
        assertEquals(RecommendedMembersActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        MerchantsMemberActivity merchants = start(MerchantsMemberActivity.class);
        final ListView ml = merchants.findViewById(R.id.refreshView);
        waitFor("merchant members", () -> ml.getAdapter().getCount() == 1);
        assertEquals("阿坤超市", text(row(ml, 0), R.id.merchants_member_item_dpname));
        ConsumptionMemberActivity consumers = start(ConsumptionMemberActivity.class);
        final ListView cl = consumers.findViewById(R.id.refreshView);
        waitFor("consumer members", () -> cl.getAdapter().getCount() == 1);
        assertEquals(consumer.nickname, text(row(cl, 0), R.id.merchants_member_item_dpname));
    }

    @Test
    public void recommendingSharesThroughTheShareService() {
        loggedIn();
        RecommendedMembersActivity a = start(RecommendedMembersActivity.class);
        click(a, R.id.recommended_members_yqhy);
        // The invite button opens a share dialog; its first grid item goes through the share
        // service, which reports success with a toast.
        Dialog d = ShadowDialog.getLatestDialog();
        clickItem((GridView) d.findViewById(R.id.homepage_share_gv), 0);
        waitForToast("分享成功");
    }
}
