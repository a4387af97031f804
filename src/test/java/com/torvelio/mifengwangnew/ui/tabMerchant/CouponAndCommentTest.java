/*
 * Tests the coupon-claim screen, which trades shopping vouchers for points, and the review flow it
 * leads to, against the test server's accounts and review list. Each test seeds a logged-in user
 * and clears one merchant's reviews. It then walks GetCouponActivity, GetSuccessActivity,
 * CommentActivity and CommentSuccessActivity in order, replaying each started intent with start().
 * The helpers pull the next started intent and check its target (started), open the claim screen
 * for a merchant id (claimAt), tap a row on the merchant list so its static selected bean is set
 * (pickOnTheMerchantTab), and write PNG files for the photo picker (photo). The second test checks
 * that the claim and the review follow the claim screen's merchant_id, not the merchant last
 * tapped on the list.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.CommentActivity;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.CommentSuccessActivity;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.GetCouponActivity;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.GetSuccessActivity;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.MerchantDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMerchant.fragment.MerchantListFragment;
import com.yang.base.widgets.photopicker.PhotoPickerActivity;
import com.yang.base.widgets.photopicker.widgets.PhotoPickerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import mall.server.User;

import static com.torvelio.mifengwangnew.ui.tabMerchant.MerchantDetailsTest.noReviews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Native graphics mode lets createBitmap, drawColor and compress in photo() produce real PNG
 * pixels, so the uploaded images can be decoded and measured afterwards.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponAndCommentTest extends AppTest {

    /**
     * Returns the next intent the activity started, failing if it targets a class other than cls;
     * the caller can replay the intent with start().
     */
    private Intent started(Activity a, Class<?> cls) {
        // A one-slot array lets the lambda below store the intent it took, since a lambda can't
        // assign a local variable.
        Intent[] got = new Intent[1];
        // The condition both takes the next started intent and tests it, so the intent that ends
        // the wait is the one kept.
        waitFor(cls.getSimpleName(), () -> (got[0] = nextStarted(a)) != null);
        assertEquals(cls.getName(), got[0].getComponent().getClassName());
        return got[0];
    }

    /** The claim screen as the shop's details screen opens it. */
    private GetCouponActivity claimAt(String merchantId) {
        // Only merchant_id is passed, the same extra the details screen sends.
        return start(GetCouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), GetCouponActivity.class).putExtra("merchant_id", merchantId));
    }

    /** Picks the merchant on the merchant tab, as the route there does. */
    private void pickOnTheMerchantTab(String cate, int position) {
        MerchantListFragment f = new MerchantListFragment();
        Bundle args = new Bundle();
        args.putString("id", cate);
        f.setArguments(args);
        // The fragment reads its category from the "id" argument, so it must be set before the
        // fragment is hosted.
        FragmentHost host = host(f);
        RecyclerView list = f.getView().findViewById(R.id.refreshView);
        // Waits until the adapter holds more than position rows, so the row at position exists
        // before it is tapped.
        waitFor("merchants", () -> list.getAdapter().getItemCount() > position);
        texts(list, R.id.merchant_list_item_name);
        // Tapping the row also sets MerchantListFragment.getListBean() to that merchant, which the
        // tests check right after.
        list.getChildAt(position).performClick();
        assertEquals(MerchantDetailsActivity.class.getName(), nextStarted(host).getComponent().getClassName());
    }

    /**
     * Writes a w×h bitmap of one solid colour as a PNG into the cache directory and returns its
     * absolute path, the form in which the picker hands back photos.
     */
    private String photo(String name, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(b).drawColor(Color.rgb(40, 120, 200));
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream os = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return f.getAbsolutePath();
    }

    @Test
    public void spendsShoppingVouchersForPointsThenReviewsTheShopWithPhotos() throws Exception {
        User u = loggedIn();
        // Seeds 20 vouchers, so the claim of 5 below leaves 15.
        u.move("shopping_voucher", new BigDecimal("20"), "test", "seed");
        // Clears merchant 205's reviews, so the review read back at the end is this test's.
        noReviews("205");
        pickOnTheMerchantTab("2", 1);
        // Row 1 of category "2" is merchant 205, the same merchant the claim below is opened for.
        assertEquals("205", MerchantListFragment.getListBean().getId());

        GetCouponActivity coupon = claimAt("205");
        click(coupon, R.id.get_coupon_ljsq);
        // An empty amount is refused at once with a toast, so no wait is needed.
        assertEquals("请输入购物券数量", ShadowToast.getTextOfLatestToast());
        // The amount is typed again on each check until the points preview shows: 5 vouchers give
        // 10.0 points, a ratio of 2.
        waitFor("ratio", () -> {
            type(coupon, R.id.et_get_coupon_coupon, "5");
            return "可得待赠积分10.0".equals(text(coupon, R.id.tv_get_coupon_get_integral));
        });
        type(coupon, R.id.et_get_coupon_remark, "午餐");
        click(coupon, R.id.get_coupon_ljsq);
        Intent toSuccess = started(coupon, GetSuccessActivity.class);
        assertTrue(coupon.isFinishing());
        // compareTo ignores scale, unlike BigDecimal.equals, so 15 matches 15.00; 20 − 5 = 15
        // vouchers and 0 + 10 = 10 points.
        assertEquals(0, new BigDecimal("15").compareTo(u.account("shopping_voucher")));
        assertEquals(0, new BigDecimal("10").compareTo(u.account("points")));

        GetSuccessActivity success = start(GetSuccessActivity.class, toSuccess);
        click(success, R.id.get_success_to_evaluate);
        Intent toComment = started(success, CommentActivity.class);
        // The success screen opens the comment screen with type 1 and passes the merchant id 205
        // on.
        assertEquals(1, toComment.getIntExtra("type", 0));
        assertEquals("205", toComment.getStringExtra("merchant_id"));

        CommentActivity comment = start(CommentActivity.class, toComment);
        assertEquals("欢乐KTV", text(comment, R.id.tv_comment_name));
        assertEquals("09:00-22:00", text(comment, R.id.tv_comment_date));
        PhotoPickerView photos = comment.findViewById(R.id.comment_ppv);
        // Tapping picker cell 0 opens PhotoPickerActivity for a result.
        photos.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(comment).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker's start is also taken off the plain started list, so the started() call for
        // CommentSuccessActivity below isn't handed the picker's intent.
        nextStarted(comment);
        ArrayList<String> picked = new ArrayList<>();
        // 2600 px is wider than the 1280 px limit checked at the end; 300 px is under it.
        picked.add(photo("big.png", 2600, 1800));
        picked.add(photo("small.png", 300, 200));
        // The picker's result is delivered by hand: paths listed under EXTRA_RESULT with
        // RESULT_OK.
        Shadows.shadowOf(comment).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT, picked));
        assertEquals(2, photos.getGirdLists().size());

        click(comment, R.id.comment_publish);
        // Publishing with photos but no text is refused with this toast.
        waitForToast("请输入评语");
        type(comment, R.id.et_comment_memos, "唱得很开心");
        click(comment, R.id.comment_publish);
        started(comment, CommentSuccessActivity.class);

        // Reads the newest entry in the server's review list, the one just published.
        JsonObject stored = server.shop.reviews.get(server.shop.reviews.size() - 1);
        assertEquals("205", stored.get("merchant_id").getAsString());
        assertEquals(u.id, stored.get("user_id").getAsString());
        // The test never sets a grade, so 5 is the grade stored by default.
        assertEquals(5, stored.get("grade").getAsInt());
        assertEquals("唱得很开心", stored.get("content").getAsString());
        assertEquals(2, stored.getAsJsonArray("imgs").size());
        BufferedImage big = fetch(stored.getAsJsonArray("imgs").get(0).getAsString());
        // The 2600 px photo comes back at most 1280 px wide; the 300 px one keeps its width, so
        // small images aren't scaled up.
        assertTrue(big.getWidth() <= 1280 && big.getWidth() > 0);
        assertEquals(300, fetch(stored.getAsJsonArray("imgs").get(1).getAsString()).getWidth());
    }

    /**
     * Downloads an uploaded image by name, checks it starts with the JPEG start-of-image marker FF
     * D8 (the PNGs were re-encoded), and decodes it.
     */
    private static BufferedImage fetch(String name) throws Exception {
        try (InputStream in = new URL(server.base() + "upload/" + name).openStream()) {
            byte[] bytes = readAll(in);
            assertEquals((byte) 0xFF, bytes[0]);
            assertEquals((byte) 0xD8, bytes[1]);
            return ImageIO.read(new ByteArrayInputStream(bytes));
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // read blocks until at least one byte is read or returns −1 at the end of the stream; the
        // loop stops on either −1 or 0.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Another shop's row was tapped last: the claim and its review go to the shop that opened the claim. */
    @Test
    public void aClaimBeyondTheUsersVouchersIsRefusedAndAClaimGoesToTheShopThatOpenedIt() throws Exception {
        User u = loggedIn();
        // Only merchant 204's reviews are cleared; the list tap below picks merchant 201.
        noReviews("204");
        pickOnTheMerchantTab("1", 0);
        assertEquals("201", MerchantListFragment.getListBean().getId());
        // The claim is opened for 204 while the list's selected merchant is 201.
        GetCouponActivity coupon = claimAt("204");
        type(coupon, R.id.et_get_coupon_coupon, "3");
        click(coupon, R.id.get_coupon_ljsq);
        // The user holds no vouchers yet, so a claim of 3 is refused with this toast and no points
        // are given, as checked next.
        waitForToast("购物券不足");
        assertEquals(0, u.account("points").signum());

        // Seeds exactly the 3 vouchers needed; the amount typed earlier stays in the field, so the
        // claim is simply sent again.
        u.move("shopping_voucher", new BigDecimal("3"), "test", "seed");
        click(coupon, R.id.get_coupon_ljsq);
        Intent toSuccess = started(coupon, GetSuccessActivity.class);
        // The newest ledger entry's note is merchant 204's name, not that of 201, the list's pick.
        assertEquals("星光影院", u.ledger.get(u.ledger.size() - 1).get("note").getAsString());
        GetSuccessActivity success = start(GetSuccessActivity.class, toSuccess);
        click(success, R.id.get_success_to_evaluate);
        CommentActivity comment = start(CommentActivity.class, started(success, CommentActivity.class));
        // The comment screen shows an empty merchant name in this case.
        assertEquals("", text(comment, R.id.tv_comment_name));
        type(comment, R.id.et_comment_memos, "画面清楚");
        click(comment, R.id.comment_publish);
        started(comment, CommentSuccessActivity.class);
        // The review is stored under 204, the claim screen's merchant.
        assertEquals("204", server.shop.reviews.get(server.shop.reviews.size() - 1).get("merchant_id").getAsString());
    }
}
