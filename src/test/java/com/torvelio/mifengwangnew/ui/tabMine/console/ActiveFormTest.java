/*
 * Covers the two sale-declaration forms of a merchant: the active form, reached from the merchant
 * console's fourth tile, and the ordinary form, opened with the shop's application id. Each test
 * sets users up on the test server, fills the form, then reads balances back from the server to
 * see who was debited and credited. Amounts are compared with compareTo, so a difference in scale
 * alone cannot fail a check.
 */
package com.torvelio.mifengwangnew.ui.tabMine.console;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ActiveFormActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ActiveFormCommonActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AmBusinessmanActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import mall.server.User;

import static org.junit.Assert.assertEquals;

public class ActiveFormTest extends ConsoleTest {

    private static BigDecimal of(User u, String account) {
        return u.account(account);
    }

    @Test
    public void activeDeclarationCostsTheMerchantAndCreditsCustomerAndReferrer() throws Exception {
        User referrer = newUser("123456");
        User customer = newUser("123456");
        // Making the referrer the customer's parent is what earns the referrer the share reward
        // checked at the end.
        customer.parentId = referrer.id;
        User m = merchant("阿良茶行", "100");
        personalData(m);
        AmBusinessmanActivity console = start(AmBusinessmanActivity.class);
        final GridView grid = console.findViewById(R.id.businessman_grid);
        // The console's figures load asynchronously, so the grid is only read once its four tiles
        // exist.
        waitFor("console", () -> grid.getAdapter().getCount() == 4);
        assertEquals("还没订单信息", ((TextView) grid.getAdapter().getView(2, null, grid).findViewById(R.id.businessman_item_text2)).getText().toString());
        clickItem(grid, 3);
        ActiveFormActivity a = start(ActiveFormActivity.class, nextStarted(console));

        type(a, R.id.active_form_jyzh, customer.mobile);
        click(a, R.id.active_form_commit);
        // With an account typed but no amount, the amount check fails first.
        waitForToast("请输入正确的购物券数量");
        type(a, R.id.active_form_jdsl, "12.5");
        // An amount of 12.5 yields 1.25 pending points, one tenth of the amount.
        assertEquals("可得待赠积分1.25", ((TextView) a.findViewById(R.id.active_form_integral)).getText().toString());
        type(a, R.id.active_form_jdsl, "100");
        assertEquals("50.00", ((TextView) a.findViewById(R.id.active_form_yjzc)).getText().toString());
        // At 100 the cost shown is 50.00, half the amount, and the points are 10.0, a tenth.
        assertEquals("可得待赠积分10.0", ((TextView) a.findViewById(R.id.active_form_integral)).getText().toString());
        click(a, R.id.active_form_commit);
        waitForToast("报单成功");
        // the console reloads with the declaration pending in its 订单审核 tile
        waitFor("pending declaration", () -> "1".equals(((TextView) grid.getAdapter().getView(2, null, grid)
                .findViewById(R.id.businessman_item_text2)).getText().toString()));
        // The merchant's cash coupons drop by the 50.00 shown as cost, leaving 50 of the 100
        // given, while merchant_income takes the full 100.
        assertEquals(0, new BigDecimal("50").compareTo(of(m, "merchant_cash_coupon")));
        assertEquals(0, new BigDecimal("100").compareTo(of(m, "merchant_income")));
        assertEquals(0, new BigDecimal("10").compareTo(of(customer, "pending_points")));
        // The referrer receives the same 10 as the customer's pending points.
        assertEquals(0, new BigDecimal("10").compareTo(of(referrer, "share_reward")));
    }

    @Test
    public void ordinaryDeclarationRecordsTheSaleForAKnownAccountOnly() throws Exception {
        User customer = newUser("123456");
        // With null here no cash coupon is given, yet the ordinary form still succeeds.
        User m = merchant("阿清米店", null);
        String id = server.shop.of(m, "merchant_application").get(0).get("id").getAsString();
        ActiveFormCommonActivity a = start(ActiveFormCommonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActiveFormCommonActivity.class).putExtra("id", id));
        type(a, R.id.active_form_jyzh, "13000000000");
        type(a, R.id.active_form_jdsl, "30");
        click(a, R.id.active_form_commit);
        // An unknown mobile number is refused before any sale is recorded.
        waitForToast("该账户不存在");
        type(a, R.id.active_form_jyzh, customer.mobile);
        click(a, R.id.active_form_commit);
        waitForToast("报单成功");
        assertEquals(0, new BigDecimal("30").compareTo(of(m, "merchant_income")));
        // The ordinary declaration records income of 30 but grants the customer no pending points.
        assertEquals(0, BigDecimal.ZERO.compareTo(of(customer, "pending_points")));
    }
}
