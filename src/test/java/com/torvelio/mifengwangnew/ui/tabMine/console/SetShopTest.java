/*
 * Drives the merchant's shop-settings screen against the test server from loading to saving. It
 * loads the stored shop, then edits the texts and the give-away ratio and sets the opening hours
 * through the time pickers. It takes the logo from the album through the Durban crop screen, adds
 * two gallery pictures, commits, and reads the stored merchant_application record back. A second
 * copy of the screen then reloads the gallery, is refused a ratio of 150, and deletes one picture.
 */
package com.torvelio.mifengwangnew.ui.tabMine.console;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SetShopActivity;
import com.yanzhenjie.durban.DurbanActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SetShopTest extends ConsoleTest {

    /**
     * Opens the time picker behind the given row and confirms it at hour:00. Calling onClick with
     * BUTTON_POSITIVE on the TimePickerDialog itself fires the screen's time-set listener, so the
     * chosen time reaches the row. The idle call then lets the posted work run.
     */
    private void pickTime(SetShopActivity a, int row, int hour) {
        click(a, row);
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(hour, 0);
        d.onClick(d, DialogInterface.BUTTON_POSITIVE);
        idle();
    }

    @Test
    public void settingsAreSavedWithLogoAndGalleryAndAPictureCanBeDeleted() throws Exception {
        User u = merchant("阿芳花店", null);
        final SetShopActivity a = start(SetShopActivity.class);
        waitFor("shop data", () -> "阿芳花店".equals(text(a, R.id.set_shop_dpname)));
        // The stored ratio shows before any edit, and the commit below replaces it with 15.
        assertEquals("10", text(a, R.id.set_shop_zsjd));
        type(a, R.id.set_shop_dpsm, "鲜花当日送达");
        type(a, R.id.set_shop_dpjj, "社区花店");
        type(a, R.id.set_shop_zsjd, "15");
        // Hours 9 and 21 with minute 0 come back from the server as "09:00" and "21:00", so the
        // hour is padded to two digits.
        pickTime(a, R.id.set_shop_kssj_liner, 9);
        pickTime(a, R.id.set_shop_jssj_liner, 21);

        // Logo: from the gallery, then cropped by Durban (the crop screen hands back its file).
        click(a, R.id.set_shop_dphead);
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.mTvXuan).performClick();
        idle();
        pickInAlbum(a, picture());
        // Picking in the album does not hand the logo back directly; it starts the Durban crop
        // screen, whose result is fed in by hand under the AlbumCrop.KEY_OUTPUT_IMAGE_LIST key.
        Intent crop = nextStarted(a);
        assertEquals(DurbanActivity.class.getName(), crop.getComponent().getClassName());
        ArrayList<String> cropped = new ArrayList<>();
        cropped.add(picture());
        Shadows.shadowOf(a).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST", cropped));

        GridView grid = a.findViewById(R.id.set_shop_grid);
        // The image of cell 0 opens the album for the gallery. After two pictures the grid counts
        // 3 while the server later stores 2, so the grid always holds one cell more than the
        // pictures.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.grid_img_img).performClick();
        pickInAlbum(a, picture(), picture());
        assertEquals(3, grid.getAdapter().getCount());

        click(a, R.id.set_shop_commit);
        waitForToast("设置店铺资料成功");
        // The server's record is read only after the success toast, so the request has been
        // answered by then.
        JsonObject shop = server.shop.of(u, "merchant_application").get(0);
        assertEquals("09:00", shop.get("office_starthours").getAsString());
        assertEquals("21:00", shop.get("office_endhours").getAsString());
        assertEquals("鲜花当日送达", shop.get("intro").getAsString());
        assertEquals("社区花店", shop.get("brief").getAsString());
        assertEquals("15", shop.get("give_redpacket").getAsString());
        assertTrue(shop.has("logo"));
        assertEquals(2, shop.getAsJsonArray("gallery").size());

        final SetShopActivity b = start(SetShopActivity.class);
        final GridView grid2 = b.findViewById(R.id.set_shop_grid);
        // A fresh screen has to fetch the gallery itself, so reaching 3 cells (two pictures plus
        // the extra cell) shows that the saved pictures load back.
        waitFor("gallery", () -> grid2.getAdapter().getCount() == 3);
        // 150 lies outside 0 to 100 and is refused with a toast, so nothing is saved.
        type(b, R.id.set_shop_zsjd, "150");
        click(b, R.id.set_shop_commit);
        waitForToast("赠送积分比例须在0到100之间");
        grid2.getAdapter().getView(1, null, grid2).findViewById(R.id.grid_img_del).performClick();
        waitForToast("删除成功");
        // The record read after the first commit is checked again: its gallery drops from 2 to 1
        // while the grid drops from 3 to 2.
        assertEquals(1, shop.getAsJsonArray("gallery").size());
        assertEquals(2, grid2.getAdapter().getCount());
    }
}
