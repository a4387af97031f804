// Stand-in for the shop's backend (stubs/server): the home tab's packets.
package mall.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The home tab: index (10051), flash-sale slots (30023) and their goods (30024), group buying
 * (30027), the themed goods lists (30022), headlines (10053), messages (10052) with their pages
 * (GET news/..., which marks a message read), the user's QR code (10043: credentials, the
 * invitation code, with nickname and avatar; GET qr/TEXT.png, also the shops' codes of 20004),
 * daily sign-in (30026, 30019) and cash-coupon payment to another account (10017, 10016).
 */
final class HomePackets {
    /** Rewards of the 7-day sign-in cycle, in shopping vouchers. */
    private static final String[] SIGN_REWARDS = {"1", "2", "3", "4", "5", "6", "10"};

    private HomePackets() {
    }

    static void register(MallServer s) {
        s.on("10051", req -> {
            JsonArray dynamic = new JsonArray();
            for (JsonObject b : list(s.shop.seed, "banners")) {
                dynamic.add(Util.obj("content", s.img(b.get("content").getAsString())));
            }
            JsonArray headlines = new JsonArray();
            for (JsonObject a : s.shop.articles) {
                headlines.add(Util.obj("title", a.get("title").getAsString()));
            }
            List<JsonObject> liked = new ArrayList<>(s.shop.goods);
            liked.sort((a, b) -> Integer.parseInt(b.get("sales").getAsString()) - Integer.parseInt(a.get("sales").getAsString()));
            JsonArray youLike = new JsonArray();
            for (JsonObject g : liked.subList(0, Math.min(10, liked.size()))) {
                youLike.add(listItem(s, g));
            }
            return Util.obj("dynamic", dynamic, "headlines", headlines, "new_item", s.img("zone_new"),
                    "hot_item", s.img("zone_hot"), "delicate", s.img("zone_delicate"), "you_like", youLike);
        });
        s.on("30022", req -> {
            String type = req.need("itemtype", "请选择专区");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : s.shop.goods) {
                if (type.equals(g.get("itemtype").getAsString())) {
                    out.add(listItem(s, g));
                }
            }
            return Util.obj("list", Util.page(out, req));
        });
        s.on("30023", req -> {
            JsonArray slots = new JsonArray();
            for (JsonObject slot : s.shop.seckill) {
                long[] st = slotState(slot);
                slots.add(Util.obj("id", slot.get("id").getAsString(), "name", String.valueOf(st[0]),
                        "status", st[1], "time", st[2]));
            }
            return Util.obj("sec_title", slots);
        });
        s.on("30024", req -> {
            JsonObject slot = Shop.byId(s.shop.seckill, req.need("id", "请选择秒杀场次"));
            if (slot == null) {
                throw new Fail("秒杀场次不存在");
            }
            List<JsonObject> out = new ArrayList<>();
            for (com.google.gson.JsonElement e : slot.getAsJsonArray("goods")) {
                JsonObject sg = e.getAsJsonObject();
                JsonObject g = s.shop.goods(sg.get("goods_id").getAsString());
                out.add(Util.obj("item_id", g.get("id").getAsString(), "did", g.get("id").getAsString(),
                        "img", s.img(g.get("img").getAsString()), "title", g.get("title").getAsString(),
                        "act_price", sg.get("act_price").getAsString(), "vouchers_price", g.get("vouchers").getAsString(),
                        "price", g.get("price").getAsString(), "act_number", sg.get("act_number").getAsString(),
                        "buy_number", sg.get("buy_number").getAsString()));
            }
            return Util.obj("item_list", Util.page(out, req));
        });
        s.on("30027", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : s.shop.goods) {
                if ("1".equals(g.get("is_group").getAsString())) {
                    String id = g.get("id").getAsString();
                    out.add(Util.obj("item_id", id, "did", id, "img", s.img(g.get("img").getAsString()),
                            "title", g.get("title").getAsString(), "act_price", g.get("group_price").getAsString(),
                            "vouchers_price", g.get("vouchers").getAsString(), "price", g.get("price").getAsString(),
                            "group_num", g.get("group_num").getAsString(), "buy_number", String.valueOf(groupBuyers(s, id))));
                }
            }
            return Util.obj("item_list", Util.page(out, req));
        });
        s.on("10053", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.shop.articles) {
                out.add(Util.obj("title", a.get("title").getAsString(), "add_time", a.get("add_time").getAsString(),
                        "img", s.img(a.get("img").getAsString()), "url", s.base() + "article/" + a.get("id").getAsString()));
            }
            return Util.obj("list", Util.page(out, req));
        });
        s.onGet("article", (server, path) -> {
            JsonObject a = Shop.byId(s.shop.articles, path.substring(path.lastIndexOf('/') + 1));
            return a == null ? null : page(a.get("title").getAsString(), a.get("content").getAsString());
        });
        s.on("10052", req -> {
            User u = s.byCredential(req.userId);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : s.shop.news) {
                String id = n.get("id").getAsString();
                boolean read = u != null && Shop.byId(s.shop.of(u, "news_read"), id) != null;
                out.add(Util.obj("title", n.get("title").getAsString(), "add_time", n.get("add_time").getAsString(),
                        "intro", n.get("content").getAsString(), "is_read", read ? 1 : 2,
                        "url", s.base() + "news/view?id=" + id));
            }
            return Util.obj("list", Util.page(out, req));
        });
        // The message page; the app appends &user_id=<credential>, and the reader's copy is then read.
        s.onGet("news", (server, path) -> {
            String id = query(path, "id");
            JsonObject n = Shop.byId(s.shop.news, id);
            if (n == null) {
                return null;
            }
            User u = s.byCredential(query(path, "user_id"));
            if (u != null) {
                List<JsonObject> read = s.shop.of(u, "news_read");
                synchronized (read) {
                    if (Shop.byId(read, id) == null) {
                        read.add(Util.obj("id", id));
                    }
                }
            }
            return page(n.get("title").getAsString(), n.get("content").getAsString());
        });
        s.on("10043", req -> {
            User u = req.user();
            String avatar = u.avatar.isEmpty() ? s.img("avatar" + u.id) : u.avatar;
            return Util.obj("avatar", avatar, "nickname", u.nickname,
                    "iiuv_code", qrAddress(s, Util.obj("credentials", u.invitationCode, "nickname", u.nickname, "avatar", avatar)));
        });
        s.onGet("qr", (server, path) -> {
            String code = path.substring("/qr/".length(), path.length() - ".png".length());
            return qr(code);
        });
        s.on("30026", req -> {
            User u = req.user();
            JsonArray rewards = new JsonArray();
            for (int i = 0; i < SIGN_REWARDS.length; i++) {
                rewards.add(Util.obj("days", String.valueOf(i + 1), "reward", SIGN_REWARDS[i]));
            }
            int streak = streak(s, u, LocalDate.now());
            boolean signed = signedOn(s, u, LocalDate.now());
            JsonObject info = Util.obj("is_sign", signed ? "1" : "0", "name", signed ? "已签到" : "签到",
                    "msg", signed ? "已连续签到" + streak + "天" : "今天还没有签到，签到领购物券");
            return Util.obj("sign_list", rewards, "info", info, "shopping_voucher", money(u.account("shopping_voucher")),
                    "sign_url", s.base() + "sign/rules.html");
        });
        s.onGet("sign", (server, path) -> page("签到规则", "<p>每天签到一次，连续签到第1至7天分别得"
                + String.join("、", SIGN_REWARDS) + "张购物券，第8天重新开始。</p>"));
        s.on("30019", req -> {
            User u = req.user();
            LocalDate today = LocalDate.now();
            List<JsonObject> signs = s.shop.of(u, "signs");
            int days;
            synchronized (signs) {
                if (signedOn(s, u, today)) {
                    throw new Fail("今天已经签到过了");
                }
                days = streak(s, u, today.minusDays(1)) % SIGN_REWARDS.length + 1;
                signs.add(Util.obj("date", today.toString(), "days", days));
            }
            String reward = SIGN_REWARDS[days - 1];
            u.move("shopping_voucher", new BigDecimal(reward), "sign", "签到送券");
            return Util.obj("days", "已连续签到" + days + "天", "msg", reward + "购物券");
        });
        s.on("10017", req -> {
            User u = req.user();
            return Util.obj("list", Util.obj("prices", money(u.account("cash_coupon")), "pay_pwd", u.payPassword.isEmpty() ? 0 : 1));
        });
        s.on("10016", req -> {
            User u = req.user();
            User payee = s.byMobile(req.need("mobile", "交易账户不能为空"));
            if (payee == null) {
                throw new Fail("交易账户不存在");
            }
            if (payee == u) {
                throw new Fail("不能向自己付款");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(req.need("money", "请输入正确的金额")).setScale(2, RoundingMode.DOWN);
            } catch (NumberFormatException e) {
                throw new Fail("请输入正确的金额");
            }
            if (money.signum() <= 0) {
                throw new Fail("请输入正确的金额");
            }
            u.checkPayPassword(req.str("password"));
            synchronized (HomePackets.class) {
                if (u.account("cash_coupon").compareTo(money) < 0) {
                    throw new Fail("您的现金券不足");
                }
                u.move("cash_coupon", money.negate(), "11", "现金券支付给" + payee.mobile);
                payee.move("cash_coupon", money, "11", "收到" + u.mobile + "的现金券支付");
            }
            return Util.obj("list", Util.obj("prices", money(u.account("cash_coupon")), "pay_pwd", 1));
        });
    }

    /** A goods row of the home lists. */
    private static JsonObject listItem(MallServer s, JsonObject g) {
        BigDecimal price = new BigDecimal(g.get("price").getAsString());
        return Util.obj("id", g.get("id").getAsString(), "img", s.img(g.get("img").getAsString()),
                "title", g.get("title").getAsString(), "price", g.get("price").getAsString(),
                "vouchers_price", g.get("vouchers").getAsString(), "oldprice", g.get("old_price").getAsString(),
                // the share reward: 5% of the price
                "distribution_rewards", money(price.multiply(new BigDecimal("0.05"))), "sales", g.get("sales").getAsString());
    }

    /** Users who have bought the goods in a group (paid orders marked group_buy "2"). */
    private static int groupBuyers(MallServer s, String goodsId) {
        java.util.Set<String> users = new java.util.HashSet<>();
        synchronized (s.shop.orders) {
            for (JsonObject o : s.shop.orders) {
                if (!o.has("group_buy") || !"2".equals(o.get("group_buy").getAsString()) || "1".equals(o.get("status").getAsString())) {
                    continue;
                }
                for (com.google.gson.JsonElement it : o.getAsJsonArray("items")) {
                    if (goodsId.equals(it.getAsJsonObject().get("goods_id").getAsString())) {
                        users.add(o.get("user_id").getAsString());
                    }
                }
            }
        }
        return users.size();
    }

    /** Today's start (seconds), status (1 coming, 2 on, 3 over) and seconds left to its next change. */
    private static long[] slotState(JsonObject slot) {
        ZoneId zone = ZoneId.systemDefault();
        long start = LocalDate.now().atTime(Integer.parseInt(slot.get("start_hour").getAsString()), 0).atZone(zone).toEpochSecond();
        long end = start + 3600L * Integer.parseInt(slot.get("hours").getAsString());
        long now = LocalDateTime.now().atZone(zone).toEpochSecond();
        if (now < start) {
            return new long[]{start, 1, start - now};
        }
        return now < end ? new long[]{start, 2, end - now} : new long[]{start, 3, 0};
    }

    private static boolean signedOn(MallServer s, User u, LocalDate day) {
        for (JsonObject sign : s.shop.of(u, "signs")) {
            if (day.toString().equals(sign.get("date").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Days of the sign-in run that ends on that day (0 when not signed that day). */
    private static int streak(MallServer s, User u, LocalDate day) {
        for (JsonObject sign : s.shop.of(u, "signs")) {
            if (day.toString().equals(sign.get("date").getAsString())) {
                return sign.get("days").getAsInt();
            }
        }
        return 0;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static List<JsonObject> list(JsonObject seed, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(name)) {
            for (com.google.gson.JsonElement e : seed.getAsJsonArray(name)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static String query(String path, String name) {
        int q = path.indexOf('?');
        if (q >= 0) {
            for (String pair : path.substring(q + 1).split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return "";
    }

    private static byte[] page(String title, String content) {
        return ("<html><body><h3>" + title + "</h3>" + content + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** The address at which GET qr/TEXT.png serves the fields of a code (a user's, a shop's) as its QR code. */
    static String qrAddress(MallServer s, JsonObject fields) {
        return s.base() + "qr/" + StorePackets.encode(fields.toString()) + ".png";
    }

    /** A code (a user's invite code, a shop's code) as a QR code picture. */
    private static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200,
                    java.util.Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            return null;
        }
    }
}
