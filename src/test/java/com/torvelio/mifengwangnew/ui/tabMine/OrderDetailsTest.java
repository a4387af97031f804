/*
 * Exercises the buyer's single-order screens and the refund list, using orders placed directly in
 * the server's shared list by OrderTest.order. Each test builds orders in a chosen status and
 * opens a screen with the order id as an extra. It then waits for the asynchronous load to show
 * the expected status text, presses the gray or theme button, and checks both the toast and the
 * status on the shared order object. The screens and the test share state through that JsonObject,
 * and the test edits it directly to move an order on.
 */
package com.torvelio.mifengwangnew.ui.tabMine;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.CheckLogisticsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyOrderDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.RefundAfterActivity;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductDetailsActivity;
import com.yang.base.utils.date.DateUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OrderDetailsTest extends OrderTest {

    /**
     * Puts the order's id under the extra key the screen reads: "oid" for the details screen,
     * "order_id" for logistics.
     */
    private <T extends android.app.Activity> T open(Class<T> cls, String key, JsonObject o) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        i.putExtra(key, o.get("id").getAsString());
        return start(cls, i);
    }

    @Test
    public void detailsShowTheOrderAndConfirmReceipt() {
        User u = loggedIn();
        // Status 3 shows as awaiting receipt; the name, address and totals below are
        // OrderTest.order's fixed values.
        JsonObject o = order(u, "3");
        MyOrderDetailsActivity a = open(MyOrderDetailsActivity.class, "oid", o);
        waitFor("details", () -> "待收货".equals(text(a.getWindow().getDecorView(), R.id.order_details_status)));
        View root = a.getWindow().getDecorView();
        assertEquals("张三", text(root, R.id.order_details_shname));
        assertEquals("广东省深圳市南山区科技园1号", text(root, R.id.order_details_shaddress));
        assertEquals("SN" + o.get("id").getAsString(), text(root, R.id.order_details_ddnum));
        // The amount line joins the order's total 68.80 and its vouchers 6.88.
        assertEquals("现金券68.80+购物券6.88", text(root, R.id.order_details_zmoney));
        ListView goods = a.findViewById(R.id.order_details_list);
        assertEquals(2, goods.getAdapter().getCount());
        // Clicking the first goods row opens the product screen for goods 101, the first item,
        // with type 1.
        goods.performItemClick(null, 0, 0);
        Intent product = nextStarted(a);
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("id"));
        assertEquals(1, product.getIntExtra("type", 0));
        // with no call permission the refund call opens the dialer
        click(a, R.id.order_details_gray_text);
        confirm();
        assertEquals(Intent.ACTION_DIAL, nextStarted(a).getAction());

        // Confirming receipt moves the order to status 4, after which the theme button offers a
        // review.
        click(a, R.id.order_details_theme_text);
        confirm();
        waitForToast("收货成功");
        assertEquals("4", status(o));
        waitFor("done", () -> "交易成功".equals(text(root, R.id.order_details_status)));
        assertEquals("去评价", text(root, R.id.order_details_theme_text));
    }

    @Test
    public void detailsRefundAndDelete() {
        User u = loggedIn();
        // Status 2 shows as awaiting shipment; here the gray button asks for a refund, and picking
        // the first reason moves the order to status 6.
        JsonObject o = order(u, "2");
        MyOrderDetailsActivity a = open(MyOrderDetailsActivity.class, "oid", o);
        View root = a.getWindow().getDecorView();
        waitFor("details", () -> "待发货".equals(text(root, R.id.order_details_status)));
        click(a, R.id.order_details_gray_text);
        waitFor("reasons", () -> dialog() != null && dialog().findViewById(R.id.order_cancel_dialog_list) != null);
        ((ListView) dialog().findViewById(R.id.order_cancel_dialog_list)).performItemClick(null, 0, 0);
        waitForToast("申请退款成功，等待工作人员审核");
        waitFor("refunding", () -> "退款中".equals(text(root, R.id.order_details_status)));
        assertEquals("6", status(o));

        // No screen action takes the order from 6 to 7, so the test sets it and reloads with
        // requestData; at 7 the gray button deletes the order and closes the screen.
        o.addProperty("status", "7");
        a.requestData();
        waitFor("refunded", () -> "退款成功".equals(text(root, R.id.order_details_status)));
        click(a, R.id.order_details_gray_text);
        confirm();
        waitForToast("删除成功");
        assertTrue(a.isFinishing());
        assertFalse(exists(o));
    }

    @Test
    public void refundListCancelsAndDeletes() {
        User u = loggedIn();
        // Of the three orders, only the refund ones (6 and 7) are listed; refund_from is set to
        // "2" on the refunding one, and its status is expected to be "2" again after cancelling.
        JsonObject refunding = order(u, "6");
        refunding.addProperty("refund_from", "2");
        JsonObject refunded = order(u, "7");
        order(u, "2");
        RefundAfterActivity a = start(RefundAfterActivity.class);
        ListView list = a.findViewById(R.id.mlistview);
        waitFor("two rows", () -> list.getAdapter().getCount() == 2);
        // newest first
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("退款成功", text(first, R.id.order_item_type));
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("退款中", text(second, R.id.order_item_type));
        // Cancelling the refund needs the prompt and removes the row from the list; the gray
        // button on the remaining refunded row then deletes that order.
        second.findViewById(R.id.order_item_gray_text).performClick();
        confirm();
        waitForToast("取消退款成功");
        assertEquals("2", status(refunding));
        waitFor("one row", () -> list.getAdapter().getCount() == 1);

        list.getAdapter().getView(0, null, list).findViewById(R.id.order_item_gray_text).performClick();
        confirm();
        waitForToast("删除成功");
        assertFalse(exists(refunded));
        waitFor("no rows", () -> list.getAdapter().getCount() == 0);
    }

    @Test
    public void logisticsShowTheTraceOfAShippedOrderOnly() {
        User u = loggedIn();
        // A shipped order (status 3) has a trace of two entries, with a waybill number built from
        // its id; for a status 2 order the screen only toasts that it has not shipped.
        JsonObject shipped = order(u, "3");
        CheckLogisticsActivity a = open(CheckLogisticsActivity.class, "order_id", shipped);
        ListView traces = a.findViewById(R.id.check_logistics_list);
        waitFor("traces", () -> traces.getAdapter().getCount() == 2);
        View root = a.getWindow().getDecorView();
        assertEquals("物流状态：在途中", text(root, R.id.check_logistics_wlzt));
        assertEquals("物流公司：顺丰速运", text(root, R.id.check_logistics_wlgs));
        assertEquals("运输单号：SFSN" + shipped.get("id").getAsString(), text(root, R.id.check_logistics_ysdh));
        // shipped when made: the trace's time reads as the app shows the order's add_time
        assertEquals(DateUtil.timeStamp2Date(shipped.get("add_time").getAsString(), "yyyy-MM-dd HH:mm:ss"),
                text(traces.getAdapter().getView(0, null, traces), R.id.check_logistics_item_express_time));

        // A second screen is opened for an unshipped order, and the only check is its toast.
        open(CheckLogisticsActivity.class, "order_id", order(u, "2"));
        waitForToast("该订单尚未发货");
    }

    @Test
    public void detailsPayWithThePayPassword() throws Exception {
        User u = loggedIn();
        // Pay password 123456 and a cash_coupon balance of 100 cover the 68.80 order; paying moves
        // status 1 to 2.
        u.payPassword = "123456";
        u.move("cash_coupon", new java.math.BigDecimal("100"), "recharge", "充值");
        JsonObject o = order(u, "1");
        MyOrderDetailsActivity a = open(MyOrderDetailsActivity.class, "oid", o);
        View root = a.getWindow().getDecorView();
        waitFor("details", () -> "待付款".equals(text(root, R.id.order_details_status)));
        click(a, R.id.order_details_theme_text);
        payWithPassword("123456");
        waitForToast("支付成功");
        assertEquals("2", status(o));
        waitFor("paid", () -> "待发货".equals(text(root, R.id.order_details_status)));
    }
}
