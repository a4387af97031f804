// Stand-in for the shop's backend (stubs/server): the favourites' and shopping-voucher goods' packets.
package mall.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Favourites and the shopping-voucher goods: the favourite list (10021), favourite on/off (10022,
 * {id, is_sc "1" on | "2" off, type "2" goods | "1" merchant} as the app sends it), the 购物券专区
 * (30015: the shop's goods, priced in shopping vouchers at their price), the stock and voucher
 * check before an exchange (30016) and the exchange itself (30017: an order with zftype "2", paid
 * from the "shopping_voucher" account).
 * A favourite is {id, type ("1" goods, "2" merchant), target_id, add_time} in the user's list
 * "favourites".
 */
final class FavouritePackets {
    static final String GOODS = "1";
    static final String MERCHANT = "2";

    private FavouritePackets() {
    }

    static void register(MallServer s) {
        s.on("10021", req -> {
            User u = req.user();
            String type = type(req);
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> favourites = s.shop.of(u, "favourites");
            for (int i = favourites.size() - 1; i >= 0; i--) {
                JsonObject f = favourites.get(i);
                if (!type.equals(f.get("type").getAsString())) {
                    continue;
                }
                String target = f.get("target_id").getAsString();
                rows.add(GOODS.equals(type) ? goodsRow(s, s.shop.goods(target)) : merchantRow(s, s.shop.merchant(target)));
            }
            return Util.obj("list", Util.page(rows, req));
        });
        s.on("10022", req -> toggle(s, req));
        s.on("30015", req -> {
            User u = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : s.shop.goods) {
                rows.add(Util.obj("id", str(g, "id"), "img", s.img(str(g, "img")), "title", str(g, "title"), "price", str(g, "price")));
            }
            return Util.obj("shopping_bean", u.account("shopping_voucher").toPlainString(), "list", Util.page(rows, req));
        });
        s.on("30016", req -> {
            User u = req.user();
            JsonObject g = exchangeable(s, u, req);
            return Util.obj(
                    "list", Util.obj("item_id", str(g, "id"), "price", str(g, "price"), "img", s.img(str(g, "img")),
                            "title", str(g, "title"), "number", "1"),
                    "other_list", Util.obj("totalprices", str(g, "price"), "count", "1"));
        });
        s.on("30017", req -> {
            User u = req.user();
            JsonObject address = Shop.byId(s.shop.of(u, "addresses"), req.str("aid"));
            if (address == null) {
                throw new Fail("请选择收货地址");
            }
            synchronized (s.shop) {
                JsonObject g = exchangeable(s, u, req);
                u.move("shopping_voucher", new BigDecimal(str(g, "price")).negate(), "4", "购物券兑换 " + str(g, "title"));
                g.addProperty("stock", String.valueOf(Integer.parseInt(str(g, "stock")) - 1));
                String id = s.shop.newId();
                JsonArray items = new JsonArray();
                items.add(Util.obj("goods_id", str(g, "id"), "spec_id", "", "spec_name", "", "title", str(g, "title"),
                        "img", str(g, "img"), "price", str(g, "price"), "number", "1"));
                JsonObject order = Util.obj("id", id, "order_sn", "GW" + System.currentTimeMillis() + id, "user_id", u.id,
                        "status", "2", "items", items, "address", address.deepCopy(), "total", str(g, "price"),
                        "vouchers", "0", "remark", "", "add_time", Util.now(), "zftype", "2");
                s.shop.orders.add(order);
                return Util.obj("oid", id);
            }
        });
    }

    /**
     * Favourite on (is_sc "1") or off (is_sc "2") for goods (type "2") or a merchant (type "1").
     * ProductDetailsActivity, MerchantDetailsActivity and the favourite lists send it.
     */
    static JsonObject toggle(MallServer s, Req req) throws Fail {
        User u = req.user();
        String type = type(req);
        String target = req.need("id", "参数错误");
        if (GOODS.equals(type)) {
            s.shop.goods(target);
        } else {
            s.shop.merchant(target);
        }
        List<JsonObject> favourites = s.shop.of(u, "favourites");
        synchronized (favourites) {
            JsonObject found = null;
            for (JsonObject f : favourites) {
                if (type.equals(f.get("type").getAsString()) && target.equals(f.get("target_id").getAsString())) {
                    found = f;
                }
            }
            if ("2".equals(req.str("is_sc"))) {
                if (found == null) {
                    throw new Fail("尚未收藏");
                }
                favourites.remove(found);
            } else if (found == null) {
                favourites.add(Util.obj("id", s.shop.newId(), "type", type, "target_id", target, "add_time", Util.now()));
            }
        }
        return new JsonObject();
    }

    /** The kind kept in the list for the app's type ("2" goods, "1" merchant). */
    private static String type(Req req) throws Fail {
        switch (req.str("type")) {
            case "2":
                return GOODS;
            case "1":
                return MERCHANT;
            default:
                throw new Fail("收藏类型错误");
        }
    }

    /** The goods of item_id if it is in stock and the user has the vouchers for it. */
    private static JsonObject exchangeable(MallServer s, User u, Req req) throws Fail {
        JsonObject g = s.shop.goods(req.need("item_id", "商品不存在"));
        if (Integer.parseInt(str(g, "stock")) < 1) {
            throw new Fail("库存不足");
        }
        if (u.account("shopping_voucher").compareTo(new BigDecimal(str(g, "price"))) < 0) {
            throw new Fail("购物券不足");
        }
        return g;
    }

    private static JsonObject goodsRow(MallServer s, JsonObject g) {
        return Util.obj("id", str(g, "id"), "img", s.img(str(g, "img")), "title", str(g, "title"),
                "price", str(g, "price"), "vouchers_price", str(g, "vouchers"), "oldprice", str(g, "old_price"),
                "distribution_rewards", str(g, "cash_coupon"));
    }

    private static JsonObject merchantRow(MallServer s, JsonObject m) {
        String[] hours = str(m, "hours").split("-", 2);
        JsonObject cate = Shop.byId(s.shop.merchantCategories, str(m, "cate_id"));
        return Util.obj("sid", str(m, "id"), "logo", s.img(str(m, "logo")), "title", str(m, "name"),
                "office_starthours", hours[0], "office_endhours", hours.length > 1 ? hours[1] : "",
                "cate", cate == null ? "" : str(cate, "name"),
                "brief", str(m, "content").replaceAll("<[^>]*>", ""));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
