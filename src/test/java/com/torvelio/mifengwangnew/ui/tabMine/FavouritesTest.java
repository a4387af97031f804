/*
 * Checks the favourites screen, which shows saved goods and saved shops on two pager pages.
 * Favourites are seeded straight into the in-test server's per-user "favourites" store and the
 * activity is started. Each page's ListView is found through its fragment. The tests then read row
 * texts and follow item clicks to the detail screens. They also remove a favourite through the
 * confirm dialog and check what the server store keeps.
 */
package com.torvelio.mifengwangnew.ui.tabMine;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.MerchantDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyCollectionActivity;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.MyCollectionMerchandiseFragemnt;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.MyCollectionStoreFragemnt;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import mall.server.User;
import mall.server.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FavouritesTest extends AppTest {

    /** A favourite as 10022 keeps it: type "1" goods, "2" merchant. */
    private void favourite(User u, String type, String target) {
        // Each call adds a separate record with an id from newId and the current time, so two
        // calls for the same target make two entries.
        server.shop.of(u, "favourites").add(Util.obj("id", server.shop.newId(), "type", type, "target_id", target, "add_time", Util.now()));
    }

    private ListView list(MyCollectionActivity a, Class<? extends Fragment> cls) {
        // Scans the fragments held by the activity's support manager and returns the list of the
        // first one of the given class. If none is attached it throws an AssertionError named
        // after the class, so a page that was never created fails here rather than with a null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView().findViewById(R.id.mlistview);
            }
        }
        throw new AssertionError(cls.getSimpleName());
    }

    @Test
    public void favouriteGoodsAndShopsShowAndOpenTheirDetails() {
        User u = loggedIn();
        favourite(u, "1", "101");
        favourite(u, "2", "201");
        MyCollectionActivity a = start(MyCollectionActivity.class);
        ListView goods = list(a, MyCollectionMerchandiseFragemnt.class);
        ListView shops = list(a, MyCollectionStoreFragemnt.class);
        // The goods page fills on its own, while the shops list is still empty. The wait for the
        // shop row only comes after setCurrentItem moves the pager to page 1.
        waitFor("goods", () -> goods.getAdapter().getCount() == 1);
        assertEquals(0, shops.getAdapter().getCount());
        ((android.support.v4.view.ViewPager) a.findViewById(R.id.my_collection_vp)).setCurrentItem(1);
        waitFor("shops when shown", () -> shops.getAdapter().getCount() == 1);

        // Rows are built straight from the adapter with no recycled view. They are then passed to
        // performItemClick, so the list's click listener runs as if the row were tapped.
        View row = goods.getAdapter().getView(0, null, goods);
        assertEquals("红富士苹果", ((TextView) row.findViewById(R.id.collection_merchandise_item_name)).getText().toString());
        assertEquals("¥38.22", ((TextView) row.findViewById(R.id.collection_merchandise_item_yprice)).getText().toString());
        goods.performItemClick(row, 0, 0);
        Intent details = nextStarted(a);
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The goods detail screen gets an int "type" extra of 1 and the goods id as a string, here
        // the seeded target "101".
        assertEquals(1, details.getExtras().getInt("type"));
        assertEquals("101", details.getStringExtra("id"));

        View shop = shops.getAdapter().getView(0, null, shops);
        assertEquals("老王面馆", ((TextView) shop.findViewById(R.id.collection_store_item_name)).getText().toString());
        assertEquals("营业时间：09:00~22:00", ((TextView) shop.findViewById(R.id.collection_store_item_time)).getText().toString());
        shops.performItemClick(shop, 0, 0);
        Intent merchant = nextStarted(a);
        assertEquals(MerchantDetailsActivity.class.getName(), merchant.getComponent().getClassName());
        assertEquals("201", merchant.getStringExtra("id"));
    }

    @Test
    public void removingAFavouriteGoodsEmptiesTheList() {
        User u = loggedIn();
        favourite(u, "1", "102");
        favourite(u, "2", "202");
        MyCollectionActivity a = start(MyCollectionActivity.class);
        ListView goods = list(a, MyCollectionMerchandiseFragemnt.class);
        waitFor("goods", () -> goods.getAdapter().getCount() == 1);

        // Two favourites are seeded, but only the goods one is on this page. Its cancel button
        // opens a prompt, and the prompt's confirm button sends the removal.
        goods.getAdapter().getView(0, null, goods).findViewById(R.id.collection_merchandise_item_qx).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(com.yang.base.R.id.dlg_prompt_confirm).performClick();
        waitForToast("取消收藏成功");
        waitFor("empty list", () -> goods.getAdapter().getCount() == 0);
        View empty = ((View) goods.getParent()).findViewById(R.id.mDataEmptyLayout);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The server keeps only the shop favourite "202", so only the clicked record was deleted.
        // The tab strip is still shown, so emptying one page leaves the screen itself in place.
        List<com.google.gson.JsonObject> left = server.shop.of(u, "favourites");
        assertEquals(1, left.size());
        assertEquals("202", left.get(0).get("target_id").getAsString());
        assertTrue(a.findViewById(R.id.mTabLayout).isShown());
    }
}
