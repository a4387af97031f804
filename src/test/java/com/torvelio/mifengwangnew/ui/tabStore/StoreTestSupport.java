/*
 * Shared setup for the store and cart tests. It opens the product details screen with a type, an
 * id and extra string pairs, and waits until the product name has loaded. It seeds a user's
 * addresses and cart rows straight into server.shop, keyed by user and given ids from newId. It
 * also finds a user's latest order, prepares a buyer who can pay, and walks an order form up to
 * the pay-password keypad.
 */
package com.torvelio.mifengwangnew.ui.tabStore;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ConfirmOrderActivity;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductDetailsActivity;

import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

import mall.server.User;
import mall.server.Util;

/** What the store's and cart's tests share: opening goods, addresses, cart rows and orders. */
public abstract class StoreTestSupport extends AppTest {

    protected ProductDetailsActivity details(int type, String id, String... extras) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putString("id", id);
        // Extras are read as alternating key, value pairs, so their count must be even; for
        // example details(1, "7", "color", "red") adds color=red, while an odd count fails on
        // extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) {
            b.putString(extras[i], extras[i + 1]);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtras(b);
        ProductDetailsActivity a = start(ProductDetailsActivity.class, intent);
        // A non-empty name view is the sign that the details reply has arrived and been bound; the
        // activity is returned only after that.
        waitFor("details", () -> ((TextView) a.findViewById(com.torvelio.mifengwangnew.R.id.product_details_name)).length() > 0);
        return a;
    }

    protected JsonObject address(User u, boolean isDefault) {
        // is_default is stored as the string "1" or "0", not as a boolean. The row is returned so
        // a test can use its generated id.
        JsonObject a = Util.obj("id", server.shop.newId(), "shperson", "张三", "mobile", "13912345678", "province", "广东省",
                "city", "深圳市", "area", "福田区", "address", "福华路1号", "is_default", isDefault ? "1" : "0");
        server.shop.of(u, "addresses").add(a);
        return a;
    }

    /**
     * Stores number as a JSON number beside the goods and spec ids; the row lands in the user's
     * cart list on the fake shop.
     */
    protected JsonObject cartRow(User u, String goodsId, String specId, int number) {
        JsonObject c = Util.obj("id", server.shop.newId(), "goods_id", goodsId, "spec_id", specId, "number", number);
        server.shop.of(u, "cart").add(c);
        return c;
    }

    /**
     * Walks every order and keeps overwriting the match, so the last order in list order wins; it
     * returns null when the user has none. Each order must carry user_id, or the lookup throws.
     */
    protected static JsonObject lastOrder(List<JsonObject> orders, User u) {
        JsonObject last = null;
        for (JsonObject o : orders) {
            if (o.get("user_id").getAsString().equals(u.id)) {
                last = o;
            }
        }
        return last;
    }

    /** A logged-in buyer with the pay password 123456 and cash coupons in the wallet. */
    protected User payer() {
        User u = loggedIn();
        // The pay password is set directly on the server-side user, so the keypad can later be
        // answered with 123456.
        u.payPassword = "123456";
        try {
            // Moves 500 into the cash_coupon balance. A Fail becomes an AssertionError, so a
            // broken setup stops the test here instead of surfacing later at payment.
            u.move("cash_coupon", new BigDecimal("500"), "recharge", "充值");
        } catch (mall.server.Fail f) {
            throw new AssertionError(f);
        }
        return u;
    }

    /** Commits the order form and chooses to pay: the pay-password keypad shows. */
    protected void submit(ConfirmOrderActivity c) {
        click(c, R.id.confirm_order_commit_order);
        // After the commit click, dialog() is expected to be the pay-mode chooser; its confirm
        // button leads to the password dialog.
        dialog().findViewById(R.id.pay_mode_confirm_pay).performClick();
        // Waits until the dialog on top is the password view and is showing, so callers can type
        // the password right away.
        waitFor("password dialog", () -> dialog().findViewById(R.id.pay_password_view) != null && dialog().isShowing());
    }
}
