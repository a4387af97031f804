/*
 * Tests the QR scanner. A code the server serves is downloaded into a picture file, and a system
 * property points the scanner's camera at that file. The scanner decodes the code and starts the
 * screen that fits its type and the code's text. Each test follows that screen's form through to
 * the server's balances or stored declarations. `scan` replays the intent chain: the calling
 * screen starts the scanner, and the scanner starts the next screen. A blank picture shows a toast
 * and passes nothing on.
 */
package com.torvelio.mifengwangnew.ui.tabMine.console;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.CommonScanActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.CashCouponPaymentActivity;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.GetSuccessActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ActiveFormActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ActiveFormCommonActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SweepCodeDeclarationActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SweepCodeDeclarationCommonActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SweepCodePayActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SweepCodeVenosaActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;
import java.net.URL;

import javax.imageio.ImageIO;

import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The scanner: a code in the camera's picture hands its text on to the screen of the scan's type. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest extends ConsoleTest {

    /** Puts a picture without a code in front of the camera. */
    private static void nothingInFrontOfTheCamera() throws Exception {
        // A blank 300 by 300 image has no code in it, so decoding finds nothing.
        File f = File.createTempFile("camera", ".png");
        ImageIO.write(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", f);
        System.setProperty("mall.camera.picture", f.getPath());
    }

    /** Puts the code the server serves at the address in front of the camera. */
    private static void inFrontOfTheCamera(URL code) throws Exception {
        // Copies the server's code image into a temp file, replacing any file with that name.
        File f = File.createTempFile("camera", ".png");
        java.nio.file.Files.copy(code.openStream(), f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        System.setProperty("mall.camera.picture", f.getPath());
    }

    /** Opens the scanner as the given screen asked for it, and the screen it hands on to. */
    private Activity scan(Activity from, int scanButton) {
        // The scan button must start the scanner; the scanner is then started with that same
        // intent, keeping its extras.
        click(from, scanButton);
        Intent scan = nextStarted(from);
        assertEquals(CommonScanActivity.class.getName(), scan.getComponent().getClassName());
        CommonScanActivity s = start(CommonScanActivity.class, scan);
        // Returns null when the scanner started nothing, for example when no code was found.
        Intent next = nextStarted(s);
        return next == null ? null : start(classOf(next), next);
    }

    /**
     * The cast is unchecked because the class name comes from the intent; a name that does not
     * load fails the test as an assertion error.
     */
    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(Intent i) {
        try {
            return (Class<Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aShopCodeFromTheHomeTabClaimsPoints() throws Exception {
        // the shop's 收款码 as its console (20004) serves it
        inFrontOfTheCamera(new URL(send(merchant("阿明便利店", null), "20004", fields()).getAsJsonObject("data").get("xj_code").getAsString()));
        User u = loggedIn();
        // The user holds 10 shopping vouchers before the claim.
        u.move("shopping_voucher", new BigDecimal("10"), "4", "赠送");
        // Started directly, as the home tab starts it, instead of through `scan`.
        CommonScanActivity s = start(CommonScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommonScanActivity.class)
                .putExtra("type", "3").putExtra("ScanMode", 512));
        Intent next = nextStarted(s);
        assertEquals(SweepCodeVenosaActivity.class.getName(), next.getComponent().getClassName());
        SweepCodeVenosaActivity v = start(SweepCodeVenosaActivity.class, next);
        assertEquals("阿明便利店", ((TextView) v.findViewById(R.id.sweep_code_venosa_name)).getText().toString());
        click(v, R.id.sweep_code_venosa_commit);
        // Submitting with no amount only shows a prompt; nothing is claimed.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请输入"));
        type(v, R.id.sweep_code_venosa_edit, "3");
        click(v, R.id.sweep_code_venosa_commit);
        waitFor("claimed", v::isFinishing);
        assertEquals(GetSuccessActivity.class.getName(), nextStarted(v).getComponent().getClassName());
        assertEquals(0, new BigDecimal("7").compareTo(u.account("shopping_voucher")));
        // Claiming 3 leaves 7 of the 10 vouchers and gives 6 points.
        assertEquals(0, new BigDecimal("6").compareTo(u.account("points")));
    }

    @Test
    public void aUserCodeFromCashCouponPaymentPaysThatUser() throws Exception {
        User payee = newUser("123456");
        User u = loggedIn();
        u.payPassword = "123456";
        // 50 in cash coupons before paying; paying 25 leaves 25 and gives the payee 25.
        u.move("cash_coupon", new BigDecimal("50"), "11", "充值");
        // the payee's own QR code and picture, as 二维码 (10043) shows them
        JsonObject shown = send(payee, "10043", fields()).getAsJsonObject("data");
        inFrontOfTheCamera(new URL(shown.get("iiuv_code").getAsString()));
        CashCouponPaymentActivity c = start(CashCouponPaymentActivity.class);
        SweepCodePayActivity p = (SweepCodePayActivity) scan(c, R.id.payment_smzf);
        assertEquals(payee.nickname, ((TextView) p.findViewById(R.id.sweep_code_pay_name)).getText().toString());
        ImageView head = p.findViewById(R.id.sweep_code_pay_head);
        waitFor("picture", () -> head.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) head.getDrawable()).getBitmap();
        // Compares the served avatar's pixel at (0, 0) with the centre pixel of the loaded head
        // image.
        assertEquals(ImageIO.read(new URL(shown.get("avatar").getAsString())).getRGB(0, 0), b.getPixel(b.getWidth() / 2, b.getHeight() / 2));
        type(p, R.id.sweep_code_pay_edit, "25");
        click(p, R.id.sweep_code_pay_commit);
        enterPassword("123456");
        // Polls the payer's account, since the payment completes after the password entry.
        waitFor("paid", () -> u.account("cash_coupon").compareTo(new BigDecimal("25")) == 0);
        assertEquals(0, new BigDecimal("25").compareTo(payee.account("cash_coupon")));
    }

    @Test
    public void aCustomerCodeDeclaresActivelyOrOrdinarily() throws Exception {
        User customer = newUser("123456");
        User m = merchant("阿良茶行", "100");
        // The merchant's application id, which both declaration forms need as their "id" extra.
        String id = server.shop.of(m, "merchant_application").get(0).get("id").getAsString();
        inFrontOfTheCamera(new URL(send(customer, "10043", fields()).getAsJsonObject("data").get("iiuv_code").getAsString()));

        // "tran" and "proportion" set how the active form turns the amount into points.
        ActiveFormActivity active = start(ActiveFormActivity.class, new Intent(RuntimeEnvironment.getApplication(), ActiveFormActivity.class)
                .putExtra("id", id).putExtra("tran", "2").putExtra("proportion", "10"));
        SweepCodeDeclarationActivity d = (SweepCodeDeclarationActivity) scan(active, R.id.active_form_smbd);
        assertEquals(customer.nickname, ((TextView) d.findViewById(R.id.sweep_code_declaration_name)).getText().toString());
        type(d, R.id.sweep_code_declaration_edit, "4.5");
        // 4.5 at proportion 10 shows 45.0 pending points; the shown number is not rounded to two
        // decimals.
        assertEquals("可得待赠积分45.0", ((TextView) d.findViewById(R.id.sweep_code_declaration_integral)).getText().toString());
        type(d, R.id.sweep_code_declaration_edit, "40");
        click(d, R.id.sweep_code_declaration_commit);
        waitForToast("报单成功");
        // The active form's declaration is stored with report type "1".
        assertEquals("1", lastDeclaration(m));
        assertTrue(customer.account("pending_points").signum() > 0);

        ActiveFormCommonActivity common = start(ActiveFormCommonActivity.class, new Intent(RuntimeEnvironment.getApplication(), ActiveFormCommonActivity.class).putExtra("id", id));
        SweepCodeDeclarationCommonActivity dc = (SweepCodeDeclarationCommonActivity) scan(common, R.id.active_form_smbd);
        assertEquals(customer.nickname, ((TextView) dc.findViewById(R.id.sweep_code_declaration_name)).getText().toString());
        type(dc, R.id.sweep_code_declaration_edit, "30");
        click(dc, R.id.sweep_code_declaration_commit);
        waitFor("declared", dc::isFinishing);
        // The ordinary form's declaration is stored with report type "2".
        assertEquals("2", lastDeclaration(m));
    }

    @Test
    public void aPictureWithoutACodePassesNothingOn() throws Exception {
        nothingInFrontOfTheCamera();
        CommonScanActivity s = start(CommonScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommonScanActivity.class)
                .putExtra("type", "1").putExtra("ScanMode", 512));
        // The failed decode is reported with a toast while the scanner stays open.
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(s));
    }

    private String lastDeclaration(User m) {
        java.util.List<com.google.gson.JsonObject> all = server.shop.of(m, "declarations");
        // Takes the report type of the newest declaration stored for the merchant; with no
        // declarations it throws.
        return all.get(all.size() - 1).get("report_type").getAsString();
    }
}
