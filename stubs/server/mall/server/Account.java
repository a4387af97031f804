// Stand-in for the shop's backend (stubs/server): the accounts' packets (register, login, SMS codes, password reset).
package mall.server;

import com.google.gson.JsonObject;

/**
 * Accounts: register (10000), login (10001), SMS codes (10002), password reset (10005) and the
 * platform's information (10049).
 */
final class Account {
    private Account() {
    }

    static void register(MallServer s) {
        s.on("10002", req -> {
            String mobile = req.need("mobile", "手机号码不能为空");
            if (!mobile.matches("1\\d{10}")) {
                throw new Fail("手机号码格式不正确");
            }
            s.smsCodes.put(mobile, Util.code6());
            return new JsonObject();
        });
        s.on("10000", req -> {
            String mobile = req.need("mobile", "手机号码不能为空");
            checkCode(s, mobile, req.str("code"));
            String password = newPassword(req, "password", "renew_password");
            if (s.byMobile(mobile) != null) {
                throw new Fail("该手机号码已注册");
            }
            String parent = "";
            String invitation = req.str("invitation_code").trim();
            if (!invitation.isEmpty()) {
                User p = s.byInvitation(invitation);
                if (p == null) {
                    throw new Fail("推荐码不存在");
                }
                parent = p.id;
            }
            s.addUser(mobile, password).parentId = parent;
            s.smsCodes.remove(mobile);
            return new JsonObject();
        });
        s.on("10001", req -> {
            String mobile = req.need("mobile", "手机号码不能为空");
            String password = req.need("password", "密码不能为空");
            User u = s.byMobile(mobile);
            if (u == null) {
                throw new Fail("该手机号码未注册");
            }
            if (!u.password.equals(password)) {
                throw new Fail("密码错误");
            }
            return Util.obj("login_credentials", s.login(u), "mobile", u.mobile, "password", password);
        });
        s.on("10005", req -> {
            String mobile = req.need("mobile", "手机号码不能为空");
            User u = s.byMobile(mobile);
            if (u == null) {
                throw new Fail("该手机号码未注册");
            }
            checkCode(s, mobile, req.str("code"));
            u.password = newPassword(req, "password", "renew_password");
            s.smsCodes.remove(mobile);
            return new JsonObject();
        });
        s.on("10049", req -> Util.obj("list", Util.obj(
                "tel", "400-800-1234",
                "hyperlink", s.base() + "page/about.html",
                "hyperlink_reg", s.base() + "page/agreement.html")));
        s.onGet("page", (server, path) -> ("<html><body><h3>" + (path.contains("agreement") ? "用户协议" : "关于我们")
                + "</h3><p>好物坊</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static void checkCode(MallServer s, String mobile, String code) throws Fail {
        String sent = s.smsCodes.get(mobile);
        if (code.trim().isEmpty()) {
            throw new Fail("验证码不能为空");
        }
        if (sent == null || !sent.equals(code.trim())) {
            throw new Fail("验证码错误");
        }
    }

    /** A new password and its repetition, which must agree. */
    static String newPassword(Req req, String field, String repeat) throws Fail {
        String password = req.need(field, "密码不能为空");
        if (!password.equals(req.str(repeat))) {
            throw new Fail("两次输入的密码不一致");
        }
        return password;
    }
}
