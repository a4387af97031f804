// Stand-in for the shop's backend (stubs/server): the mine tab's and account settings' packets.
package mall.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The 我的 tab and the account: personal data (10007, 10008, 10009 with the avatar upload),
 * login and payment passwords (10003, 10004, 10006), feedback (10023), shipping addresses
 * (10024 to 10027) and the version (10050).
 * <p>
 * An address is {id, shperson, mobile, province, city, area, address, is_default ("1" or "0")} in
 * shop.of(user, "addresses"); a user has one default address while he has any. Feedback goes to
 * shop.of(user, "feedback"). Uploaded avatars are served at avatar/NAME.png.
 */
final class MinePackets {
    /** The newest version of the app (AboutUsActivity compares it with its version code). */
    static final String VERSION_NUMBER = "1";
    /** Merchant applications are open (is_app_apply); is_qd and is_merchant are the console part's state. */
    static final int APP_APPLY = 1;
    private static final Map<String, byte[]> AVATARS = new ConcurrentHashMap<>();

    private MinePackets() {
    }

    static void register(MallServer s) {
        s.on("10007", req -> mine(s, req.user()));
        s.on("10008", req -> Util.obj("list", profile(s, req.user())));
        s.on("10009", req -> {
            User u = req.user();
            if (req.fields.has("nickname")) {
                u.nickname = req.need("nickname", "昵称不能为空");
            }
            if (req.fields.has("gender")) {
                String g = req.str("gender");
                if (!g.equals("1") && !g.equals("2")) {
                    throw new Fail("性别不正确");
                }
                u.sex = g;
            }
            if (req.fields.has("birthday")) {
                long t;
                try {
                    t = Long.parseLong(req.str("birthday").trim());
                } catch (NumberFormatException e) {
                    throw new Fail("生日不正确");
                }
                if (t > System.currentTimeMillis() / 1000) {
                    throw new Fail("出生日期不能大于当前时间");
                }
                u.birthday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(t * 1000));
            }
            if (req.files.containsKey("avatar")) {
                String name = u.id + "_" + Util.token();
                AVATARS.put(name, req.files.get("avatar"));
                u.avatar = s.base() + "avatar/" + name + ".png";
            }
            return Util.obj("list", profile(s, u));
        });
        s.onGet("avatar", (server, path) -> AVATARS.get(path.substring(path.lastIndexOf('/') + 1).replace(".png", "")));

        s.on("10003", req -> {
            User u = req.user();
            String old = req.need("password", "原密码不能为空");
            if ("2".equals(req.str("type"))) {
                if (u.payPassword.isEmpty()) {
                    throw new Fail("请先设置支付密码");
                }
                if (!u.payPassword.equals(old)) {
                    throw new Fail("原支付密码错误");
                }
                u.payPassword = payPassword(req, "new_password", "renew_password");
            } else {
                if (!u.password.equals(old)) {
                    throw new Fail("原密码错误");
                }
                u.password = Account.newPassword(req, "new_password", "renew_password");
            }
            return new JsonObject();
        });
        s.on("10004", req -> {
            User u = req.user();
            if (!u.payPassword.isEmpty()) {
                throw new Fail("支付密码已设置");
            }
            u.payPassword = payPassword(req, "password", "renew_password");
            return new JsonObject();
        });
        s.on("10006", req -> {
            User u = req.user();
            String mobile = req.need("mobile", "手机号码不能为空");
            if (!mobile.equals(u.mobile)) {
                throw new Fail("手机号码与当前账号不符");
            }
            Account.checkCode(s, mobile, req.str("code"));
            u.payPassword = payPassword(req, "password", "renew_password");
            s.smsCodes.remove(mobile);
            return new JsonObject();
        });

        s.on("10023", req -> {
            User u = req.user();
            String content = req.need("content", "请输入您的建议");
            s.shop.of(u, "feedback").add(Util.obj("id", s.shop.newId(), "content", content, "add_time", Util.now()));
            return new JsonObject();
        });

