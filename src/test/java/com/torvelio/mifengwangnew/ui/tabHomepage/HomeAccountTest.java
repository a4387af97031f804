/*
 * Exercises the home tab's account screens against the server's User records: the invite QR code,
 * the daily sign-in for shopping vouchers, and paying cash coupons to another user. Each test logs
 * in with loggedIn(), starts the activity, and waits with waitFor for the views the server fills.
 * It then checks both what the screen shows and the balance that User.account(name) reports.
 * payPage is the shared entry for the three payment tests: it returns only once the
 * available-coupon figure equals the user's balance, so the amounts typed later are checked
 * against loaded data.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.CashCouponPaymentActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.QRCodeActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.SendVouchersActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.PaymentDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SetPaymentPassActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeAccountTest extends HomeTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrCodeShowsTheUserAndCarriesTheInviteCode() throws Exception {
        User u = loggedIn();
        QRCodeActivity a = start(QRCodeActivity.class);
        waitFor("nickname", () -> u.nickname.equals(text(a, R.id.invite_code_name)));
        ImageView img = a.findViewById(R.id.invite_code_img);
        // The image is set after the screen starts, so the test waits until a BitmapDrawable is
        // present rather than reading whatever was there first.
        waitFor("code", () -> img.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) img.getDrawable()).getBitmap();
        // Copies the ARGB pixels row by row (stride equals width) into one array, the layout
        // RGBLuminanceSource takes. ZXing's QR reader then decodes the text, which must parse as a
        // JSON object holding the invite code under "credentials" and the nickname.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        JsonObject code = new JsonParser().parse(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText()).getAsJsonObject();
        assertEquals(u.invitationCode, code.get("credentials").getAsString());
        assertEquals(u.nickname, code.get("nickname").getAsString());
    }

    @Test
    public void signInOnceADayForShoppingVouchers() {
        User u = loggedIn();
        SendVouchersActivity a = start(SendVouchersActivity.class);
        // Created before the click below, so this page still holds the details it loaded before
        // the sign-in.
        SendVouchersActivity other = start(SendVouchersActivity.class);
        waitFor("details", () -> "签到".equals(text(a, R.id.send_vouchers_sign_button)));
        GridView days = a.findViewById(R.id.send_vouchers_grid);
        assertEquals(7, days.getAdapter().getCount());
        assertEquals("我的购物券：0.00", text(a, R.id.send_vouchers_counp_tv));

        click(a, R.id.send_vouchers_sign_button);
        waitFor("signed", () -> "已签到".equals(text(a, R.id.send_vouchers_sign_button)));
        // Several dialogs may have been shown, so the loop keeps the last one that has the
        // day-counter view; if none has it, result stays null and the next line throws.
        Dialog result = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            result = d.findViewById(R.id.dialog_day_tv) != null ? d : result;
        }
        assertEquals("已连续签到1天", ((TextView) result.findViewById(R.id.dialog_day_tv)).getText().toString());
        assertEquals("+1购物券", ((TextView) result.findViewById(R.id.dialog_mag_tv)).getText().toString());
        assertEquals("我的购物券：1.00", text(a, R.id.send_vouchers_counp_tv));
        // Also checks the server-side balance, so the 1.00 on screen must match what the server
        // recorded, not only a local change.
        assertEquals(new BigDecimal("1"), u.account("shopping_voucher"));

        // a page opened before the sign-in still offers it; the server refuses the second one
        waitFor("other details", () -> "签到".equals(text(other, R.id.send_vouchers_sign_button)));
        click(other, R.id.send_vouchers_sign_button);
        waitForToast("今天已经签到过了");
        assertEquals(new BigDecimal("1"), u.account("shopping_voucher"));
        // Asserted right after the click with no waitFor, so the page that already signed in must
        // answer from its own state.
        click(a, R.id.send_vouchers_sign_button);
        assertEquals("已签到", ShadowToast.getTextOfLatestToast());
    }

    private CashCouponPaymentActivity payPage(User u) {
        CashCouponPaymentActivity a = start(CashCouponPaymentActivity.class);
        // setScale(2) gives the two-decimal form the page shows, so a balance of 100 becomes
        // "100.00". No rounding mode is given, so a balance with more than two decimals would
        // throw.
        String shown = u.account("cash_coupon").setScale(2).toPlainString();
        waitFor("available coupons", () -> shown.equals(text(a, R.id.payment_kyxjq)));
        return a;
    }

    @Test
    public void payAnotherAccountWithCashCoupons() throws Exception {
        User u = loggedIn();
        u.payPassword = "135790";
        // Funds the payer on the server before the page opens, so payPage waits for 100.00 to
        // appear.
        u.move("cash_coupon", new BigDecimal("100"), "test", "");
        User payee = newUser("123456");
        CashCouponPaymentActivity a = payPage(u);

        type(a, R.id.payment_jyzh, payee.mobile);
        type(a, R.id.payment_zfje_edit, "30");
        click(a, R.id.payment_qd);
        enterPassword("135790");
        waitForToast("支付成功");
        // A successful payment finishes the page, leaving 100 − 30 = 70.00 and 0 + 30 = 30.00.
        // assertEquals uses BigDecimal.equals, which compares scale as well, so "70.00" would not
        // match "70".
        assertTrue(a.isFinishing());
        assertEquals(new BigDecimal("70.00"), u.account("cash_coupon"));
        assertEquals(new BigDecimal("30.00"), payee.account("cash_coupon"));
    }

    @Test
    public void aWrongPayPasswordOrTooLargeAnAmountPaysNothing() throws Exception {
        User u = loggedIn();
        u.payPassword = "135790";
        u.move("cash_coupon", new BigDecimal("50"), "test", "");
        User payee = newUser("123456");
        CashCouponPaymentActivity a = payPage(u);
        type(a, R.id.payment_jyzh, payee.mobile);
        // 50.01 is one cent over the balance of 50, and the refusal toast is asserted at once, so
        // this check happens on the page itself.
        type(a, R.id.payment_zfje_edit, "50.01");
        click(a, R.id.payment_qd);
        assertEquals("您的现金券不足", ShadowToast.getTextOfLatestToast());

        type(a, R.id.payment_zfje_edit, "50");
        click(a, R.id.payment_qd);
        enterPassword("111111");
        waitForToast("支付密码错误");
        assertFalse(a.isFinishing());
        // Because BigDecimal.equals also compares scale, the payer's unchanged balance must still
        // be exactly 50 and the payee's exactly BigDecimal.ZERO.
        assertEquals(new BigDecimal("50"), u.account("cash_coupon"));
        assertEquals(BigDecimal.ZERO, payee.account("cash_coupon"));
    }

    @Test
    public void withoutAPayPasswordItOffersToSetOneAndDetailsOpenTheHistory() {
        User u = loggedIn();
        CashCouponPaymentActivity a = payPage(u);
        // The title bar's right text opens the payment history before any form input.
        click(a, R.id.title_bar_right_tv);
        assertStarted(PaymentDetailsActivity.class, nextStarted(a));

        // With payPassword left unset, even an amount of 0 reaches the prompt dialog, whose
        // confirm button must start SetPaymentPassActivity.
        type(a, R.id.payment_jyzh, newUser("123456").mobile);
        type(a, R.id.payment_zfje_edit, "0");
        click(a, R.id.payment_qd);
        Dialog prompt = dialog();
        prompt.findViewById(R.id.dlg_prompt_confirm).performClick();
        idle();
        Intent set = nextStarted(a);
        assertStarted(SetPaymentPassActivity.class, set);
    }
}
