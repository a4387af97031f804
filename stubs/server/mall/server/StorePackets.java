// Stand-in for the shop's backend (stubs/server): the store's packets (goods, cart additions, orders made and paid).
package mall.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

/**
 * The store: categories (30005), goods lists and search (30001), hot words and search history
 * (30034, 30035), goods details (30002), spec choice (30021), reviews (30003), add to cart
 * (30004), the default address (10028), and orders: made from a settlement (30010) and paid with
 * the pay password (30011). Favourites on and off (10022) are the favourites part's; the details
 * read its list.
 */
final class StorePackets {
    private StorePackets() {
    }

    static void register(MallServer s) {
        s.on("30005", req -> {
            JsonArray cate = new JsonArray();
            for (JsonObject c : s.shop.categories) {
                cate.add(Util.obj("id", c.get("id").getAsString(), "name", c.get("name").getAsString(),
                        "img", s.img(c.get("img").getAsString())));
            }
            return Util.obj("cate", cate);
        });
        s.on("30001", req -> {
            String cate = req.str("cate_id").trim();
            String title = req.str("title").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : s.shop.goods) {
                if ((cate.isEmpty() || cate.equals(g.get("cate_id").getAsString()))
                        && (title.isEmpty() || g.get("title").getAsString().contains(title))) {
                    found.add(g);
                }
            }
            String order = req.str("order_by");
            if ("sales".equals(order)) {
                found.sort(Comparator.comparing((JsonObject g) -> g.get("sales").getAsInt()).reversed());
            } else if ("price_asc".equals(order)) {
                found.sort(Comparator.comparing(g -> new BigDecimal(g.get("price").getAsString())));
            } else if ("price_desc".equals(order)) {
                found.sort(Comparator.comparing((JsonObject g) -> new BigDecimal(g.get("price").getAsString())).reversed());
            }
            User u = s.byCredential(req.userId);
            if (u != null && !title.isEmpty() && req.num("page", 1) == 1) {
                MerchantPackets.remember(s, u, "goods", title);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : found) {
                rows.add(Util.obj("id", g.get("id").getAsString(), "img", s.img(g.get("img").getAsString()),
                        "title", g.get("title").getAsString(), "price", g.get("price").getAsString(),
                        "vouchers_price", g.get("vouchers").getAsString(), "oldprice", g.get("old_price").getAsString(),
                        "distribution_rewards", g.get("cash_coupon").getAsString(), "sales", g.get("sales").getAsString()));
            }
            return Util.obj("list", Util.page(rows, req));
        });
        // The merchants' search (object "merchant") is the merchant part's; the store's words are
        // the best-selling goods and the user's own searches, newest first.
        s.on("30034", req -> {
            if ("merchant".equals(req.str("object"))) {
                return MerchantPackets.searchWords(s, req);
            }
            List<JsonObject> hot = new ArrayList<>(s.shop.goods);
            hot.sort(Comparator.comparing((JsonObject g) -> g.get("sales").getAsInt()).reversed());
            JsonArray hotSearch = new JsonArray();
            for (int i = 0; i < Math.min(6, hot.size()); i++) {
                hotSearch.add(Util.obj("title", hot.get(i).get("title").getAsString()));
            }
            JsonArray historySearch = new JsonArray();
            User u = s.byCredential(req.userId);
            if (u != null) {
                List<JsonObject> history = s.shop.of(u, "search_history");
                synchronized (history) {
                    for (int i = history.size() - 1; i >= 0; i--) {
                        if ("goods".equals(history.get(i).get("object").getAsString())) {
                            historySearch.add(Util.obj("title", history.get(i).get("title").getAsString()));
                        }
                    }
                }
            }
            return Util.obj("hot_search", hotSearch, "history_search", historySearch);
        });
        s.on("30035", req -> {
            if ("merchant".equals(req.str("object"))) {
                return MerchantPackets.clearSearchWords(s, req);
            }
            List<JsonObject> history = s.shop.of(req.user(), "search_history");
            synchronized (history) {
                history.removeIf(h -> "goods".equals(h.get("object").getAsString()));
            }
            return new JsonObject();
        });
        s.on("30002", req -> details(s, req));
        s.on("30021", req -> {
            JsonObject g = s.shop.goods(req.need("item_id", "商品不存在"));
            String key = req.need("key", "请选择产品规格");
            for (JsonElement e : g.getAsJsonArray("specs")) {
                JsonObject sp = e.getAsJsonObject();
                if (sp.get("id").getAsString().equals(key)) {
                    CartPackets.Line l = CartPackets.line(s, key, 1, false, null);
                    return Util.obj("list", Util.obj("id", key, "price", l.price.toPlainString(),
                            "vouchers_price", l.vouchers.toPlainString(), "inventory", sp.get("stock").getAsString(),
                            "attr_name", sp.get("name").getAsString()));
                }
            }
            throw new Fail("该规格不存在");
        });
        s.on("30003", req -> {
            String id = req.str("id");
            String degrees = req.str("degrees");
            int[] counts = new int[4];
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> reviews = new ArrayList<>(s.shop.reviews);
            for (int i = reviews.size() - 1; i >= 0; i--) {
                JsonObject r = reviews.get(i);
                if (!r.has("goods_id") || !r.get("goods_id").getAsString().equals(id)) {
                    continue;
                }
                int grade = grade(r);
                counts[0]++;
                counts[grade]++;
                if (degrees.isEmpty() || "1".equals(degrees) || String.valueOf(grade + 1).equals(degrees)) {
                    rows.add(review(s, r));
                }
            }
            return Util.obj("paths", "", "pl_count", Util.obj("all", counts[0], "hp", counts[1], "zp", counts[2], "cp", counts[3]),
                    "list", Util.page(rows, req));
        });
        s.on("30004", req -> {
            User u = req.user();
            String specId = req.need("item_id", "请选择产品规格");
            if (specId.contains("_")) {
                specId = specId.substring(specId.indexOf('_') + 1);
            }
            specId = CartPackets.specId(s, specId);
            int nums = req.num("nums", 0);
            if (nums < 1) {
                throw new Fail("购买数量不正确");
            }
            JsonObject spec = CartPackets.spec(s, specId);
            synchronized (s.shop) {
                List<JsonObject> cart = s.shop.of(u, "cart");
                JsonObject row = null;
                for (JsonObject c : cart) {
                    if (c.get("spec_id").getAsString().equals(specId)) {
                        row = c;
                    }
                }
                int now = (row == null ? 0 : row.get("number").getAsInt()) + nums;
                if (now > spec.get("stock").getAsInt()) {
                    throw new Fail("库存不足");
                }
                if (row == null) {
                    cart.add(Util.obj("id", s.shop.newId(), "goods_id", CartPackets.goodsOf(s, specId).get("id").getAsString(),
                            "spec_id", specId, "number", now));
                } else {
                    row.addProperty("number", now);
                }
            }
            return new JsonObject();
        });
        s.on("10028", req -> {
            for (JsonObject a : s.shop.of(req.user(), "addresses")) {
                if ("1".equals(a.has("is_default") ? a.get("is_default").getAsString() : "")) {
                    return Util.obj("list", a);
                }
            }
            return new JsonObject();
        });
        s.on("30010", req -> {
            User u = req.user();
            String aid = req.str("aid");
            JsonObject address = aid.isEmpty() ? null : Shop.byId(s.shop.of(u, "addresses"), aid);
            if (address == null) {
                throw new Fail("请选择收货地址");
            }
            JsonArray items = CartPackets.array(req, "gwc_item");
            // Goods settled from the cart come without is_activity; the product screen sends it.
            boolean fromCart = req.str("is_activity").isEmpty();
            boolean group = false;
            for (JsonObject st : s.shop.of(u, "settlements")) {
                group = CartPackets.key(items).equals(st.get("gwc_item").getAsString()) && "2".equals(st.get("group_buy").getAsString());
            }
            List<CartPackets.Line> lines = CartPackets.lines(s, u, items, fromCart, group);
            JsonObject totals = CartPackets.totals(lines);
            BigDecimal total = new BigDecimal(totals.get("totalprices").getAsString()).add(new BigDecimal(totals.get("totalpostage").getAsString()));
            JsonArray orderItems = new JsonArray();
            for (CartPackets.Line l : lines) {
                orderItems.add(Util.obj("goods_id", l.goods.get("id").getAsString(), "spec_id", l.spec.get("id").getAsString(),
                        "spec_name", l.spec.get("name").getAsString(), "title", l.goods.get("title").getAsString(),
                        "img", s.img(l.goods.get("img").getAsString()), "price", l.price.toPlainString(), "number", String.valueOf(l.number),
                        "vouchers", l.vouchers.toPlainString(), "slot", l.slot));
            }
            String zftype = "2".equals(req.str("zftype")) ? "2" : "1";
            String id = s.shop.newId();
            JsonObject order = Util.obj("id", id, "order_sn", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + id,
                    "user_id", u.id, "status", "1", "items", orderItems, "address", address.deepCopy(), "total", total.toPlainString(),
                    "vouchers", totals.get("totalVouchersPrice").getAsString(), "remark", req.str("memos"), "add_time", Util.now(), "zftype", zftype,
                    "group_buy", group ? "2" : "0");
            synchronized (s.shop.orders) {
                s.shop.orders.add(order);
            }
            CartPackets.removeFromCart(s, u, lines);
            return Util.obj("list", Util.obj("oid", id, "dingdan", order.get("order_sn").getAsString(),
                    "totalprices", total.toPlainString(), "prices", totals.get("totalprices").getAsString(),
                    "totalVouchersPrice", totals.get("totalVouchersPrice").getAsString(),
                    "is_pay_pwd", u.payPassword.isEmpty() ? 0 : 1, "zftype", zftype));
        });
        s.on("30011", req -> {
            User u = req.user();
            String oid = req.need("oid", "订单不存在");
            JsonObject order = null;
            synchronized (s.shop.orders) {
                for (JsonObject o : s.shop.orders) {
                    if (u.id.equals(o.get("user_id").getAsString())
                            && (oid.equals(o.get("id").getAsString()) || oid.equals(o.get("order_sn").getAsString()))) {
                        order = o;
                    }
                }
            }
            if (order == null) {
                throw new Fail("订单不存在");
            }
            u.checkPayPassword(req.str("pay_pwd"));
            synchronized (order) {
                if (!"1".equals(order.get("status").getAsString())) {
                    throw new Fail("订单已支付");
                }
                String account = "2".equals(order.get("zftype").getAsString()) ? "shopping_voucher" : "cash_coupon";
                u.move(account, new BigDecimal(order.get("total").getAsString()).negate(), "order", "购物订单" + order.get("order_sn").getAsString());
                order.addProperty("status", "2");
                order.addProperty("pay_time", Util.now());
            }
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                int n = it.get("number").getAsInt();
                JsonObject spec = CartPackets.spec(s, it.get("spec_id").getAsString());
                JsonObject g = s.shop.goods(it.get("goods_id").getAsString());
                JsonObject sale = CartPackets.flashSale(s, OrderPackets.str(it, "slot"), g.get("id").getAsString());
                synchronized (s.shop) {
                    spec.addProperty("stock", String.valueOf(Math.max(0, spec.get("stock").getAsInt() - n)));
                    g.addProperty("sales", String.valueOf(g.get("sales").getAsInt() + n));
                    if (sale != null) {
                        sale.addProperty("buy_number", String.valueOf(sale.get("buy_number").getAsInt() + n));
                    }
                }
            }
            return Util.obj("msg", "支付成功");
        });
    }

    static String encode(String html) {
        try {
            return URLEncoder.encode(html, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject favourite(List<JsonObject> favourites, String kind, String id) {
        for (JsonObject f : favourites) {
            if (kind.equals(f.get("type").getAsString()) && id.equals(f.get("target_id").getAsString())) {
                return f;
            }
        }
        return null;
    }

    /**
     * 1 good, 2 medium, 3 bad, from a review's degrees: the stars the app sends (10040), 4-5 good,
     * 3 medium, 1-2 bad as the merchants' reviews, or a label "好评"/"中评"/"差评".
     */
    private static int grade(JsonObject r) {
        String d = r.has("degrees") ? r.get("degrees").getAsString().trim() : "";
        if (d.matches("\\d+")) {
            int stars = Integer.parseInt(d);
            return stars >= 4 ? 1 : stars == 3 ? 2 : 3;
        }
        return d.contains("中") ? 2 : d.contains("差") ? 3 : 1;
    }

    private static JsonObject review(MallServer s, JsonObject r) {
        User author = r.has("user_id") ? s.byId(r.get("user_id").getAsString()) : null;
        StringBuilder imgs = new StringBuilder();
        String img = r.has("img") ? r.get("img").getAsString() : "";
        for (String one : img.split(",")) {
            if (!one.trim().isEmpty()) {
                imgs.append(imgs.length() > 0 ? "," : "").append(one.startsWith("http") ? one.trim() : s.img(one.trim()));
            }
        }
        String[] labels = {"", "好评", "中评", "差评"};
        String[] stars = {"非常差", "差", "一般", "好", "非常好"};
        String d = r.has("degrees") ? r.get("degrees").getAsString().trim() : "";
        String label = d.matches("[1-5]") ? stars[Integer.parseInt(d) - 1] : labels[grade(r)];
        return Util.obj("avatar", author == null ? "" : author.avatar, "nickname", author == null ? "匿名用户" : author.nickname,
                "add_time", r.has("add_time") ? r.get("add_time").getAsString() : Util.now(), "degrees", label,
                "memos", r.has("memos") ? r.get("memos").getAsString() : "", "img", imgs.toString());
    }

    private static JsonElement details(MallServer s, Req req) throws Fail {
        JsonObject g = s.shop.goods(req.need("id", "商品不存在"));
        String gid = g.get("id").getAsString();
        User u = s.byCredential(req.userId);
        JsonObject first = g.getAsJsonArray("specs").get(0).getAsJsonObject();
        String isActivity = req.str("is_activity");
        String price = g.get("price").getAsString();
        String did = "";
        JsonObject expend = new JsonObject();
        if ("2".equals(isActivity)) {
            // A group deal runs through the day.
            did = first.get("id").getAsString();
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            expend = Util.obj("start_time", c.getTimeInMillis() / 1000, "end_time", c.getTimeInMillis() / 1000 + 86400);
        } else if ("1".equals(isActivity)) {
            // A flash sale: the slot (expand_id) gives the price and the hours.
            String slot = req.str("expand_id");
            JsonObject sale = CartPackets.flashSale(s, slot, gid);
            JsonObject sl = Shop.byId(s.shop.seckill, slot);
            did = sale == null ? first.get("id").getAsString() : slot + "_" + first.get("id").getAsString();
            if (sale != null) {
                price = sale.get("act_price").getAsString();
            }
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, sl == null ? 0 : sl.get("start_hour").getAsInt());
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            long start = c.getTimeInMillis() / 1000;
            expend = Util.obj("start_time", start, "end_time", start + 3600L * (sl == null ? 24 : sl.get("hours").getAsInt()));
        }
        BigDecimal base = new BigDecimal(g.get("price").getAsString());
        int count = 0;
        boolean collected = false;
        if (u != null) {
            for (JsonObject c : s.shop.of(u, "cart")) {
                count += c.get("number").getAsInt();
            }
            collected = favourite(s.shop.of(u, "favourites"), "1", gid) != null;
        }
        JsonArray imgs = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("imgs")) {
            imgs.add(Util.obj("url", s.img(e.getAsString())));
        }
        JsonArray son = new JsonArray();
        StringBuilder specNames = new StringBuilder();
        for (JsonElement e : g.getAsJsonArray("specs")) {
            JsonObject sp = e.getAsJsonObject();
            son.add(Util.obj("sp_value_id", sp.get("id").getAsString(), "sp_value_name", sp.get("name").getAsString()));
            specNames.append(specNames.length() > 0 ? "、" : "").append(sp.get("name").getAsString());
        }
        JsonArray skuList = new JsonArray();
        skuList.add(Util.obj("name", "规格", "son", son));
        JsonArray attrList = new JsonArray();
        attrList.add(Util.obj("name", "规格", "value", specNames.toString()));
        JsonObject merchant = Shop.byId(s.shop.merchants, g.has("merchant_id") ? g.get("merchant_id").getAsString() : "");
        if (merchant != null) {
            attrList.add(Util.obj("name", "商家", "value", merchant.get("name").getAsString()));
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : new ArrayList<>(s.shop.reviews)) {
            if (r.has("goods_id") && r.get("goods_id").getAsString().equals(gid)) {
                mine.add(r);
            }
        }
        JsonObject list = Util.obj("did", did, "title", g.get("title").getAsString(), "img", s.img(g.get("img").getAsString()),
                "price", price, "vouchers_price", CartPackets.share(g, "vouchers", new BigDecimal(price), base).toPlainString(),
                "oldprice", g.get("old_price").getAsString(), "group_price", g.get("group_price").getAsString(),
                "group_vouchers_price", CartPackets.share(g, "vouchers", new BigDecimal(g.get("group_price").getAsString()), base).toPlainString(),
                "group_num", g.get("group_num").getAsString(), "distribution_rewards", g.get("cash_coupon").getAsString(),
                "sales", g.get("sales").getAsString(), "inventory", g.get("stock").getAsString(),
                "tel", merchant == null ? "400-800-1234" : merchant.get("tel").getAsString(),
                "is_collect", collected ? "1" : "0", "count", count, "comments", String.valueOf(mine.size()),
                "info", "data:text/html;charset=utf-8," + encode(g.get("content").getAsString()),
                "imgs", imgs, "sku_list", skuList, "attr_list", attrList);
        if (!mine.isEmpty()) {
            JsonObject latest = review(s, mine.get(mine.size() - 1));
            latest.addProperty("paths", "");
            list.add("comment", latest);
        }
        if (expend.size() > 0) {
            list.add("activity_expend", expend);
        }
        return Util.obj("list", list);
    }
}
