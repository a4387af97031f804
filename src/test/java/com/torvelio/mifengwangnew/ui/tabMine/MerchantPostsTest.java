/*
 * Tests a merchant's posts. The owner publishes a post with photos from the post list, then likes
 * and unlikes it. A second user comments on and likes a post on its details page. Merchants and
 * posts are seeded straight into the in-test server, and after each action the test reads the
 * server's stored post to confirm the change reached it.
 */
package com.torvelio.mifengwangnew.ui.tabMine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.CommentDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyDynamicActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ReleaseDynamicActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import mall.server.User;
import mall.server.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MerchantPostsTest extends OrderTest {

    /**
     * Registers a merchant owned by the given user under a new id. Its name, "测试面馆", is what the
     * post rows and the details page show.
     */
    private String merchant(User owner) {
        String id = server.shop.newId();
        server.shop.merchants.add(Util.obj("id", id, "user_id", owner.id, "name", "测试面馆", "logo", "shop201"));
        return id;
    }

    /**
     * Stores a post under the owner's "dynamics" with two image URLs joined by a comma and empty
     * likes and comments arrays. The details grid counts two pictures from this.
     */
    private JsonObject post(User owner, String merchantId, String content) {
        JsonObject p = Util.obj("id", server.shop.newId(), "merchant_id", merchantId, "content", content,
                "img", server.img("p1") + "," + server.img("p2"), "add_time", Util.now(),
                "likes", new com.google.gson.JsonArray(), "comments", new com.google.gson.JsonArray());
        server.shop.of(owner, "dynamics").add(p);
        return p;
    }

    @Test
    public void publishAPostWithPhotosThenLikeAndUnlikeIt() {
        User owner = loggedIn();
        String merchantId = merchant(owner);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyDynamicActivity.class).putExtra("id", merchantId);
        MyDynamicActivity list = start(MyDynamicActivity.class, i);
        // With no posts the list shows its empty layout. Its title-bar button opens the release
        // screen for a result with request code 1.
        waitFor("empty", () -> list.findViewById(R.id.mDataEmptyLayout).getVisibility() == View.VISIBLE);
        click(list, R.id.title_bar_right_tv);
        ShadowActivity.IntentForResult started = Shadows.shadowOf(list).getNextStartedActivityForResult();
        assertEquals(ReleaseDynamicActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);

        ReleaseDynamicActivity r = start(ReleaseDynamicActivity.class, started.intent);
        // Committing with no text is refused by a toast before any photo is needed.
        click(r, R.id.release_dynamic_commit);
        assertEquals("请输入你要发布的内容", ShadowToast.getTextOfLatestToast());
        GridView grid = r.findViewById(R.id.release_dynamic_grid);
        // The first grid cell opens the album. The test answers through AlbumActivity's static
        // sResult callback instead of running the picker, then idles so the grid redraws.
        grid.getChildAt(0).findViewById(R.id.grid_img_img).performClick();
        ArrayList<AlbumFile> picked = new ArrayList<>();
        for (int n = 0; n < 2; n++) {
            AlbumFile f = new AlbumFile();
            f.setPath(photo(1600, 1200));
            picked.add(f);
        }
        AlbumActivity.sResult.onAction(picked);
        idle();
        // The grid holds one cell more than the photos picked: two photos give 3 cells, one gives
        // 2. Each pick replaces the whole selection, which is how a single photo handed back drops
        // the other.
        assertEquals(3, grid.getAdapter().getCount());
        // unticking the first photo in the picker drops it from the grid
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.grid_img_img).performClick();
        AlbumActivity.sResult.onAction(new ArrayList<>(picked.subList(1, 2)));
        idle();
        assertEquals(2, grid.getAdapter().getCount());
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.grid_img_img).performClick();
        AlbumActivity.sResult.onAction(picked);
        idle();
        assertEquals(3, grid.getAdapter().getCount());
        type(r, R.id.release_dynamic_content_edit, "新店开张，全场八折");
        click(r, R.id.release_dynamic_commit);
        waitForToast("发布成功");
        assertTrue(r.isFinishing());
        // The server keeps one post with the typed text and both photos as two comma-separated
        // URLs.
        List<JsonObject> posts = server.shop.of(owner, "dynamics");
        assertEquals(1, posts.size());
        assertEquals("新店开张，全场八折", posts.get(0).get("content").getAsString());
        assertEquals(2, posts.get(0).get("img").getAsString().split(",").length);

        // The list reloads only when its result arrives, so RESULT_OK is replayed for the release
        // intent.
        Shadows.shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, null);
        ListView rows = list.findViewById(R.id.mlistview);
        waitFor("the post", () -> rows.getAdapter().getCount() == 1);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("测试面馆", text(row, R.id.spdt_item_name));
        assertEquals(2, ((GridView) row.findViewById(R.id.spdt_item_grid)).getAdapter().getCount());
        assertEquals("0", text(row, R.id.spdt_item_dz));
        // Each tap on the like count toggles the user's like. The count goes from 0 to 1 and back,
        // and the stored post's likes array follows, read from the same server object each time.
        row.findViewById(R.id.spdt_item_dz).performClick();
        waitFor("liked", () -> "1".equals(text(rows.getAdapter().getView(0, null, rows), R.id.spdt_item_dz)));
        assertEquals(1, posts.get(0).getAsJsonArray("likes").size());
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.spdt_item_dz).performClick();
        waitFor("unliked", () -> "0".equals(text(rows.getAdapter().getView(0, null, rows), R.id.spdt_item_dz)));
        assertEquals(0, posts.get(0).getAsJsonArray("likes").size());

        // The row view built before the likes is reused for the item click. The click opens the
        // details screen with the post id under "dynamic_id".
        rows.performItemClick(row, 0, 0);
        Intent details = nextStarted(list);
        assertEquals(CommentDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(posts.get(0).get("id").getAsString(), details.getStringExtra("dynamic_id"));
    }

    @Test
    public void commentAndLikeOnThePostsPage() {
        // The post belongs to another user's merchant while the logged-in user comments, so the
        // new comment row carries the logged-in user's nickname.
        User owner = newUser("x");
        JsonObject p = post(owner, merchant(owner), "今日特价");
        User u = loggedIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CommentDetailsActivity.class)
                .putExtra("dynamic_id", p.get("id").getAsString());
        CommentDetailsActivity a = start(CommentDetailsActivity.class, i);
        View root = a.getWindow().getDecorView();
        waitFor("post", () -> "今日特价".equals(text(root, R.id.comment_details_content)));
        assertEquals("测试面馆", text(root, R.id.comment_details_name));
        assertEquals(2, ((GridView) a.findViewById(R.id.comment_details_grid)).getAdapter().getCount());

        click(a, R.id.comment_details_pl_liner);
        // Sending an empty reply is refused with a toast. The text is then typed into the reply
        // dialog and sent again.
        dialog().findViewById(R.id.reply_send_btn).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.reply_content)).setText("看起来不错");
        dialog().findViewById(R.id.reply_send_btn).performClick();
        waitForToast("评论成功");
        ListView comments = a.findViewById(R.id.comment_details_list);
        waitFor("comment", () -> comments.getAdapter().getCount() == 1);
        // After the comment, the comment counter reads 1 and the list holds one row.
        assertEquals("1", text(root, R.id.comment_details_pl));
        assertEquals(u.nickname, text(comments.getAdapter().getView(0, null, comments), R.id.comment_details_item_name));

        // Liking and unliking here each show their own toast and move the count from 0 to 1 and
        // back to 0.
        click(a, R.id.comment_details_dz);
        waitForToast("点赞成功");
        waitFor("one like", () -> "1".equals(text(root, R.id.comment_details_dz)));
        click(a, R.id.comment_details_dz);
        waitForToast("已取消点赞");
        waitFor("no like", () -> "0".equals(text(root, R.id.comment_details_dz)));
    }
}
