/*
 * Drives the shop owner's order-review screens under Robolectric against the test server.
 * Declarations are made by calling the server's packet handler directly, and OrderReviewActivity
 * is opened for a merchant record tied to the owner. The test follows approval, refusal and
 * deletion through tab titles and list rows, and checks balances and statuses on the same server
 * objects the screen changes. Helpers find the visible review page's list and build rows from its
 * adapter. Two shorter tests cover a merchant owned by another user and GenerationReviewActivity's
 * four empty tabs.
 */
package com.torvelio.mifengwangnew.ui.tabMine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.GenerationReviewActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.OrderReviewActivity;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.OrderReviewQbFragment;
import com.yang.base.widgets.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

import mall.server.Req;
import mall.server.User;
import mall.server.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class OrderAuditTest extends OrderTest {

    /** An active declaration of the owner's shop (20012, as its screens send it). */
    private JsonObject declaration(User owner, User customer, String total) throws Exception {
        // Sends the request straight to the server's handler with the owner's credential, with no
        // screen involved; the customer is named by mobile, and total_prices carries the amount,
        // e.g. "300".
        server.packet("20012").handle(new Req(server, "20012", owner.credential, Util.obj("mobile", customer.mobile, "total_prices", total)));
        // The newest entry, the last one in the owner's declarations list, is taken to be the one
        // just made; on an empty list get(-1) throws.
        List<JsonObject> all = server.shop.of(owner, "declarations");
        return all.get(all.size() - 1);
    }

    /**
     * Several OrderReviewQbFragment pages can be attached at once, so only the one with the
     * visible hint and a built view counts; if there is none, the test fails with "no page".
     */
    private ListView list(OrderReviewActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderReviewQbFragment && f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(R.id.refreshView);
            }
        }
        throw new AssertionError("no page");
    }

    /**
     * Builds row i afresh from the adapter with no view to recycle, so its texts and click
     * listeners match the data at that moment; callers fetch it again after each change rather
     * than keeping an old row.
     */
    private View row(OrderReviewActivity a, int i) {
        ListView l = list(a);
        return l.getAdapter().getView(i, null, l);
    }

    @Test
    public void approveWithThePayPasswordRefuseAndDelete() throws Exception {
        // The logged-in user is the shop owner; 654321 is the password accepted below, and the
        // cash_coupon balance of 100 is what approval draws on.
        User owner = loggedIn();
        owner.payPassword = "654321";
        owner.move("cash_coupon", new BigDecimal("100"), "test", "");
        owner.move("merchant_cash_coupon", new BigDecimal("250"), "test", "");
        String merchantId = server.shop.newId();
        // The merchant record ties merchantId to the owner, and the owner's own
        // merchant_application list holds an entry with the same id and status "3".
        server.shop.merchants.add(Util.obj("id", merchantId, "user_id", owner.id, "name", "测试面馆"));
        server.shop.of(owner, "merchant_application").add(Util.obj("id", merchantId, "title", "测试面馆", "status", "3"));
        User customer = newUser("x");
        // Two declarations from the same customer, 300 and then 200; the older one ends up as row
        // 1 because the list shows the newest first.
        JsonObject first = declaration(owner, customer, "300");
        JsonObject second = declaration(owner, customer, "200");

        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderReviewActivity.class);
        i.putExtra("id", merchantId);
        // Opened with pay_pwd 1, so approving below goes through password entry.
        i.putExtra("pay_pwd", 1);
        OrderReviewActivity a = start(OrderReviewActivity.class, i);
        SlidingTabLayout tabs = a.findViewById(R.id.mTabLayout);
        // Tab titles carry counts: index 0 is all, 1 is pending and 3 is refused; the wait covers
        // the asynchronous load before the titles change.
        waitFor("counts", () -> "待审核(2)".equals(tabs.getTitleView(1).getText().toString()));
        assertEquals("全部(2)", tabs.getTitleView(0).getText().toString());
        waitFor("rows", () -> list(a).getAdapter().getCount() == 2);
        // Row 1 is the older declaration: its number is BD plus its id, and its 30.00 is what the
        // customer receives for the 300 total.
        View row = row(a, 1);
        assertEquals("BD" + first.get("id").getAsString(), text(row, R.id.order_review_item_num));
        assertEquals("待审核", text(row, R.id.order_review_item_status));
        assertEquals(customer.mobile, text(row, R.id.order_review_item_phone));
        assertEquals("30.00", text(row, R.id.order_review_item_dzjf));

        // A wrong password is rejected with a toast; the row is fetched again before the second
        // try because the list may have been rebuilt.
        row.findViewById(R.id.order_review_item_them_text).performClick();
        enterPassword("111111");
        waitForToast("支付密码错误");
        row(a, 1).findViewById(R.id.order_review_item_them_text).performClick();
        enterPassword("654321");
        waitForToast("审核完成");
        // Approval sets the shared declaration to status 5 and moves 30 from the owner's
        // cash_coupon (100 to 70) to the customer's points.
        assertEquals("5", first.get("status").getAsString());
        assertEquals(0, new BigDecimal("30").compareTo(customer.account("points")));
        assertEquals(0, new BigDecimal("70").compareTo(owner.account("cash_coupon")));
        waitFor("agreed", () -> "已完成".equals(text(row(a, 1), R.id.order_review_item_status)));

        // On a pending row the gray button refuses without a prompt and sets status 7; on a
        // refused row the same button deletes after the confirm prompt, leaving one declaration on
        // the server.
        row(a, 0).findViewById(R.id.order_review_item_gray_text).performClick();
        waitFor("refused", () -> "已拒绝".equals(text(row(a, 0), R.id.order_review_item_status)));
        assertEquals("7", second.get("status").getAsString());
        waitFor("counts", () -> "已拒绝(1)".equals(tabs.getTitleView(3).getText().toString()));
        row(a, 0).findViewById(R.id.order_review_item_gray_text).performClick();
        confirm();
        waitFor("deleted", () -> list(a).getAdapter().getCount() == 1);
        assertEquals(1, server.shop.of(owner, "declarations").size());
    }

    @Test
    public void anotherUsersMerchantIsRefused() {
        // The merchant belongs to a fresh user, but loggedIn below logs in someone else, so
        // opening it must end in the not-your-shop toast.
        User owner = newUser("x");
        String merchantId = server.shop.newId();
        server.shop.merchants.add(Util.obj("id", merchantId, "user_id", owner.id, "name", "别人的店"));
        loggedIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderReviewActivity.class);
        i.putExtra("id", merchantId);
        start(OrderReviewActivity.class, i);
        waitForToast("您不是该店铺的商家");
    }

    @Test
    public void generationReviewShowsItsFourTabs() {
        // A new user has no orders, so every tab reads zero and the first page's list is empty.
        loggedIn();
        GenerationReviewActivity a = start(GenerationReviewActivity.class);
        android.support.design.widget.TabLayout tabs = a.findViewById(R.id.mTabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("已拒绝(0)", tabs.getTabAt(3).getText().toString());
        List<Fragment> pages = a.getSupportFragmentManager().getFragments();
        assertNotNull(pages.get(0).getView().findViewById(R.id.mlistview));
        assertEquals(0, ((ListView) pages.get(0).getView().findViewById(R.id.mlistview)).getAdapter().getCount());
        // The pager moves only after the main looper has run, hence idle before reading the
        // current item.
        tabs.getTabAt(3).select();
        idle();
        assertEquals(3, ((android.support.v4.view.ViewPager) a.findViewById(R.id.order_review_vp)).getCurrentItem());
    }
}
