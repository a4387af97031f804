/*
 * Browses the store: the category grid on the main screen's store tab, the goods list and its
 * sorting, searching with its saved history, and the review list with grade tabs and a picture
 * viewer. Expected orders are computed from the server catalogue by expected(), which filters by
 * cate_id and sorts with the given comparator. They are compared with titles(), read from the list
 * adapter's data, so the checks follow the catalogue rather than fixed lists.
 */
package com.torvelio.mifengwangnew.ui.tabStore;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabStore.activity.AllGoodEvaluationActivity;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductListActivity;
import com.torvelio.mifengwangnew.ui.tabStore.activity.SearchProductActivity;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ProductListABean;
import com.torvelio.mifengwangnew.ui.tabStore.fragment.TabStoreFragment;
import com.torvelio.mifengwangnew.ui.templateMain.MainActivity;
import com.torvelio.mifengwangnew.widget.PhotoViewpageActiviy;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.rvadapter.CommonAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import mall.server.User;
import mall.server.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StoreBrowseTest extends StoreTestSupport {

    @SuppressWarnings("unchecked")
    private static List<String> titles(ListView list) {
        List<String> out = new ArrayList<>();
        for (ProductListABean.ListBean b : ((BaseCommonAdapter<ProductListABean.ListBean>) list.getAdapter()).getAllData()) {
            out.add(b.getTitle());
        }
        return out;
    }

    /**
     * Titles of the catalogue goods whose cate_id equals cate, in the comparator's order.
     */
    private List<String> expected(String cate, Comparator<JsonObject> order) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : server.shop.goods) {
            if (g.get("cate_id").getAsString().equals(cate)) {
                goods.add(g);
            }
        }
        // List.sort is stable, so goods that tie on the key stay in catalogue order, and the
        // screen's list must match that order too.
        goods.sort(order);
        List<String> out = new ArrayList<>();
        for (JsonObject g : goods) {
            out.add(g.get("title").getAsString());
        }
        return out;
    }

    @Test
    public void theStoreTabShowsTheCategoriesAndACategoryOpensItsGoods() {
        MainActivity main = start(MainActivity.class);
        ((android.view.ViewGroup) main.findViewById(R.id.act_main_bnb)).getChildAt(1).performClick();
        TabStoreFragment store = null;
        // The store fragment is found among the attached fragments. If several matched, the last
        // would be kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabStoreFragment) {
                store = (TabStoreFragment) f;
            }
        }
        GridView grid = store.getView().findViewById(R.id.store_cate_grid);
        waitFor("categories", () -> grid.getAdapter().getCount() == server.shop.categories.size());
        // The grid item at position 2 is expected to open the goods list with cate_id "3".
        grid.performItemClick(null, 2, 0);
        Intent list = nextStarted(main);
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("3", list.getStringExtra("cate_id"));
    }

    @Test
    public void theGoodsListSortsBySalesAndPriceBothWays() {
        ProductListActivity a = start(ProductListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("cate_id", "2"));
        ListView list = a.findViewById(R.id.refreshView);
        // Ids are compared as strings, so for example "10" sorts before "9".
        List<String> byId = expected("2", Comparator.comparing(g -> g.get("id").getAsString()));
        waitFor("default order", () -> titles(list).equals(byId));

        click(a, R.id.product_list_xlyx_liner);
        // By sales, highest first, and the sales label is marked selected.
        List<String> bySales = expected("2", Comparator.comparing((JsonObject g) -> g.get("sales").getAsInt()).reversed());
        waitFor("by sales", () -> titles(list).equals(bySales));
        assertTrue(a.findViewById(R.id.product_list_xlyx_text).isSelected());

        click(a, R.id.product_list_jgpx_liner);
        // Prices are compared as BigDecimal values, so "9.5" sorts before "10".
        List<String> cheapFirst = expected("2", Comparator.comparing(g -> new BigDecimal(g.get("price").getAsString())));
        waitFor("price up", () -> titles(list).equals(cheapFirst));
        // A second click on the price header reverses the order to dearest first and clears the
        // sales selection.
        click(a, R.id.product_list_jgpx_liner);
        List<String> dearFirst = new ArrayList<>(cheapFirst);
        java.util.Collections.reverse(dearFirst);
        waitFor("price down", () -> titles(list).equals(dearFirst));
        assertFalse(a.findViewById(R.id.product_list_xlyx_text).isSelected());

        click(a, R.id.product_list_search_rel);
        assertEquals(SearchProductActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchingByTitleKeepsTheHistoryUntilItIsCleared() {
        User u = loggedIn();
        SearchProductActivity a = start(SearchProductActivity.class);
        RecyclerView hot = a.findViewById(R.id.search_product_hot_recycler);
        RecyclerView record = a.findViewById(R.id.search_product_record_recycler);
        // The hot list is expected to hold six words, and the history is empty before any search.
        waitFor("hot words", () -> hot.getAdapter().getItemCount() == 6);
        assertEquals(0, record.getAdapter().getItemCount());

        // Searching with empty text leaves the results hidden and the confirm button disabled.
        click(a, R.id.search_confirm_tv);
        assertEquals(View.GONE, a.findViewById(R.id.mSmartRefreshLayout).getVisibility());
        assertFalse(a.findViewById(R.id.search_confirm_tv).isEnabled());

        type(a, R.id.search_product_edit, "苹果");
        click(a, R.id.search_confirm_tv);
        ListView list = a.findViewById(R.id.refreshView);
        // Searching by a title word returns one match and hides the hot/history scroll.
        waitFor("found", () -> titles(list).size() == 1);
        assertEquals("红富士苹果", titles(list).get(0));
        assertEquals(View.GONE, a.findViewById(R.id.search_product_scroll).getVisibility());

        // Clearing the text brings the history back, now holding the word just searched.
        type(a, R.id.search_product_edit, "");
        waitFor("history", () -> record.getAdapter().getItemCount() == 1);
        assertEquals("苹果", ((CommonAdapter<com.torvelio.mifengwangnew.ui.tabStore.bean.SearchProductBean.HistorySearchBean>) record.getAdapter()).getAllData().get(0).getTitle());

        // Clearing the history needs the prompt's confirm, and it empties both the adapter and the
        // server's record list.
        click(a, R.id.search_product_delete);
        dialog().findViewById(R.id.dlg_prompt_confirm).performClick();
        waitFor("history cleared", () -> record.getAdapter().getItemCount() == 0);
        assertTrue(server.shop.of(u, "search_history").isEmpty());
    }

    @Test
    public void reviewsAreFilteredByGradeAndTheirPicturesOpenTheViewer() {
        User a1 = newUser("123456");
        // Two reviews share one grade string and the third has grade "2". Only r1 has pictures,
        // two of them.
        server.shop.reviews.add(Util.obj("id", "r1", "user_id", a1.id, "goods_id", "118", "degrees", "好评", "memos", "很好吃", "img", "rv1,rv2", "add_time", "1700000000"));
        server.shop.reviews.add(Util.obj("id", "r2", "user_id", a1.id, "goods_id", "118", "degrees", "好评", "memos", "不错", "img", "", "add_time", "1700000100"));
        server.shop.reviews.add(Util.obj("id", "r3", "user_id", a1.id, "goods_id", "118", "degrees", "2", "memos", "坏了", "img", "", "add_time", "1700000200"));
        AllGoodEvaluationActivity e = start(AllGoodEvaluationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllGoodEvaluationActivity.class).putExtra(AllGoodEvaluationActivity.GoodId, "118"));
        RecyclerView rv = e.findViewById(R.id.refreshView);
        GridView tabs = e.findViewById(R.id.all_evaluation_gv);
        // Three reviews and four grade tabs are expected, and tab 1 shows its grade with a count
        // of 2.
        waitFor("reviews", () -> rv.getAdapter().getItemCount() == 3 && tabs.getAdapter().getCount() == 4);
        TextView good = tabs.getAdapter().getView(1, null, tabs).findViewById(R.id.all_evaluation_gv_item_name);
        assertEquals("好评(2)", good.getText().toString());

        // A RecyclerView only creates child views during layout, so it is measured and laid out at
        // 480×1600 to give its rows room.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        GridView pictures = null;
        // Only a review with pictures has a visible grid, so this picks r1's.
        for (int i = 0; i < rv.getChildCount(); i++) {
            GridView g = rv.getChildAt(i).findViewById(R.id.all_evaluation_list_item_gv);
            if (g.getVisibility() == View.VISIBLE) {
                pictures = g;
            }
        }
        // Clicking position 1 opens the viewer on the second picture. The viewer gets the full
        // list of server image URLs and the starting position 1.
        pictures.performItemClick(null, 1, 1);
        Intent viewer = nextStarted(e);
        assertEquals(PhotoViewpageActiviy.class.getName(), viewer.getComponent().getClassName());
        assertEquals(server.img("rv2"), viewer.getStringArrayListExtra("TouchImageList").get(1));
        assertEquals(1, viewer.getIntExtra("TouchImagePosition", 0));

        // Tab 3 filters the list down to the one review with grade "2".
        tabs.performItemClick(null, 3, 3);
        waitFor("bad ones", () -> rv.getAdapter().getItemCount() == 1);
    }
}
