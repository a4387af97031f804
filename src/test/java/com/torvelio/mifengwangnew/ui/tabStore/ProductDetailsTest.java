/*
 * Covers the product details screen for ordinary, group-buy and flash-sale goods against the shop
 * server. It tests the spec sheet's validation, adding to the cart, buy-now, favourites, sharing,
 * and paying through the order form. details(type, id, extras…) opens the screen, specSheet clicks
 * a button and returns the dialog it shows, and SelectOnclick is called directly to choose a spec
 * by id. The field started carries the captured order-form intent from the polling condition into
 * pay, which submits and pays on that form.
 */
package com.torvelio.mifengwangnew.ui.tabStore;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.GroupBookingActivity;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ConfirmOrderActivity;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ConfirmOrderABean;
import com.torvelio.mifengwangnew.ui.templateMain.MainActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ProductDetailsTest extends StoreTestSupport {

    private Dialog specSheet(ProductDetailsActivity a, int button) {
        // Returns the latest dialog after the click and fails unless it is showing.
        click(a, button);
        Dialog d = dialog();
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void aSpecMustBeChosenThenTheGoodsGoIntoTheCart() {
        User u = loggedIn();
        ProductDetailsActivity a = details(1, "101");
        assertEquals("红富士苹果", ((TextView) a.findViewById(R.id.product_details_name)).getText().toString());
        // The price text keeps two decimals.
        assertEquals("29.40", ((TextView) a.findViewById(R.id.product_details_cash_coupon)).getText().toString());

        Dialog d = specSheet(a, R.id.product_details_jrgwc);
        // Confirming the sheet before any spec is chosen is refused with a toast.
        d.findViewById(R.id.select_color_classification_ok).performClick();
        assertEquals("请选择产品规格", ShadowToast.getTextOfLatestToast());

        // a pick with no such spec leaves none chosen, not the one before
        a.SelectOnclick("1011", "规格");
        waitFor("first spec", () -> "标准装".equals(((TextView) d.findViewById(R.id.select_color_classification_selected)).getText().toString()));
        a.SelectOnclick("1019", "规格");
        waitForToast("该规格不存在");
        d.findViewById(R.id.select_color_classification_ok).performClick();
        assertEquals("请选择产品规格", ShadowToast.getTextOfLatestToast());

        // Choosing spec 1012 updates the sheet's stock line, price and selected label together.
        a.SelectOnclick("1012", "规格");
        TextView stock = d.findViewById(R.id.dialog_color_classification_stock);
        waitFor("spec", () -> "库存11件".equals(stock.getText().toString()));
        assertEquals("52.92", ((TextView) d.findViewById(R.id.dialog_cash_coupon)).getText().toString());
        assertEquals("家庭装", ((TextView) d.findViewById(R.id.select_color_classification_selected)).getText().toString());
        // One plus from the default of 1 makes the quantity 2.
        d.findViewById(R.id.select_color_classification_plus).performClick();
        assertEquals("2", ((TextView) d.findViewById(R.id.select_color_classification_number)).getText().toString());
        d.findViewById(R.id.select_color_classification_ok).performClick();
        waitForToast("加入购物车成功");

        // The server cart holds one row with the chosen spec and a quantity of 2, and the cart
        // badge shows that quantity.
        List<JsonObject> cart = server.shop.of(u, "cart");
        assertEquals(1, cart.size());
        assertEquals("1012", cart.get(0).get("spec_id").getAsString());
        assertEquals(2, cart.get(0).get("number").getAsInt());
        TextView badge = a.findViewById(R.id.gwc_num);
        waitFor("badge", () -> "2".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);
    }

    @Test
    public void detailsThatDidNotLoadOpenNoSheet() {
        loggedIn();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("type", 1).putExtra("id", "999");
        ProductDetailsActivity a = start(ProductDetailsActivity.class, intent);
        // Id 999 is not in the catalogue, so the details fail to load with a toast.
        waitForToast("商品不存在");
        click(a, R.id.product_details_goods);
        click(a, R.id.product_details_jrgwc);
        click(a, R.id.product_details_ljgm);
        // None of the three buttons opens a spec sheet: the latest dialog holds no sheet confirm
        // button.
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.select_color_classification_ok));
    }

    @Test
    public void buyNowSettlesTheSpecAndOpensTheOrderForm() throws Exception {
        loggedIn();
        ProductDetailsActivity a = details(1, "102");
        Dialog d = specSheet(a, R.id.product_details_ljgm);
        a.SelectOnclick("1021", "规格");
        TextView price = d.findViewById(R.id.dialog_cash_coupon);
        waitFor("spec", () -> "标准装".equals(((TextView) d.findViewById(R.id.select_color_classification_selected)).getText().toString()));
        d.findViewById(R.id.select_color_classification_ok).performClick();
        // The assertions run inside the poll on the first pass that finds an intent. Returning
        // false keeps polling until one is started.
        waitFor("order form", () -> {
            Intent i = nextStarted(a);
            if (i == null) {
                return false;
            }
            assertEquals(ConfirmOrderActivity.class.getName(), i.getComponent().getClassName());
            ConfirmOrderABean bean = i.getExtras().getParcelable("data");
            // No plus is pressed here, so the total is the single piece's price.
            assertEquals("38.90", bean.getOther_list().getTotalprices());
            assertEquals("赣南脐橙", bean.getList().get(0).getItem_title());
            // From buy-now, jid carries the spec id. The cart path puts the cart row id there
            // instead. is_activity "0" marks an ordinary purchase.
            assertEquals("1021", new JSONArray(i.getStringExtra("gwc_item")).getJSONObject(0).getString("jid"));
            assertEquals("0", i.getStringExtra("is_activity"));
            return true;
        });
        // The sheet's price is still shown after the form opens.
        assertEquals("38.90", price.getText().toString());
    }

    @Test
    public void favouriteOnAndOff() {
        User u = loggedIn();
        ProductDetailsActivity a = details(1, "103");
        TextView fav = a.findViewById(R.id.shop_details_collection);
        assertEquals("收藏", fav.getText().toString());
        fav.performClick();
        waitFor("favourite", () -> "已收藏".equals(fav.getText().toString()));
        // The list is held across both clicks, so the empty check afterwards relies on the server
        // removing the record from that same list.
        List<JsonObject> favourites = server.shop.of(u, "favourites");
        assertEquals(1, favourites.size());
        assertEquals("1", favourites.get(0).get("type").getAsString());
        assertEquals("103", favourites.get(0).get("target_id").getAsString());

        fav.performClick();
        waitFor("unfavourite", () -> "收藏".equals(fav.getText().toString()));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(favourites.isEmpty());
    }

    @Test
    public void shareReportsSuccessAndTheCartButtonSwitchesToTheCartTab() {
        loggedIn();
        ProductDetailsActivity a = details(1, "104");
        click(a, R.id.title_bar_right_img);
        AdapterView<?> grid = dialog().findViewById(R.id.homepage_share_gv);
        grid.performItemClick(null, 0, 0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        click(a, R.id.shop_details_gwc);
        // The cart button sets the static MainActivity.cat to 1 and starts the main screen before
        // finishing.
        assertEquals(1, MainActivity.cat);
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        // cat is static and outlives the test, so it is reset so later tests start from 0.
        MainActivity.cat = 0;
    }

    /** Makes the order of the order form the product screen opened and pays it. */
    private void pay(Intent form) {
        ConfirmOrderActivity c = start(ConfirmOrderActivity.class, form);
        // The form loads the address asynchronously, and submitting is only attempted once its row
        // is visible.
        waitFor("address", () -> c.findViewById(R.id.confirm_order_address_liner).getVisibility() == View.VISIBLE);
        submit(c);
        enterPassword("123456");
        waitFor("paid", c::isFinishing);
    }

    @Test
    public void groupBuyingSettlesAtTheGroupPriceAndCountsTheBuyer() throws Exception {
        address(payer(), true);
        ProductDetailsActivity a = details(2, "105", "did", "105");
        // The price under the group button is the catalogue's group_price for the goods at index
        // 4, prefixed with the currency sign.
        assertEquals("¥" + server.shop.goods.get(4).get("group_price").getAsString(),
                ((TextView) a.findViewById(R.id.activity_group_bottom_price)).getText().toString());
        Dialog d = specSheet(a, R.id.act_grounp_two);
        // Here confirm is pressed without calling SelectOnclick, and the order form still opens.
        d.findViewById(R.id.select_color_classification_ok).performClick();
        waitFor("order form", () -> nextStartedIs(a));

        pay(started);
        GroupBookingActivity g = start(GroupBookingActivity.class);
        ListView list = g.findViewById(R.id.refreshView);
        // 105 is the second group goods
        waitFor("buyer counted", () -> list.getAdapter().getCount() > 1 && "1".equals(((TextView) list.getAdapter()
                .getView(1, null, list).findViewById(R.id.group_booking_item_clusters_number)).getText().toString()));
    }

    /**
     * Intent captured by the polling conditions for the group-buy and flash-sale tests, then
     * passed to pay.
     */
    private Intent started;

    /**
     * Polling condition: it stores the next started intent in started, returns false until there
     * is one, then checks that the total is the group price and that is_activity is "2".
     */
    private boolean nextStartedIs(ProductDetailsActivity a) {
        started = nextStarted(a);
        if (started == null) {
            return false;
        }
        ConfirmOrderABean bean = started.getExtras().getParcelable("data");
        assertEquals(server.shop.goods.get(4).get("group_price").getAsString(), bean.getOther_list().getTotalprices());
        assertEquals("2", started.getStringExtra("is_activity"));
        return true;
    }

    @Test
    public void aFlashSaleIsCountedOnItsSlotAndAnEndedOneRefusesBuying() throws Exception {
        address(payer(), true);
        // The record is the first goods of the second flash-sale slot. Its buy_number is read
        // before buying so the increase can be checked.
        JsonObject sale = server.shop.seckill.get(1).getAsJsonArray("goods").get(0).getAsJsonObject();
        int sold = sale.get("buy_number").getAsInt();
        // Type 3 with expand_id 501 and status "2" opens the sale as running, so buying goes
        // through.
        ProductDetailsActivity on = details(3, "104", "did", "104", "expand_id", "501", "status", "2");
        specSheet(on, R.id.product_details_ljgm).findViewById(R.id.select_color_classification_ok).performClick();
        waitFor("order form", () -> (started = nextStarted(on)) != null);
        pay(started);
        // Paying raises that slot's buy_number by exactly one, on the same server record.
        assertEquals(sold + 1, sale.get("buy_number").getAsInt());

        // The same goods with status "3" shows the ended label on the buy button and refuses a
        // click with a toast, while the timer view is still present.
        ProductDetailsActivity a = details(3, "104", "did", "104", "expand_id", "501", "status", "3");
        assertEquals("活动结束", ((TextView) a.findViewById(R.id.product_details_ljgm)).getText().toString());
        assertEquals("5.90", ((TextView) a.findViewById(R.id.activity_group_cash_price)).getText().toString());
        click(a, R.id.product_details_ljgm);
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
        assertNotNull(a.findViewById(R.id.time_content));
    }
}