        s.on("10024", req -> saveAddress(s, req));
        s.on("10025", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : addresses(s, req.user())) {
                JsonObject row = a.deepCopy();
                row.addProperty("status", "1".equals(str(a, "is_default")) ? "1" : "2");
                list.add(row);
            }
            return Util.obj("list", list);
        });
        s.on("10026", req -> {
            List<JsonObject> list = addresses(s, req.user());
            synchronized (list) {
                JsonObject a = address(list, req.need("id", "请选择地址"));
                list.remove(a);
                if ("1".equals(str(a, "is_default")) && !list.isEmpty()) {
                    list.get(0).addProperty("is_default", "1");
                }
            }
            return new JsonObject();
        });
        s.on("10027", req -> {
            List<JsonObject> list = addresses(s, req.user());
            synchronized (list) {
                makeDefault(list, address(list, req.need("id", "请选择地址")));
            }
            return new JsonObject();
        });

        s.on("10050", req -> Util.obj("version_number", VERSION_NUMBER));
    }

    /** 我的: the profile with its flags and the order counts of the five tiles. */
    private static JsonObject mine(MallServer s, User u) {
        int[] counts = new int[5];
        synchronized (s.shop.orders) {
            for (JsonObject o : s.shop.orders) {
                if (!u.id.equals(str(o, "user_id"))) {
                    continue;
                }
                switch (str(o, "status")) {
                    case "1": counts[0]++; break;
                    case "2": counts[1]++; break;
                    case "3": counts[2]++; break;
                    case "4": counts[3]++; break;
                    case "6": counts[4]++; break;
                    default: break;
                }
            }
        }
        String[] names = {"dfk_count", "dfh_count", "yfh_count", "dpj_count", "tkd_count"};
        JsonArray orderInfo = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            orderInfo.add(Util.obj(names[i], counts[i]));
        }
        JsonObject member = Util.obj("avatar", avatar(s, u), "nickname", u.nickname, "mobile", u.mobile,
                "is_pwd", u.payPassword.isEmpty() ? 0 : 1,
                "is_app_apply", APP_APPLY,
                "is_qd", ConsolePackets.agentState(s, u),
                "is_merchant", ConsolePackets.merchantState(s, u));
        return Util.obj("member_info", member, "order_info", orderInfo);
    }

    private static JsonObject profile(MallServer s, User u) {
        return Util.obj("avatar", avatar(s, u), "nickname", u.nickname, "mobile", u.mobile, "gender", u.sex,
                "birthday", u.birthday);
    }

    private static String avatar(MallServer s, User u) {
        return u.avatar.isEmpty() ? s.img("avatar") : u.avatar;
    }

    /** A new payment password: six digits, given twice alike. */
    private static String payPassword(Req req, String field, String repeat) throws Fail {
        String password = Account.newPassword(req, field, repeat);
        if (!password.matches("\\d{6}")) {
            throw new Fail("支付密码为6位数字");
        }
        return password;
    }

    private static List<JsonObject> addresses(MallServer s, User u) {
        return s.shop.of(u, "addresses");
    }

    private static JsonObject address(List<JsonObject> list, String id) throws Fail {
        JsonObject a = Shop.byId(list, id);
        if (a == null) {
            throw new Fail("地址不存在");
        }
        return a;
    }

    private static void makeDefault(List<JsonObject> list, JsonObject a) {
        for (JsonObject o : list) {
            o.addProperty("is_default", o == a ? "1" : "0");
        }
    }

    /** 10024: adds an address, or with id changes one; status "1" makes it the default. */
    private static JsonObject saveAddress(MallServer s, Req req) throws Fail {
        User u = req.user();
        String person = req.need("shperson", "收货人不能为空");
        String mobile = req.need("mobile", "联系电话不能为空");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("联系电话格式错误");
        }
        String province = req.need("province", "省/市/区不能为空");
        String city = req.need("city", "省/市/区不能为空");
        String area = req.need("area", "省/市/区不能为空");
        String detail = req.need("address", "详细地址不能为空");
        List<JsonObject> list = addresses(s, u);
        synchronized (list) {
            JsonObject a;
            if (req.str("id").trim().isEmpty()) {
                a = Util.obj("id", s.shop.newId(), "is_default", "0");
                list.add(a);
            } else {
                a = address(list, req.str("id").trim());
            }
            a.addProperty("shperson", person);
            a.addProperty("mobile", mobile);
            a.addProperty("province", province);
            a.addProperty("city", city);
            a.addProperty("area", area);
            a.addProperty("address", detail);
            if ("1".equals(req.str("status")) || list.size() == 1) {
                makeDefault(list, a);
            }
            return Util.obj("info", Util.obj("id", str(a, "id"), "shperson", person, "mobile", mobile,
                    "province", province, "city", city, "area", area, "address", detail));
        }
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
