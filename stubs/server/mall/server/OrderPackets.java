// Stand-in for the shop's backend (stubs/server): the packets of orders after they are made, declaration audits and merchant posts.
package mall.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Orders after they are made: the lists by state (10038), one order (10039), the order actions
 * (10040: 1 confirm receipt, 2 goods review, 3 delete, 4 pay-now lookup, 5 refund request), refund
 * reasons (30013), cancelling a refund (30012), the goods to review (30014) and the carrier trace
 * (30018); a merchant's audit of the declarations made at it (20014 list, 20015 approve or refuse,
 * 20016 delete) and a merchant's posts (10033 list, 10032 publish, 10034 one post, 10035 like,
 * 10036 comment).
 * <p>
 * Orders are those of {@link Shop#orders} (status "1" unpaid .. "7" refunded); the app knows them
 * by its own codes: "0" unpaid, "1" awaiting shipment, "4" shipped, "2" awaiting review, "6" done,
 * "7" refund (tuikuan_status "1" requested, "2" refunded, "3" refused).
 * Declarations and posts are kept in the merchant owner's lists ("declarations", "dynamics"); a
 * merchant's owner is the user whose id is its user_id.
 */
final class OrderPackets {
    static final String[] REFUND_REASONS = {"不想要了", "拍错了/多拍了", "地址信息填写错误", "商家缺货", "其他原因"};
    static final String TEL = "400-800-1234";

    private OrderPackets() {
    }

    static void register(MallServer s) {
        Map<String, byte[]> uploads = new ConcurrentHashMap<>();
        s.onGet("orderimg", (server, path) -> uploads.get(path.substring(path.lastIndexOf('/') + 1)));

        s.on("10038", req -> {
            User u = req.user();
            String type = req.str("type");
            String zftype = req.str("zftype");
            List<JsonObject> mine = new ArrayList<>();
            synchronized (s.shop.orders) {
                for (int i = s.shop.orders.size() - 1; i >= 0; i--) {
                    JsonObject o = s.shop.orders.get(i);
                    if (!u.id.equals(str(o, "user_id"))
                            || !(zftype.isEmpty() ? !"2".equals(str(o, "zftype")) : zftype.equals(str(o, "zftype")))) {
                        continue;
                    }
                    if (type.isEmpty() || type.equals(appStatus(o))) {
                        mine.add(row(s, o));
                    }
                }
            }
            return Util.obj("list", Util.obj("tel", TEL, "list", Util.page(mine, req)));
        });

        s.on("10039", req -> {
            JsonObject o = order(s, req, req.str("oid"));
            JsonObject row = row(s, o);
            JsonObject list = Util.obj("tel", TEL, "status", row.get("status"), "tuikuan_status", row.get("tuikuan_status"),
                    "yf", "0.00", "count", row.get("count"), "totalprices", row.get("totalprices"),
                    "vouchers_price", row.get("vouchers_price"), "dingdan", row.get("dingdan"), "addtime", str(o, "add_time"));
            JsonObject address = o.has("address") && o.get("address").isJsonObject() ? o.getAsJsonObject("address") : new JsonObject();
            return Util.obj("list", list, "item_info", row.get("sub"), "member", address);
        });

        s.on("10040", req -> {
            String type = req.str("type");
            JsonObject o = order(s, req, req.str("oid"));
            String status = str(o, "status");
            switch (type) {
                case "1":
                    if (!"3".equals(status)) {
                        throw new Fail("该订单不能确认收货");
                    }
                    o.addProperty("status", "4");
                    o.addProperty("receive_time", Util.now());
                    return new JsonObject();
                case "2":
                    return review(s, req, o, uploads);
                case "3":
                    if (!"1".equals(status) && !"4".equals(status) && !"5".equals(status) && !"7".equals(status)) {
                        throw new Fail("该订单不能删除");
                    }
                    synchronized (s.shop.orders) {
                        s.shop.orders.remove(o);
                    }
                    return new JsonObject();
                case "4":
                    if (!"1".equals(status)) {
                        throw new Fail("该订单已支付");
                    }
                    User u = req.user();
                    return Util.obj("list", Util.obj("oid", str(o, "id"), "totalprices", money(o, "total"),
                            "vouchers_price", money(o, "vouchers"), "is_pay_pwd", u.payPassword.isEmpty() ? 0 : 1));
                case "5":
                    if (!"2".equals(status)) {
                        throw new Fail("该订单不能申请退款");
                    }
                    o.addProperty("refund_reason", req.need("memos", "请选择退款原因"));
                    o.addProperty("refund_from", status);
                    o.addProperty("status", "6");
                    o.remove("refund_refused");
                    return new JsonObject();
                default:
                    throw new Fail("未知的操作");
            }
        });

        s.on("30013", req -> {
            JsonArray list = new JsonArray();
            for (String r : REFUND_REASONS) {
                list.add(r);
            }
            return Util.obj("list", list);
        });

        s.on("30012", req -> {
            JsonObject o = order(s, req, req.str("oid"));
            if (!"6".equals(str(o, "status"))) {
                throw new Fail("该订单没有申请退款");
            }
            o.addProperty("status", o.has("refund_from") ? str(o, "refund_from") : "2");
            o.remove("refund_reason");
            return new JsonObject();
        });

        s.on("30014", req -> {
            JsonObject o = order(s, req, req.str("oid"));
            JsonArray list = new JsonArray();
            for (JsonElement e : items(o)) {
                JsonObject it = e.getAsJsonObject();
                JsonObject line = line(s, it);
                line.addProperty("is_commit", it.has("commented") && it.get("commented").getAsBoolean() ? "1" : "0");
                list.add(line);
            }
            return Util.obj("list", list);
        });

        s.on("30018", req -> {
            JsonObject o = order(s, req, req.need("order_id", "订单不存在"));
            String status = str(o, "status");
            if ("1".equals(status) || "2".equals(status) || "6".equals(status) && "2".equals(str(o, "refund_from"))) {
                throw new Fail("该订单尚未发货");
            }
            String shipped = o.has("ship_time") ? str(o, "ship_time") : str(o, "add_time");
            JsonArray traces = new JsonArray();
            boolean received = !"3".equals(status);
            if (received) {
                traces.add(Util.obj("accept_station", "已签收，感谢使用顺丰速运", "accept_time", date(o.has("receive_time") ? str(o, "receive_time") : shipped)));
            }
            traces.add(Util.obj("accept_station", "快件已到达" + city(o) + "，正在派送", "accept_time", date(shipped)));
            traces.add(Util.obj("accept_station", "商家已发货，顺丰速运已揽件", "accept_time", date(shipped)));
            return Util.obj("list", Util.obj("url", s.img("logistics_sf"), "state", received ? "3" : "2",
                    "logistic_name", "顺丰速运", "logistic_code", "SF" + str(o, "order_sn"), "traces", traces));
        });

        // ---- a merchant's audit of the declarations made at it
        s.on("20014", req -> {
            User owner = owner(s, req, req.str("merchant_id"));
            String type = req.str("type");
            List<JsonObject> all = s.shop.of(owner, "declarations");
            List<JsonObject> shown = new ArrayList<>();
            int pending = 0;
            int agreed = 0;
            int refused = 0;
            synchronized (all) {
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject d = all.get(i);
                    String st = str(d, "status");
                    if ("0".equals(st)) {
                        pending++;
                    } else if ("5".equals(st)) {
                        agreed++;
                    } else if ("7".equals(st)) {
                        refused++;
                    }
                    if ("1".equals(type) || type.isEmpty() || "2".equals(type) && "0".equals(st)
                            || "3".equals(type) && "5".equals(st) || "4".equals(type) && "7".equals(st)) {
                        shown.add(d);
                    }
                }
            }
            return Util.obj("list", Util.page(shown, req), "arr", Util.obj("whole", String.valueOf(all.size()),
                    "to_be_audited", String.valueOf(pending), "have_agreed", String.valueOf(agreed), "rejected", String.valueOf(refused)));
        });

        s.on("20015", req -> {
            User owner = req.user();
            JsonObject d = declaration(s, owner, req.str("order_id"));
            if (!"0".equals(str(d, "status"))) {
                throw new Fail("该报单已审核");
            }
            if ("2".equals(req.str("type"))) {
                d.addProperty("status", "7");
                d.addProperty("audit_status", "2");
                d.addProperty("audit_extend", "1");
                return new JsonObject();
            }
            owner.checkPayPassword(req.str("pay_pwd"));
            User customer = s.byId(str(d, "user_id"));
            if (customer == null) {
                throw new Fail("用户不存在");
            }
            BigDecimal points = new BigDecimal(str(d, "integral_price"));
            owner.move("cash_coupon", points.negate(), "order_review", "报单审核 " + str(d, "dingdan"));
            customer.move("points", points, "order_review", "报单审核 " + str(d, "dingdan"));
            d.addProperty("status", "5");
            d.addProperty("audit_status", "1");
            return new JsonObject();
        });

        s.on("20016", req -> {
            User owner = req.user();
            JsonObject d = declaration(s, owner, req.str("order_id"));
            if (!"7".equals(str(d, "status"))) {
                throw new Fail("只能删除已拒绝的报单");
            }
            List<JsonObject> all = s.shop.of(owner, "declarations");
            synchronized (all) {
                all.remove(d);
            }
            return new JsonObject();
        });

        // ---- a merchant's posts
        s.on("10033", req -> {
            User u = req.user();
            JsonObject m = s.shop.merchant(req.need("merchant_id", "商家不存在"));
            User owner = s.byId(str(m, "user_id"));
            List<JsonObject> rows = new ArrayList<>();
            if (owner != null) {
                List<JsonObject> posts = s.shop.of(owner, "dynamics");
                synchronized (posts) {
                    for (int i = posts.size() - 1; i >= 0; i--) {
                        JsonObject p = posts.get(i);
                        if (str(m, "id").equals(str(p, "merchant_id"))) {
                            rows.add(Util.obj("id", str(p, "id"), "avatar", logo(s, m), "title", name(m),
                                    "create_time", date(str(p, "add_time")), "content", str(p, "content"), "img", str(p, "img"),
                                    "comment_number", String.valueOf(p.getAsJsonArray("comments").size()),
                                    "praise_number", p.getAsJsonArray("likes").size(), "is_dz", liked(p, u) ? 1 : 0));
                        }
                    }
                }
            }
            return Util.obj("list", Util.page(rows, req));
        });

        s.on("10032", req -> {
            User owner = owner(s, req, req.str("merchant_id"));
            String content = req.need("content", "请输入你要发布的内容");
            if (req.files.size() > 8) {
                throw new Fail("最多上传8张图片");
            }
            String id = s.shop.newId();
            List<String> urls = new ArrayList<>();
            int n = 0;
            for (byte[] file : req.files.values()) {
                String name = "dynamic" + id + "_" + n++ + ".png";
                uploads.put(name, file);
                urls.add(s.base() + "orderimg/" + name);
            }
            List<JsonObject> posts = s.shop.of(owner, "dynamics");
            synchronized (posts) {
                posts.add(Util.obj("id", id, "merchant_id", req.str("merchant_id"), "content", content,
                        "img", String.join(",", urls), "add_time", Util.now(), "likes", new JsonArray(), "comments", new JsonArray()));
            }
            return new JsonObject();
        });

        s.on("10034", req -> {
            User u = req.user();
            Object[] pm = post(s, req.str("dynamic_id"));
            JsonObject p = (JsonObject) pm[0];
            JsonObject m = (JsonObject) pm[1];
            JsonArray comments = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("comments")) {
                JsonObject c = e.getAsJsonObject();
                User by = s.byId(str(c, "user_id"));
                comments.add(Util.obj("avatar", by == null ? "" : by.avatar, "nickname", by == null ? "" : by.nickname,
                        "create_time", date(str(c, "add_time")), "content", str(c, "content")));
            }
            return Util.obj("list", Util.obj("logo", logo(s, m), "title", name(m), "create_time", date(str(p, "add_time")),
                    "content", str(p, "content"), "img", str(p, "img"),
                    "comment_number", String.valueOf(p.getAsJsonArray("comments").size()),
                    "praise_number", String.valueOf(p.getAsJsonArray("likes").size()), "is_dz", liked(p, u) ? 1 : 0,
                    "comment", comments));
        });

        s.on("10035", req -> {
            User u = req.user();
            JsonObject p = (JsonObject) post(s, req.str("dynamic_id"))[0];
            synchronized (p) {
                JsonArray likes = p.getAsJsonArray("likes");
                if ("1".equals(req.str("type"))) {
                    if (liked(p, u)) {
                        throw new Fail("您已经点过赞了");
                    }
                    likes.add(u.id);
                } else if ("2".equals(req.str("type"))) {
                    if (!liked(p, u)) {
                        throw new Fail("您还没有点赞");
                    }
                    for (int i = 0; i < likes.size(); i++) {
                        if (likes.get(i).getAsString().equals(u.id)) {
                            likes.remove(i);
                            break;
                        }
                    }
                } else {
                    throw new Fail("未知的操作");
                }
            }
            return new JsonObject();
        });

        s.on("10036", req -> {
            User u = req.user();
            JsonObject p = (JsonObject) post(s, req.str("dynamic_id"))[0];
            String content = req.need("content", "评论内容不能为空");
            synchronized (p) {
                p.getAsJsonArray("comments").add(Util.obj("user_id", u.id, "content", content, "add_time", Util.now()));
            }
            return new JsonObject();
        });
    }

    /** A goods review of one item of an order awaiting review; the last one makes the order done. */
    private static JsonObject review(MallServer s, Req req, JsonObject o, Map<String, byte[]> uploads) throws Fail {
        if (!"4".equals(str(o, "status"))) {
            throw new Fail("该订单不能评价");
        }
        String itemId = req.str("item_id");
        JsonObject item = null;
        for (JsonElement e : items(o)) {
            if (itemId.equals(str(e.getAsJsonObject(), "goods_id"))) {
                item = e.getAsJsonObject();
            }
        }
        if (item == null) {
            throw new Fail("订单中没有该商品");
        }
        if (item.has("commented") && item.get("commented").getAsBoolean()) {
            throw new Fail("已评价");
        }
        int degrees = req.num("degrees", 0);
        if (degrees < 1 || degrees > 5) {
            throw new Fail("请选择评分");
        }
        String memos = req.need("memos", "请输入评语");
        User u = req.user();
        String id = s.shop.newId();
        List<String> urls = new ArrayList<>();
        int n = 0;
        for (byte[] file : req.files.values()) {
            String name = "review" + id + "_" + n++ + ".png";
            uploads.put(name, file);
            urls.add(s.base() + "orderimg/" + name);
        }
        synchronized (s.shop.reviews) {
            s.shop.reviews.add(Util.obj("id", id, "user_id", u.id, "nickname", u.nickname, "avatar", u.avatar,
                    "goods_id", itemId, "order_id", str(o, "id"), "degrees", String.valueOf(degrees), "memos", memos,
                    "img", String.join(",", urls), "spec_name", str(item, "spec_name"), "add_time", Util.now()));
        }
        item.addProperty("commented", true);
        boolean all = true;
        for (JsonElement e : items(o)) {
            JsonObject it = e.getAsJsonObject();
            all &= it.has("commented") && it.get("commented").getAsBoolean();
        }
        if (all) {
            o.addProperty("status", "5");
        }
        return new JsonObject();
    }

    /** The app's code for an order's status. */
    static String appStatus(JsonObject o) {
        switch (str(o, "status")) {
            case "1":
                return "0";
            case "2":
                return "1";
            case "3":
                return "4";
            case "4":
                return "2";
            case "5":
                return "6";
            default:
                return "7";
        }
    }

    private static String refundStatus(JsonObject o) {
        switch (str(o, "status")) {
            case "6":
                return "1";
            case "7":
                return "2";
            default:
                return o.has("refund_refused") ? "3" : "0";
        }
    }

    /** An order as the lists show it. */
    private static JsonObject row(MallServer s, JsonObject o) throws Fail {
        JsonArray sub = new JsonArray();
        int count = 0;
        for (JsonElement e : items(o)) {
            JsonObject it = e.getAsJsonObject();
            sub.add(line(s, it));
            count += it.has("number") ? it.get("number").getAsInt() : 1;
        }
        return Util.obj("id", str(o, "id"), "dingdan", str(o, "order_sn"), "status", appStatus(o),
                "tuikuan_status", refundStatus(o), "count", String.valueOf(count), "totalprices", money(o, "total"),
                "vouchers_price", money(o, "vouchers"), "sub", sub);
    }

    /** One goods line of an order: jid, img, title, prices, vouchers_price, nums. */
    private static JsonObject line(MallServer s, JsonObject it) {
        String goodsId = str(it, "goods_id");
        JsonObject g = Shop.byId(s.shop.goods, goodsId);
        String vouchers = it.has("vouchers") ? str(it, "vouchers") : g != null && g.has("vouchers") ? str(g, "vouchers") : "0.00";
        String img = str(it, "img");
        if (img.isEmpty() && g != null) {
            img = str(g, "img");
        }
        return Util.obj("jid", goodsId, "img", img.startsWith("http") || img.isEmpty() ? img : s.img(img),
                "title", str(it, "title"), "prices", str(it, "price"), "vouchers_price", vouchers,
                "nums", it.has("number") ? str(it, "number") : "1");
    }

    private static JsonArray items(JsonObject o) {
        return o.has("items") && o.get("items").isJsonArray() ? o.getAsJsonArray("items") : new JsonArray();
    }

    /** The logged-in user's order by id. */
    private static JsonObject order(MallServer s, Req req, String id) throws Fail {
        User u = req.user();
        JsonObject o;
        synchronized (s.shop.orders) {
            o = Shop.byId(s.shop.orders, id);
        }
        if (o == null || !u.id.equals(str(o, "user_id"))) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    /** The logged-in user, who must own the merchant. */
    private static User owner(MallServer s, Req req, String merchantId) throws Fail {
        User u = req.user();
        JsonObject m = s.shop.merchant(merchantId);
        if (!u.id.equals(str(m, "user_id"))) {
            throw new Fail("您不是该店铺的商家");
        }
        return u;
    }

    private static JsonObject declaration(MallServer s, User owner, String id) throws Fail {
        List<JsonObject> all = s.shop.of(owner, "declarations");
        synchronized (all) {
            JsonObject d = Shop.byId(all, id);
            if (d == null) {
                throw new Fail("报单不存在");
            }
            return d;
        }
    }

    /** A post and its merchant. */
    private static Object[] post(MallServer s, String id) throws Fail {
        for (JsonObject m : new ArrayList<>(s.shop.merchants)) {
            User owner = s.byId(str(m, "user_id"));
            if (owner == null) {
                continue;
            }
            List<JsonObject> posts = s.shop.of(owner, "dynamics");
            synchronized (posts) {
                JsonObject p = Shop.byId(posts, id);
                if (p != null && str(m, "id").equals(str(p, "merchant_id"))) {
                    return new Object[]{p, m};
                }
            }
        }
        throw new Fail("动态不存在");
    }

    private static boolean liked(JsonObject p, User u) {
        for (JsonElement e : p.getAsJsonArray("likes")) {
            if (e.getAsString().equals(u.id)) {
                return true;
            }
        }
        return false;
    }

    private static String name(JsonObject m) {
        return m.has("title") ? str(m, "title") : str(m, "name");
    }

    private static String logo(MallServer s, JsonObject m) {
        String logo = str(m, "logo");
        return logo.startsWith("http") || logo.isEmpty() ? logo : s.img(logo);
    }

    private static String city(JsonObject o) {
        JsonObject a = o.has("address") && o.get("address").isJsonObject() ? o.getAsJsonObject("address") : new JsonObject();
        String city = str(a, "city");
        return city.isEmpty() ? "派送站" : city;
    }

    private static String money(JsonObject o, String name) {
        String v = str(o, name);
        return v.isEmpty() ? "0.00" : new BigDecimal(v).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** A time as text, in the default zone as the app formats the seconds the server sends. */
    private static String date(String seconds) {
        long t;
        try {
            t = Long.parseLong(seconds) * 1000;
        } catch (NumberFormatException e) {
            t = System.currentTimeMillis();
        }
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA);
        return f.format(new java.util.Date(t));
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
