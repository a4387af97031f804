/*
 * Tests the merchant details screen against reviews and favourites kept by the test server: name,
 * address, average score, review count, the newest review with its pictures, and the banner. It
 * also covers the screens opened from there: the large-picture viewer, the album, all reviews, the
 * coupon claim and the share dialog. The static helpers review and noReviews edit
 * server.shop.reviews directly and are also used by CouponAndCommentTest. The remaining tests
 * cover a merchant with no reviews, an unknown merchant id, the album grid and the favourite
 * toggle.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.AllEvaluationActivity;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.GetCouponActivity;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.MerchantDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.MerchantsAlbumActivity;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import mall.server.User;
import mall.server.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class MerchantDetailsTest extends AppTest {

    /** A review of the merchant, as CommentActivity's 30031 stores it. */
    static void review(User u, String merchantId, int grade, String content, String... imgs) {
        // Image file names are stored bare; the details screen builds full URLs by prefixing
        // server.base() + "upload/".
        JsonArray names = new JsonArray();
        for (String img : imgs) {
            names.add(img);
        }
        // Both helpers lock the review list itself, so a change made from the test thread doesn't
        // interleave with other code that holds the same lock.
        synchronized (server.shop.reviews) {
            server.shop.reviews.add(Util.obj("id", server.shop.newId(), "user_id", u.id, "merchant_id", merchantId,
                    "grade", grade, "content", content, "imgs", names, "add_time", Util.now()));
        }
    }

    static void noReviews(String merchantId) {
        synchronized (server.shop.reviews) {
            // Removes every review of that merchant and leaves other merchants' reviews in place;
            // a merchant with none is left unchanged.
            server.shop.reviews.removeIf(r -> merchantId.equals(r.get("merchant_id").getAsString()));
        }
    }

    /**
     * Starts the details screen with the merchant id in the "id" extra.
     */
    private MerchantDetailsActivity details(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MerchantDetailsActivity.class).putExtra("id", id);
        return start(MerchantDetailsActivity.class, i);
    }

    /**
     * Depth-first search that returns the view itself if it is an ImageView, otherwise the first
     * ImageView among its descendants in child order, or null if there is none.
     */
    private static ImageView firstImage(View v) {
        if (v instanceof ImageView) {
            return (ImageView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheShopItsRatingAndLatestReviewAndOpensPicturesReviewsAndCoupon() {
        User u = loggedIn();
        // Starts from no reviews, so the score and count below come only from the two reviews
        // added here.
        noReviews("201");
        review(u, "201", 3, "一般般");
        review(u, "201", 5, "面很好吃", "a.jpg", "b.jpg");
        MerchantDetailsActivity a = details("201");
        waitFor("details", () -> "老王面馆".equals(text(a, R.id.tv_merchant_details_store_name)));
        assertEquals("深圳市福田区福华路21号", text(a, R.id.tv_merchant_details_address));
        // Grades 3 and 5 average to (3 + 5) / 2 = 4.0, and the count is 2.
        assertEquals("4.0分", text(a, R.id.tv_merchant_detailes_comment_score));
        assertEquals("2条评论", text(a, R.id.tv_merchant_detailes_comment));
        // The banner holds the three pictures checked at the album step and shows the first.
        assertEquals("1/3张", text(a, R.id.merchant_details_img_number));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_merchant_details_comment).getVisibility());
        // The newest review, the grade-5 one added last, is the one shown, together with its level
        // text and its author's nickname.
        assertEquals("非常好", text(a, R.id.tv_merchant_detailes_comment_level));
        assertEquals("面很好吃", text(a, R.id.spdt_item_content));
        assertEquals(u.nickname, text(a, R.id.tv_merchant_detailes_comment_name));

        GridView pictures = a.findViewById(R.id.merchant_details_img_gv);
        // The grid holds the newest review's two images, a.jpg and b.jpg.
        assertEquals(2, pictures.getAdapter().getCount());
        pictures.performItemClick(null, 1, 1);
        Intent larger = nextStarted(a);
        assertEquals(ShowLargerActivity.class.getName(), larger.getComponent().getClassName());
        // The viewer receives the full URL list and the tapped index 1.
        assertEquals(Arrays.asList(server.base() + "upload/a.jpg", server.base() + "upload/b.jpg"), larger.getStringArrayListExtra("TouchImageList"));
        assertEquals(1, larger.getIntExtra("TouchImagePosition", -1));

        View banner = a.findViewById(R.id.act_banner_banner);
        // Gives the banner an explicit 1080×600 measure and layout pass before its first ImageView
        // is looked up and tapped.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 600);
        firstImage(banner).performClick();
        Intent album = nextStarted(a);
        assertEquals(MerchantsAlbumActivity.class.getName(), album.getComponent().getClassName());
        // The album is passed all three banner URLs in the serializable "data" extra.
        assertEquals(Arrays.asList(server.img("shop201"), server.img("shop201_b"), server.img("shop201_c")), album.getSerializableExtra("data"));

        click(a, R.id.merchant_details_all_evaluation_liner);
        Intent all = nextStarted(a);
        assertEquals(AllEvaluationActivity.class.getName(), all.getComponent().getClassName());
        // Both the all-reviews and coupon screens receive the merchant id as "merchant_id".
        assertEquals("201", all.getStringExtra("merchant_id"));

        click(a, R.id.merchant_details_qlq);
        Intent coupon = nextStarted(a);
        assertEquals(GetCouponActivity.class.getName(), coupon.getComponent().getClassName());
        assertEquals("201", coupon.getStringExtra("merchant_id"));

        click(a, R.id.common_share_white);
        Dialog share = ShadowDialog.getLatestDialog();
        GridView platforms = share.findViewById(R.id.homepage_share_gv);
        // Tapping the first platform in the share dialog shows the success toast.
        platforms.performItemClick(null, 0, 0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShopWithoutReviewsHidesTheLatestReviewAndAnUnknownShopIsRefused() {
        noReviews("209");
        MerchantDetailsActivity a = details("209");
        waitFor("details", () -> "如家快捷".equals(text(a, R.id.tv_merchant_details_store_name)));
        // Merchant 209 shows a 4.5 score while it has zero reviews, and the newest-review block is
        // hidden.
        assertEquals("4.5分", text(a, R.id.tv_merchant_detailes_comment_score));
        assertEquals("0条评论", text(a, R.id.tv_merchant_detailes_comment));
        assertEquals(View.GONE, a.findViewById(R.id.ll_merchant_details_comment).getVisibility());

        // The id 999 matches no merchant, so the screen shows this toast.
        details("999");
        waitForToast("商家不存在");
    }

    @Test
    public void theAlbumOpensTheTappedPictureLarger() {
        // Starts the album directly with two URLs, as the details screen passes them.
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(server.img("shop202"), server.img("shop202_b")));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MerchantsAlbumActivity.class).putExtra("data", urls);
        MerchantsAlbumActivity a = start(MerchantsAlbumActivity.class, i);
        GridView grid = a.findViewById(R.id.merchant_album_gv);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        Intent larger = nextStarted(a);
        assertEquals(ShowLargerActivity.class.getName(), larger.getComponent().getClassName());
        assertEquals(urls, larger.getStringArrayListExtra("TouchImageList"));
        assertEquals(1, larger.getIntExtra("TouchImagePosition", -1));
    }

    @Test
    public void theFavouriteButtonPutsTheShopInTheFavouritesAndTakesItOut() {
        User u = loggedIn();
        MerchantDetailsActivity a = details("202");
        TextView favourite = a.findViewById(R.id.tv_merchant_detailes_collection);
        // A click listener on the favourite text appears only once the details have loaded.
        waitFor("details", () -> favourite.hasOnClickListeners());
        assertNotEquals(Color.RED, favourite.getCurrentTextColor());

        favourite.performClick();
        waitForToast("收藏成功");
        waitFor("shown favourited", () -> favourite.getCurrentTextColor() == Color.RED);
        // Exactly one favourite of type "2" targets merchant 202 after the first tap.
        assertEquals(1, server.shop.of(u, "favourites").stream().filter(f -> "2".equals(f.get("type").getAsString())
                && "202".equals(f.get("target_id").getAsString())).count());

        favourite.performClick();
        waitForToast("取消收藏成功");
        waitFor("shown not favourited", () -> favourite.getCurrentTextColor() != Color.RED);
        // The second tap removes it, leaving the new user's favourites empty.
        assertTrue(server.shop.of(u, "favourites").isEmpty());
    }
}
