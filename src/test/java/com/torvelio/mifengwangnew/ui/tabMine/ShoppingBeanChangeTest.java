/*
 * Tests the voucher-order screens: ShoppingBeanChangeActivity's tab pages list the user's zftype
 * "2" orders and offer refund, cancel, receipt and delete, and ShoppingBeanChangeDetailsActivity
 * shows one such order. Orders are added straight to the server's shared list in a chosen status.
 * Each action is checked by its toast and by the status field of that same JsonObject. Helpers
 * move the pager to a page and fetch its fragment, bind adapter rows off-screen, find the
 * refund-reasons sheet among the shown dialogs, and press the latest prompt's confirm button.
 */
package com.torvelio.mifengwangnew.ui.tabMine;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.AppTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ShoppingBeanChangeActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ShoppingBeanChangeDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.ShoppingBeanChangeWpsFrgment;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.ShoppingBeanChangeYpsFrgment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import mall.server.User;
import mall.server.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 我的兑换: the voucher orders (zftype "2") that 10038/10039/10040/30012/30013 of the orders part
 * (OrderPackets) list and change.
 */
public class ShoppingBeanChangeTest extends AppTest {
    /**
     * Logged in before each test; every order made here belongs to this user.
     */
    private User u;

    @Before
    public void logIn() {
        u = loggedIn();
    }

    /** An order as 30017 makes it, in the given shop status. */
    private JsonObject order(String status, String zftype) {
        // One item worth 9.90, a GW order number and no vouchers; zftype is set per order so a
        // test can mix voucher orders with others.
        String id = server.shop.newId();
        JsonArray items = new JsonArray();
        items.add(Util.obj("goods_id", "105", "spec_id", "", "spec_name", "", "title", "坚果礼盒", "img", "goods105", "price", "9.90", "number", "1"));
        JsonObject o = Util.obj("id", id, "order_sn", "GW" + id, "user_id", u.id, "status", status, "items", items,
                "address", Util.obj("id", "1", "shperson", "李四", "mobile", u.mobile, "province", "广东省", "city", "深圳市",
                        "area", "南山区", "address", "科技路2号", "is_default", "1"),
                "total", "9.90", "vouchers", "0", "remark", "", "add_time", Util.now(), "zftype", zftype);
        server.shop.orders.add(o);
        return o;
    }

    /**
     * Moves the pager to the page and runs the looper so the page's fragment and view exist, then
     * asks the adapter for the fragment at that index.
     */
    private Fragment page(ShoppingBeanChangeActivity a, int index) {
        a.viewPager.setCurrentItem(index);
        idle();
        return (Fragment) a.viewPager.getAdapter().instantiateItem(a.viewPager, index);
    }

    private RecyclerView tab(ShoppingBeanChangeActivity a, int index) {
        return page(a, index).getView().findViewById(R.id.mlistview);
    }

