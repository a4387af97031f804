/*
 * Tests the console's ledger and turnover screens against the test server, plus the industry
 * picker. Each test builds its state through server packets and `User.move`: a shop applies and is
 * reviewed, then declares a sale for a customer. It then opens a screen with Robolectric, waits
 * for the list adapter to reach the expected row count, and reads the cells. Two tests then send a
 * second declaration and pick today as the filter range, checking that the refreshed answer
 * replaces the rows rather than appending to them.
 */
package com.torvelio.mifengwangnew.ui.tabMine.console;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AccountBalanceActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AccumulatedPrizeActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ApplicationBusinessActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AreaGenerationWalletDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.GenerationAccountBalanceActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.IndustryClassificationActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MerchantsMemberMxActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.RegionalStoresActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.TurnoverTodayActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.WithdrawalActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.math.BigDecimal;

import mall.server.ConsolePackets;
import mall.server.User;
import mall.server.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The console's ledger screens (10012) listing what declarations (20012) moved, and the industry picker (20001). */
public class ConsoleLedgerTest extends ConsoleTest {

    /**
     * Calls `getView` with a null recycled view, so the adapter inflates and binds a fresh row;
     * the text comes from the adapter's data even if the row is not on screen.
     */
    private static String cell(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    /** An approved shop (not logged in) in the district, with 100 in its merchant account. */
    private User shop(String title, String district) throws Exception {
        // The user gets no login here, so the test's own logged-in user stays the one the screens
        // show.
        User shop = newUser("123456");
        applied(shop, title, district);
        // Approval must come before the top-up and any declaration, because 20012 is sent for this
        // user as a merchant.
        ConsolePackets.review(server, shop, true, "");
        // The 100 pays for later declarations; in the ledger test a declaration of 100 takes 50
        // from this account.
        shop.move("merchant_cash_coupon", new BigDecimal("100"), "merchant_cash_coupon", "充值");
        return shop;
    }

    private void declare(User shop, User customer, String total) throws Exception {
        // Fails the test at once when the server refuses the declaration, so later waits do not
        // time out on a missing row.
        assertEquals("000", code(send(shop, "20012", fields("mobile", customer.mobile, "total_prices", total, "report_type", "1"))));
    }

    /** Picks today as the filter's range, which holds every row; the screen asks again. */
    private void filterToday(android.app.Activity a, int filter) {
        // The filter button starts a picker for a result; the next started-for-result intent is
        // that picker's.
        click(a, filter);
        // Uses the default time zone and the same "yyyy-MM-dd" form for both ends, so the range is
        // today only.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // Feeding the result back runs the activity's result handler, which sends the filtered
        // query again.
        Shadows.shadowOf(a).receiveResult(Shadows.shadowOf(a).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("start_time", today).putExtra("end_time", today));
    }

    /**
     * Extras come in key, value pairs; an odd count reads past the end of the array and throws.
     */
    private static Intent with(Class<?> cls, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return i;
    }

    @Test
    public void accountBalanceListsTheTopUpAndTheDeclarationsCost() throws Exception {
        // A logged-in merchant with 100 in its merchant account, whose ledger gets two rows: the
        // top-up and the declaration.
        User m = merchant("阿良茶行", "100");
        User customer = newUser("123456");
        declare(m, customer, "100");
        AccountBalanceActivity a = start(AccountBalanceActivity.class);
        final ListView list = a.findViewById(R.id.account_balance_list);
        waitFor("merchant ledger", () -> list.getAdapter().getCount() == 2);
        // 100 topped up minus the 50 the declaration of 100 took leaves 50.00.
        assertEquals("50.00", text(a, R.id.account_balance_zhjg));
        // Row 0 is the declaration, so the ledger lists the newest entry first, with the top-up
        // below it.
        assertEquals("主动报单:" + customer.mobile, cell(list, 0, R.id.payment_goods_item_name));
        assertEquals("-50.00", cell(list, 0, R.id.payment_goods_item_money));
        assertEquals("+100.00", cell(list, 1, R.id.payment_goods_item_money));
    }

    @Test
    public void turnoverTodayListsTheDeclaredSale() throws Exception {
        User m = merchant("阿良茶行", "100");
        declare(m, newUser("123456"), "80");
        // The header figures come from the extras; the list comes from the server.
        TurnoverTodayActivity a = start(TurnoverTodayActivity.class, with(TurnoverTodayActivity.class, "total", "80", "merchant_ba", "80"));
        final ListView list = a.findViewById(R.id.turnover_today_list);
        waitFor("turnover", () -> list.getAdapter().getCount() == 1);
        // This figure is shown with two decimals, while the next one is the extra's text as given
        // ("80").
        assertEquals("80.00", text(a, R.id.turnover_today_jrsyje));
        assertEquals("80", text(a, R.id.turnover_today_ljyj));
        assertEquals("+80.00", cell(list, 0, R.id.payment_goods_item_money));
    }

    @Test
    public void accumulatedPrizeListsTheShareRewardOfAReferredCustomersPurchase() throws Exception {
        User me = loggedIn();
        User customer = newUser("123456");
        // Setting the parent makes the logged-in user the customer's referrer, which earns the
        // share reward when a shop declares for the customer.
        customer.parentId = me.id;
        User shop = shop("阿宝餐厅", "福田区");
        declare(shop, customer, "100");
        // The "bare" extra is the total the screen shows; 10.00 is the reward on the customer's
        // purchase of 100.
        AccumulatedPrizeActivity a = start(AccumulatedPrizeActivity.class, with(AccumulatedPrizeActivity.class, "bare", "10.00"));
        final ListView list = a.findViewById(R.id.accumulated_prize_list);
        waitFor("share rewards", () -> list.getAdapter().getCount() == 1);
        assertEquals("分享奖:" + customer.nickname, cell(list, 0, R.id.merchants_member_details_item_mdmc));
        assertEquals("+10.00", cell(list, 0, R.id.merchants_member_details_item_money));
        // With a row present, the empty placeholder stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.pull_empty_layout).getVisibility());

        // the filtered answer replaces the rows
        declare(shop, customer, "50");
        filterToday(a, R.id.accumulated_prize_sx);
        // Waiting for at least 2 and then asserting exactly 2 after `idle()` catches a list that
        // appended the filtered answer to the first one (it would reach 3).
        waitFor("filtered", () -> list.getAdapter().getCount() >= 2);
        idle();
        assertEquals(2, list.getAdapter().getCount());
    }

    /** The logged-in area agent of the district (each test its own), whose store sold 40. */
    private User agentWithASale(String district) throws Exception {
        // Logs in first, so the agent is the user the screens show; the shop below is created
        // without a login.
        User agent = loggedIn();
        // Each test passes a different district, so one test's shop and sale never count toward
        // another's region.
        ConsolePackets.appoint(server, agent, "广东省", "深圳市", district);
        // A sale of 40 in the agent's district; the agent's share of it is 2.00.
        declare(shop("阿宝餐厅", district), newUser("123456"), "40");
        return agent;
    }

    @Test
    public void agentAccountListsItsShareAndWithdrawalTakesFromIt() throws Exception {
        User agent = agentWithASale("宝安区");
        agent.payPassword = "123456";
        // Marks the pay password as set, so the withdrawal asks for it instead of sending the user
        // to set one.
        MyApp.set_paypwd = 1;
        String card = server.shop.newId();
        // Puts a bank card straight into the server's store; the withdrawal picker below returns
        // its id.
        server.shop.of(agent, "bank_cards").add(Util.obj("id", card, "bank_account", "6222020200112233", "uname", "张三",
                "bankname", "工商银行", "branchname", "城东支行"));
        GenerationAccountBalanceActivity a = start(GenerationAccountBalanceActivity.class);
        final ListView list = a.findViewById(R.id.generation_account_balance_list);
        waitFor("agent ledger", () -> list.getAdapter().getCount() == 1);
        assertEquals("2.00", text(a, R.id.generation_account_balance_zhjg));
        assertEquals("区代收益:阿宝餐厅", cell(list, 0, R.id.payment_goods_item_name));

        // The withdraw button passes the balance on as "prices".
        click(a, R.id.generation_account_balance_tx);
        Intent i = nextStarted(a);
        assertEquals("2.00", i.getStringExtra("prices"));
        WithdrawalActivity w = start(WithdrawalActivity.class, i);
        click(w, R.id.withdrawal_bank_liner);
        Intent pick = Shadows.shadowOf(w).getNextStartedActivityForResult().intent;
        // Result code 1 is what the withdrawal screen accepts from its card picker; only the id,
        // bank name and number go back.
        Shadows.shadowOf(w).receiveResult(pick, 1, new Intent().putExtra("id", card)
                .putExtra("bankname", "工商银行").putExtra("bank_account", "6222020200112233"));
        // 1.5 out of 2.00 leaves 0.50, which the reloaded ledger shows.
        type(w, R.id.withdrawal_txje_edit, "1.5");
        click(w, R.id.withdrawal_commit);
        enterPassword("123456");
        waitForToast("提现成功");
        // The balance screen reloads once the withdrawal succeeds; the new row sits first.
        waitFor("reloaded", () -> list.getAdapter().getCount() == 2);
        assertEquals("0.50", text(a, R.id.generation_account_balance_zhjg));
        // The row names the bank and the last four digits of the card number.
        assertEquals("提现到工商银行(2233)", cell(list, 0, R.id.payment_goods_item_name));
        assertEquals("-1.50", cell(list, 0, R.id.payment_goods_item_money));
    }

    @Test
    public void agentTurnoverListsTheRegionsSales() throws Exception {
        agentWithASale("龙岗区");
        AreaGenerationWalletDetailsActivity a = start(AreaGenerationWalletDetailsActivity.class);
        final ListView list = a.findViewById(R.id.area_generation_wallet_details_list);
        waitFor("agent turnover", () -> list.getAdapter().getCount() == 1);
        // With one sale of 40, both header figures equal 40.00.
        assertEquals("40.00", text(a, R.id.area_generation_wallet_details_qdyj));
        assertEquals("40.00", text(a, R.id.area_generation_wallet_details_ljyj));
        assertEquals("区域店铺:阿宝餐厅", cell(list, 0, R.id.merchants_member_details_item_mdmc));
        assertEquals("+40.00", cell(list, 0, R.id.merchants_member_details_item_money));

        // the filtered answer replaces the rows
        declare(shop("阿宝餐厅", "龙岗区"), newUser("123456"), "10");
        filterToday(a, R.id.area_generation_wallet_details_sx);
        waitFor("filtered", () -> list.getAdapter().getCount() >= 2);
        idle();
        // As in the share reward test, exactly 2 rows show the filtered answer replaced the first
        // list.
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void regionalStoreDetailsListTheStoresSales() throws Exception {
        agentWithASale("盐田区");
        RegionalStoresActivity stores = start(RegionalStoresActivity.class);
        final ListView rows = stores.findViewById(R.id.refreshView);
        waitFor("regional stores", () -> rows.getAdapter().getCount() == 1);
        // The store row's click starts the sales detail screen; that intent is replayed to open
        // it.
        clickItem(rows, 0);
        MerchantsMemberMxActivity a = start(MerchantsMemberMxActivity.class, nextStarted(stores));
        final ListView list = a.findViewById(R.id.refreshView);
        waitFor("store sales", () -> list.getAdapter().getCount() == 1);
        assertEquals("40.00", cell(list, 0, R.id.merchants_member_mx_item_jin));
    }

    @Test
    public void memberDetailsListAReferredMembersLedgerAndNoStrangers() throws Exception {
        User me = loggedIn();
        User consumer = newUser("123456");
        consumer.parentId = me.id;
        User shop = shop("阿坤超市", "福田区");
        shop.parentId = me.id;
        declare(shop, consumer, "20");

        // Type "1" with a shop's id lists that merchant member's sales; type "2" with a user's id
        // lists a consumer member's points.
        MerchantsMemberMxActivity a = start(MerchantsMemberMxActivity.class, with(MerchantsMemberMxActivity.class, "type", "1", "id", shop.id));
        final ListView sales = a.findViewById(R.id.refreshView);
        waitFor("merchant member's sales", () -> sales.getAdapter().getCount() == 1);
        assertEquals("20.00", cell(sales, 0, R.id.merchants_member_mx_item_jin));
        MerchantsMemberMxActivity b = start(MerchantsMemberMxActivity.class, with(MerchantsMemberMxActivity.class, "type", "2", "id", consumer.id));
        final ListView points = b.findViewById(R.id.refreshView);
        waitFor("consumer member's points", () -> points.getAdapter().getCount() == 1);
        assertEquals("报单赠送:阿坤超市", cell(points, 0, R.id.merchants_member_mx_item_mdmc));
        // The declaration of 20 gave the consumer 2.00 in points, credited to the declaring shop.
        assertEquals("2.00", cell(points, 0, R.id.merchants_member_mx_item_jin));

        // A user with no referral link to the logged-in user is refused with a toast, not shown.
        start(MerchantsMemberMxActivity.class, with(MerchantsMemberMxActivity.class, "type", "2", "id", newUser("123456").id));
        waitForToast("会员不存在");
    }

    @Test
    public void industryPickerListsTheServersCategoriesAndReturnsTheChosenOne() {
        loggedIn();
        ApplicationBusinessActivity a = start(ApplicationBusinessActivity.class, with(ApplicationBusinessActivity.class, "type", "1"));
        click(a, R.id.application_business_hyfl_liner);
        Intent pick = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        IndustryClassificationActivity c = start(IndustryClassificationActivity.class, pick);
        final ListView list = c.findViewById(R.id.classification_list);
        // The expected row count is whatever the server holds, so the test does not depend on a
        // fixed category list.
        final int n = server.shop.merchantCategories.size();
        waitFor("categories", () -> list.getAdapter().getCount() == n);
        String name = server.shop.merchantCategories.get(1).get("name").getAsString();
        assertEquals(name, cell(list, 1, R.id.classification_item_name));
        // The click is on the row's name view, not the list item; that alone finishes the picker
        // with its result.
        list.getAdapter().getView(1, null, list).findViewById(R.id.classification_item_name).performClick();
        assertTrue(c.isFinishing());
        // Hands the picker's result code and intent back to the application screen, as the
        // platform would on return.
        Shadows.shadowOf(a).receiveResult(pick, Shadows.shadowOf(c).getResultCode(), Shadows.shadowOf(c).getResultIntent());
        assertEquals(name, text(a, R.id.application_business_hyfl));

        // Opened again, the picker marks the chosen one.
        click(a, R.id.application_business_hyfl_liner);
        IndustryClassificationActivity again = start(IndustryClassificationActivity.class, Shadows.shadowOf(a).getNextStartedActivityForResult().intent);
        final ListView l2 = again.findViewById(R.id.classification_list);
        waitFor("categories again", () -> l2.getAdapter().getCount() == n);
        // The chosen category's name, still at row 1, is drawn in the theme colour.
        TextView marked = l2.getAdapter().getView(1, null, l2).findViewById(R.id.classification_item_name);
        assertEquals(again.getResources().getColor(R.color.theme_color), marked.getCurrentTextColor());
    }
}
