/*
 * Follows an order in status "4" through reviewing one of its goods. The order's comment list
 * shows two goods rows, and tapping one opens the review screen for a result. A photo path is
 * handed back as if it came from the picker, and publishing writes a review to the in-test server.
 * Replaying RESULT_OK to the list then puts the row into its reviewed state.
 */
package com.torvelio.mifengwangnew.ui.tabMine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.CommentActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.CommentListActivity;
import com.yang.base.widgets.photopicker.PhotoPickerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GoodsReviewTest extends OrderTest {

    @Test
    public void reviewAGoodsWithAPhotoThenItShowsAsReviewed() {
        User u = loggedIn();
        JsonObject o = order(u, "4");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class);
        i.putExtra("oid", o.get("id").getAsString());
        CommentListActivity list = start(CommentListActivity.class, i);
        ListView rows = list.findViewById(R.id.comment_list);
        waitFor("goods", () -> rows.getAdapter().getCount() == 2);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("红富士苹果", text(row, R.id.comment_list_item_name));
        assertEquals("现金券29.40+购物券2.94", text(row, R.id.comment_list_item_price));
        assertEquals("评价", text(row, R.id.comment_list_item_pj));
        row.findViewById(R.id.comment_list_item_pj).performClick();
        // The review screen is started for a result with request code 17. It also gets an int type
        // of 2 and the tapped row's goods id, "101".
        ShadowActivity.IntentForResult started = Shadows.shadowOf(list).getNextStartedActivityForResult();
        assertEquals(CommentActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(17, started.requestCode);
        assertEquals(2, started.intent.getIntExtra("type", 0));
        assertEquals("101", started.intent.getStringExtra("item_id"));

        CommentActivity c = start(CommentActivity.class, started.intent);
        assertEquals("红富士苹果", text(c.getWindow().getDecorView(), R.id.tv_comment_name));
        GridView photos = c.findViewById(R.id.comment_ppv);
        // Tapping the first grid cell launches the photo picker for a result. The test answers it
        // with one path under PhotoPickerActivity.EXTRA_RESULT instead of running the picker.
        photos.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(c).getNextStartedActivityForResult();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo(2000, 1500));
        Shadows.shadowOf(c).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT, picked));

        // Publishing with empty memos is refused with a toast first, so the review is only sent
        // once text is typed.
        click(c, R.id.comment_publish);
        waitForToast("请输入评语");
        type(c, R.id.et_comment_memos, "很甜，下次还买");
        click(c, R.id.comment_publish);
        waitForToast("评价成功");
        assertTrue(c.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(c).getResultCode());
        // The newest review is the last entry in the server's list. Its degrees is "5" although
        // the test never touches a rating, and its photo URL lies under the server's orderimg
        // path. Reviewing one goods leaves the order at status "4".
        JsonObject review = server.shop.reviews.get(server.shop.reviews.size() - 1);
        assertEquals("101", review.get("goods_id").getAsString());
        assertEquals("5", review.get("degrees").getAsString());
        assertEquals("很甜，下次还买", review.get("memos").getAsString());
        assertTrue(review.get("img").getAsString().startsWith(server.base() + "orderimg/"));
        assertEquals("4", status(o));

        // The list changes only when its activity result arrives, so the test replays RESULT_OK
        // for the same intent. After that, tapping the reviewed row's button shows a toast.
        Shadows.shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, null);
        waitFor("reviewed", () -> "已评价".equals(text(rows.getAdapter().getView(0, null, rows), R.id.comment_list_item_pj)));
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.comment_list_item_pj).performClick();
        assertEquals("已评价", ShadowToast.getTextOfLatestToast());
    }
}
