/*
 * Covers the settings entries, logout, and the login- and payment-password flows against the test
 * server. Logout is checked through the stored login state, the cleared personal data, a String
 * event on the default EventBus and the login screen that opens. The password tests first send a
 * wrong old password or code, check that the server-side User keeps its value, and then send the
 * right one. The security screen is held in a controller so that after a pause and resume its
 * entry changes from setting to managing the payment password.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mine;

import android.content.Intent;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ModifyPaymentPassActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyBankCardActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.PaymentManageActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.RetrievePaymentPassActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SecuritySettingActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SetActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SetPaymentPassActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.ShippingAddressActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.UpdateLoginPassActivity;
import com.torvelio.mifengwangnew.ui.templateLogin.activity.LoginActivity;
import com.yang.base.utils.system.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends MineTest {

    /**
     * Collects every String posted on the EventBus while it is registered; the logout test
     * registers it only around the logout.
     */
    public static class Events {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(String event) {
            got.add(event);
        }
    }

    /**
     * Returns the class name of the next activity that a started the test has not yet read.
     */
    private String opened(android.app.Activity a) {
        return nextStarted(a).getComponent().getClassName();
    }

    @Test
    public void entriesOpenTheirScreensAndLogoutClearsTheLogin() {
        loggedIn();
        // Loads the profile first, so that logout has personal data to clear.
        mine();
        SetActivity a = start(SetActivity.class);
        click(a, R.id.set_shdz);
        Intent addresses = nextStarted(a);
        assertEquals(ShippingAddressActivity.class.getName(), addresses.getComponent().getClassName());
        // The address entry opens the list in mode 2 and the bank-card entry opens in mode 1.
        assertEquals(2, addresses.getIntExtra("type", 0));
        click(a, R.id.set_aqsz);
        assertEquals(SecuritySettingActivity.class.getName(), opened(a));
        click(a, R.id.set_yhk);
        Intent cards = nextStarted(a);
        assertEquals(MyBankCardActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals(1, cards.getIntExtra("type", 0));

        Events events = new Events();
        EventBus.getDefault().register(events);
        // The finally block unregisters the collector even if confirming fails, so the default bus
        // keeps no subscriber for later tests.
        try {
            click(a, R.id.set_tcdl);
            confirmPrompt();
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // The default passed to SPUtil.get is true while false is expected, so the assertion
        // proves the false was actually written. The User_Id default equals the expected "", so
        // that check only shows the id is empty or absent.
        assertEquals(false, SPUtil.get(RuntimeEnvironment.getApplication(), "Login_State", true));
        assertEquals("", SPUtil.get(RuntimeEnvironment.getApplication(), "User_Id", ""));
        assertNull(MyApp.getPersonalData());
        assertTrue(events.got.contains("退出登录"));
        assertTrue(a.isFinishing());
        Intent login = nextStarted(a);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("主页面跳转", login.getStringExtra("login_status"));
    }

    @Test
    public void loginPasswordChangeNeedsTheOldOne() {
        User u = loggedIn();
        SecuritySettingActivity s = start(SecuritySettingActivity.class);
        click(s, R.id.security_xgdlmm);
        assertEquals(UpdateLoginPassActivity.class.getName(), opened(s));

        UpdateLoginPassActivity a = start(UpdateLoginPassActivity.class);
        // The user's password is "123456", so "654321" is refused and the stored password is left
        // unchanged.
        type(a, R.id.update_pass_ymm, "654321");
        type(a, R.id.update_pass_xmm, "abc123");
        type(a, R.id.update_pass_qrxmm, "abc123");
        click(a, R.id.update_pass_wc);
        waitForToast("原密码错误");
        assertEquals("123456", u.password);

        // Only the old-password field is retyped; the new and confirm fields still hold "abc123".
        type(a, R.id.update_pass_ymm, "123456");
        click(a, R.id.update_pass_wc);
        waitForToast("修改登录密码成功");
        assertTrue(a.isFinishing());
        assertEquals("abc123", u.password);
    }

    @Test
    public void paymentPasswordIsSetThenManaged() {
        User u = loggedIn();
        mine();
        // Built through a controller rather than start(), so the same screen can be paused and
        // resumed after the password is set.
        org.robolectric.android.controller.ActivityController<SecuritySettingActivity> security =
                org.robolectric.Robolectric.buildActivity(SecuritySettingActivity.class).setup();
        SecuritySettingActivity s = security.get();
        assertEquals("设置支付密码", text(s, R.id.security_text));
        click(s, R.id.security_szzfmm);
        assertEquals(SetPaymentPassActivity.class.getName(), opened(s));

        SetPaymentPassActivity a = start(SetPaymentPassActivity.class);
        type(a, R.id.set_pay_mm, "135790");
        // The confirmation differs in its last digit, so the save is refused and the payment
        // password stays "".
        type(a, R.id.set_pay_zcqrmm, "135791");
        click(a, R.id.set_pay_bc);
        waitForToast("两次输入的密码不一致");
        assertEquals("", u.payPassword);

        type(a, R.id.set_pay_zcqrmm, "135790");
        click(a, R.id.set_pay_bc);
        waitForToast("设置支付密码成功");
        assertTrue(a.isFinishing());
        assertEquals("135790", u.payPassword);

        // back on the security screen, which now leads to the management
        security.pause().resume();
        // The label changes only after the pause and resume, so the screen reads the
        // payment-password state again on its way back to the foreground.
        assertEquals("支付管理", text(s, R.id.security_text));
        click(s, R.id.security_szzfmm);
        assertEquals(PaymentManageActivity.class.getName(), opened(s));

        PaymentManageActivity m = start(PaymentManageActivity.class);
        click(m, R.id.payment_xgzfmm);
        assertEquals(ModifyPaymentPassActivity.class.getName(), opened(m));
        click(m, R.id.payment_zhzfmm);
        assertEquals(RetrievePaymentPassActivity.class.getName(), opened(m));
    }

    @Test
    public void paymentPasswordIsChangedWithTheOldOne() {
        User u = loggedIn();
        // Sets the payment password straight on the server's user, so the change screen has an old
        // value to check against.
        u.payPassword = "111111";
        ModifyPaymentPassActivity a = start(ModifyPaymentPassActivity.class);
        // "123456" is not the old payment password, and the screen stays open after the refusal.
        type(a, R.id.modifypay_ymm, "123456");
        type(a, R.id.modifypay_xmm, "222222");
        type(a, R.id.modifypay_qrxmm, "222222");
        click(a, R.id.modifypay_wc);
        waitForToast("原支付密码错误");
        assertFalse(a.isFinishing());

        type(a, R.id.modifypay_ymm, "111111");
        click(a, R.id.modifypay_wc);
        waitForToast("修改支付密码成功");
        assertEquals("222222", u.payPassword);
    }

    @Test
    public void paymentPasswordIsResetWithTheSmsCode() {
        User u = loggedIn();
        u.payPassword = "111111";
        RetrievePaymentPassActivity a = start(RetrievePaymentPassActivity.class);
        type(a, R.id.retrieve_phone, u.mobile);
        click(a, R.id.retrieve_code_text);
        waitForToast("验证码发送成功");
        // Once the code is sent, the button turns into a countdown starting at "60秒".
        assertEquals("60秒", text(a, R.id.retrieve_code_text));

        type(a, R.id.retrieve_mm, "333333");
        type(a, R.id.retrieve_qrmm, "333333");
        // Chooses a code sure to differ from the one the server sent: "111111" when the sent code
        // is "000000", otherwise "000000".
        type(a, R.id.retrieve_yzm, "000000".equals(server.smsCodes.get(u.mobile)) ? "111111" : "000000");
        click(a, R.id.retrieve_wc);
        waitForToast("验证码错误");
        assertEquals("111111", u.payPassword);

        // The code the server recorded for this mobile is entered, so the reset succeeds.
        type(a, R.id.retrieve_yzm, server.smsCodes.get(u.mobile));
        click(a, R.id.retrieve_wc);
        waitForToast("找回支付密码成功");
        assertTrue(a.isFinishing());
        assertEquals("333333", u.payPassword);
    }
}
