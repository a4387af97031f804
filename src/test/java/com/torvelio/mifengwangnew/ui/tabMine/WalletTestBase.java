package com.torvelio.mifengwangnew.ui.tabMine;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.application.MyApp;

import org.robolectric.Shadows;

import java.math.BigDecimal;

import mall.server.Fail;
import mall.server.User;

/** Helpers of the wallet tests: money on accounts, list rows as text. */
public abstract class WalletTestBase extends AppTest {

    /** A logged-in user with pay password 123456 and the app knowing it is set. */
    protected User payer() {
        User u = loggedIn();
        u.payPassword = "123456";
        MyApp.set_paypwd = 1;
        return u;
    }

    protected static void give(User u, String account, String amount, String type, String note) {
        try {
            u.move(account, new BigDecimal(amount), type, note);
        } catch (Fail f) {
            throw new AssertionError(f);
        }
    }

    /** The texts of row i of a list, joined by "|". */
    protected static String rowText(AdapterView<?> list, int i) {
        return String.join("|", texts(row(list, i)));
    }

    protected void clickItem(AdapterView<?> list, int i) {
        list.performItemClick(list.getAdapter().getView(i, null, (ViewGroup) list), i, i);
        idle();
    }

    /** Hands the activity the answer of the screen it started for a result. */
    protected void answer(Activity a, Intent started, int resultCode, Intent data) {
        Shadows.shadowOf(a).receiveResult(started, resultCode, data);
        idle();
    }
}