    /**
     * Creates and binds a holder for the position outside any layout, so the row matches the
     * adapter's data now and its buttons carry the bound handlers; each call makes a new holder.
     */
    private View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(h, position);
        return h.itemView;
    }

    /** The reasons list of the refund sheet that is showing. */
    private ListView reasons() {
        // Scans every dialog shown so far for one still showing with the reasons list, because
        // other dialogs may have been shown before it; fails if there is none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.order_cancel_dialog_list) != null) {
                return d.findViewById(R.id.order_cancel_dialog_list);
            }
        }
        throw new AssertionError("no refund sheet");
    }

    private void confirmPrompt() {
        // Presses confirm on the most recent dialog, which must be the prompt the previous click
        // opened; unlike OrderTest.confirm it does not idle, so callers wait for the toast
        // afterwards.
        ShadowDialog.getLatestDialog().findViewById(com.yang.base.R.id.dlg_prompt_confirm).performClick();
    }

    @Test
    public void theTabsListVoucherOrdersAndOpenTheirDetails() {
        // Two voucher orders (status 2 and 3) and one with zftype 1; the all tab lists 2, so the
        // other order is left out, and the undelivered tab lists only the status 2 order.
        JsonObject waiting = order("2", "2");
        order("3", "2");
        order("2", "1");
        ShoppingBeanChangeActivity a = start(ShoppingBeanChangeActivity.class);
        RecyclerView all = tab(a, 0);
        waitFor("all voucher orders", () -> all.getAdapter().getItemCount() == 2);
        RecyclerView unsent = tab(a, 1);
        waitFor("undelivered", () -> unsent.getAdapter().getItemCount() == 1);
        View r = row(unsent, 0);
        assertEquals("未配送", text(r, R.id.change_item_type));
        assertEquals("申请退款", text(r, R.id.change_item_gray_text));
        // The price reads 9.90 followed by the voucher word; clicking the row opens the details
        // with the order id as "oid".
        assertEquals("9.90购物券", text(r, R.id.change_item_shop_price));
        r.performClick();
        Intent details = nextStarted(a);
        assertEquals(ShoppingBeanChangeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(waiting.get("id").getAsString(), details.getStringExtra("oid"));
    }

    @Test
    public void aRefundIsAskedForWithAReasonAndWithdrawnInTheList() {
        JsonObject o = order("2", "2");
        ShoppingBeanChangeActivity a = start(ShoppingBeanChangeActivity.class);
        RecyclerView all = tab(a, 0);
        waitFor("the order", () -> all.getAdapter().getItemCount() == 1);
        // On an undelivered order the gray button opens the reasons sheet; its list may fill after
        // the sheet shows, hence the wait before picking the first reason, which sets status 6.
        row(all, 0).findViewById(R.id.change_item_gray_text).performClick();
        ListView list = reasons();
        waitFor("the reasons", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        waitForToast("申请退款成功，等待工作人员审核");
        assertEquals("6", o.get("status").getAsString());
        waitFor("refunding", () -> all.getAdapter().getItemCount() == 1 && "退款中".equals(text(row(all, 0), R.id.change_item_type)));

        // On a refunding row the same gray button withdraws the refund after the prompt, and the
        // status goes back to 2.
        row(all, 0).findViewById(R.id.change_item_gray_text).performClick();
        confirmPrompt();
        waitForToast("取消退款成功");
        assertEquals("2", o.get("status").getAsString());
    }

    @Test
    public void receiptIsConfirmedAndADoneOrderDeleted() {
        JsonObject shipped = order("3", "2");
        ShoppingBeanChangeActivity a = start(ShoppingBeanChangeActivity.class);
        // Tab 2 holds shipped orders (status 3); its theme button confirms receipt and sets status
        // 4.
        RecyclerView sent = tab(a, 2);
        waitFor("the shipped order", () -> sent.getAdapter().getItemCount() == 1);
        row(sent, 0).findViewById(R.id.change_item_theme_text).performClick();
        confirmPrompt();
        waitForToast("收货成功");
        assertEquals("4", shipped.get("status").getAsString());

        View page = page(a, 0).getView();
        RecyclerView all = page.findViewById(R.id.mlistview);
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor("done", () -> all.getAdapter().getItemCount() == 1 && "已完成".equals(text(row(all, 0), R.id.change_item_type)));
        row(all, 0).findViewById(R.id.change_item_gray_text).performClick();
        confirmPrompt();
        waitForToast("删除成功");
        assertFalse(server.shop.orders.contains(shipped));
    }

    @Test
    public void theDetailsShowTheOrderAndAskForARefund() {
        JsonObject o = order("2", "2");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShoppingBeanChangeDetailsActivity.class);
        i.putExtra("oid", o.get("id").getAsString());
        ShoppingBeanChangeDetailsActivity a = start(ShoppingBeanChangeDetailsActivity.class, i);
        waitFor("the order", () -> "未配送".equals(text(a.getWindow().getDecorView(), R.id.change_details_status)));
        View root = a.getWindow().getDecorView();
        assertEquals("李四", text(root, R.id.change_details_shname));
        // The address line joins province, city, area and street with no separators.
        assertEquals("广东省深圳市南山区科技路2号", text(root, R.id.change_details_address));
        assertEquals("坚果礼盒", text(root, R.id.change_item_shop_name));
        assertEquals("GW" + o.get("id").getAsString(), text(root, R.id.change_details_ddnum));

        click(a, R.id.change_details_gray_text);
        ListView list = reasons();
        waitFor("the reasons", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The reason picked at position 1 is stored on the order as refund_reason, while the
        // screen's own status turns to refunding.
        list.performItemClick(null, 1, 1);
        waitForToast("申请退款成功，等待工作人员审核");
        waitFor("refunding", () -> "退款中".equals(text(root, R.id.change_details_status)));
        assertEquals("拍错了/多拍了", o.get("refund_reason").getAsString());
    }

    @Test
    public void theUnusedDeliveryTabsShowAnEmptyList() {
        ShoppingBeanChangeActivity a = start(ShoppingBeanChangeActivity.class);
        // Each fragment is added straight into the activity's content view with commitNow, outside
        // the pager; both must show an empty list and neither may start a screen.
        for (Fragment f : new Fragment[]{new ShoppingBeanChangeWpsFrgment(), new ShoppingBeanChangeYpsFrgment()}) {
            a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
            idle();
            ListView list = f.getView().findViewById(R.id.mlistview);
            assertEquals(0, list.getAdapter().getCount());
            assertTrue(f.isAdded());
        }
        assertNull(nextStarted(a));
    }
}
