/*
 * Tests the order pager screen, where each page lists the logged-in user's orders of one status.
 * The tests drive the row buttons that review, confirm receipt, delete, request and cancel a
 * refund, and pay. Orders come from OrderTest's order helper with a status string: "1" unpaid, "2"
 * awaiting shipment, "3" awaiting receipt, "4" done and awaiting review, "6" refunding. After each
 * action the test checks the server order's status and waits for the visible page's rows to
 * change.
 */
package com.torvelio.mifengwangnew.ui.tabMine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.CheckLogisticsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.CommentListActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyOrderActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyOrderDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SetPaymentPassActivity;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.OrderQBFragment;

import org.junit.Test;

import java.math.BigDecimal;

import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MyOrderTest extends OrderTest {

    /**
     * A null status leaves the extra off, so the screen opens on its default page. With "4" the
     * pager starts at index 4.
     */
    private MyOrderActivity open(String status) {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyOrderActivity.class);
        if (status != null) {
            i.putExtra("status", status);
        }
        return start(MyOrderActivity.class, i);
    }

    /** The list of the page showing now. */
    private RecyclerView list(MyOrderActivity a) {
        // Picks the OrderQBFragment that reports itself user-visible and has a view, which skips
        // pages kept alive off screen. If none matches, it fails naming the pager's current index.
        ViewPager vp = a.findViewById(R.id.order_viewpager);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderQBFragment && f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(R.id.mlistview);
            }
        }
        throw new AssertionError("no page " + vp.getCurrentItem());
    }

    private View row(MyOrderActivity a, int i) {
        RecyclerView rv = list(a);
        // A RecyclerView makes no child views until it is laid out. It is therefore measured at
        // 1080 pixels wide with free height, then laid out at that size before child i is read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getChildAt(i);
    }

    private void waitRows(MyOrderActivity a, int n) {
        // The count is read from the visible page on each check, so the wait follows pager changes
        // and reloads.
        waitFor(n + " rows", () -> list(a).getAdapter().getItemCount() == n);
    }

    @Test
    public void eachPageListsTheOrdersOfItsState() {
        User u = loggedIn();
        order(u, "1");
        order(u, "2");
        order(u, "3");
        JsonObject review = order(u, "4");
        // The other user's order is not listed, so the default page shows this user's four orders
        // of statuses 1 to 4.
        order(newUser("x"), "2");
        MyOrderActivity a = open(null);
        waitRows(a, 4);

        a = open("4");
        assertEquals(4, ((ViewPager) a.findViewById(R.id.order_viewpager)).getCurrentItem());
        waitRows(a, 1);
        View row = row(a, 0);
        // Order numbers show as "SN" plus the id. A status 4 order offers a review button that
        // opens the comment list with the order id as "oid".
        assertEquals("SN" + review.get("id").getAsString(), text(row, R.id.order_item_ddnum));
        assertEquals("交易成功", text(row, R.id.order_item_type));
        assertEquals("3", text(row, R.id.order_item_spnum));
        assertEquals("现金券68.80+购物券6.88", text(row, R.id.order_item_zmoney));
        ListView goods = row.findViewById(R.id.order_item_list);
        assertEquals(2, goods.getAdapter().getCount());
        assertEquals("去评价", text(row, R.id.order_item_theme_text));
        row.findViewById(R.id.order_item_theme_text).performClick();
        Intent next = nextStarted(a);
        assertEquals(CommentListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(review.get("id").getAsString(), next.getStringExtra("oid"));
    }

    @Test
    public void confirmReceiptMovesTheOrderToReview() {
        User u = loggedIn();
        JsonObject o = order(u, "3");
        MyOrderActivity a = open("3");
        waitRows(a, 1);
        View row = row(a, 0);
        assertEquals("待收货", text(row, R.id.order_item_type));
        // On a status 3 order, the second gray button opens logistics with the id as "order_id".
        row.findViewById(R.id.order_item_gray_text2).performClick();
        Intent logistics = nextStarted(a);
        assertEquals(CheckLogisticsActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals(o.get("id").getAsString(), logistics.getStringExtra("order_id"));

        // The theme button confirms receipt after the dialog. The order moves to status 4 and
        // leaves this page.
        row.findViewById(R.id.order_item_theme_text).performClick();
        confirm();
        waitForToast("收货成功");
        assertEquals("4", status(o));
        waitRows(a, 0);
    }

    @Test
    public void deleteAnUnpaidOrder() {
        User u = loggedIn();
        JsonObject o = order(u, "1");
        MyOrderActivity a = open("1");
        waitRows(a, 1);
        View row = row(a, 0);
        assertEquals("待付款", text(row, R.id.order_item_type));
        assertEquals("删除订单", text(row, R.id.order_item_gray_text));
        // The gray button on an unpaid order deletes it after confirmation, removing it from the
        // server store.
        row.findViewById(R.id.order_item_gray_text).performClick();
        confirm();
        waitForToast("删除成功");
        assertFalse(exists(o));
        waitRows(a, 0);
    }

    @Test
    public void refundWithAReasonThenCancelIt() {
        User u = loggedIn();
        JsonObject o = order(u, "2");
        MyOrderActivity a = open(null);
        waitRows(a, 1);
        View row = row(a, 0);
        assertEquals("待发货", text(row, R.id.order_item_type));
        row.findViewById(R.id.order_item_gray_text).performClick();
        // The reasons dialog may show up later, so the wait checks that it exists, is showing and
        // holds the list. Picking index 1 of the five reasons stores that reason's text and sets
        // status 6.
        waitFor("reasons", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.order_cancel_dialog_list) != null);
        ListView reasons = dialog().findViewById(R.id.order_cancel_dialog_list);
        assertEquals(5, reasons.getAdapter().getCount());
        reasons.performItemClick(null, 1, 1);
        waitForToast("申请退款成功，等待工作人员审核");
        assertEquals("6", status(o));
        assertEquals("拍错了/多拍了", o.get("refund_reason").getAsString());
        waitFor("refund row", () -> "退款中".equals(text(row(a, 0), R.id.order_item_type)));

        // The same gray button on a refunding row cancels the refund, returning the order to
        // status 2. Tapping the row's top area then opens the order details with "oid".
        row(a, 0).findViewById(R.id.order_item_gray_text).performClick();
        confirm();
        waitForToast("取消退款成功");
        assertEquals("2", status(o));
        waitFor("back to awaiting shipment", () -> "待发货".equals(text(row(a, 0), R.id.order_item_type)));
        row(a, 0).findViewById(R.id.top_order_lin).performClick();
        Intent details = nextStarted(a);
        assertEquals(MyOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(o.get("id").getAsString(), details.getStringExtra("oid"));
    }

    @Test
    public void payNowWithThePayPasswordPaysTheOrderAndAWrongOneIsRefused() throws Exception {
        User u = loggedIn();
        // The user holds 100 in cash coupons. The pay dialog shows the order's price as 68.80 cash
        // coupons plus 6.88 shopping vouchers.
        u.move("cash_coupon", new BigDecimal("100"), "recharge", "充值");
        JsonObject o = order(u, "1");
        MyOrderActivity a = open("1");
        waitRows(a, 1);
        row(a, 0).findViewById(R.id.order_item_theme_text).performClick();
        waitFor("pay mode", () -> dialog() != null && dialog().findViewById(R.id.pay_mode_confirm_pay) != null);
        assertEquals("68.80", ((TextView) dialog().findViewById(R.id.cash_counp)).getText().toString());
        assertEquals("6.88", ((TextView) dialog().findViewById(R.id.counp)).getText().toString());
        // With no pay password set, confirming the payment opens SetPaymentPassActivity instead of
        // paying.
        dialog().findViewById(R.id.pay_mode_confirm_pay).performClick();
        assertEquals(SetPaymentPassActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        u.payPassword = "123456";
        row(a, 0).findViewById(R.id.order_item_theme_text).performClick();
        // A wrong password leaves the order at status 1 and the balance at 100. The right one sets
        // status 2 and takes 68.80, leaving 31.20, and the order leaves the unpaid page. compareTo
        // is used because BigDecimal.equals also compares scale, so 100 and 100.00 would not be
        // equal.
        payWithPassword("654321");
        waitForToast("支付密码错误");
        assertEquals("1", status(o));
        assertEquals(0, new BigDecimal("100").compareTo(u.account("cash_coupon")));

        row(a, 0).findViewById(R.id.order_item_theme_text).performClick();
        payWithPassword("123456");
        waitForToast("支付成功");
        assertEquals("2", status(o));
        assertEquals(0, new BigDecimal("31.20").compareTo(u.account("cash_coupon")));
        waitRows(a, 0);
    }
}
