/*
 * Covers the address screens against the test server. Adding runs through the region picker with a
 * phone check; the list in mode 2 sets the default, edits and deletes; the list in mode 1 returns
 * the tapped address; and an empty list shows only its add button. Addresses are seeded straight
 * into the server's per-user "addresses" store. The list helper waits until the rows are bound,
 * and the row helper forces a layout before it reads a row's views.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AddAdressActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ShippingAddressActivity;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShippingAddressABean;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mall.server.User;
import mall.server.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddressTest extends MineTest {

    /**
     * Every seeded address shares one region and street, so its row reads "广东省深圳市南山区科技园1号". The
     * returned object is the stored one, so the tests can see the server change it, as when the
     * old default's is_default turns to "0".
     */
    private JsonObject address(User u, String person, String isDefault) {
        JsonObject a = Util.obj("id", server.shop.newId(), "shperson", person, "mobile", "13700000000", "province", "广东省",
                "city", "深圳市", "area", "南山区", "address", "科技园1号", "is_default", isDefault);
        server.shop.of(u, "addresses").add(a);
        return a;
    }

    /**
     * type is the screen's mode extra: 2 manages the list and 1 picks from it. The wait needs both
     * the adapter count and the child count to equal rows, so the rows exist as views before row()
     * reads them.
     */
    private ShippingAddressActivity list(int type, int rows) {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShippingAddressActivity.class).putExtra("type", type);
        ShippingAddressActivity a = start(ShippingAddressActivity.class, i);
        RecyclerView rv = a.findViewById(R.id.refreshView);
        waitFor("addresses", () -> rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows);
        return a;
    }

    private View row(Activity a, int position, int id) {
        RecyclerView rv = a.findViewById(R.id.refreshView);
        // A RecyclerView that has not been laid out may not report view holders, so it is measured
        // and laid out at 1080 by 4000 first; otherwise findViewHolderForAdapterPosition can
        // return null and the lookup throws.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String rowText(Activity a, int position, int id) {
        return ((android.widget.TextView) row(a, position, id)).getText().toString();
    }

    @Test
    public void addWithTheRegionPickerAndAMalformedPhoneRefused() {
        User u = loggedIn();
        AddAdressActivity a = start(AddAdressActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                AddAdressActivity.class).putExtra("type", 1));
        type(a, R.id.add_adress_shr, "张三");
        // The seven-digit number is refused on the device before any request, so the toast is
        // checked at once instead of waited for.
        type(a, R.id.add_adress_lxdh, "1380000");
        click(a, R.id.add_adress_bc);
        assertEquals("联系电话格式错误", ShadowToast.getTextOfLatestToast());

        type(a, R.id.add_adress_lxdh, "13800000000");
        click(a, R.id.add_adress_liner);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker's preselected region is accepted as is. The test only checks that it yields
        // three space-separated parts.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String region = text(a, R.id.add_adress);
        assertEquals(3, region.split(" ").length);
        type(a, R.id.add_adress_xxdz, "人民路8号");
        click(a, R.id.add_adress_bc);
        waitForToast("添加地址成功");
        assertTrue(a.isFinishing());

        List<JsonObject> saved = server.shop.of(u, "addresses");
        assertEquals(1, saved.size());
        JsonObject s = saved.get(0);
        // The region text is the stored province, city and area joined by single spaces.
        assertEquals(region, s.get("province").getAsString() + " " + s.get("city").getAsString() + " " + s.get("area").getAsString());
        // The user had no address before, and the new one is stored as the default.
        assertEquals("1", s.get("is_default").getAsString());
        // The finished screen hands back the new address's server id and its street.
        Intent result = Shadows.shadowOf(a).getResultIntent();
        assertEquals(s.get("id").getAsString(), result.getStringExtra("id"));
        assertEquals("人民路8号", result.getStringExtra("address"));
    }

    @Test
    public void manageListSetsTheDefaultEditsAndDeletes() {
        User u = loggedIn();
        JsonObject home = address(u, "张三", "1");
        JsonObject work = address(u, "李四", "0");
        ShippingAddressActivity a = list(2, 2);
        // In the list the default row carries the marker, and the address line joins province,
        // city, area and street with no separators.
        assertEquals("[默认地址]", rowText(a, 0, R.id.shipping_address_item_status));
        assertEquals("广东省深圳市南山区科技园1号", rowText(a, 0, R.id.shipping_address_item_address));
        assertEquals(View.VISIBLE, a.findViewById(R.id.shipping_address_bottom_add_address_liner).getVisibility());

        // Tapping the status of the non-default row makes it the default. The old default's label
        // then turns to "设为默认地址", and its stored is_default becomes "0".
        row(a, 1, R.id.shipping_address_item_status).performClick();
        waitForToast("设置默认地址成功");
        waitFor("new default", () -> "[默认地址]".equals(rowText(a, 1, R.id.shipping_address_item_status)));
        assertEquals("设为默认地址", rowText(a, 0, R.id.shipping_address_item_status));
        assertEquals("0", home.get("is_default").getAsString());

        row(a, 1, R.id.shipping_address_item_edit).performClick();
        // The editor is started for a result but not launched by Robolectric, so the test starts
        // it itself with that intent.
        Intent edit = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AddAdressActivity.class.getName(), edit.getComponent().getClassName());
        AddAdressActivity e = start(AddAdressActivity.class, edit);
        assertEquals("李四", text(e, R.id.add_adress_shr));
        type(e, R.id.add_adress_xxdz, "科技园2号");
        click(e, R.id.add_adress_bc);
        waitForToast("修改地址成功");
        assertEquals("科技园2号", work.get("address").getAsString());
        // Saving the edit changes the address in place: the store still holds two.
        assertEquals(2, server.shop.of(u, "addresses").size());

        // After the prompt is confirmed, the row-0 address (home) leaves both the list and the
        // server's store.
        row(a, 0, R.id.shipping_address_item_deite).performClick();
        confirmPrompt();
        waitForToast("删除地址成功");
        waitFor("one left", () -> ((RecyclerView) a.findViewById(R.id.refreshView)).getAdapter().getItemCount() == 1);
        assertEquals(1, server.shop.of(u, "addresses").size());
        assertFalse(server.shop.of(u, "addresses").contains(home));
    }

    @Test
    public void pickModeReturnsTheTappedAddress() {
        User u = loggedIn();
        address(u, "张三", "1");
        JsonObject other = address(u, "王五", "0");
        ShippingAddressActivity a = list(1, 2);
        // In pick mode the same button brings up no PromptDialog.
        row(a, 0, R.id.shipping_address_item_deite).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof com.yang.base.widgets.dialog.PromptDialog);

        RecyclerView rv = a.findViewById(R.id.refreshView);
        // Tapping a whole row in pick mode finishes the screen with RESULT_OK and puts the row's
        // ListBean under "data".
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        ShippingAddressABean.ListBean picked = Shadows.shadowOf(a).getResultIntent().getParcelableExtra("data");
        assertEquals(other.get("id").getAsString(), picked.getId());
        assertEquals("王五", picked.getShperson());
    }

    @Test
    public void emptyListShowsTheAddButtonOnly() {
        loggedIn();
        ShippingAddressActivity a = list(2, 0);
        waitFor("empty view", () -> a.findViewById(R.id.pull_empty_layout).getVisibility() == View.VISIBLE);
        // With no rows the bottom add bar is hidden, while the empty view's own add button opens
        // the editor in mode 1, the same mode used for adding above.
        assertEquals(View.GONE, a.findViewById(R.id.shipping_address_bottom_add_address_liner).getVisibility());
        click(a, R.id.shipping_address_add_address);
        Intent add = nextStarted(a);
        assertEquals(AddAdressActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(1, add.getIntExtra("type", 0));
    }
}
