/*
 * Covers the 我的 tab hosted alone. It shows the profile, counts the user's orders per grid cell
 * from the server's shared order list, and caches flags in MyApp. Each entry opens its screen,
 * while the area-agent entry, the merchant entry and the top area follow those flags. Orders are
 * seeded straight into the server, and the tab is reloaded with mine() after the user is
 * appointed, so the flags are read again.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mine;

import android.content.Intent;
import android.widget.GridView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AmBusinessmanActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AmZoneGenerationActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.BigWheelActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyCollectionActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyMemberActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyOrderActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyWalletActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.PersonalDataActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.PlatformActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.RefundAfterActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SetActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ShoppingBeanActivity;
import com.torvelio.mifengwangnew.ui.tabMine.bean.TabMineFBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import mall.server.User;
import mall.server.Util;

import static org.junit.Assert.assertEquals;

public class TabMineTest extends MineTest {

    /**
     * Adds an order with only an id, the owner and a status to the server's order list, which all
     * users share.
     */
    private void order(User u, String status) {
        server.shop.orders.add(Util.obj("id", server.shop.newId(), "user_id", u.id, "status", status));
    }

    @Test
    public void showsTheProfileTheOrderCountsAndCachesTheFlags() {
        User u = loggedIn();
        u.payPassword = "123456";
        u.nickname = "小蜜蜂";
        // Statuses 1 to 4 give the first four cells 2, 1, 1 and 3. The fifth cell shows 1 although
        // 5, 6 and 7 each occur once, so not all three count toward it.
        for (String status : new String[]{"1", "1", "2", "3", "4", "4", "4", "5", "6", "7"}) {
            order(u, status);
        }
        // An order of another user, also of status 1, leaves the first cell at 2, so only this
        // user's orders are counted.
        order(newUser("x"), "1");

        FragmentHost host = mine();
        assertEquals("小蜜蜂", text(host, R.id.mine_name));
        assertEquals(u.mobile, text(host, R.id.mine_phone));
        GridView grid = host.findViewById(R.id.mine_gridview);
        int[] counts = new int[5];
        for (int i = 0; i < 5; i++) {
            counts[i] = ((TabMineFBean) grid.getAdapter().getItem(i)).getNumber();
        }
        assertEquals("[2, 1, 1, 3, 1]", java.util.Arrays.toString(counts));
        // Loading the tab caches the flags in MyApp: the payment password set above gives
        // set_paypwd 1.
        assertEquals(1, MyApp.set_paypwd);
        assertEquals(1, MyApp.is_app_apply);
        assertEquals(0, MyApp.is_qd);
        assertEquals(server.img("avatar"), MyApp.getPersonalData().getMember_info().getAvatar());

        // Cell 0 opens the order list with status "1"; cell 4 opens the refund screen instead.
        grid.performItemClick(null, 0, 0);
        Intent unpaid = nextStarted(host);
        assertEquals(MyOrderActivity.class.getName(), unpaid.getComponent().getClassName());
        assertEquals("1", unpaid.getStringExtra("status"));
        grid.performItemClick(null, 4, 4);
        assertEquals(RefundAfterActivity.class.getName(), nextStarted(host).getComponent().getClassName());
    }

    /** Each raw id of the @OnClick list reaches the case of its name. */
    @Test
    public void eachEntryOpensItsScreenAndTheConsolesFollowTheFlags() {
        User u = loggedIn();
        FragmentHost host = mine();
        // The ids are paired by index with the screens below, and each click must start the screen
        // at the same index.
        int[] ids = {2131690469, 2131690468, 2131690478, 2131690475, 2131690480, 2131690481, 2131690482, 2131690483,
                2131690476, 2131690477};
        Class<?>[] screens = {SetActivity.class, PersonalDataActivity.class, MyOrderActivity.class, MyWalletActivity.class,
                MyMemberActivity.class, AmBusinessmanActivity.class, MyCollectionActivity.class, ShoppingBeanActivity.class,
                BigWheelActivity.class, PlatformActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(host, ids[i]);
            assertEquals(screens[i].getName(), nextStarted(host).getComponent().getClassName());
        }

        click(host, 2131690479); // 我是区代
        assertEquals("对不起，您还不是区代", ShadowToast.getTextOfLatestToast());
        // With is_app_apply set to 0 the merchant entry only shows a toast, and tapping the top
        // area starts no screen.
        MyApp.is_app_apply = 0;
        click(host, R.id.mine_mysj);
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
        click(host, R.id.mine_top);
        assertEquals(null, nextStarted(host));

        // After the user is appointed with a province, city and area, reloading the tab sets is_qd
        // to 1, and the same entry then opens AmZoneGenerationActivity instead of the toast.
        mall.server.ConsolePackets.appoint(server, u, "广东省", "深圳市", "南山区");
        host = mine();
        assertEquals(1, MyApp.is_qd);
        click(host, R.id.mine_wsqd);
        assertEquals(AmZoneGenerationActivity.class.getName(), nextStarted(host).getComponent().getClassName());
    }
}
