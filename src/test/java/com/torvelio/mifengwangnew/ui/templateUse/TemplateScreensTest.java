/*
 * Exercises three template screens with real image data. The photo test writes PNG files into a
 * cache folder and points the picker at it through the mall.picker.dir property. It then picks
 * through the real PhotoPickerActivity in single-crop and multi modes, compresses the chosen
 * pictures and checks their sizes on disk. The other tests check the common adapter's list and its
 * header grid, and the banner's five pages and autoplay across pause and resume.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.R;
import com.yang.base.adapter.rvadapter.wrapper.HeaderAndFooterWrapper;
import com.yang.base.widgets.photopicker.PhotoPickerActivity;
import com.yang.base.widgets.photopicker.widgets.PhotoPickerView;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Native graphics mode makes Bitmap create, compress and decode work on real pixels, so the sizes
 * read back from the files reflect what was actually encoded.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateScreensTest extends AppTest {

    @After
    public void noPickerSource() {
        // The property is cleared after every test, so a later picker never reads this test's
        // gallery.
        System.clearProperty("mall.picker.dir");
    }

    /**
     * Writes a w by h picture filled with one colour as a lossless PNG under the given name.
     */
    private static void picture(File dir, String name, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(b).drawColor(Color.rgb(40, 120, 200));
        try (OutputStream os = new FileOutputStream(new File(dir, name))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    /** Taps the grid's "+" cell, picks these gallery positions in the real picker and hands its result back. */
    private void pick(PhotoActivity a, PhotoPickerView ppv, int expectedMode, int... positions) {
        // The "+" cell sits right after the chosen pictures, so its position equals the list size;
        // with one picture already in the grid that is position 1.
        ppv.performItemClick(null, ppv.getGirdLists().size(), 0);
        ShadowActivity.IntentForResult open = Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), open.intent.getComponent().getClassName());
        // The -1 default makes a missing mode extra fail the comparison instead of matching a real
        // mode.
        assertEquals(expectedMode, open.intent.getIntExtra(PhotoPickerActivity.EXTRA_SELECT_MODE, -1));
        // The real picker is built from the very intent the photo screen sent, so it sees the same
        // mode and limits.
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, open.intent).setup().get();
        GridView grid = picker.findViewById(com.yang.base.R.id.photo_picker_grid);
        for (int p : positions) {
            grid.performItemClick(null, p, p);
        }
        // If the taps already finished the picker, confirm is skipped; otherwise the confirm
        // button returns the selection.
        if (!picker.isFinishing()) {
            picker.findViewById(com.yang.base.R.id.photo_picker_confirm).performClick();
        }
        ShadowActivity done = Shadows.shadowOf(picker);
        // The picker's result code and intent are handed back to the photo screen by hand, then
        // idle() lets it process them.
        Shadows.shadowOf(a).receiveResult(open.intent, done.getResultCode(), done.getResultIntent());
        idle();
    }

    private static int[] size(String path) throws Exception {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Only the bounds are decoded, so no pixels are loaded, and the result is {width, height}.
        o.inJustDecodeBounds = true;
        try (InputStream in = new FileInputStream(path)) {
            BitmapFactory.decodeStream(in, null, o);
        }
        return new int[]{o.outWidth, o.outHeight};
    }

    @Test
    public void photoModesPickThroughThePickerAndCompressionShowsTheFiles() throws Exception {
        File gallery = new File(RuntimeEnvironment.getApplication().getCacheDir(), "template_gallery");
        gallery.mkdirs();
        picture(gallery, "a_big.png", 2600, 1800);
        picture(gallery, "b_small.png", 300, 200);
        System.setProperty("mall.picker.dir", gallery.getPath());

        PhotoActivity a = start(PhotoActivity.class);
        PhotoPickerView ppv = a.findViewById(R.id.act_photo_ppv);
        click(a, R.id.act_photo_compress_picture);
        // Compressing with no pictures chosen is refused with a toast.
        assertEquals("未选择图片", ShadowToast.getTextOfLatestToast());

        // 单选裁剪: one picture, cut to the 2:1 crop scale the screen sets (2600x1800 is read at a quarter)
        ((RadioButton) a.findViewById(R.id.act_photo_mode_4)).setChecked(true);
        pick(a, ppv, PhotoPickerActivity.MODE_SINGLE, 0);
        assertEquals(1, ppv.getGirdLists().size());
        // Worked sizes: the 2600x1800 original read at a quarter is 650x450, and the 2:1 crop
        // keeps the width of 650 and halves it for a height of 325.
        assertTrue(size(ppv.getGirdLists().get(0))[0] == 650 && size(ppv.getGirdLists().get(0))[1] == 325);

        // 多选不裁剪: adds both gallery pictures as they are, up to the 4 the screen allows
        ((RadioButton) a.findViewById(R.id.act_photo_mode_1)).setChecked(true);
        pick(a, ppv, PhotoPickerActivity.MODE_MULTI, 0, 1);
        // New picks are appended: the cropped picture plus two new ones gives 3, and index 1 is
        // a_big.png's path unchanged.
        assertEquals(3, ppv.getGirdLists().size());
        assertEquals(new File(gallery, "a_big.png").getPath(), ppv.getGirdLists().get(1));

        click(a, R.id.act_photo_compress_picture);
        waitFor("compressed", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("压缩完成\n"));
        // The result toast is a five-character prefix (four characters and a newline) followed by
        // a JSON object that maps img0, img1 and img2 to the compressed files.
        JsonObject files = new JsonParser().parse(ShadowToast.getTextOfLatestToast().substring(5)).getAsJsonObject();
        assertEquals(3, files.size());
        // img0 is already 650x325 and keeps that size, a_big comes back at a quarter as 650x450,
        // and the 300x200 picture is left at its size.
        int[][] expected = {{650, 325}, {650, 450}, {300, 200}};
        for (int i = 0; i < 3; i++) {
            String path = files.get("img" + i).getAsString();
            assertTrue(path.endsWith(".jpg"));
            int[] s = size(path);
            assertEquals("img" + i, expected[i][0], s[0]);
            assertEquals("img" + i, expected[i][1], s[1]);
        }

        click(a, R.id.act_photo_delete_images);
        // The delete button removes the compressed output files from disk.
        assertFalse(new File(files.get("img0").getAsString()).exists());
    }

    @Test
    public void commonAdapterListsRowsUnderTheTwoHeaders() {
        CommonAdapterActivity a = start(CommonAdapterActivity.class);
        ListView lv = a.findViewById(R.id.act_common_adapter_lv);
        assertEquals(20, lv.getAdapter().getCount());
        // The rows are numbered from 1, so the 20th item is ListView20.
        assertEquals("ListView20", lv.getAdapter().getItem(19));

        RecyclerView rv = a.findViewById(R.id.act_common_adapter_rv);
        assertTrue(rv.getAdapter() instanceof HeaderAndFooterWrapper);
        // 27 items means the 2 headers plus 25 rows.
        assertEquals(27, rv.getAdapter().getItemCount());
        // A fixed 480x4000 layout makes the list create view holders; without it,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        assertEquals("Header 1", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        View header2 = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Header 2", ((TextView) header2).getText().toString());
        // headers take the grid's whole width; rows sit two to a line
        assertTrue(header2.getWidth() > 400);
        View first = rv.findViewHolderForAdapterPosition(2).itemView;
        View second = rv.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("RecyclerView1", ((TextView) first.findViewById(R.id.act_common_adapter_item_tv)).getText().toString());
        assertEquals("RecyclerView2", ((TextView) second.findViewById(R.id.act_common_adapter_item_tv)).getText().toString());
        assertEquals(first.getTop(), second.getTop());
        // The second cell of a line begins at or past half of the 480 width, beside the first on
        // the same top edge.
        assertTrue(second.getLeft() >= 240);
    }

    @Test
    public void bannerShowsItsFiveImagesAndPlaysWhileVisible() {
        ActivityController<BannerActivity> c = Robolectric.buildActivity(BannerActivity.class).setup();
        BannerActivity a = c.get();
        Banner banner = a.findViewById(R.id.act_banner_banner);
        // Reads the banner's first child as its pager and its second as the title line.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        TextView title = (TextView) banner.getChildAt(1);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("10001", title.getText().toString());
        banner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 480, 300);
        ImageView page = (ImageView) ((ViewGroup) pager).getChildAt(0);
        // the screen sets no banner listener: a tap on a page opens nothing
        page.performClick();
        // With no listener set, the tap starts no activity.
        assertNull(nextStarted(a));

        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        // 2100 ms of clock is enough for autoplay to advance exactly one page, and the title
        // follows it.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("10002", title.getText().toString());
        c.pause().stop();
        // While stopped, even 5000 ms leaves the pager on the same item.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals(1, pager.getCurrentItem());
        c.start().resume();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        // After start and resume, autoplay advances again from item 1 to item 2.
        assertEquals(2, pager.getCurrentItem());
    }
}
