// Stand-in for the shop's backend (stubs/server): the merchant console's, members' and area agent's packets.
package mall.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The merchant console: merchant applications and their review (20002, 20003, 20007), the console
 * (20004), shop settings (20005, 20006, 20007), declarations (20012), the referral tree behind the
 * member screens (10041, 10042, 10043) and the area agent (10044, 10045).
 * <p>
 * A user's application (and, once approved, the shop's settings) is the one object in
 * shop.of(user, "merchant_application"); its status is "2" under review, "1" refused, "3" approved.
 * An area agent's region is the one object in shop.of(user, "area_agent"). Money moves through
 * User.move under these account and ledger type names (those the wallet's 10012 lists): a merchant's
 * 账户现金券 is the account merchant_cash_coupon (a declaration's cost: ledger type declaration),
 * 商家业绩 merchant_income, a customer's 待赠积分 pending_points, 分享奖累计 share_reward, an area
 * agent's 账户现金券 agent_cash_coupon and 区代业绩 agent_income.
 */
public final class ConsolePackets {
    private static final JsonObject SEED = Util.seed("console");
    /** Pictures the server keeps are addressed on the shop's hosts, as the app expects. */
    private static final String SHOP_FILES = "http://mall.example/img/";
    private static final String APPLY_FILES = "http://files.example/img/";

    private ConsolePackets() {
    }

    static void register(MallServer s) {
        s.on("20002", req -> apply(s, req));
        s.on("20003", req -> {
            JsonObject a = application(s, req.user());
            return Util.obj("list", a == null ? new JsonObject() : applicationView(s, a));
        });
        s.on("20007", req -> deleteImage(s, req));
        s.on("20004", req -> console(s, req.user()));
        s.on("20005", req -> shopSettings(s, merchant(s, req.user())));
        s.on("20006", req -> saveShop(s, req));
        s.on("20012", req -> declare(s, req));
        s.on("10041", req -> myMembers(s, req.user()));
        s.on("10042", req -> members(s, req));
        s.on("10044", req -> region(s, req.user()));
        s.on("10045", req -> Util.obj("list", Util.page(regionalStoreRows(s, agent(s, req.user())), req)));
    }

    // ---- state other parts (and the review desk) read ----

    /** is_merchant of the personal data (10007): 0 no application, 1 refused, 2 under review, 3 approved. */
    public static int merchantState(MallServer s, User u) {
        JsonObject a = application(s, u);
        return a == null ? 0 : a.get("status").getAsInt();
    }

    /** is_qd of the personal data (10007): 1 for an area agent. */
    public static int agentState(MallServer s, User u) {
        return s.shop.of(u, "area_agent").isEmpty() ? 0 : 1;
    }

    /** The review desk's decision on a pending application (no screen of the app makes it). */
    public static void review(MallServer s, User u, boolean approve, String reason) throws Fail {
        JsonObject a = application(s, u);
        if (a == null || !"2".equals(a.get("status").getAsString())) {
            throw new Fail("没有待审核的申请");
        }
        a.addProperty("status", approve ? "3" : "1");
        a.addProperty("reason", reason == null ? "" : reason);
        if (approve) {
            JsonObject m = Util.obj("id", a.get("id").getAsString(), "user_id", u.id, "cate_id", a.get("cate_id").getAsString(),
                    "name", a.get("title").getAsString(), "logo", "shop" + a.get("id").getAsString(), "imgs", new JsonArray(),
                    "address", a.get("address").getAsString(), "city", a.get("city").getAsString(),
                    "lat", a.get("latitude").getAsString(), "lon", a.get("longitude").getAsString(),
                    "tel", a.get("tel").getAsString(), "score", "5", "hours", "", "content", "",
                    "ratio", SEED.get("give_redpacket").getAsString(), "per_capita", "0");
            synchronized (s.shop.merchants) {
                s.shop.merchants.add(m);
            }
        }
    }

    /** Makes the user the area agent of a region (an appointment no screen of the app makes). */
    public static void appoint(MallServer s, User u, String province, String city, String district) {
        List<JsonObject> l = s.shop.of(u, "area_agent");
        l.clear();
        l.add(Util.obj("province", province, "city", city, "district", district));
    }

    /**
     * Whose ledger MerchantsMemberMxActivity (10012 types 12 to 14, by uid) shows the viewer: a
     * member it referred (12, 13) or the owner of an approved store in its region (14).
     */
    public static User member(MallServer s, User viewer, String type, String uid) throws Fail {
        User m = s.byId(uid);
        if (m == null || ("14".equals(type) ? merchantState(s, m) != 3 || agentOf(s, application(s, m)) != viewer
                : !viewer.id.equals(m.parentId))) {
            throw new Fail("会员不存在");
        }
        return m;
    }

    // ---- merchant application ----

    private static JsonObject application(MallServer s, User u) {
        List<JsonObject> l = s.shop.of(u, "merchant_application");
        return l.isEmpty() ? null : l.get(0);
    }

    private static JsonElement apply(MallServer s, Req req) throws Fail {
        User u = req.user();
        JsonObject old = application(s, u);
        if (old != null && "2".equals(old.get("status").getAsString())) {
            throw new Fail("您的申请正在审核中");
        }
        if (old != null && "3".equals(old.get("status").getAsString())) {
            throw new Fail("您已经是商家了");
        }
        if (!req.str("id").isEmpty() && (old == null || !old.get("id").getAsString().equals(req.str("id")))) {
            throw new Fail("申请不存在");
        }
        String title = req.need("title", "商家名称不能为空");
        String tel = req.need("tel", "商家电话不能为空");
        if (!tel.matches("[0-9-]{7,20}")) {
            throw new Fail("商家电话格式不正确");
        }
        String cateId = req.need("cate_id", "行业分类不能为空");
        if (Shop.byId(s.shop.merchantCategories, cateId) == null) {
            throw new Fail("行业分类不存在");
        }
        String number = req.need("registration_number", "注册号不能为空");
        String address = req.need("address", "地图定位为空");
        String lat = req.need("latitude", "地图定位为空");
        String lon = req.need("longitude", "地图定位为空");
        String idCard = qualification(s, req, old, "id_card", "请上传企业法人身份证正面");
        String licence = qualification(s, req, old, "business_license", "请上传营业执照正面");
        JsonObject a = Util.obj("id", old == null ? s.shop.newId() : old.get("id").getAsString(), "user_id", u.id,
                "title", title, "tel", tel, "cate_id", cateId, "registration_number", number,
                "province", req.str("province"), "city", req.str("city"), "district", req.str("district"),
                "address", address, "latitude", lat, "longitude", lon,
                "id_card", idCard, "business_license", licence, "status", "2", "reason", "",
                "add_time", Util.now());
        List<JsonObject> l = s.shop.of(u, "merchant_application");
        l.clear();
        l.add(a);
        return new JsonObject();
    }

    /** The picture of a qualification: the one uploaded now, else the earlier application's. */
    private static String qualification(MallServer s, Req req, JsonObject old, String part, String missing) throws Fail {
        byte[] file = req.files.get(part);
        if (file != null && file.length > 0) {
            return part + s.shop.newId();
        }
        if (old != null && !old.get(part).getAsString().isEmpty()) {
            return old.get(part).getAsString();
        }
        throw new Fail(missing);
    }

    private static JsonObject applicationView(MallServer s, JsonObject a) {
        JsonObject cate = Shop.byId(s.shop.merchantCategories, a.get("cate_id").getAsString());
        JsonArray q = new JsonArray();
        q.add(qualificationView(a, "id_card", "1"));
        q.add(qualificationView(a, "business_license", "2"));
        JsonObject v = Util.obj("id", a.get("id").getAsString(), "title", a.get("title").getAsString(),
                "tel", a.get("tel").getAsString(), "cate_id", a.get("cate_id").getAsString(),
                "cate_name", cate == null ? "" : cate.get("name").getAsString(),
                "registration_number", a.get("registration_number").getAsString(),
                "address", a.get("address").getAsString(), "latitude", a.get("latitude").getAsString(),
                "longitude", a.get("longitude").getAsString(), "province", a.get("province").getAsString(),
                "city", a.get("city").getAsString(), "district", a.get("district").getAsString(),
                "status", a.get("status").getAsString(), "reason", a.get("reason").getAsString());
        v.add("qualification", q);
        return v;
    }

    private static JsonObject qualificationView(JsonObject a, String part, String type) {
        String name = a.get(part).getAsString();
        return Util.obj("id", part, "url", name.isEmpty() ? "" : APPLY_FILES + name + ".png", "type", type);
    }

    /** 20007: type "1" a picture of the shop's gallery, "2" a qualification of the application. */
    private static JsonElement deleteImage(MallServer s, Req req) throws Fail {
        User u = req.user();
        String imgId = req.need("img_id", "图片不存在");
        if ("2".equals(req.str("type"))) {
            JsonObject a = application(s, u);
            if (a == null || !a.has(imgId) || a.get(imgId).getAsString().isEmpty()) {
                throw new Fail("图片不存在");
            }
            if ("2".equals(a.get("status").getAsString())) {
                throw new Fail("您的申请正在审核中");
            }
            a.addProperty(imgId, "");
            return new JsonObject();
        }
        JsonArray gallery = gallery(merchant(s, u));
        for (int i = 0; i < gallery.size(); i++) {
            if (gallery.get(i).getAsJsonObject().get("id").getAsString().equals(imgId)) {
                gallery.remove(i);
                return new JsonObject();
            }
        }
        throw new Fail("图片不存在");
    }

    // ---- the merchant's console and shop ----

    /** The user's approved application, which is the shop. */
    private static JsonObject merchant(MallServer s, User u) throws Fail {
        JsonObject a = application(s, u);
        if (a == null || !"3".equals(a.get("status").getAsString())) {
            throw new Fail("您还不是商家");
        }
        return a;
    }

    private static JsonArray gallery(JsonObject shop) {
        if (!shop.has("gallery")) {
            shop.add("gallery", new JsonArray());
        }
        return shop.getAsJsonArray("gallery");
    }

    private static String str(JsonObject o, String name, String dflt) {
        return o.has(name) ? o.get(name).getAsString() : dflt;
    }

    private static String giveRate(JsonObject shop) {
        return str(shop, "give_redpacket", SEED.get("give_redpacket").getAsString());
    }

    private static JsonElement console(MallServer s, User u) throws Fail {
        JsonObject shop = merchant(s, u);
        BigDecimal given = givenPoints(s, u);
        return Util.obj("id", shop.get("id").getAsString(),
                "goods_prices", u.account("merchant_cash_coupon").toPlainString(),
                "total", sumToday(u, "merchant_income").toPlainString(),
                "merchant_ba", u.account("merchant_income").toPlainString(),
                "order_number", String.valueOf(s.shop.of(u, "declarations").stream().filter(d -> "0".equals(d.get("status").getAsString())).count()),
                "xj_code", HomePackets.qrAddress(s, Util.obj("credentials", shop.get("id").getAsString(), "title", shop.get("title").getAsString(),
                        "logo", shop.has("logo") ? SHOP_FILES + shop.get("logo").getAsString() + ".png" : s.img("shop" + shop.get("id").getAsString()),
                        "conver", Util.seed("merchant").get("conver").getAsString())),
                "proportion", new BigDecimal(giveRate(shop)).divide(new BigDecimal(100)).stripTrailingZeros().toPlainString(),
                "tran", SEED.get("tran").getAsString(),
                "s_consume_redpacket", given.toPlainString(),
                "s_all_give_redpacket", given.toPlainString(),
                "pay_pwd", u.payPassword.isEmpty() ? 0 : 1);
    }

    /** The points the merchant's declarations gave. */
    private static BigDecimal givenPoints(MallServer s, User merchant) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject d : s.shop.of(merchant, "declarations")) {
            total = total.add(new BigDecimal(d.get("integral_price").getAsString()));
        }
        return total;
    }

    private static BigDecimal sumToday(User u, String type) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        long from = c.getTimeInMillis() / 1000;
        BigDecimal total = BigDecimal.ZERO;
        synchronized (u) {
            for (JsonObject e : u.ledger) {
                if (type.equals(e.get("type").getAsString()) && e.get("add_time").getAsLong() >= from) {
                    total = total.add(new BigDecimal(e.get("amount").getAsString()));
                }
            }
        }
        return total;
    }

    private static JsonElement shopSettings(MallServer s, JsonObject shop) {
        JsonArray url = new JsonArray();
        for (JsonElement e : gallery(shop)) {
            JsonObject g = e.getAsJsonObject();
            url.add(Util.obj("id", g.get("id").getAsString(), "url", SHOP_FILES + g.get("name").getAsString() + ".png"));
        }
        JsonObject list = Util.obj("logo", shop.has("logo") ? SHOP_FILES + shop.get("logo").getAsString() + ".png" : "",
                "title", shop.get("title").getAsString(),
                "address", shop.get("address").getAsString(), "tel", shop.get("tel").getAsString(),
                "office_starthours", str(shop, "office_starthours", ""), "office_endhours", str(shop, "office_endhours", ""),
                "brief", str(shop, "brief", ""), "intro", str(shop, "intro", ""), "give_redpacket", giveRate(shop));
        list.add("url", url);
        return Util.obj("list", list);
    }

    private static JsonElement saveShop(MallServer s, Req req) throws Fail {
        JsonObject shop = merchant(s, req.user());
        String rate = req.need("give_redpacket", "赠送积分比例不能为空");
        BigDecimal r;
        try {
            r = new BigDecimal(rate);
        } catch (NumberFormatException e) {
            throw new Fail("赠送积分比例不正确");
        }
        if (r.signum() < 0 || r.compareTo(new BigDecimal(100)) > 0) {
            throw new Fail("赠送积分比例须在0到100之间");
        }
        int uploads = 0;
        for (String part : req.files.keySet()) {
            if (part.startsWith("url")) {
                uploads++;
            }
        }
        int max = SEED.get("max_shop_images").getAsInt();
        if (gallery(shop).size() + uploads > max) {
            throw new Fail("店铺图片最多" + max + "张");
        }
        shop.addProperty("office_starthours", req.str("office_starthours"));
        shop.addProperty("office_endhours", req.str("office_endhours"));
        shop.addProperty("brief", req.str("brief"));
        shop.addProperty("intro", req.str("intro"));
        shop.addProperty("give_redpacket", r.stripTrailingZeros().toPlainString());
        for (String part : req.files.keySet()) {
            if ("logo".equals(part)) {
                shop.addProperty("logo", "logo" + s.shop.newId());
            } else if (part.startsWith("url")) {
                String id = s.shop.newId();
                gallery(shop).add(Util.obj("id", id, "name", "shopimg" + id));
            }
        }
        JsonObject m = Shop.byId(s.shop.merchants, shop.get("id").getAsString());
        if (m != null) {
            JsonArray imgs = new JsonArray();
            for (JsonElement e : gallery(shop)) {
                imgs.add(e.getAsJsonObject().get("name").getAsString());
            }
            m.add("imgs", imgs);
            if (shop.has("logo")) {
                m.addProperty("logo", shop.get("logo").getAsString());
            }
            m.addProperty("hours", req.str("office_starthours") + "-" + req.str("office_endhours"));
            m.addProperty("content", "<p>" + req.str("intro") + "</p>");
            m.addProperty("ratio", shop.get("give_redpacket").getAsString());
        }
        return new JsonObject();
    }

    // ---- declarations ----

    /**
     * 20012: the merchant declares a sale of total_prices shopping vouchers to a customer (mobile,
     * or, from a scanned code, credentials: the customer's mobile or invitation code). An active declaration (report_type 1) costs the
     * merchant total/tran of its merchant_cash and gives the customer total × the shop's rate in
     * pending points; an ordinary one (2) records the sale only. Either counts as turnover, gives the
     * customer's referrer a share reward and the region's agent its part, and waits in the shop's
     * audit (20014) as pending.
     */
    private static JsonElement declare(MallServer s, Req req) throws Fail {
        User merchantUser = req.user();
        JsonObject shop = merchant(s, merchantUser);
        if (!req.str("merchant_id").isEmpty() && !req.str("merchant_id").equals(shop.get("id").getAsString())) {
            throw new Fail("商家不存在");
        }
        User customer = customer(s, req);
        BigDecimal total;
        try {
            total = new BigDecimal(req.need("total_prices", "请输入正确的购物券数量").trim());
        } catch (NumberFormatException e) {
            throw new Fail("请输入正确的购物券数量");
        }
        if (total.signum() <= 0) {
            throw new Fail("请输入正确的购物券数量");
        }
        boolean active = !"2".equals(req.str("report_type"));
        String note = (active ? "主动报单:" : "普通报单:") + customer.mobile;
        BigDecimal points = BigDecimal.ZERO;
        if (active) {
            BigDecimal cost = total.divide(new BigDecimal(SEED.get("tran").getAsString()), 2, RoundingMode.HALF_UP);
            if (merchantUser.account("merchant_cash_coupon").compareTo(cost) < 0) {
                throw new Fail("账户现金券不足");
            }
            points = total.multiply(new BigDecimal(giveRate(shop))).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
            merchantUser.move("merchant_cash_coupon", cost.negate(), "declaration", note);
            customer.move("pending_points", points, "pending_points", "报单赠送:" + shop.get("title").getAsString());
        }
        merchantUser.move("merchant_income", total, "merchant_income", note);
        User parent = customer.parentId.isEmpty() ? null : s.byId(customer.parentId);
        if (parent != null) {
            BigDecimal reward = total.multiply(new BigDecimal(SEED.get("share_rate").getAsString())).setScale(2, RoundingMode.HALF_UP);
            parent.move("share_reward", reward, "share_reward", "分享奖:" + customer.nickname);
        }
        User agent = agentOf(s, shop);
        if (agent != null) {
            agent.move("agent_income", total, "agent_income", "区域店铺:" + shop.get("title").getAsString());
            BigDecimal part = total.multiply(new BigDecimal(SEED.get("area_rate").getAsString())).setScale(2, RoundingMode.HALF_UP);
            agent.move("agent_cash_coupon", part, "agent_cash_coupon", "区代收益:" + shop.get("title").getAsString());
        }
        String id = s.shop.newId();
        s.shop.of(merchantUser, "declarations").add(Util.obj("id", id, "dingdan", "BD" + id, "user_id", customer.id,
                "nickname", customer.nickname, "mobile", customer.mobile, "totalprices", total.toPlainString(),
                "integral_price", points.toPlainString(), "report_type", active ? "1" : "2", "status", "0", "audit_extend", "0",
                "addtime", Util.now()));
        return new JsonObject();
    }

    private static User customer(MallServer s, Req req) throws Fail {
        String key = req.str("mobile").trim();
        if (key.isEmpty()) {
            key = req.str("credentials").trim();
        }
        if (key.isEmpty()) {
            throw new Fail("请输入正确的账户");
        }
        User c = s.byMobile(key);
        if (c == null) {
            c = s.byInvitation(key);
        }
        if (c == null) {
            throw new Fail("该账户不存在");
        }
        return c;
    }

    // ---- members ----

    private static List<User> referred(MallServer s, User u) {
        List<User> out = new ArrayList<>();
        for (User c : s.usersByMobile.values()) {
            if (u.id.equals(c.parentId)) {
                out.add(c);
            }
        }
        out.sort((a, b) -> Long.compare(b.createdAt, a.createdAt) != 0 ? Long.compare(b.createdAt, a.createdAt) : b.id.compareTo(a.id));
        return out;
    }

    private static String avatar(MallServer s, User u) {
        return u.avatar.isEmpty() ? s.img("avatar") : u.avatar.startsWith("http") ? u.avatar : s.img(u.avatar);
    }

    private static JsonElement myMembers(MallServer s, User u) {
        int merchants = 0;
        List<User> all = referred(s, u);
        for (User c : all) {
            if (merchantState(s, c) == 3) {
                merchants++;
            }
        }
        return Util.obj("list", Util.obj("nickname", u.nickname, "mobile", u.mobile, "avatar", avatar(s, u),
                "bare", u.account("share_reward").toPlainString(),
                "merchants_member", String.valueOf(merchants), "consumer_member", String.valueOf(all.size() - merchants)));
    }

    /** 10042: types "1" the members I referred who are consumers, "2" those who are merchants. */
    private static JsonElement members(MallServer s, Req req) throws Fail {
        User u = req.user();
        boolean merchants = "2".equals(req.str("types"));
        List<JsonObject> rows = new ArrayList<>();
        for (User c : referred(s, u)) {
            JsonObject shop = merchantState(s, c) == 3 ? application(s, c) : null;
            if (merchants && shop != null) {
                rows.add(Util.obj("id", c.id, "logo", shop.has("logo") ? SHOP_FILES + shop.get("logo").getAsString() + ".png" : s.img("shop" + shop.get("id").getAsString()),
                        "title", shop.get("title").getAsString(), "tel", shop.get("tel").getAsString()));
            } else if (!merchants && shop == null) {
                rows.add(Util.obj("id", c.id, "avatar", avatar(s, c), "nickname", c.nickname, "mobile", c.mobile));
            }
        }
        return Util.obj("list", Util.page(rows, req));
    }

    // ---- area agent ----

    private static JsonObject agent(MallServer s, User u) throws Fail {
        List<JsonObject> l = s.shop.of(u, "area_agent");
        if (l.isEmpty()) {
            throw new Fail("您还不是区代");
        }
        return l.get(0);
    }

    private static boolean inRegion(JsonObject region, JsonObject shop) {
        return region.get("city").getAsString().equals(str(shop, "city", ""))
                && region.get("district").getAsString().equals(str(shop, "district", ""));
    }

    /** The agent whose region holds the shop. */
    private static User agentOf(MallServer s, JsonObject shop) {
        for (User u : s.usersByMobile.values()) {
            List<JsonObject> l = s.shop.of(u, "area_agent");
            if (!l.isEmpty() && inRegion(l.get(0), shop)) {
                return u;
            }
        }
        return null;
    }

    /** The approved shops in the region; the id is the shop owner's user id (10012 type 14 lists its merchant_income). */
    private static List<JsonObject> regionalStoreRows(MallServer s, JsonObject region) {
        List<JsonObject> rows = new ArrayList<>();
        for (User u : s.usersByMobile.values()) {
            JsonObject a = application(s, u);
            if (a != null && "3".equals(a.get("status").getAsString()) && inRegion(region, a)) {
                rows.add(Util.obj("id", u.id, "logo", a.has("logo") ? SHOP_FILES + a.get("logo").getAsString() + ".png" : s.img("shop" + a.get("id").getAsString()),
                        "title", a.get("title").getAsString(), "tel", a.get("tel").getAsString()));
            }
        }
        rows.sort((a, b) -> a.get("id").getAsString().compareTo(b.get("id").getAsString()));
        return rows;
    }

    private static JsonElement region(MallServer s, User u) throws Fail {
        JsonObject region = agent(s, u);
        List<JsonObject> stores = regionalStoreRows(s, region);
        int orders = 0;
        BigDecimal points = BigDecimal.ZERO;
        for (JsonObject row : stores) {
            User owner = s.byId(row.get("id").getAsString());
            orders += s.shop.of(owner, "declarations").size();
            points = points.add(givenPoints(s, owner));
        }
        JsonObject list = Util.obj("nickname", u.nickname, "avatar", avatar(s, u), "mobile", u.mobile,
                "address", region.get("province").getAsString() + region.get("city").getAsString() + region.get("district").getAsString(),
                "qu_dai_jinguo", u.account("agent_cash_coupon").toPlainString(),
                "achievement", u.account("agent_income").toPlainString(),
                "q_consume_redpacket", points.toPlainString(), "q_all_give_redpacket", points.toPlainString(),
                "generation_area_ba", u.account("agent_income").toPlainString(),
                "count", String.valueOf(stores.size()), "order_count", String.valueOf(orders));
        return Util.obj("list", list, "is_qd", 1);
    }
}
