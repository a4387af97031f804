/*
 * Tests the flash-sale screen: its time-slot tabs, the goods of the first slot, and what tapping a
 * row does. firstSlotGoods waits for three slot tabs and takes the first fragment from the support
 * FragmentManager. It then waits until that fragment's list holds three items and has laid out
 * three child views, which is why the class asks for a tall screen. The second test edits
 * server.shop.seckill in place and restores the saved values in finally, so the change does not
 * outlive the test.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.SeckillActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.fragment.SeckillFragment;
import com.torvelio.mifengwangnew.ui.tabStore.activity.ProductDetailsActivity;
import com.torvelio.mifengwangnew.widget.SaleProgressView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A tall screen, so every row of a slot is laid out. */
@Config(qualifiers = "w360dp-h1600dp")
public class SeckillTest extends HomeTest {

    private RecyclerView firstSlotGoods(SeckillActivity a) {
        RecyclerView tabs = a.findViewById(R.id.seckill_rc);
        waitFor("slots", () -> tabs.getAdapter().getItemCount() == 3);
        Fragment first = a.getSupportFragmentManager().getFragments().get(0);
        assertTrue(first instanceof SeckillFragment);
        RecyclerView goods = first.getView().findViewById(R.id.refreshView);
        try {
            // Both the adapter count and the laid-out child count must reach 3; on a shorter
            // screen fewer rows would be laid out, and getChildAt would miss them.
            waitFor("goods", () -> goods.getAdapter().getItemCount() == 3 && goods.getChildCount() == 3);
        } catch (AssertionError e) {
            // On timeout, the failure message reports item count, child count, list height, layout
            // manager and latest toast, which helps tell a loading problem from a layout one.
            throw new AssertionError(goods.getAdapter().getItemCount() + " " + goods.getChildCount() + " " + goods.getHeight() + " " + goods.getLayoutManager() + " " + ShadowToast.getTextOfLatestToast());
        }
        return goods;
    }

    @Test
    public void slotsAreTabsAndTheirGoodsOpenDetailsAsFlashSale() throws Exception {
        SeckillActivity a = start(SeckillActivity.class);
        RecyclerView goods = firstSlotGoods(a);
        RecyclerView tabs = a.findViewById(R.id.seckill_rc);
        List<String> tab = texts(tabs.getChildAt(0));
        assertEquals("10:00", tab.get(0));
        // The slot's state label depends on the clock at run time, so any of the three labels is
        // accepted.
        assertTrue(tab.get(1), Arrays.asList("即将开始", "抢购中", "已结束").contains(tab.get(1)));

        List<String> row = texts(goods.getChildAt(1));
        JsonObject g = server.shop.goods("102");
        assertEquals(g.get("title").getAsString(), row.get(0));
        assertEquals("6.90", row.get(1));
        // Texts are read in view-tree order; the fourth is the regular price with the currency
        // sign.
        assertEquals("¥" + g.get("price").getAsString(), row.get(3));
        assertTrue(goods.getChildAt(1).findViewById(R.id.seckill_item_spv) instanceof SaleProgressView);

        goods.getChildAt(1).performClick();
        idle();
        Intent details = nextStarted(a);
        assertStarted(ProductDetailsActivity.class, details);
        assertEquals(3, details.getIntExtra("type", 0));
        assertEquals("102", details.getStringExtra("id"));
        assertEquals("500", details.getStringExtra("expand_id"));
        // status is 1-based, so "1", "2" and "3" index 0, 1 and 2 of the labels. For example,
        // status "2" must match a tab showing the second label.
        assertEquals(tab.get(1), new String[]{"即将开始", "抢购中", "已结束"}[Integer.parseInt(details.getStringExtra("status")) - 1]);
    }

    @Test
    public void aSoldOutItemSaysSoInsteadOfOpening() throws Exception {
        JsonObject slot = server.shop.seckill.get(0);
        JsonObject item = slot.getAsJsonArray("goods").get(0).getAsJsonObject();
        // The original values are saved before any change so that finally can put them back.
        String bought = item.get("buy_number").getAsString();
        String startHour = slot.get("start_hour").getAsString();
        String hours = slot.get("hours").getAsString();
        // Setting buy_number equal to act_number leaves the first item with nothing left to buy.
        item.addProperty("buy_number", item.get("act_number").getAsString());
        // running all day: only sold-out rows are pink
        slot.addProperty("start_hour", "0");
        slot.addProperty("hours", "24");
        try {
            SeckillActivity a = start(SeckillActivity.class);
            RecyclerView goods = firstSlotGoods(a);
            View row = goods.getChildAt(0);
            row.performClick();
            idle();
            assertEquals("已抢完", ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted(a));
            // A non-null background on the buy view is what marks the sold-out row here.
            assertNotNull(row.findViewById(R.id.seckill_item_buy).getBackground());

            // its row, recycled for an item with stock left, is plain again
            ((RecyclerView.Adapter) goods.getAdapter()).bindViewHolder(goods.getChildViewHolder(row), 1);
            assertNull(row.findViewById(R.id.seckill_item_buy).getBackground());
        } finally {
            // Runs even when an assertion above fails.
            item.addProperty("buy_number", bought);
            slot.addProperty("start_hour", startHour);
            slot.addProperty("hours", hours);
        }
    }
}
