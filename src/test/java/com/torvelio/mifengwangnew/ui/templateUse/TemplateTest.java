package com.torvelio.mifengwangnew.ui.templateUse;

import android.support.v4.app.Fragment;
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
import com.torvelio.mifengwangnew.wxapi.WXEntryActivity;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TemplateTest extends AppTest {

    private FragmentActivity host(Fragment fragment) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 2400);
        return a;
    }

    /** Taps a tile past ClickUtil's guard against quick repeats (its last tap may be from an earlier test). */
    private void tapItem(RecyclerView rv, int position) {
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void eachUseEntryOpensItsScreen() {
        FragmentActivity a = host(new UseFragment());
        RecyclerView rv = a.findViewById(R.id.frg_use_rv);
        Class<?>[] screens = {SwipeBackActivity.class, BannerActivity.class, RefreshActivity.class, PermissionActivity.class,
                CommonAdapterActivity.class, PhotoActivity.class, DialogActivity.class, VersionUpdateActivity.class,
                NetworkRequestActivity.class, WebViewActivity.class, ViewPagerActivity.class, EventBusActivity.class};
        assertEquals(screens.length, rv.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            tapItem(rv, i);
            android.content.Intent next = nextStarted(a);
            assertEquals("entry " + i, screens[i].getName(), next == null ? null : next.getComponent().getClassName());
            start(screens[i].asSubclass(android.app.Activity.class));
        }
    }

    @Test
    public void moduleTilesAreInTheWorks() {
        FragmentActivity a = host(new ModuleFragment());
        tapItem((RecyclerView) a.findViewById(R.id.frg_module_rv), 3);
        assertEquals("开发中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thirdPartiesFilterByTheTypedKeywordAndOpenPictures() {
        FragmentActivity a = host(new ThirdPartiesFragment());
        RecyclerView rv = a.findViewById(R.id.frg_third_parties_rv);
        waitFor("list", () -> rv.getAdapter().getItemCount() == 8);
        ((EditText) a.findViewById(R.id.frg_third_parties_search)).setText("glide");
        waitFor("filtered", () -> rv.getAdapter().getItemCount() == 1);
        View row = rv.getLayoutManager().findViewByPosition(0);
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
        waitFor("first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = a.findViewById(com.yang.base.R.id.refreshLayout);
        refresh.autoLoadmore();
        waitFor("second page", () -> list.getAdapter().getCount() == 20);
        refresh.autoLoadmore();
        waitFor("last page", () -> list.getAdapter().getCount() == 25);
    }

    @Test
    public void wxEntryFinishes() {
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertTrue(a.isFinishing());
    }
}
