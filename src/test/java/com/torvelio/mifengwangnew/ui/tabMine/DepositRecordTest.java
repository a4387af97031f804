/*
 * Drives the wallet's deposit screens against the in-test server. One test checks that the balance
 * page opens the access-record list. The other seeds two deposits, both ten days old, and reads
 * how each row reports its term, amount and the days left.
 */
package com.torvelio.mifengwangnew.ui.tabMine;

import android.widget.ListView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.AccessRecordActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.BalanceActivity;

import org.junit.Test;

import mall.server.Util;
import mall.server.User;

import static org.junit.Assert.assertEquals;

public class DepositRecordTest extends WalletTestBase {

    @Test
    public void balanceOpensTheAccessRecords() {
        // BalanceActivity binds its click to the raw id 2131690258, which res/values/public.xml
        // pins to title_bar_right_tv.
        loggedIn();
        BalanceActivity a = start(BalanceActivity.class);
        assertEquals("0", text(a, R.id.balance_number));
        click(a, R.id.title_bar_right_tv);
        assertStarted(AccessRecordActivity.class, nextStarted(a));
    }

    @Test
    public void accessRecordsListTheDepositsRunningAndDone() {
        User u = loggedIn();
        // Deposit times are Unix seconds, so milliseconds are divided by 1000 before going back
        // ten days of 86400 seconds each.
        long tenDaysAgo = System.currentTimeMillis() / 1000 - 10 * 86400;
        server.shop.of(u, "deposits").add(Util.obj("id", "1", "jc_time", "7", "total_prices", "200", "add_time", tenDaysAgo));
        server.shop.of(u, "deposits").add(Util.obj("id", "2", "jc_time", "30", "total_prices", "500", "add_time", tenDaysAgo));
        AccessRecordActivity a = start(AccessRecordActivity.class);
        ListView list = a.findViewById(R.id.mlistview);
        waitFor("records", () -> list.getAdapter().getCount() == 2);
        // The 30-day deposit of 500 is in row 0 and, ten days in, has 30 - 10 = 20 days left. The
        // 7-day deposit is past its term, so row 1 ends in its finished state.
        String running = rowText(list, 0);
        assertEquals("金豆30天期限|500个", running.substring(0, running.indexOf("个") + 1));
        assertEquals("剩余20天", running.substring(running.lastIndexOf('|') + 1));
        String done = rowText(list, 1);
        assertEquals("完成", done.substring(done.lastIndexOf('|') + 1));
    }
}
