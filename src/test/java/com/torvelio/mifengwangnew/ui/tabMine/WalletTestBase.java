package com.torvelio.mifengwangnew.ui.tabMine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.application.MyApp;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import mall.server.Fail;
import mall.server.User;

import static org.junit.Assert.assertEquals;

/** Helpers of the wallet tests: money on accounts, list rows as text, the pay-password keypad. */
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
    protected static String row(AdapterView<?> list, int i) {
        View v = list.getAdapter().getView(i, null, (ViewGroup) list);
        StringBuilder sb = new StringBuilder();
        texts(v, sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(sb.length() == 0 ? "" : "|").append(((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    protected void clickItem(AdapterView<?> list, int i) {
        list.performItemClick(list.getAdapter().getView(i, null, (ViewGroup) list), i, i);
        idle();
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types the password on the keypad of the pay-password dialog shown last. */
    protected void enterPassword(String password) {
        Dialog d = ShadowDialog.getLatestDialog();
        for (char c : password.toCharArray()) {
            key(d.getWindow().getDecorView(), String.valueOf(c)).performClick();
        }
        idle();
    }

    private static View key(View v, String key) {
        if (v instanceof TextView && key.equals(((TextView) v).getText().toString()) && v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = key(((ViewGroup) v).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hands the activity the answer of the screen it started for a result. */
    protected void answer(Activity a, Intent started, int resultCode, Intent data) {
        Shadows.shadowOf(a).receiveResult(started, resultCode, data);
        idle();
    }

    protected static void assertStarted(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }
}
