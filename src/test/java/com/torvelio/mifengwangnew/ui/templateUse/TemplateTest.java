/*
 * Checks the template fragments and screens, each against the fake server where a reply is needed.
 * The use fragment's tiles must open their screens in a fixed order, and a module tile reports
 * that it is in development. The third-parties list filters by keyword and opens pictures. Paged
 * lists load 10 rows at a time, and the event-bus counter, dialogs, update download, lazy pager
 * pages and presenter calls are also covered. Taps on tiles go through tapItem so ClickUtil's
 * guard does not swallow repeated clicks.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.templateModule.ModuleFragment;
import com.torvelio.mifengwangnew.ui.templeThirdParties.ThirdPartiesFragment;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TemplateTest extends AppTest {

    /** Taps a tile past ClickUtil's guard against quick repeats (each test's clock starts anew, its last tap stays). */
    private void tapItem(RecyclerView rv, int position) throws Exception {
        java.lang.reflect.Field last = com.yang.base.utils.system.ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The static last-click time is reset to -1000, and the clock is advanced 600 ms, so the
        // guard sees enough time since the last tap and lets the click through.
        last.setLong(null, -1000);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void eachUseEntryOpensItsScreen() throws Exception {
        FragmentActivity a = host(new UseFragment());
        RecyclerView rv = a.findViewById(R.id.frg_use_rv);
        Class<?>[] screens = {SwipeBackActivity.class, BannerActivity.class, RefreshActivity.class, PermissionActivity.class,
                CommonAdapterActivity.class, PhotoActivity.class, DialogActivity.class, VersionUpdateActivity.class,
                NetworkRequestActivity.class, WebViewActivity.class, ViewPagerActivity.class, EventBusActivity.class};
        // Equal counts tie every tile to exactly one expected screen, in the same order.
        assertEquals(screens.length, rv.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            tapItem(rv, i);
            android.content.Intent next = nextStarted(a);
            // A missing start is compared as null, so the failure names the entry instead of
            // throwing.
            assertEquals("entry " + i, screens[i].getName(), next == null ? null : next.getComponent().getClassName());
            // Each target screen is also started, so its own setup runs as part of the test.
            start(screens[i].asSubclass(android.app.Activity.class));
        }
    }

    @Test
    public void moduleTilesAreInTheWorks() throws Exception {
        FragmentActivity a = host(new ModuleFragment());
        // Tile 3 of the module list answers with a toast and opens nothing.
        tapItem((RecyclerView) a.findViewById(R.id.frg_module_rv), 3);
        assertEquals("开发中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thirdPartiesFilterByTheTypedKeywordAndOpenPictures() {
        FragmentActivity a = host(new ThirdPartiesFragment());
        RecyclerView rv = a.findViewById(R.id.frg_third_parties_rv);
        waitFor("list", () -> rv.getAdapter().getItemCount() == 8);
        ((EditText) a.findViewById(R.id.frg_third_parties_search)).setText("glide");
        // Typing the keyword cuts the eight rows down to the single matching one.
        waitFor("filtered", () -> rv.getAdapter().getItemCount() == 1);
        View row = rv.getLayoutManager().findViewByPosition(0);
        // The row and its inner picture list are measured and laid out so the inner list creates
        // the view holder that is clicked.
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertTrue(((TextView) row.findViewById(R.id.frg_third_parties_item_name)).getText().toString().toLowerCase().contains("glide"));
        RecyclerView pictures = row.findViewById(R.id.frg_third_parties_item_rv);
        pictures.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        pictures.layout(0, 0, 480, 200);
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ShowLargerActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void welfarePagesComeFromTheServer() {
        NetworkRequestActivity a = start(NetworkRequestActivity.class);
        ListView list = a.findViewById(com.yang.base.R.id.refreshView);
        // Pages come from the server 10 rows at a time: 10, then 20, then 25, since the last page
        // holds only 5.
        waitFor("first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = a.findViewById(com.yang.base.R.id.refreshLayout);
        refresh.autoLoadmore();
        waitFor("second page", () -> list.getAdapter().getCount() == 20);
        refresh.autoLoadmore();
        waitFor("last page", () -> list.getAdapter().getCount() == 25);
    }

    @Test
    public void refreshListPagesAndEventBusCounts() {
        RefreshActivity r = start(RefreshActivity.class);
        ListView list = r.findViewById(com.yang.base.R.id.refreshView);
        waitFor("first page", () -> list.getAdapter().getCount() == 10);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = r.findViewById(com.yang.base.R.id.refreshLayout);
        refresh.autoLoadmore();
        waitFor("second page", () -> list.getAdapter().getCount() == 20);
        refresh.autoRefresh();
        // A refresh drops the loaded pages and starts again from a single page of 10.
        waitFor("refreshed", () -> list.getAdapter().getCount() == 10);

        EventBusActivity e = start(EventBusActivity.class);
        click(e, R.id.act_eventbus_post);
        click(e, R.id.act_eventbus_post);
        // Each of the two posts is received and counted once.
        assertEquals("收到事件：2次", ((TextView) e.findViewById(R.id.act_eventbus_tv)).getText().toString());
    }

    @Test
    public void dialogsReportTheChoice() {
        DialogActivity d = start(DialogActivity.class);
        click(d, R.id.act_dialog_prompt);
        assertTrue(((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_content)).getText().toString().startsWith("是否确定删除该商品"));
        click(d, R.id.act_dialog_common);
        android.view.ViewGroup items = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_items);
        // Picking the third item reports the choice as "1" in a toast.
        items.getChildAt(2).performClick();
        assertEquals("1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void versionUpdateDownloadsThePackageFromTheServer() throws Exception {
        // The download target is a fixed path under external storage.
        java.io.File apk = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "YangFrame/YangFrame.apk");
        VersionUpdateActivity v = start(VersionUpdateActivity.class);
        click(v, R.id.act_version_update_btn);
        // Waits both for bytes in the file and for the screen to start a next activity after the
        // download.
        waitFor("download", () -> apk.length() > 0 && nextStarted(v) != null);
        // The stored bytes are the fake server's package body, which begins with its upload path.
        assertTrue(new String(java.nio.file.Files.readAllBytes(apk.toPath())).startsWith("PK-demo-package:/Data/upload/"));
    }

    @Test
    public void viewPagerPagesLoadTheWelfareListWhenShown() {
        ViewPagerActivity v = start(ViewPagerActivity.class);
        android.support.v4.view.ViewPager vp = v.findViewById(R.id.mViewPager);
        RecyclerView[] pages = new RecyclerView[2];
        for (int i = 0; i < 2; i++) {
            android.support.v4.app.Fragment page = ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(i);
            pages[i] = page.getView().findViewById(com.yang.base.R.id.refreshView);
        }
        waitFor("first page", () -> pages[0].getAdapter().getItemCount() == 10);
        // The second page has loaded nothing yet; its list fills only once the pager shows it.
        assertEquals(0, pages[1].getAdapter().getItemCount());
        vp.setCurrentItem(1);
        waitFor("second page when shown", () -> pages[1].getAdapter().getItemCount() == 10);
    }

    @Test
    public void mainPresenterCallsReachTheServerSigned() {
        mall.server.User u = newUser("oa-pass");
        com.torvelio.mifengwangnew.ui.templateMain.MainActivity m = start(com.torvelio.mifengwangnew.ui.templateMain.MainActivity.class);
        m.getPresenter().oaLogin(u.mobile, "wrong");
        waitForToast("账号或密码错误");
        // The toast record is cleared here, so the null check after the upload is about these
        // calls alone.
        ShadowToast.reset();
        m.getPresenter().oaLogin(u.mobile, "oa-pass");
        // A finished request is signalled by the progress dialog closing, not by a toast.
        waitFor("login", () -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        m.getPresenter().fileUpload(writeFile("hello"));
        waitFor("upload", () -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        m.getPresenter().login(u.mobile, "oa-pass");
        // The presenter's login call is answered with the server's login-required message.
        waitForToast("请先登录");
    }

    private java.io.File writeFile(String text) {
        try {
            // Writes the text to a temporary .txt file to upload, turning an IOException into an
            // AssertionError.
            java.io.File f = java.io.File.createTempFile("upload", ".txt");
            java.nio.file.Files.write(f.toPath(), text.getBytes());
            return f;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
