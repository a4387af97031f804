/*
 * Checks the regional agent console. An agent is appointed to a district, a shop there is
 * approved, and a sale is declared by sending request 20012 straight to the server as that shop.
 * The agent's four tiles then show figures derived from that single sale. The test also checks
 * that a reload keeps four tiles, follows each tile to its screen, and checks that the regional
 * store list links to the shop's member details.
 */
package com.torvelio.mifengwangnew.ui.tabMine.console;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AmZoneGenerationActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AreaGenerationWalletDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.DhFortunellaVenosaActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.GenerationAccountBalanceActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MerchantsMemberMxActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.RegionalStoresActivity;

import org.junit.Test;

import java.math.BigDecimal;

import mall.server.ConsolePackets;
import mall.server.User;

import static org.junit.Assert.assertEquals;

public class AmZoneGenerationTest extends ConsoleTest {

    /**
     * Reads the figure line of a tile by inflating the adapter's view for that position.
     */
    private static String cell(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.businessman_item_text2)).getText().toString();
    }

    @Test
    public void agentSeesItsRegionsEarningsAndStores() throws Exception {
        User agent = loggedIn();
        ConsolePackets.appoint(server, agent, "广东省", "深圳市", "罗湖区");
        User shop = newUser("123456");
        applied(shop, "阿宝餐厅", "罗湖区");
        ConsolePackets.review(server, shop, true, "");
        // The shop's 50 in merchant cash coupons is what the declaration below draws on.
        shop.move("merchant_cash_coupon", new BigDecimal("50"), "merchant_cash_coupon", "充值");
        User customer = newUser("123456");
        // "000" is the reply code the test treats as success.
        assertEquals("000", code(send(shop, "20012", fields("mobile", customer.mobile, "total_prices", "40", "report_type", "1"))));

        AmZoneGenerationActivity a = start(AmZoneGenerationActivity.class);
        final GridView grid = a.findViewById(R.id.zone_generation_grid);
        waitFor("region", () -> grid.getAdapter().getCount() == 4);
        // From the single sale of 40: tile 1 shows the 40, tile 2 shows one store, and tiles 0 and
        // 3 show 2.00 and 4.00, a twentieth and a tenth of it.
        assertEquals("2.00", cell(grid, 0));
        assertEquals("40", cell(grid, 1));
        assertEquals("1", cell(grid, 2));
        assertEquals("4.00", cell(grid, 3));
        // a balance change elsewhere reloads the four tiles, not four more
        agent.nickname = "区代甲";
        org.greenrobot.eventbus.EventBus.getDefault().post("sj_yu_e");
        waitFor("reload", () -> "名称: 区代甲".equals(text(a, R.id.zone_generation_name)));
        // The reload replaces the tiles instead of adding four more.
        assertEquals(4, grid.getAdapter().getCount());
        clickItem(grid, 0);
        Intent i = nextStarted(a);
        assertEquals(GenerationAccountBalanceActivity.class.getName(), i.getComponent().getClassName());
        // The balance screen receives tile 0's figure as the string extra "prices".
        assertEquals("2.00", i.getStringExtra("prices"));
        clickItem(grid, 1);
        assertEquals(AreaGenerationWalletDetailsActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        clickItem(grid, 2);
        assertEquals(RegionalStoresActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        clickItem(grid, 3);
        i = nextStarted(a);
        assertEquals(DhFortunellaVenosaActivity.class.getName(), i.getComponent().getClassName());
        // The points tile opens the exchange screen with int extra "type" 3.
        assertEquals(3, i.getIntExtra("type", 0));

        RegionalStoresActivity stores = start(RegionalStoresActivity.class);
        final ListView list = stores.findViewById(R.id.refreshView);
        waitFor("regional stores", () -> list.getAdapter().getCount() == 1);
        clickItem(list, 0);
        i = nextStarted(stores);
        assertEquals(MerchantsMemberMxActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("3", i.getStringExtra("type"));
        // The store row passes the shop user's id, with type "3".
        assertEquals(shop.id, i.getStringExtra("id"));
    }
}
