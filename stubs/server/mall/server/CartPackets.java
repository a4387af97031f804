// Stand-in for the shop's backend (stubs/server): the cart's packets and the settling of goods.
package mall.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The cart: list (30006), quantity change (30036), delete (30007) and settling chosen goods into
 * an order form (30008, also the store's buy-now). Cart rows are the user's list "cart":
 * {id, goods_id, spec_id, number}.
 */
final class CartPackets {
    private CartPackets() {
    }

    static void register(MallServer s) {
        s.on("30006", req -> {
            User u = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.shop.of(u, "cart")) {
                Line l = line(s, c.get("spec_id").getAsString(), c.get("number").getAsInt(), false, null);
                rows.add(Util.obj("id", c.get("id").getAsString(), "item_id", l.goods.get("id").getAsString(),
                        "img", s.img(l.goods.get("img").getAsString()), "item_title", l.goods.get("title").getAsString(),
                        "price", l.price.toPlainString(), "vouchers_price", l.vouchers.toPlainString(),
                        "attr_name", l.spec.get("name").getAsString(), "number", l.number,
                        "inventory", l.spec.get("stock").getAsString()));
            }
            return Util.obj("list", Util.page(rows, req));
        });
        s.on("30036", req -> {
            User u = req.user();
            JsonObject c = Shop.byId(s.shop.of(u, "cart"), req.need("id", "购物车商品不存在"));
            if (c == null) {
                throw new Fail("购物车商品不存在");
            }
            int n = c.get("number").getAsInt() + ("1".equals(req.str("type")) ? -1 : 1);
            if (n < 1) {
                throw new Fail("数量已经是1了，不能再减了哦！");
            }
            if (n > spec(s, c.get("spec_id").getAsString()).get("stock").getAsInt()) {
                throw new Fail("库存不足");
            }
            c.addProperty("number", n);
            return Util.obj("number", n);
        });
        s.on("30007", req -> {
            User u = req.user();
            List<String> ids = new ArrayList<>();
            for (JsonElement e : array(req, "items")) {
                ids.add(e.getAsString());
            }
            if (ids.isEmpty()) {
                throw new Fail("请选择您要删除的商品");
            }
            synchronized (s.shop) {
                s.shop.of(u, "cart").removeIf(c -> ids.contains(c.get("id").getAsString()));
            }
            return new JsonObject();
        });
        s.on("30008", req -> {
            User u = req.user();
            List<Line> lines = lines(s, u, array(req, "gwc_item"), "1".equals(req.str("type")), "2".equals(req.str("group_buy")));
            JsonArray list = new JsonArray();
            for (Line l : lines) {
                list.add(Util.obj("img", s.img(l.goods.get("img").getAsString()), "item_title", l.goods.get("title").getAsString(),
                        "attr_name", l.spec.get("name").getAsString(), "price", l.price.toPlainString(),
                        "vouchers_price", l.vouchers.toPlainString(), "number", String.valueOf(l.number)));
            }
            // The prices settled here are the ones the order (30010) is made at.
            List<JsonObject> settled = s.shop.of(u, "settlements");
            synchronized (settled) {
                settled.clear();
                settled.add(Util.obj("gwc_item", key(array(req, "gwc_item")), "group_buy", req.str("group_buy")));
            }
            return Util.obj("list", list, "other_list", totals(lines));
        });
    }

    /** One settled line: the goods, its spec, unit prices, the number and its flash-sale slot, if any. */
    static final class Line {
        JsonObject goods;
        JsonObject spec;
        BigDecimal price;
        BigDecimal vouchers;
        int number;
        String cartId;
        String slot;
    }

    /** A field sent as a JSON array, or as the text of one. */
    static JsonArray array(Req req, String name) throws Fail {
        JsonElement e = req.fields.get(name);
        try {
            if (e != null && e.isJsonPrimitive()) {
                e = new JsonParser().parse(e.getAsString());
            }
        } catch (RuntimeException ex) {
            throw new Fail("参数错误");
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The items of a settlement as comparable text (jid:nums,...). */
    static String key(JsonArray items) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            b.append(o.get("jid").getAsString()).append(':').append(o.get("nums").getAsString()).append(',');
        }
        return b.toString();
    }

    /**
     * The lines of gwc_item [{jid, nums}]: jid is a cart row (fromCart) or what the product screen
     * sends, a spec id, a goods id (its first spec) or a flash-sale "slot_spec".
     */
    static List<Line> lines(MallServer s, User u, JsonArray items, boolean fromCart, boolean group) throws Fail {
        if (items.size() == 0) {
            throw new Fail("请先选择商品");
        }
        List<Line> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            String jid = o.has("jid") ? o.get("jid").getAsString() : "";
            int nums;
            try {
                nums = Integer.parseInt(o.has("nums") ? o.get("nums").getAsString().trim() : "");
            } catch (NumberFormatException ex) {
                throw new Fail("购买数量不正确");
            }
            Line l;
            if (fromCart) {
                JsonObject c = Shop.byId(s.shop.of(u, "cart"), jid);
                if (c == null) {
                    throw new Fail("购物车商品不存在");
                }
                l = line(s, c.get("spec_id").getAsString(), nums, false, null);
                l.cartId = jid;
            } else {
                String slot = null;
                if (jid.contains("_")) {
                    slot = jid.substring(0, jid.indexOf('_'));
                    jid = jid.substring(jid.indexOf('_') + 1);
                }
                l = line(s, specId(s, jid), nums, group, slot);
            }
            if (nums < 1) {
                throw new Fail("购买数量不正确");
            }
            if (nums > l.spec.get("stock").getAsInt()) {
                throw new Fail(l.goods.get("title").getAsString() + "库存不足");
            }
            out.add(l);
        }
        return out;
    }

    /** The spec a jid names: a spec id, or a goods id (its first spec). */
    static String specId(MallServer s, String jid) throws Fail {
        for (JsonObject g : s.shop.goods) {
            if (g.get("id").getAsString().equals(jid)) {
                return g.getAsJsonArray("specs").get(0).getAsJsonObject().get("id").getAsString();
            }
        }
        spec(s, jid);
        return jid;
    }

    static Line line(MallServer s, String specId, int number, boolean group, String slot) throws Fail {
        Line l = new Line();
        l.spec = spec(s, specId);
        l.goods = goodsOf(s, specId);
        l.number = number;
        BigDecimal base = new BigDecimal(l.goods.get("price").getAsString());
        BigDecimal specPrice = new BigDecimal(l.spec.get("price").getAsString());
        l.price = specPrice;
        if (group) {
            l.price = share(l.goods, "group_price", specPrice, base);
        }
        if (slot != null) {
            JsonObject sale = flashSale(s, slot, l.goods.get("id").getAsString());
            if (sale != null) {
                l.price = new BigDecimal(sale.get("act_price").getAsString());
                l.slot = slot;
            }
        }
        l.vouchers = share(l.goods, "vouchers", l.price, base);
        return l;
    }

    /** A goods amount scaled to a price: amount * price / goods price, 2 places. */
    static BigDecimal share(JsonObject goods, String field, BigDecimal price, BigDecimal base) {
        return new BigDecimal(goods.get(field).getAsString()).multiply(price).divide(base, 2, RoundingMode.HALF_UP);
    }

    /** The flash-sale entry of the goods in a slot, or null. */
    static JsonObject flashSale(MallServer s, String slot, String goodsId) {
        JsonObject sl = Shop.byId(s.shop.seckill, slot);
        if (sl != null) {
            for (JsonElement e : sl.getAsJsonArray("goods")) {
                if (e.getAsJsonObject().get("goods_id").getAsString().equals(goodsId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static JsonObject spec(MallServer s, String specId) throws Fail {
        for (JsonObject g : s.shop.goods) {
            for (JsonElement e : g.getAsJsonArray("specs")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(specId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new Fail("商品规格不存在");
    }

    static JsonObject goodsOf(MallServer s, String specId) throws Fail {
        for (JsonObject g : s.shop.goods) {
            for (JsonElement e : g.getAsJsonArray("specs")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(specId)) {
                    return g;
                }
            }
        }
        throw new Fail("商品不存在");
    }

    /** {totalprices, totalVouchersPrice, totalpostage, count} of the lines. */
    static JsonObject totals(List<Line> lines) {
        BigDecimal cash = BigDecimal.ZERO;
        BigDecimal vouchers = BigDecimal.ZERO;
        int count = 0;
        for (Line l : lines) {
            cash = cash.add(l.price.multiply(BigDecimal.valueOf(l.number)));
            vouchers = vouchers.add(l.vouchers.multiply(BigDecimal.valueOf(l.number)));
            count += l.number;
        }
        return Util.obj("totalprices", cash.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "totalVouchersPrice", vouchers.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "totalpostage", "0.00", "count", String.valueOf(count));
    }

    /** Takes the cart rows an order was made of out of the cart. */
    static void removeFromCart(MallServer s, User u, List<Line> lines) {
        List<JsonObject> cart = s.shop.of(u, "cart");
        synchronized (s.shop) {
            for (Iterator<JsonObject> it = cart.iterator(); it.hasNext(); ) {
                String id = it.next().get("id").getAsString();
                for (Line l : lines) {
                    if (id.equals(l.cartId)) {
                        it.remove();
                        break;
                    }
                }
            }
        }
    }
}
