package com.torvelio.mifengwangnew.ui.tabMine.mine;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.TabMineFragment;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.fail;

/** Helpers of the 我的 tests: the tab hosted alone, and the app's dialogs. */
public abstract class MineTest extends AppTest {

    /** The 我的 tab, hosted alone as MainActivity's pager does, once its data (10007) has arrived. */
    protected FragmentHost mine() {
        MyApp.sacePersonalData(null);
        FragmentHost host = host(new TabMineFragment());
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
}
