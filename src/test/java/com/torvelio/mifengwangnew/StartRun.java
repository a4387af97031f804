/*
 * Drives the app from its launcher activity through a bounded chain of screens, using
 * Robolectric's record of started intents to decide where to go next. start builds each activity
 * with setup().visible(), advances the main looper, and passes every screen it reaches to show.
 * show prints the texts gathered by collect and renders the decor view into a PNG. The shots
 * counter is the only shared state: it numbers pictures in the order show is called, so file names
 * sort in visit order. settle or idle runs after each click so that posted work reaches the views
 * before they are read.
 */
package com.torvelio.mifengwangnew;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvelio.mifengwangnew.widget.BottomNavBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start (README): runs the launcher as Android would, with the stand-in server up, follows the
 * screens it opens (welcome, the guide on a first run, main and its tabs), prints each screen's
 * visible texts and saves a picture of each under target/screens/. Run with
 * mvn test -Dtest=StartRun (the ordinary test run leaves it out).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun extends AppTest {
    /**
     * Incremented before each picture is written, so the first file is 01-<ActivityName>.png; it
     * belongs to the instance, so each run of start begins at 01.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        // Restricting the query to this app's package name keeps the result to its own launcher
        // entry; found.get(0) then needs at least one declared launcher activity, otherwise the
        // index throws.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        Class<?> first = Class.forName(found.get(0).activityInfo.name);
        // Granted before the first activity is built, so permission checks made during its setup
        // already see these permissions as granted.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CALL_PHONE", "android.permission.CAMERA", "android.permission.VIBRATE");
        Activity a = (Activity) Robolectric.buildActivity(first.asSubclass(Activity.class)).setup().visible().get();
        show(a);
        // At most four hops are followed. For example, welcome to guide to main takes two
        // iterations: the first finds the guide's intent, and the second pages through the guide,
        // finds main, walks its tabs and breaks.
        for (int step = 0; step < 4; step++) {
            // Moves the looper's clock 1.1 s forward so that delayed messages posted up to that
            // far ahead run; without this, getNextStartedActivity may still be empty.
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
            if (a.getClass().getSimpleName().equals("GuideActivity")) {
                ViewPager pages = a.findViewById(R.id.guide_vp);
                // Each page is made current, settled and pictured in turn; the pager's adapter
                // must be set by the time the guide is set up.
                for (int i = 0; i < pages.getAdapter().getCount(); i++) {
                    pages.setCurrentItem(i);
                    idle();
                    show(a);
                }
                // Only a visible match is clicked, because several page views held by the pager
                // can carry the same id.
                clickVisible(pages, R.id.guide_page_btn);
            }
            // Pops the next intent recorded by the shadow; null means the current screen started
            // nothing, which ends the walk.
            Intent next = Shadows.shadowOf(a).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // Built with the recorded intent itself, so the new activity receives the extras the
            // previous screen put in it.
            a = (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().visible().get();
            settle();
            show(a);
            if (a.getClass().getSimpleName().equals("MainActivity")) {
                BottomNavBar bar = a.findViewById(R.id.act_main_bnb);
                // Starts at child 1 because main has just been pictured in its initial state; a
                // tab click that starts an activity gets that activity pictured instead of main.
                for (int tab = 1; tab < bar.getChildCount(); tab++) {
                    bar.getChildAt(tab).performClick();
                    settle();
                    Intent opened = Shadows.shadowOf(a).getNextStartedActivity();
                    if (opened != null) {
                        Activity b = (Activity) Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().visible().get();
                        settle();
                        show(b);
                    } else {
                        show(a);
                    }
                }
                // Main is the last screen followed, however many steps remain.
                break;
            }
        }
    }

    /**
     * Alternates idle() with 40 ms of real sleep, 25 times (about one second of wall time), so
     * work on other threads has time to post results that the next idle() then runs.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            idle();
            Thread.sleep(40);
        }
    }

    /**
     * Searches each direct child's subtree in order and clicks the first visible match. If nothing
     * matches, it does nothing, so no intent is recorded and the walk ends.
     */
    private static void clickVisible(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i).findViewById(id);
            if (v != null && v.getVisibility() == View.VISIBLE) {
                v.performClick();
                return;
            }
        }
    }

    private void show(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + a.getClass().getName());
        System.out.println("   " + String.join(" | ", texts));
        // The decor view is measured with EXACTLY specs and laid out at the origin, so every
        // picture is 480×800 pixels, the same size as the bitmap it is drawn into.
        int w = 480, h = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File("target/screens");
        // mkdirs returns false when the folder already exists, and that result is ignored; the
        // path is relative to the test JVM's working directory.
        dir.mkdirs();
        // %02d zero-pads the counter, so the third picture, taken of main, becomes
        // 03-MainActivity.png; names keep sorting in visit order up to 99.
        File out = new File(dir, String.format("%02d-%s.png", ++shots, a.getClass().getSimpleName()));
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("   picture: " + out);
    }

    /**
     * Walks the tree depth first and stops at any view that is not VISIBLE, so INVISIBLE and GONE
     * views hide their whole subtree. TextView subclasses such as buttons count as well, and only
     * text that is non-blank after trimming is kept, in trimmed form.
     */
    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                texts.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
