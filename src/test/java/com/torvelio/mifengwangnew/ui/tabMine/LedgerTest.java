/*
 * Exercises the ledger screens for cash coupons, available points, pending points, shopping
 * vouchers and cash coupon payments. Each test seeds entries with give, sometimes back-dates them
 * with daysAgo, then opens a screen and reads its total and rows. Each screen lists only entries
 * of its own account, newest first. Date filtering goes through SelectionTimeActivity, and its
 * result intent is handed back to the ledger screen through answer.
 */
package com.torvelio.mifengwangnew.ui.tabMine;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.DhFortunellaVenosaActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.GoBalanceActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyBalanceActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyFortunellaVenosaActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyShoppingBeansActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.PaymentDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.RechargeActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SelectionTimeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LedgerTest extends WalletTestBase {
    /**
     * Seconds in a day; ledger add_time values are Unix seconds stored as strings.
     */
    private static final long DAY = 86400;

    /** Moves the user's last ledger entry back by that many days. */
    private static void daysAgo(User u, int days) {
        // Only the entry at the end of u.ledger is changed, so each call must follow straight
        // after the give it should date. days * DAY is long arithmetic; for example, 5 sets the
        // time to now minus 432000 seconds.
        u.ledger.get(u.ledger.size() - 1).addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000 - days * DAY));
    }

    /**
     * Shifts today by whole calendar days and keeps the time of day: 1 is tomorrow, -3 is three
     * days ago.
     */
    private static Calendar day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c;
    }

    /**
     * Clicks the tab, takes the latest dialog as its DatePickerDialog, sets the calendar's date
     * and presses OK. It then idles so the screen handles the choice before the caller asserts. It
     * relies on that date dialog being the last one shown.
     */
    private void pick(SelectionTimeActivity a, int tab, Calendar c) {
        click(a, tab);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void balanceLedgerFollowsTheDateRangePickedOnSelectionTime() {
        User u = loggedIn();
        give(u, "cash_coupon", "100", "recharge", "充值");
        // The entries are: +100 five days ago, -30 two days ago, then +7 points and +5 today. Only
        // the cash coupon entries count, so the total is 100 - 30 + 5 = 75.00, and the three rows
        // start with the +5.
        daysAgo(u, 5);
        give(u, "cash_coupon", "-30", "order", "购物订单");
        daysAgo(u, 2);
        give(u, "points", "7", "order_reward", "购物奖励");
        give(u, "cash_coupon", "5", "points_to_cash_coupon", "可用积分转入");
        MyBalanceActivity a = start(MyBalanceActivity.class);
        ListView list = a.findViewById(R.id.my_balance_list);
        waitFor("ledger", () -> list.getAdapter().getCount() == 3);
        assertEquals("75.00", text(a, R.id.balance_wdjg));
        assertTrue(rowText(list, 0), rowText(list, 0).startsWith("可用积分转入|") && rowText(list, 0).endsWith("|+5.00"));
        assertTrue(rowText(list, 1).endsWith("|-30.00"));

        click(a, R.id.my_balance_cz);
        Intent recharge = nextStarted(a);
        assertStarted(RechargeActivity.class, recharge);
        assertEquals("1", recharge.getStringExtra("type"));

        click(a, R.id.my_balance_sx);
        Intent pickRange = nextStarted(a);
        assertStarted(SelectionTimeActivity.class, pickRange);
        // SelectionTimeActivity is built directly from the intent the balance screen sent, so its
        // result can be read and passed back.
        SelectionTimeActivity s = Robolectric.buildActivity(SelectionTimeActivity.class, pickRange).setup().get();
        // A start date of tomorrow is refused with a toast and leaves the start text empty. The
        // range then set runs from three days ago to yesterday.
        pick(s, R.id.selection_time_start_liner, day(1));
        assertEquals("选择的时间不能大于当前时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(s, R.id.selection_time_start_text));
        pick(s, R.id.selection_time_start_liner, day(-3));
        pick(s, R.id.selection_time_end_liner, day(-1));
        click(s, R.id.title_bar_right_tv);
        assertTrue(s.isFinishing());
        Intent range = Shadows.shadowOf(s).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(s).getResultCode());

        // Of the three entries, only the -30 from two days back falls in that range, so the list
        // drops to one row.
        answer(a, Shadows.shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, range);
        waitFor("range", () -> list.getAdapter().getCount() == 1);
        assertTrue(rowText(list, 0).startsWith("购物订单|"));
    }

    @Test
    public void pointsLedgerShowsThePointsAndLeadsToTheTransfer() {
        User u = loggedIn();
        give(u, "points", "40", "order_reward", "购物奖励");
        give(u, "cash_coupon", "9", "recharge", "充值");
        // The +9 cash coupon entry stays off the points list, which holds only the +40 row.
        MyFortunellaVenosaActivity a = start(MyFortunellaVenosaActivity.class);
        ListView list = a.findViewById(R.id.fortunella_venosa_list);
        waitFor("points", () -> "40.00".equals(text(a, R.id.venosa_jd)));
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(rowText(list, 0).startsWith("购物奖励|") && rowText(list, 0).endsWith("|+40.00"));

        click(a, R.id.fortunella_venosa_zdye);
        Intent go = nextStarted(a);
        assertStarted(GoBalanceActivity.class, go);
        assertEquals("1", go.getStringExtra("type"));

        // The screen reloads when the string "yu_e" is posted on the default EventBus. After the
        // -15 transfer the total is 40 - 15 = 25.00, and the newest row is the -15.
        give(u, "points", "-15", "points_to_cash_coupon", "转到现金券");
        EventBus.getDefault().post("yu_e");
        waitFor("reload", () -> "25.00".equals(text(a, R.id.venosa_jd)));
        assertTrue(rowText(list, 0).endsWith("|-15.00"));
    }

    @Test
    public void pendingPointsShowWhatIsPendingAndAllThatWasGiven() {
        User u = loggedIn();
        give(u, "pending_points", "30", "order_reward", "待赠积分");
        give(u, "pending_points", "-12", "points_release", "赠送到可用积分");
        // The screen is started with an int "type" extra of 1, under which its labels read as
        // pending points and points given in total. The pending total is 30 - 12 = 18.00, and the
        // given total is the 12 released.
        Intent i = new Intent().putExtra("type", 1);
        i.setClass(org.robolectric.RuntimeEnvironment.getApplication(), DhFortunellaVenosaActivity.class);
        DhFortunellaVenosaActivity a = start(DhFortunellaVenosaActivity.class, i);
        waitFor("pending", () -> "18.00".equals(text(a, R.id.venosa_dzjd)));
        assertEquals("12.00", text(a, R.id.venosa_ljzsjd));
        assertEquals("待赠积分", text(a, R.id.venosa_dzjd_name));
        assertEquals("累计赠送积分", text(a, R.id.venosa_ljzsjd_name));
        ListView list = a.findViewById(R.id.dh_fortunella_venosa_list);
        assertEquals(2, list.getAdapter().getCount());
        // Both entries are listed, so the empty layout stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.pull_empty_layout).getVisibility());
        click(a, R.id.venosa_sx);
        assertStarted(SelectionTimeActivity.class, nextStarted(a));
    }

    @Test
    public void shoppingVoucherLedgerShowsTheVouchers() {
        User u = loggedIn();
        give(u, "shopping_voucher", "60", "order_reward", "赠送购物券");
        give(u, "shopping_voucher", "-20", "voucher_exchange", "兑换商品");
        give(u, "cash_coupon", "3", "recharge", "充值");
        MyShoppingBeansActivity a = start(MyShoppingBeansActivity.class);
        ListView list = a.findViewById(R.id.shopping_beans_list);
        // The two voucher entries give 60 - 20 = 40.00, and the cash coupon entry is not listed.
        waitFor("vouchers", () -> "40.00".equals(text(a, R.id.beans_gwd)));
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(rowText(list, 0).startsWith("兑换商品|") && rowText(list, 0).endsWith("|-20.00"));
        click(a, R.id.beans_sx);
        Intent pickRange = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertStarted(SelectionTimeActivity.class, pickRange);

        // %tF formats each calendar as yyyy-MM-dd. Here the start is yesterday and the end three
        // days ago, a reversed range that the screen refuses with a toast, so both rows stay.
        Intent reversed = new Intent().putExtra("start_time", String.format("%tF", day(-1)))
                .putExtra("end_time", String.format("%tF", day(-3)));
        answer(a, pickRange, Activity.RESULT_OK, reversed);
        waitForToast("开始时间不能大于结束时间");
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void paymentDetailsListTheCashCouponPaymentsPageByPage() {
        User u = loggedIn();
        give(u, "cash_coupon", "500", "recharge", "充值");
        // Twelve payments of -1 to -12 with source "11" follow a recharge of 500, so the newest
        // payment is the one of 12.
        for (int n = 1; n <= 12; n++) {
            give(u, "cash_coupon", "-" + n, "11", "现金券支付给" + n);
        }
        PaymentDetailsActivity a = start(PaymentDetailsActivity.class);
        ListView list = a.findViewById(R.id.refreshView);
        // The adapter can still be null at first, so the wait checks for it before counting. The
        // first page holds ten rows, and row 0 is the payment of 12.
        waitFor("first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        assertEquals("现金券支付给12", rowText(list, 0).split("\\|")[0]);
        assertTrue(rowText(list, 0).endsWith("|-12.00现金券"));
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadmore();
        // Loading more adds the two oldest payments, giving 12 rows that end with payment 1. The
        // recharge is not among these rows.
        waitFor("second page", () -> list.getAdapter().getCount() == 12);
        assertEquals("现金券支付给1", rowText(list, 11).split("\\|")[0]);
    }
}
