/*
 * Checks the wallet screen. It shows the cash-coupon balance as a label and three other accounts
 * as grid rows, each tile and button starts its own screen, and each of three EventBus messages
 * makes it reload. Balances are seeded before start, so the first load already sees them.
 */
package com.torvelio.mifengwangnew.ui.tabMine;

import android.content.Intent;
import android.widget.ListView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.CashCouponPaymentActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.DhFortunellaVenosaActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyBalanceActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyFortunellaVenosaActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyShoppingBeansActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyWalletActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SetPaymentPassActivity;
import com.yang.base.widgets.GridViewScroll;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import mall.server.User;

import static org.junit.Assert.assertEquals;

public class WalletTest extends WalletTestBase {

    @Test
    public void walletShowsTheBalancesOpensItsScreensAndReloadsOnItsMessages() {
        User u = loggedIn();
        give(u, "cash_coupon", "100", "recharge", "充值");
        give(u, "points", "50", "order_reward", "购物奖励");
        give(u, "pending_points", "20", "order_reward", "购物奖励");
        give(u, "shopping_voucher", "30", "order_reward", "购物奖励");
        MyWalletActivity a = start(MyWalletActivity.class);
        // Only cash coupons appear in wallet_jg; the points, pending points and vouchers follow as
        // grid rows 0 to 2.
        waitFor("wallet", () -> "¥ 100.00".equals(text(a, R.id.wallet_jg)));
        GridViewScroll grid = a.findViewById(R.id.wallet_list);
        assertEquals("可用积分|50.00", rowText(grid, 0));
        assertEquals("待赠积分|20.00", rowText(grid, 1));
        assertEquals("购物券|30.00", rowText(grid, 2));

        clickItem(grid, 0);
        assertStarted(MyFortunellaVenosaActivity.class, nextStarted(a));
        clickItem(grid, 1);
        Intent pending = nextStarted(a);
        assertStarted(DhFortunellaVenosaActivity.class, pending);
        // The pending-points tile opens the exchange screen with int extra "type" 1.
        assertEquals(1, pending.getIntExtra("type", 0));
        clickItem(grid, 2);
        assertStarted(MyShoppingBeansActivity.class, nextStarted(a));
        click(a, R.id.wallet_ye);
        assertStarted(MyBalanceActivity.class, nextStarted(a));
        click(a, R.id.wallet_zf);
        assertStarted(CashCouponPaymentActivity.class, nextStarted(a));
        click(a, R.id.wallet_zfmm);
        assertStarted(SetPaymentPassActivity.class, nextStarted(a));

        String[] messages = {"yu_e", "cash_coupon_payment", "zfb_pay"};
        // Before each message, cash coupons grow by 1, so the expected label climbs 101, 102 and
        // 103, and a screen that skipped a reload would fail the wait: at i = 2, after "zfb_pay",
        // the label must read ¥ 103.00.
        for (int i = 0; i < messages.length; i++) {
            give(u, "cash_coupon", "1", "recharge", "充值");
            EventBus.getDefault().post(messages[i]);
            // Copied into a loop-local variable because the lambda cannot capture the changing i.
            String expected = "¥ " + (101 + i) + ".00";
            waitFor(messages[i], () -> expected.equals(text(a, R.id.wallet_jg)));
        }
        // Reloading replaces the three grid rows rather than appending three more.
        assertEquals(3, grid.getAdapter().getCount());
    }
}
