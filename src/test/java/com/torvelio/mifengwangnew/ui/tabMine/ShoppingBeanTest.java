/*
 * Tests the voucher shopping zone: the goods grid with the voucher balance, a goods details page
 * with its reviews, and the exchange from details through the order form to a paid voucher order.
 * Each test gives the logged-in user a shopping_voucher balance, opens a screen with a goods id,
 * and checks texts, started intents, and the server's accounts, stock and orders. Choosing an
 * address is simulated by adding the address to the server and handing the form an activity
 * result. A short balance is checked to be refused at both the details screen and the form.
 */
package com.torvelio.mifengwangnew.ui.tabMine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AddAdressActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ShoppingBeanActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ShoppingBeanChangeActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ShoppingBeanDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ShoppingBeanSubmitActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import mall.server.Fail;
import mall.server.User;
import mall.server.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ShoppingBeanTest extends AppTest {

    /**
     * Logs in and credits shopping_voucher with the amount; with "0" the user still logs in but
     * has nothing to spend.
     */
    private User withVouchers(String amount) throws Fail {
        User u = loggedIn();
        u.move("shopping_voucher", new BigDecimal(amount), "4", "test");
        return u;
    }

    /** Waits for a toast with that text among those shown (a screen's own loads may toast as well). */
    private void waitForShown(String text) {
        waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    /**
     * Only item_id is set here, so the form starts without the price, title or count extras the
     * details screen passes.
     */
    private Intent submitIntent(String itemId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShoppingBeanSubmitActivity.class);
        i.putExtra("item_id", itemId);
        return i;
    }

    /** Picks a new address in AddAdressActivity (request 34), as it answers. */
    private JsonObject pickNewAddress(User u, ShoppingBeanSubmitActivity a) {
        // The address is stored on the server before the form gets it, so the order made later can
        // refer to its id.
        JsonObject address = Util.obj("id", server.shop.newId(), "shperson", "张三", "mobile", u.mobile, "province", "广东省",
                "city", "深圳市", "area", "福田区", "address", "福华路1号", "is_default", "0");
        server.shop.of(u, "addresses").add(address);
        // The address row must start AddAdressActivity; its reply is faked by copying the address
        // fields into an intent and delivering it with RESULT_OK.
        click(a, R.id.submit_wtj_liner);
        Intent add = nextStarted(a);
        assertEquals(AddAdressActivity.class.getName(), add.getComponent().getClassName());
        Intent result = new Intent();
        for (String k : new String[]{"id", "shperson", "mobile", "province", "city", "area", "address"}) {
            result.putExtra(k, address.get(k).getAsString());
        }
        Shadows.shadowOf(a).receiveResult(add, Activity.RESULT_OK, result);
        idle();
        return address;
    }

    @Test
    public void theZoneListsGoodsWithTheVoucherBalance() throws Fail {
        // With 100 vouchers the first page fills with 10 goods, and the balance shows as 100.
        withVouchers("100");
        ShoppingBeanActivity a = start(ShoppingBeanActivity.class);
        GridView grid = a.findViewById(R.id.shopping_bean_list);
        waitFor("a page of goods", () -> grid.getAdapter().getCount() == 10);
        assertEquals("100", text(a, R.id.gold_num));
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("红富士苹果", ((TextView) cell.findViewById(R.id.shopping_bean_item_name)).getText().toString());
        assertEquals("29.40", ((TextView) cell.findViewById(R.id.shopping_bean_item_gwd)).getText().toString());

        // Tapping the first cell opens the details for goods 101, and the title bar's right text
        // opens the exchange list.
        grid.performItemClick(cell, 0, 0);
        Intent details = nextStarted(a);
        assertEquals(ShoppingBeanDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("id"));
        click(a, R.id.title_bar_right_tv);
        assertEquals(ShoppingBeanChangeActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void theDetailsShowTheGoodsItsPageAndItsReviewsByGrade() throws Fail {
        User u = withVouchers("0");
        // Two reviews of goods 106, with degrees 5 and 1.
        server.shop.reviews.add(Util.obj("id", server.shop.newId(), "user_id", u.id, "goods_id", "106", "degrees", "5", "memos", "好吃", "img", "", "add_time", Util.now()));
        server.shop.reviews.add(Util.obj("id", server.shop.newId(), "user_id", u.id, "goods_id", "106", "degrees", "1", "memos", "太干", "img", "", "add_time", Util.now()));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShoppingBeanDetailsActivity.class);
        i.putExtra("id", "106");
        ShoppingBeanDetailsActivity a = start(ShoppingBeanDetailsActivity.class, i);
        waitFor("the goods", () -> "手撕面包".equals(text(a, R.id.shop_bean_details_name)));
        assertEquals("19.40", text(a, R.id.shop_bean_details_gwd));
        assertEquals("库存" + server.shop.goods("106").get("stock").getAsString(), text(a, R.id.shop_bean_details_kc));
        WebView page = a.findViewById(R.id.graphic_webview);
        // The graphic page is loaded as inline HTML, so only the data URL's prefix is checked.
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl().startsWith("data:text/html"));

        ((android.support.v4.view.ViewPager) a.findViewById(R.id.id_stickynavlayout_viewpager)).setCurrentItem(1);
        // The reviews list is looked up inside the pager after switching to its second page; the
        // all button counts both reviews.
        ListView reviews = (ListView) a.findViewById(R.id.id_stickynavlayout_viewpager).findViewById(R.id.mlistview);
        waitFor("the reviews", () -> reviews.getAdapter().getCount() == 2);
        assertEquals("全部（2）", text(a, R.id.merchant_qb));
        ((RadioButton) a.findViewById(R.id.merchant_cp)).setChecked(true);
        // Checking merchant_cp narrows the list to the degree-1 review.
        waitFor("the bad one", () -> reviews.getAdapter().getCount() == 1);
        View row = reviews.getAdapter().getView(0, null, reviews);
        assertEquals("太干", ((TextView) row.findViewById(R.id.commodity_item_content)).getText().toString());
    }

    @Test
    public void exchangeNowChecksStockAndOpensTheOrderForm() throws Fail {
        withVouchers("50");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShoppingBeanDetailsActivity.class);
        i.putExtra("id", "102");
        ShoppingBeanDetailsActivity a = start(ShoppingBeanDetailsActivity.class, i);
        // Goods 102 at 38.90 fits within the balance of 50, so exchanging opens the form; the wait
        // lasts until the asynchronous check has answered, and count starts at 1.
        click(a, R.id.shopping_bean_details_ljdh);
        waitFor("the order form", () -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Intent submit = nextStarted(a);
        assertEquals(ShoppingBeanSubmitActivity.class.getName(), submit.getComponent().getClassName());
        assertEquals("102", submit.getStringExtra("item_id"));
        assertEquals("38.90", submit.getStringExtra("price"));
        assertEquals("赣南脐橙", submit.getStringExtra("title"));
        assertEquals("1", submit.getStringExtra("count"));

        // The form started from that same intent shows the price with a ¥ sign and the item count.
        ShoppingBeanSubmitActivity s = start(ShoppingBeanSubmitActivity.class, submit);
        assertEquals("¥38.90", text(s, R.id.submit_money));
        assertEquals("(共1件)", text(s, R.id.submit_znum));
    }

    @Test
    public void theExchangeTakesTheVouchersAndMakesAPaidOrder() throws Fail {
        User u = withVouchers("100");
        // Stock is read before the exchange so that the drop by one can be checked.
        int stock = server.shop.goods("103").get("stock").getAsInt();
        ShoppingBeanSubmitActivity a = start(ShoppingBeanSubmitActivity.class, submitIntent("103"));
        // Submitting before an address is chosen is refused with a toast.
        click(a, R.id.submit_qd);
        assertTrue(ShadowToast.showedToast("请选择收货地址"));

        JsonObject address = pickNewAddress(u, a);
        assertEquals("广东省深圳市福田区福华路1号", text(a, R.id.submit_shaddress));
        click(a, R.id.submit_qd);
        waitForToast("兑换成功，等待发货");
        assertTrue(a.isFinishing());
        // The order total of 48.40 comes out of the 100 balance, leaving 51.60.
        assertEquals(new BigDecimal("51.60"), u.account("shopping_voucher"));
        assertEquals(stock - 1, server.shop.goods("103").get("stock").getAsInt());
        // The loop keeps the user's last order in the shared list, the one just made; it has
        // zftype 2, is already paid at status 2, and points to the picked address.
        JsonObject order = null;
        for (JsonObject o : server.shop.orders) {
            if (o.get("user_id").getAsString().equals(u.id)) {
                order = o;
            }
        }
        assertEquals("2", order.get("zftype").getAsString());
        assertEquals("2", order.get("status").getAsString());
        assertEquals("48.40", order.get("total").getAsString());
        assertEquals("103", order.getAsJsonArray("items").get(0).getAsJsonObject().get("goods_id").getAsString());
        assertEquals(address.get("id"), order.getAsJsonObject("address").get("id"));
    }

    @Test
    public void tooFewVouchersAreRefused() throws Fail {
        // 10 vouchers are not enough for goods 104, so the details screen refuses without starting
        // the form.
        User u = withVouchers("10");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShoppingBeanDetailsActivity.class);
        i.putExtra("id", "104");
        ShoppingBeanDetailsActivity d = start(ShoppingBeanDetailsActivity.class, i);
        click(d, R.id.shopping_bean_details_ljdh);
        waitForShown("购物券不足");
        assertNull(nextStarted(d));

        ShoppingBeanSubmitActivity a = start(ShoppingBeanSubmitActivity.class, submitIntent("104"));
        pickNewAddress(u, a);
        // Clears the toasts shown so far, so the wait below needs a fresh insufficient-vouchers
        // toast from the form and not the earlier one.
        ShadowToast.reset();
        click(a, R.id.submit_qd);
        waitForShown("购物券不足");
        // After the refusal the form stays open, the balance is unchanged and the user has no
        // order.
        assertFalse(a.isFinishing());
        assertEquals(new BigDecimal("10"), u.account("shopping_voucher"));
        for (JsonObject o : server.shop.orders) {
            assertFalse(o.get("user_id").getAsString().equals(u.id));
        }
    }
}
