/*
 * Drives the shopping-cart tab inside a Robolectric main screen against the shop server inherited
 * from StoreTestSupport. Each test seeds the user's cart rows on the server and opens the tab
 * through openCart, which waits until the list shows the expected number of rows. It then taps row
 * checkboxes, the select-all strip, the plus/minus buttons or the settle button, and checks both
 * the footer figures and the server's cart records. openCart sets the fields main and cart, so
 * every test calls it before touching them. The last test also uses main to pause and resume the
 * screen around an order paid on its own activity.
 */
package com.torvelio.mifengwangnew.ui.tabShoppingCart;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.fragment.TabShoppingCartFragment;
import com.torvelio.mifengwangnew.ui.tabStore.StoreTestSupport;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ConfirmOrderActivity;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ConfirmOrderABean;
import com.torvelio.mifengwangnew.ui.templateMain.MainActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShoppingCartTest extends StoreTestSupport {
    /**
     * Kept as a controller rather than an activity so a test can pause and resume the main screen
     * around another activity.
     */
    private ActivityController<MainActivity> main;
    private TabShoppingCartFragment cart;

    /** The main screen on its cart tab, once the cart has loaded with that many rows. */
    private View openCart(int rows) {
        // setup() takes the activity through create, start and resume, and idle drains the work it
        // posted before the fragment is added.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The cart tab, hosted by the main screen over its pager (the pager would also build the
        // neighbouring tabs, which are not this test's).
        cart = new TabShoppingCartFragment();
        // commitNow attaches the fragment synchronously, so getView on the next lines already
        // returns its root.
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();
        idle();
        View root = cart.getView();
        // The cart loads asynchronously, so the adapter count is polled. With rows 0 this waits
        // for an empty adapter, which the empty-cart test relies on.
        waitFor("cart rows", () -> list(root).getAdapter().getCount() == rows);
        return root;
    }

    /**
     * Searches every goods' "specs" array in the server catalogue for the spec id. Tests read
     * price and stock from the same data the server serves, and an unknown id fails the test with
     * the id as its message.
     */
    private static JsonObject spec(String id) {
        for (JsonObject g : server.shop.goods) {
            for (com.google.gson.JsonElement e : g.getAsJsonArray("specs")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new AssertionError(id);
    }

    private void tap(View v) {
        // Idling after the click lets work posted by the click handler run before the caller
        // asserts.
        v.performClick();
        idle();
    }

    /** Whether a toast with that text was shown (the main screen's other tabs toast too). */
    private static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    private static ListView list(View root) {
        return root.findViewById(R.id.refreshView);
    }

    private static View row(View root, int i) {
        // Builds a fresh row view from the adapter instead of reading an on-screen child, so no
        // layout pass is needed. Because each call rebuilds the row, tests call row again after
        // every tap instead of holding an old view.
        return list(root).getAdapter().getView(i, null, list(root));
    }

    @Test
    public void tickedRowsAndSelectAllMakeTheTotals() {
        User u = loggedIn();
        cartRow(u, "109", "1091", 2);
        cartRow(u, "110", "1101", 1);
        View root = openCart(2);
        // Prices come from the catalogue, so the expected totals follow the data rather than fixed
        // numbers.
        BigDecimal p1 = new BigDecimal(spec("1091").get("price").getAsString());
        BigDecimal p2 = new BigDecimal(spec("1101").get("price").getAsString());

        // Ticking row 0 (quantity 2) makes the first footer figure twice its price, e.g. a price
        // of 10.00 gives 20.0. The settle label counts pieces, not rows, hence 2.
        tap(row(root, 0).findViewById(R.id.shopping_cart_item_checkbox));
        assertEquals(p1.doubleValue() * 2, Double.parseDouble(text(root, R.id.shopping_cart_cash_coupon)), 0.001);
        assertEquals("结算(2)", text(root, R.id.shopping_cart_reckoning));

        tap(root.findViewById(R.id.shopping_cart_cbxAll_layout));
        // With select-all both rows count, giving 2 pieces + 1 piece = 3 in the label. The second
        // footer figure is only required to be positive.
        assertEquals(p1.doubleValue() * 2 + p2.doubleValue(), Double.parseDouble(text(root, R.id.shopping_cart_cash_coupon)), 0.001);
        assertTrue(Double.parseDouble(text(root, R.id.shopping_cart_coupon)) > 0);
        assertEquals("结算(3)", text(root, R.id.shopping_cart_reckoning));

        // A second tap on select-all unticks every row. The figure then reads "0.0", the double's
        // text form.
        tap(root.findViewById(R.id.shopping_cart_cbxAll_layout));
        assertEquals("0.0", text(root, R.id.shopping_cart_cash_coupon));
        assertEquals("结算(0)", text(root, R.id.shopping_cart_reckoning));
    }

    @Test
    public void plusAndMinusChangeTheQuantityOnTheServerUpToTheStock() {
        User u = loggedIn();
        // The row is seeded one below the spec's stock, so a single plus reaches the limit and a
        // second one must be refused.
        int stock = Integer.parseInt(spec("1112").get("stock").getAsString());
        JsonObject c = cartRow(u, "111", "1112", stock - 1);
        View root = openCart(1);

        tap(row(root, 0).findViewById(R.id.shopping_cart_item_jia));
        // c is polled directly, so this relies on cartRow returning the server's own record, which
        // the quantity request changes in place.
        waitFor("plus", () -> c.get("number").getAsInt() == stock);
        // At full stock the plus is refused with a toast, and the row's number stays at the stock
        // value.
        tap(row(root, 0).findViewById(R.id.shopping_cart_item_jia));
        assertTrue(toasted("库存不足"));
        assertEquals(String.valueOf(stock), text(row(root, 0), R.id.shopping_cart_item_number));

        tap(row(root, 0).findViewById(R.id.shopping_cart_item_jian));
        // Minus is sent to the server too, bringing the record back to stock - 1.
        waitFor("minus", () -> c.get("number").getAsInt() == stock - 1);
    }

    @Test
    public void editModeDeletesTheTickedRowsOnTheServer() {
        User u = loggedIn();
        cartRow(u, "112", "1121", 1);
        JsonObject keep = cartRow(u, "113", "1131", 1);
        View root = openCart(2);

        // The title-bar text toggles edit mode. In edit mode the settle button becomes the delete
        // button.
        tap(root.findViewById(R.id.title_bar_right_tv));
        assertEquals("完成", text(root, R.id.title_bar_right_tv));
        assertEquals("删除", text(root, R.id.shopping_cart_reckoning));
        // Deleting with nothing ticked is refused with a toast.
        tap(root.findViewById(R.id.shopping_cart_reckoning));
        assertTrue(toasted("请选择您要删除的商品"));

        tap(row(root, 0).findViewById(R.id.shopping_cart_item_checkbox));
        tap(root.findViewById(R.id.shopping_cart_reckoning));
        // Deletion only goes through after the prompt dialog is confirmed.
        tap(dialog().findViewById(R.id.dlg_prompt_confirm));
        waitFor("deleted", () -> toasted("删除成功"));
        // Only the unticked row is left on the server, and it equals the record seeded as keep.
        List<JsonObject> rows = server.shop.of(u, "cart");
        assertEquals(1, rows.size());
        assertEquals(keep, rows.get(0));
        waitFor("one row left", () -> list(root).getAdapter().getCount() == 1);
    }

    @Test
    public void settlingTheTickedRowsOpensTheOrderFormAndNothingTickedIsRefused() throws Exception {
        User u = loggedIn();
        JsonObject r = cartRow(u, "114", "1141", 3);
        cartRow(u, "115", "1151", 1);
        View root = openCart(2);
        // Settling with nothing ticked is refused with a toast before any screen is started.
        tap(root.findViewById(R.id.shopping_cart_reckoning));
        assertTrue(toasted("请先选择商品"));

        tap(row(root, 0).findViewById(R.id.shopping_cart_item_checkbox));
        tap(root.findViewById(R.id.shopping_cart_reckoning));
        // A one-element array lets the polling lambda store the intent it finds, since a lambda
        // can only capture effectively final locals.
        Intent[] form = new Intent[1];
        waitFor("order form", () -> (form[0] = nextStarted(main.get())) != null);
        assertEquals(ConfirmOrderActivity.class.getName(), form[0].getComponent().getClassName());
        ConfirmOrderABean bean = form[0].getExtras().getParcelable("data");
        // The bean's count is the ticked row's quantity, 3, carried as a string.
        assertEquals("3", bean.getOther_list().getCount());
        // gwc_item is a JSON array string, and its first entry's jid is the cart row's id, so the
        // order form receives cart row ids.
        assertEquals(r.get("id").getAsString(), new JSONArray(form[0].getStringExtra("gwc_item")).getJSONObject(0).getString("jid"));
    }

    @Test
    public void theEmptyCartsButtonSwitchesToTheStoreTab() {
        loggedIn();
        View root = openCart(0);
        // With zero rows the empty view is shown and the buy footer is hidden.
        waitFor("empty view", () -> root.findViewById(R.id.pull_empty_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.shopping_cart_buy_liner).getVisibility());
        // The empty view's button moves the main pager to item 1.
        tap(root.findViewById(R.id.pull_empty_btn));
        idle();
        assertEquals(1, main.get().act_main_vp.getCurrentItem());
    }

    @Test
    public void afterPayingForTheRowsTheCartRefreshesOnResume() {
        User u = payer();
        address(u, true);
        cartRow(u, "116", "1161", 1);
        cartRow(u, "117", "1171", 1);
        View root = openCart(2);
        // Only the second seeded row is ticked, so one row should be left after paying.
        tap(row(root, 1).findViewById(R.id.shopping_cart_item_checkbox));
        tap(root.findViewById(R.id.shopping_cart_reckoning));
        Intent[] form = new Intent[1];
        waitFor("order form", () -> (form[0] = nextStarted(main.get())) != null);

        // The main screen is paused before the order form runs, so the later resume drives the
        // cart's refresh on resume.
        main.pause();
        ConfirmOrderActivity c = start(ConfirmOrderActivity.class, form[0]);
        waitFor("address", () -> c.findViewById(R.id.confirm_order_address_liner).getVisibility() == View.VISIBLE);
        submit(c);
        enterPassword("123456");
        waitFor("paid", c::isFinishing);
        // Status "2" marks the order paid, and the paid row has gone from the server cart.
        assertEquals("2", lastOrder(server.shop.orders, u).get("status").getAsString());
        assertEquals(1, server.shop.of(u, "cart").size());

        main.resume();
        // After the resume the list reloads to the single remaining row. The footer figures read
        // "0", not the "0.0" that unticking all rows gives.
        waitFor("refreshed", () -> list(root).getAdapter().getCount() == 1);
        assertEquals("0", text(root, R.id.shopping_cart_cash_coupon));
        assertEquals("0", text(root, R.id.shopping_cart_coupon));
        assertEquals(0, MyApp.pay_num);
    }
}
