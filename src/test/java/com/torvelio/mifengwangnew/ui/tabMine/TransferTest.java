/*
 * Drives two money-moving screens against the test server: turning points into cash coupons behind
 * the pay password, and placing cash-coupon recharge orders with pay type 1 and pay type 2. Each
 * test seeds account balances with give, starts the screens, and types and clicks as a user would.
 * It then checks toasts, the balances held by the server and the records the server stored. The
 * first test keeps the wallet screen open while the transfer runs, so the wallet's reload is seen
 * on that same activity.
 */
package com.torvelio.mifengwangnew.ui.tabMine;

import android.content.Intent;
import android.widget.ListView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.GoBalanceActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyBalanceActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyWalletActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.RechargeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TransferTest extends WalletTestBase {

    /** Records the plain String messages posted on the default EventBus. */
    public static class Messages {
        /**
         * Filled on the posting thread by the default EventBus delivery; the recharge test reads
         * it at the end to prove no "zfb_pay" message went out.
         */
        public final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(String message) {
            seen.add(message);
        }
    }

    /**
     * Both tests here pass "1" as the string extra "type".
     */
    private static Intent typed(Class<?> cls, String type) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("type", type);
    }

    @Test
    public void pointsGoIntoCashCouponsWithThePayPasswordAndTheLedgersShowIt() {
        User u = payer();
        give(u, "points", "100", "order_reward", "购物奖励");
        MyWalletActivity wallet = start(MyWalletActivity.class);
        // Waiting for ¥ 0.00 first proves the wallet has loaded before the transfer, so a later ¥
        // 18.00 can only come from a reload.
        waitFor("wallet", () -> "¥ 0.00".equals(text(wallet, R.id.wallet_jg)));

        GoBalanceActivity a = start(GoBalanceActivity.class, typed(GoBalanceActivity.class, "1"));
        // The hint shows the 100 points given above, with two decimals.
        assertEquals("可转可用积分数100.00", ((android.widget.EditText) a.findViewById(R.id.go_balance_jg_edit)).getHint().toString());
        type(a, R.id.go_balance_jg_edit, "20");
        // Here 20 points give 18.0 in cash coupons, nine tenths of the input.
        assertTrue(text(a, R.id.go_balance_text).startsWith("实际收益现金券：18.0元"));
        click(a, R.id.go_balance_qrzr);
        enterPassword("654321");
        waitForToast("支付密码错误");
        // A wrong password must leave the points at exactly 100.
        assertEquals(new BigDecimal("100"), u.account("points"));

        // The screen stays open after the failed try, so the second try reuses it with the
        // password payer() set.
        click(a, R.id.go_balance_qrzr);
        enterPassword("123456");
        waitForToast("转入现金券成功");
        assertTrue(a.isFinishing());
        // setScale(2) keeps the check independent of the scale the server stores: 100 − 20 gives
        // "80.00".
        assertEquals("80.00", u.account("points").setScale(2).toPlainString());
        waitFor("wallet reload", () -> "¥ 18.00".equals(text(wallet, R.id.wallet_jg)));

        MyBalanceActivity ledger = start(MyBalanceActivity.class);
        ListView list = ledger.findViewById(R.id.my_balance_list);
        waitFor("ledger", () -> list.getAdapter().getCount() == 1);
        // The row's texts are joined by "|", so the first text is the label and the last is the
        // signed amount.
        assertTrue(rowText(list, 0).startsWith("可用积分转入|") && rowText(list, 0).endsWith("|+18.00"));
    }

    @Test
    public void alipayRechargeReachesThePayServiceWhichAnswersUnpaidAndWechatOnlyPlacesTheOrder() {
        User u = loggedIn();
        // These 10 are the baseline checked at the end, because neither payment path may credit
        // the coupon account.
        give(u, "cash_coupon", "10", "recharge", "充值");
        Messages messages = new Messages();
        // Registered before any click so every message posted during payment is recorded; the
        // finally block unregisters it from the shared default bus.
        EventBus.getDefault().register(messages);
        try {
            RechargeActivity a = start(RechargeActivity.class, typed(RechargeActivity.class, "1"));
            click(a, R.id.recharge_commit);
            // The empty-amount check toasts at once, so the latest toast is read directly without
            // waiting.
            assertEquals("您还没有输入充值金额，请先输入", ShadowToast.getTextOfLatestToast());

            type(a, R.id.recharge_money_edit, "50");
            clickItem((ListView) a.findViewById(R.id.recharge_list), 1);
            click(a, R.id.recharge_commit);
            waitForToast("支付失败");
            // The same list is polled later while waiting for a second order to appear.
            List<com.google.gson.JsonObject> orders = server.shop.of(u, "recharges");
            assertEquals(1, orders.size());
            assertEquals("1", orders.get(0).get("pay_type").getAsString());
            // The recharge order stays stored with pay_type 1 and status 1 even though the payment
            // failed.
            assertEquals("1", orders.get(0).get("status").getAsString());

            // Clearing toasts lets the assertNull below see only what the second payment shows.
            ShadowToast.reset();
            clickItem((ListView) a.findViewById(R.id.recharge_list), 0);
            click(a, R.id.recharge_commit);
            waitFor("wechat order", () -> orders.size() == 2);
            // Lets any work still queued after the order run before the test checks for no toast
            // and an unfinished screen.
            idle();
            assertEquals("2", orders.get(1).get("pay_type").getAsString());
            assertNull(ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());

            assertFalse(messages.seen.contains("zfb_pay"));
            assertEquals("10.00", u.account("cash_coupon").setScale(2).toPlainString());
        } finally {
            EventBus.getDefault().unregister(messages);
        }
    }
}
