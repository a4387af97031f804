/*
 * Tests merchant search by title, the saved search history, hot words, and clearing the history
 * through a confirm dialog, starting from a logged-in user with no history.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.SearchMerchantActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class SearchMerchantTest extends AppTest {

    @Test
    public void searchesByTitleKeepsTheWordAndClearsIt() {
        loggedIn();
        SearchMerchantActivity a = start(SearchMerchantActivity.class);
        RecyclerView results = a.findViewById(R.id.refreshView);
        RecyclerView history = a.findViewById(R.id.search_merchant_record_recycler);
        RecyclerView hot = a.findViewById(R.id.search_merchant_hot_recycler);
        assertEquals(0, history.getAdapter().getItemCount());

        type(a, R.id.search_merchant_edit, "面馆");
        click(a, R.id.search_confirm_tv);
        // "面馆" matches one merchant title, and the results layout shows.
        waitFor("results", () -> results.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.mSmartRefreshLayout).getVisibility());
        assertEquals(Collections.singletonList("老王面馆"), texts(results, R.id.merchant_list_item_name));

        // Emptying the field brings back the history view, which now holds the word just searched;
        // the hot list shows the same word.
        type(a, R.id.search_merchant_edit, "");
        assertEquals(View.VISIBLE, a.findViewById(R.id.search_merchant_scroll).getVisibility());
        waitFor("history", () -> history.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("面馆"), texts(history, R.id.search_record_text));
        assertEquals(Arrays.asList("面馆"), texts(hot, R.id.search_hot_text));

        click(a, R.id.search_merchant_delete);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Clearing history needs the prompt dialog's confirm button.
        prompt.findViewById(R.id.dlg_prompt_confirm).performClick();
        waitFor("history cleared", () -> history.getAdapter().getItemCount() == 0);
    }
}
