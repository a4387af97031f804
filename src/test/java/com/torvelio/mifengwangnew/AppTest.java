package com.torvelio.mifengwangnew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.application.MyApp;
import com.yang.base.utils.system.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mall.server.MallServer;
import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Base of the app's tests: the shop's stand-in server runs in-process on a free loopback port and
 * the app is pointed at it (mall.server); helpers drive the main looper until answers arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static MallServer server;
    private static List<JsonObject> seededMerchants;
    private static List<JsonObject> seededReviews;
    private static int users;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new MallServer(0).start();
            seededMerchants = new ArrayList<>(server.shop.merchants);
            seededReviews = new ArrayList<>(server.shop.reviews);
        }
        System.setProperty("mall.server", server.base());
        // the shops and reviews another test added (approved shops are near, of category 1) are not this test's
        server.shop.merchants.retainAll(seededMerchants);
        server.shop.reviews.retainAll(seededReviews);
        // MyApp's cache of the profile and its flags are statics: none is left from another test
        MyApp.sacePersonalData(null);
        MyApp.set_paypwd = 0;
        MyApp.is_app_apply = 0;
        MyApp.is_qd = 0;
        MyApp.personal_num = 0;
        MyApp.pay_num = 0;
        // EventBus's default bus keeps the screens of earlier tests (never destroyed) as subscribers: a new bus for each test
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // FileProvider keeps the folders it resolved, which were another test's data folders
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        clicksEnabled();
    }

    /**
     * A window left open lays itself out when a frame or a late answer reaches it in the next
     * test's set-up, before there is an application: each test closes the windows it opened, once
     * the answers still on their way have landed in this test's main looper, which is then reset.
     */
    @After
    public void closeWindows() throws InterruptedException {
        okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
    }

    /**
     * ButterKnife takes one click until the main looper runs its re-enable post; a click on a view
     * that went away (a closed dialog, an earlier test's screen) leaves that post unrun.
     */
    protected static void clicksEnabled() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A registered user with a fresh mobile number. */
    protected User newUser(String password) {
        String mobile = "139" + String.format("%08d", ++users);
        return server.addUser(mobile, password);
    }

    /** Logs the user in as LoginActivity would: the stored state and credential. */
    protected User loggedIn() {
        User u = newUser("123456");
        SPUtil.put(RuntimeEnvironment.getApplication(), "Login_State", true);
        SPUtil.put(RuntimeEnvironment.getApplication(), "User_Id", server.login(u));
        SPUtil.put(RuntimeEnvironment.getApplication(), "Mobile", u.mobile);
        return u;
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c.get();
    }

    /** Runs the main looper until the condition holds (answers of the server come in between). */
    protected void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 60000;
        try {
            while (System.currentTimeMillis() < end) {
                idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
    }

    protected void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Waits for a toast with that text. */
    protected void waitForToast(final String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected void click(Activity a, int id) {
        clicksEnabled();
        View v = a.findViewById(id);
        v.performClick();
        idle();
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected Intent nextStarted(Activity a) {
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    protected static Looper main() {
        return Looper.getMainLooper();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of every TextView under the view, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The texts of the view with that id in each row of the list, laid out. */
    protected static List<String> texts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** The first view under root showing that text. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The row as the adapter draws it. */
    protected static View row(AdapterView<?> list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    protected Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types the digits on the keypad of the pay-password dialog shown last. */
    protected void enterPassword(String digits) {
        View pad = dialog().findViewById(R.id.pay_password_view);
        for (char c : digits.toCharArray()) {
            clicksEnabled();
            withText(pad, String.valueOf(c)).performClick();
            idle();
        }
    }

    protected static void assertStarted(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    /** Hosts the fragment alone, as MainActivity hosts its tabs, laid out on a tall screen. */
    protected static FragmentHost host(Fragment f) {
        FragmentHost.next = f;
        FragmentHost h = Robolectric.buildActivity(FragmentHost.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = h.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 2400);
        return h;
    }

    /** The activity host() starts: it adds the fragment handed to host(). */
    public static class FragmentHost extends AppCompatActivity {
        static Fragment next;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(android.R.id.custom);
            setContentView(root);
            getSupportFragmentManager().beginTransaction().add(android.R.id.custom, next).commitNow();
        }
    }
}
