/*
 * Drives the login, register and forgot-password screens against the fake server. It checks the
 * toasts, whether the screen finishes, and what SPUtil stored under Login_State, User_Id and
 * Mobile. Each flow types into the edit fields and clicks through the AppTest helpers. Server
 * replies are awaited with waitFor or waitForToast before anything is asserted.
 */
package com.torvelio.mifengwangnew.ui.templateLogin;

import android.content.Intent;
import android.widget.TextView;

import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.CommonWebviewActivity;
import com.torvelio.mifengwangnew.ui.templateLogin.activity.ForgetPasswordActivity;
import com.torvelio.mifengwangnew.ui.templateLogin.activity.LoginActivity;
import com.torvelio.mifengwangnew.ui.templateLogin.activity.RegisterActivity;
import com.yang.base.utils.system.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import mall.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginFlowsTest extends AppTest {

    /**
     * The default also fixes the expected type: stored("Login_State", false) yields false when
     * nothing was saved, which is why the casts to Boolean hold.
     */
    private Object stored(String key, Object dflt) {
        return SPUtil.get(RuntimeEnvironment.getApplication(), key, dflt);
    }

    /**
     * Starts a fresh LoginActivity on every call and does not wait for the reply; each caller
     * waits for a finish or a toast itself.
     */
    private LoginActivity login(String mobile, String password) {
        LoginActivity a = start(LoginActivity.class);
        type(a, R.id.login_phone_edit, mobile);
        type(a, R.id.login_pwd_edit, password);
        click(a, R.id.login_login_text);
        return a;
    }

    @Test
    public void loginStoresTheCredential() {
        User u = newUser("secret1");
        LoginActivity a = login(u.mobile, "secret1");
        // The login screen finishing is the sign of success; the toast and stored values are only
        // checked after it.
        waitFor("login", a::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue((Boolean) stored("Login_State", false));
        // The value kept under User_Id must equal the credential the server issued to this user.
        assertEquals(u.credential, stored("User_Id", ""));
        assertEquals(u.mobile, stored("Mobile", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyPhoneIsRefusedFirst() {
        User u = newUser("secret1");
        LoginActivity a = login(u.mobile, "wrong");
        waitForToast("密码错误");
        assertFalse(a.isFinishing());
        // A refused login leaves the server-side user without a credential.
        assertNull(u.credential);

        a = login("", "secret1");
        // The toast is read with no wait, so the empty phone number is refused on the click
        // itself, before any server reply could arrive.
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse((Boolean) stored("Login_State", false));
    }

    @Test
    public void registerWithTheSmsCodeOnceOnly() {
        String mobile = "13800001111";
        RegisterActivity a = start(RegisterActivity.class);
        type(a, R.id.register_phone_edit, mobile);
        click(a, R.id.register_code_text);
        waitForToast("验证码发送成功");
        TextView codeButton = a.findViewById(R.id.register_code_text);
        // After the code is sent, the button turns into a countdown that starts at 60 and stays
        // disabled, which blocks a second request.
        assertEquals("60秒", codeButton.getText().toString());
        assertFalse(codeButton.isEnabled());

        click(a, R.id.regsiter_yhxy);
        Intent web = nextStarted(a);
        assertEquals(CommonWebviewActivity.class.getName(), web.getComponent().getClassName());
        // The agreement link opens the web screen with the fake server's base URL plus
        // page/agreement.html in the data extra.
        assertEquals(server.base() + "page/agreement.html", web.getStringExtra("data"));

        // The code is taken from what the fake server recorded for this mobile, so no real SMS is
        // involved.
        type(a, R.id.register_code_edit, server.smsCodes.get(mobile));
        type(a, R.id.register_pwd_edit, "abc123");
        type(a, R.id.register_qrpwd_edit, "abc123");
        ((android.widget.CheckBox) a.findViewById(R.id.regsiter_agreement_cbx)).setChecked(true);
        click(a, R.id.regsiter_register_text);
        waitFor("registered", a::isFinishing);
        assertNotNull(server.byMobile(mobile));
        assertEquals(mobile, stored("Mobile", ""));

        // A second full registration with the same number gets a fresh code but is refused by the
        // server, and the screen stays open.
        RegisterActivity again = start(RegisterActivity.class);
        type(again, R.id.register_phone_edit, mobile);
        click(again, R.id.register_code_text);
        waitForToast("验证码发送成功");
        type(again, R.id.register_code_edit, server.smsCodes.get(mobile));
        type(again, R.id.register_pwd_edit, "abc123");
        type(again, R.id.register_qrpwd_edit, "abc123");
        ((android.widget.CheckBox) again.findViewById(R.id.regsiter_agreement_cbx)).setChecked(true);
        click(again, R.id.regsiter_register_text);
        waitForToast("该手机号码已注册");
        assertFalse(again.isFinishing());
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() {
        User u = newUser("oldpass");
        ForgetPasswordActivity a = start(ForgetPasswordActivity.class);
        type(a, R.id.forget_pwd_phone_edit, u.mobile);
        click(a, R.id.forget_pwd_code_text);
        // This screen is checked through the server's record of sent codes rather than a toast.
        waitFor("code sent", () -> server.smsCodes.containsKey(u.mobile));
        type(a, R.id.forget_pwd_code_edit, server.smsCodes.get(u.mobile));
        type(a, R.id.forget_pwd_pwd_edit, "newpass");
        type(a, R.id.forget_pwd_qrpwd_edit, "newpass");
        click(a, R.id.forget_pwd_commit);
        waitFor("reset", a::isFinishing);

        // After the reset the old password is refused with the same message as any wrong password,
        // and only the new one logs in.
        login(u.mobile, "oldpass");
        waitForToast("密码错误");
        LoginActivity ok = login(u.mobile, "newpass");
        waitFor("login", ok::isFinishing);
        assertTrue((Boolean) stored("Login_State", false));
    }
}
