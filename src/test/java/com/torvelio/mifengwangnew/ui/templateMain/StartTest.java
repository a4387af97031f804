/*
 * Checks how the app starts and how its main screen reacts. WelcomeActivity routes to the guide on
 * the first run and straight to MainActivity once SPUtil holds Welcome_State. Refused permissions
 * bring up a prompt that either goes on to main or opens the app settings. The cart and mine tabs
 * stay closed until a user is logged in. A logout event and the static MainActivity.cat change the
 * tab on resume, and two back presses close every open main screen.
 */
package com.torvelio.mifengwangnew.ui.templateMain;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.TextView;

import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.templateLogin.activity.LoginActivity;
import com.torvelio.mifengwangnew.widget.BottomNavBar;
import com.yang.base.utils.system.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {
    /**
     * Reused in two ways: the first test grants these permissions, and the refusal test reports
     * every one of them as denied, in this order.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA, Manifest.permission.VIBRATE};

    private String welcomeLeadsTo() {
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advancing the main looper by 1100 ms is what lets the welcome screen finish and start
        // its next screen; without it the finish assertion fails.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertTrue(w.isFinishing());
        // Returns the class name of the screen that welcome started, for example GuideActivity's
        // name on a first run.
        return nextStarted(w).getComponent().getClassName();
    }

    private int selectedTab(MainActivity m) {
        // The selected tab is read from the main pager's current item, not from the nav bar.
        return m.act_main_vp.getCurrentItem();
    }

    private void tapTab(MainActivity m, int index) {
        BottomNavBar bar = m.findViewById(R.id.act_main_bnb);
        // Taps the bar's child at this index; idle() then runs whatever the click posted before
        // the caller asserts.
        bar.getChildAt(index).performClick();
        idle();
    }

    @Test
    public void firstRunShowsTheGuideThenMainAndLaterRunsGoStraightToMain() {
        // With all permissions granted up front, welcome goes on without asking for them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        assertEquals(GuideActivity.class.getName(), welcomeLeadsTo());

        GuideActivity guide = start(GuideActivity.class);
        ViewPager pages = guide.findViewById(R.id.guide_vp);
        pages.setCurrentItem(2);
        idle();
        // Each child of the pager is checked, and only the visible button is clicked; after moving
        // to position 2 that is the last guide page's button.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View button = pages.getChildAt(i).findViewById(R.id.guide_page_btn);
            if (button.getVisibility() == View.VISIBLE) {
                button.performClick();
            }
        }
        // Finishing the guide saves Welcome_State as true, which is why the second welcomeLeadsTo
        // call below goes straight to main.
        assertTrue((Boolean) SPUtil.get(guide, "Welcome_State", false));
        assertEquals(MainActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
        MainActivity main = start(MainActivity.class);
        assertEquals(0, selectedTab(main));

        assertEquals(MainActivity.class.getName(), welcomeLeadsTo());
    }

    @Test
    public void refusedPermissionsAskToOpenTheSettings() {
        WelcomeActivity w = start(WelcomeActivity.class);
        int[] denied = new int[PERMISSIONS.length];
        // Every entry is PERMISSION_DENIED, so the whole request counts as refused.
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        w.onRequestPermissionsResult(0x50, PERMISSIONS, denied);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertEquals("抱歉，需允许权限才能正常使用APP，是否退出应用并前往设置？",
                ((TextView) prompt.findViewById(R.id.dlg_prompt_content)).getText().toString());
        // Cancelling the prompt does not stop the app: welcome still starts MainActivity.
        prompt.findViewById(R.id.dlg_prompt_cancel).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(w).getComponent().getClassName());
    }

    @Test
    public void confirmingTheRefusalOpensTheAppSettingsAndExits() {
        WelcomeActivity w = start(WelcomeActivity.class);
        // onAuthFailure is called directly to raise the same settings prompt without a permission
        // round trip.
        w.onAuthFailure();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_confirm).performClick();
        Intent settings = nextStarted(w);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app through a package: URI, and welcome finishes after
        // starting it.
        assertEquals("package:" + w.getPackageName(), settings.getData().toString());
        assertTrue(w.isFinishing());
    }

    @Test
    public void cartAndMineNeedALogin() {
        MainActivity m = start(MainActivity.class);
        tapTab(m, 3);
        // Without a login the tap is refused, so the pager stays on tab 0 and LoginActivity is
        // started instead, with login_status naming the main screen as the caller.
        assertEquals(0, selectedTab(m));
        Intent login = nextStarted(m);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("主页面跳转", login.getStringExtra("login_status"));
        tapTab(m, 4);
        assertEquals(0, selectedTab(m));

        // Once a user is logged in, taps on tabs 3 and 4 do switch the pager.
        loggedIn();
        tapTab(m, 4);
        assertEquals(4, selectedTab(m));
        tapTab(m, 3);
        assertEquals(3, selectedTab(m));
    }

    @Test
    public void backTwiceExitsAndLogoutAndCatSwitchTabs() {
        loggedIn();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        tapTab(m, 4);
        // A plain string event on the default bus logs out and sends the pager back to tab 0;
        // idle() lets the delivery run.
        EventBus.getDefault().post("退出登录");
        idle();
        assertEquals(0, selectedTab(m));

        // Setting the static cat and cycling pause and resume picks the tab: cat 1 selects tab 3,
        // and cat 3 selects tab 1.
        MainActivity.cat = 1;
        c.pause().resume();
        assertEquals(3, selectedTab(m));
        MainActivity.cat = 3;
        c.pause().resume();
        assertEquals(1, selectedTab(m));
        // The resume consumes cat and leaves it at 0.
        assertEquals(0, MainActivity.cat);
        // A second main screen is opened so the exit below can be shown to close it as well.
        MainActivity other = start(MainActivity.class);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        m.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first back press only shows the toast and keeps the screen open; the second one,
        // right after, finishes both main screens.
        assertEquals("双击退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
        m.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(m.isFinishing());
        assertTrue(other.isFinishing());
    }
}
