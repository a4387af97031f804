/*
 * Checks the merchant review list against reviews written to the server. After merchant 205 is
 * cleared with noReviews, four reviews graded 5, 4, 3 and 1 are added, then the tab labels and the
 * filtered lists are compared. Going by the asserted counts, grades 5 and 4 fall under the second
 * tab, 3 under the third and 1 under the fourth.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.AllEvaluationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import mall.server.User;

import static com.torvelio.mifengwangnew.ui.tabMerchant.MerchantDetailsTest.noReviews;
import static com.torvelio.mifengwangnew.ui.tabMerchant.MerchantDetailsTest.review;
import static org.junit.Assert.assertEquals;

public class AllEvaluationTest extends AppTest {

    @Test
    public void countsTheReviewsByGradeAndFiltersByTheTappedTab() {
        User u = newUser("123456");
        noReviews("205");
        review(u, "205", 5, "很棒");
        review(u, "205", 4, "不错");
        review(u, "205", 3, "还行");
        review(u, "205", 1, "太吵了");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AllEvaluationActivity.class).putExtra("merchant_id", "205");
        AllEvaluationActivity a = start(AllEvaluationActivity.class, i);
        RecyclerView list = a.findViewById(R.id.refreshView);
        waitFor("reviews", () -> list.getAdapter().getItemCount() == 4);
        // The list runs in the reverse of the order the reviews were written.
        assertEquals(Arrays.asList("太吵了", "还行", "不错", "很棒"), texts(list, R.id.all_evaluation_list_item_content));
        GridView tabs = a.findViewById(R.id.all_evaluation_gv);
        assertEquals("全部(4)", label(tabs, 0));
        assertEquals("好评(2)", label(tabs, 1));
        assertEquals("中评(1)", label(tabs, 2));
        assertEquals("差评(1)", label(tabs, 3));

        // Passes no view, so the tab's click handling must work from the position alone; position
        // 3 is the fourth tab.
        tabs.performItemClick(null, 3, 3);
        waitFor("bad reviews", () -> list.getAdapter().getItemCount() == 1);
        // For the single remaining review, its type text is compared rather than its content.
        assertEquals(Collections.singletonList("非常差"), texts(list, R.id.all_evaluation_list_item_type));
        tabs.performItemClick(null, 1, 1);
        waitFor("good reviews", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("不错", "很棒"), texts(list, R.id.all_evaluation_list_item_content));
    }

    /**
     * Builds a fresh view for the position from the adapter instead of reading laid-out children,
     * so any tab can be read whatever the grid's layout.
     */
    private static String label(GridView tabs, int position) {
        return ((TextView) tabs.getAdapter().getView(position, null, tabs).findViewById(R.id.all_evaluation_gv_item_name)).getText().toString();
    }
}
