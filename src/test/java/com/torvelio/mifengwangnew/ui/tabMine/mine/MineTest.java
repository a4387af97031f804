package com.torvelio.mifengwangnew.ui.tabMine.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.TabMineFragment;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.fail;

/** Helpers of the 我的 tests: the tab hosted alone, and the app's dialogs. */
public abstract class MineTest extends AppTest {

    /** Hosts the 我的 tab alone, as MainActivity's pager does. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(android.R.id.content + 1);
            setContentView(root);
            getSupportFragmentManager().beginTransaction().add(root.getId(), new TabMineFragment()).commitNow();
        }
    }

    /** MyApp's cache of the profile and its flags are statics: none is left for the tests that follow. */
    @After
    public void forgetTheProfile() {
        MyApp.sacePersonalData(null);
        MyApp.set_paypwd = 0;
        MyApp.is_app_apply = 0;
        MyApp.is_qd = 0;
        MyApp.personal_num = 0;
    }

    /** The 我的 tab once its data (10007) has arrived. */
    protected Host mine() {
        MyApp.sacePersonalData(null);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        waitFor("我的", () -> MyApp.getPersonalData() != null);
        return host;
    }

    /** Clicks the entry of the latest CommonDialog with that text. */
    protected void chooseInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup items = d.findViewById(R.id.dialog_common_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i) instanceof TextView && text.equals(((TextView) items.getChildAt(i)).getText().toString())) {
                items.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        fail("no dialog entry " + text);
    }

    /** Confirms the latest PromptDialog. */
    protected void confirmPrompt() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_confirm).performClick();
        idle();
    }

    protected String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
