/*
 * Exercises the order form reached from the product screen: picking or adding an address, adding a
 * remark, submitting the order to the shop server and paying it from the balance with the pay
 * password. The pay-success screen and the remark editor are also tested. orderForm is the shared
 * entry point: it opens the goods' details, opens the buy sheet, picks a spec, raises the quantity
 * to two and starts the order form from the intent the details screen launched. Tests treat
 * payer() as a user starting with 500 in cash_coupon and accepting the password 123456, and they
 * assert on the server's order record and the user's account.
 */
package com.torvelio.mifengwangnew.ui.tabStore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AddAdressActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyOrderActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ShippingAddressActivity;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.activity.RemarkActivity;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ConfirmOrderActivity;
import com.torvelio.mifengwangnew.ui.tabStore.activity.PaySuccessActivity;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductDetailsActivity;
import com.torvelio.mifengwangnew.ui.templateMain.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ConfirmOrderTest extends StoreTestSupport {

    /** Buys two of a spec through the product screen; the order form it opens. */
    private ConfirmOrderActivity orderForm(String goodsId, String specId) {
        ProductDetailsActivity a = details(1, goodsId);
        click(a, R.id.product_details_ljgm);
        Dialog d = dialog();
        // SelectOnclick is called directly with the spec id, bypassing the sheet's option views.
        // The selected label filling in shows the spec was applied.
        a.SelectOnclick(specId, "规格");
        waitFor("spec", () -> ((TextView) d.findViewById(R.id.select_color_classification_selected)).length() > 0);
        // One plus from the default of 1 gives a quantity of 2, which the first test checks on the
        // order's item.
        d.findViewById(R.id.select_color_classification_plus).performClick();
        d.findViewById(R.id.select_color_classification_ok).performClick();
        Intent[] form = new Intent[1];
        // The order form is started after asynchronous work, so the details screen's next started
        // intent is polled.
        waitFor("order form", () -> (form[0] = nextStarted(a)) != null);
        return start(ConfirmOrderActivity.class, form[0]);
    }

    @Test
    public void theDefaultAddressAndRemarkGoIntoTheOrderWhichIsPaidFromTheBalance() throws Exception {
        User u = payer();
        // Two addresses are seeded, and only the second is the default. The order must carry the
        // default one, home.
        address(u, false);
        JsonObject home = address(u, true);
        ConfirmOrderActivity c = orderForm("106", "1062");
        waitFor("address", () -> "张三".equals(((TextView) c.findViewById(R.id.confirm_order_name)).getText().toString()));
        // The total shown on the form is captured before submitting. It is compared later with
        // BigDecimal.compareTo, so "38.9" and "38.90" count as equal.
        String total = ((TextView) c.findViewById(R.id.confirm_order_spje2)).getText().toString();

        click(c, R.id.sub_memos_liner);
        // The remark row starts the remark screen for a result, and the test feeds a result back
        // by hand.
        ShadowActivity.IntentForResult remark = Shadows.shadowOf(c).getNextStartedActivityForResult();
        assertEquals(RemarkActivity.class.getName(), remark.intent.getComponent().getClassName());
        Shadows.shadowOf(c).receiveResult(remark.intent, Activity.RESULT_OK, new Intent().putExtra("remarks", "请下午送"));
        assertEquals("请下午送", ((TextView) c.findViewById(R.id.sub_memos)).getText().toString());

        // Submitting creates the order on the server with status "1", unpaid, before any password
        // is asked.
        submit(c);
        JsonObject order = lastOrder(server.shop.orders, u);
        assertEquals("1", order.get("status").getAsString());
        assertEquals("请下午送", order.get("remark").getAsString());
        assertEquals(home.get("id").getAsString(), order.getAsJsonObject("address").get("id").getAsString());
        assertEquals("2", order.getAsJsonArray("items").get(0).getAsJsonObject().get("number").getAsString());
        // the 家庭装 line keeps its own voucher figure, not the goods' base 1.94
        assertEquals("3.49", order.getAsJsonArray("items").get(0).getAsJsonObject().get("vouchers").getAsString());
        assertEquals(0, new BigDecimal(total).compareTo(new BigDecimal(order.get("total").getAsString())));

        // The correct password pays. The form finishes and opens the pay-success screen, and the
        // same order record, re-read, now has status "2", so the server updates it in place.
        enterPassword("123456");
        waitFor("paid", () -> c.isFinishing());
        assertEquals(PaySuccessActivity.class.getName(), nextStarted(c).getComponent().getClassName());
        assertEquals("2", order.get("status").getAsString());
        // The balance becomes 500 minus the order total, e.g. a total of 7.00 leaves 493.00.
        assertEquals(0, new BigDecimal("500").subtract(new BigDecimal(order.get("total").getAsString())).compareTo(u.account("cash_coupon")));
        assertEquals(1, MyApp.pay_num);
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndTheOrderStaysUnpaid() throws Exception {
        User u = payer();
        address(u, true);
        ConfirmOrderActivity c = orderForm("107", "1071");
        waitFor("address", () -> c.findViewById(R.id.confirm_order_address_liner).getVisibility() == View.VISIBLE);
        submit(c);
        enterPassword("654321");
        // A wrong password gives a toast. The order stays at status "1", the balance stays at 500
        // and the form stays open.
        waitForToast("支付密码错误");
        JsonObject order = lastOrder(server.shop.orders, u);
        assertEquals("1", order.get("status").getAsString());
        assertEquals(0, new BigDecimal("500").compareTo(u.account("cash_coupon")));
        assertTrue(!c.isFinishing());
    }

    @Test
    public void withoutAnAddressTheOrderIsRefusedUntilOneIsPickedOrAdded() throws Exception {
        payer();
        ConfirmOrderActivity c = orderForm("108", "1081");
        // With no saved address the empty view shows, and submitting is refused with a toast.
        waitFor("no address", () -> c.findViewById(R.id.confirm_order_address_empty).getVisibility() == View.VISIBLE);
        click(c, R.id.confirm_order_commit_order);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // The empty view opens the add-address screen with request code 34. The extras handed back
        // fill the form, and the address line joins province, city, area and address in that
        // order.
        click(c, R.id.confirm_order_address_empty);
        ShadowActivity.IntentForResult add = Shadows.shadowOf(c).getNextStartedActivityForResult();
        assertEquals(AddAdressActivity.class.getName(), add.intent.getComponent().getClassName());
        assertEquals(34, add.requestCode);
        Shadows.shadowOf(c).receiveResult(add.intent, Activity.RESULT_OK, new Intent().putExtra("id", "1").putExtra("shperson", "李四")
                .putExtra("mobile", "13900000000").putExtra("province", "广东省").putExtra("city", "广州市").putExtra("area", "天河区").putExtra("address", "体育西路"));
        assertEquals("广东省广州市天河区体育西路", ((TextView) c.findViewById(R.id.confirm_order_address)).getText().toString());
        assertEquals(View.VISIBLE, c.findViewById(R.id.confirm_order_address_liner).getVisibility());

        // Once an address is shown, its row opens the address picker with request code 17 and a
        // type extra of 1.
        click(c, R.id.confirm_order_address_liner);
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(c).getNextStartedActivityForResult();
        assertEquals(ShippingAddressActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(17, pick.requestCode);
        assertEquals(1, pick.intent.getIntExtra("type", 0));
    }

    @Test
    public void paySuccessLeadsHomeOrToTheOrders() {
        PaySuccessActivity p = start(PaySuccessActivity.class);
        click(p, R.id.get_success_back_homepage);
        assertEquals(MainActivity.class.getName(), nextStarted(p).getComponent().getClassName());
        assertTrue(p.isFinishing());
        // A second instance is started because the first one finished after its button was
        // clicked.
        p = start(PaySuccessActivity.class);
        click(p, R.id.get_success_to_evaluate);
        assertEquals(MyOrderActivity.class.getName(), nextStarted(p).getComponent().getClassName());
    }

    @Test
    public void theRemarkIsHandedBackTrimmed() {
        // The remark screen preloads the text passed in, trims the typed text and returns it with
        // RESULT_OK before finishing.
        RemarkActivity r = start(RemarkActivity.class, new Intent(RuntimeEnvironment.getApplication(), RemarkActivity.class).putExtra("remarks", "旧"));
        assertEquals("旧", ((TextView) r.findViewById(R.id.remark_editText)).getText().toString());
        type(r, R.id.remark_editText, "  不要辣  ");
        click(r, R.id.title_bar_right_tv);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(r).getResultCode());
        assertEquals("不要辣", Shadows.shadowOf(r).getResultIntent().getStringExtra("remarks"));
        assertTrue(r.isFinishing());
    }
}
