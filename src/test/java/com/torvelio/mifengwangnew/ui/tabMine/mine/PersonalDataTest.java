/*
 * Covers the personal-data screen and the nickname screen it opens. Gender is set through a
 * CommonDialog and the birthday through a DatePickerDialog that refuses a future date. The
 * nickname is trimmed and saved, and the avatar goes through the photo picker and a crop step, is
 * uploaded, and is then downloaded again to check its size. The picker reads its pictures from the
 * folder named by the mall.picker.dir system property, which one test sets and the @After method
 * clears.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mine;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.activity.PersonalDataActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.UpdateNameActivity;
import com.yang.base.widgets.photopicker.PhotoPickerActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PersonalDataTest extends MineTest {

    /**
     * The property is process-wide, so it is cleared after every test and a later test's picker
     * cannot read this gallery folder.
     */
    @After
    public void noPickerSource() {
        System.clearProperty("mall.picker.dir");
    }

    /**
     * The screen counts as loaded once the phone row shows the user's mobile.
     */
    private PersonalDataActivity personalData(User u) {
        PersonalDataActivity a = start(PersonalDataActivity.class);
        waitFor("资料", () -> u.mobile.equals(text(a, R.id.data_phone)));
        return a;
    }

    /**
     * month is zero-based, as in DatePickerDialog.updateDate: (1990, 4, 20) is shown and stored as
     * "1990-05-20".
     */
    private void pickDate(int year, int month, int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void showsTheProfileAndSetsGenderAndBirthday() {
        User u = loggedIn();
        PersonalDataActivity a = personalData(u);
        assertEquals(u.nickname, text(a, R.id.data_nickname));
        assertEquals("", text(a, R.id.data_sex));

        click(a, R.id.data_sex_liner);
        chooseInDialog("女");
        waitForToast("设置性别成功");
        waitFor("性别", () -> "女".equals(text(a, R.id.data_sex)));
        // Choosing "女" stores the gender as "2".
        assertEquals("2", u.sex);

        click(a, R.id.data_birthday_liner);
        // Year 2999 lies after the current date and is refused on the device, so the toast is read
        // at once and the birthday stays "".
        pickDate(2999, 0, 1);
        assertEquals("出生日期不能大于当前时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", u.birthday);

        click(a, R.id.data_birthday_liner);
        pickDate(1990, 4, 20);
        waitForToast("设置生日成功");
        waitFor("生日", () -> "1990-05-20".equals(text(a, R.id.data_birthday)));
        assertEquals("1990-05-20", u.birthday);
    }

    @Test
    public void nicknameIsChangedOnItsScreen() {
        User u = loggedIn();
        PersonalDataActivity a = personalData(u);
        click(a, R.id.data_nickname_liner);
        Intent edit = nextStarted(a);
        assertEquals(UpdateNameActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(u.nickname, edit.getStringExtra("nickname"));

        // The counter is zeroed first, so reading 1 afterwards shows the one increment made by the
        // nickname save.
        MyApp.personal_num = 0;
        UpdateNameActivity n = start(UpdateNameActivity.class, edit);
        assertEquals(u.nickname, text(n, R.id.update_name));
        // The spaces around the name are trimmed before it is stored: " 采蜜人 " becomes "采蜜人".
        type(n, R.id.update_name, " 采蜜人 ");
        click(n, R.id.set_name);
        waitForToast("设置昵称成功");
        assertTrue(n.isFinishing());
        assertEquals("采蜜人", u.nickname);
        assertEquals(1, MyApp.personal_num);
    }

    /**
     * Runs under Robolectric's native graphics mode, so the picked and cropped images are handled
     * as real pixel data.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarFromTheGalleryIsCroppedAndUploaded() throws Exception {
        User u = loggedIn();
        // Copies the server's gallery picture into the cache folder as a.png and points the picker
        // at that folder, so the picture is the picker's only item.
        File gallery = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery");
        gallery.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(gallery, "a.png"))) {
            out.write(pngBytes());
        }
        System.setProperty("mall.picker.dir", gallery.getPath());

        PersonalDataActivity a = personalData(u);
        click(a, R.id.data_head_liner);
        chooseInDialog("从手机相册选择");
        Intent pick = nextStarted(a);
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());

        // The picker is built and set up directly because started activities are not launched.
        // Clicking position 0 finishes it, and its result is passed on to the personal-data
        // screen.
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        GridView grid = picker.findViewById(com.yang.base.R.id.photo_picker_grid);
        grid.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        Intent picked = Shadows.shadowOf(picker).getResultIntent();
        Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK, picked);
        idle();

        Intent crop = nextStarted(a);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop app writes its square to EXTRA_OUTPUT.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Acting as the crop app, the test writes a 37 by 37 PNG to the EXTRA_OUTPUT path and
        // answers with an empty intent, since the result travels in the file.
        ImageIO.write(new BufferedImage(37, 37, BufferedImage.TYPE_INT_RGB), "png", new File(output.getPath()));
        Shadows.shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitForToast("上传头像成功");
        assertTrue(u.avatar.startsWith(server.base() + "avatar/"));
        HttpURLConnection c = (HttpURLConnection) new URL(u.avatar).openConnection();
        assertEquals(200, c.getResponseCode());
        // The image at the avatar URL is read back over HTTP. Its 37 by 37 size shows that the
        // cropped file, not the gallery original, was uploaded.
        BufferedImage uploaded = ImageIO.read(c.getInputStream());
        c.disconnect();
        assertEquals(37, uploaded.getWidth());
        assertEquals(37, uploaded.getHeight());
        assertEquals(1, MyApp.personal_num);
    }

    /**
     * Reads the whole body of the server's gallery image in 4096-byte chunks. The loop ends as
     * soon as read returns 0 or the end-of-stream -1.
     */
    private static byte[] pngBytes() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.img("gallery")).openConnection();
        try (java.io.InputStream in = c.getInputStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
