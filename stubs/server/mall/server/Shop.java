// Stand-in for the shop's backend (stubs/server): the shop's state that every part shares.
package mall.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The shop's state that the packets of every part share: the catalogue seeded from shop.json
 * (categories, goods, merchants and their categories, articles, news, flash-sale slots) and what
 * each user has (cart, orders, addresses, favourites, reviews, bank cards...), as JSON objects
 * whose fields the packets turn into the answers the app reads.
 */
public class Shop {
    public final JsonObject seed = Util.seed("shop");
    public final List<JsonObject> categories = list("categories");
    public final List<JsonObject> goods = list("goods");
    public final List<JsonObject> merchantCategories = list("merchant_categories");
    public final List<JsonObject> merchants = list("merchants");
    public final List<JsonObject> articles = list("articles");
    public final List<JsonObject> news = list("news");
    public final List<JsonObject> seckill = list("seckill");
    /** Orders of every user; each has user_id. */
    public final List<JsonObject> orders = new ArrayList<>();
    /** Reviews of goods and merchants; each has user_id, goods_id or merchant_id. */
    public final List<JsonObject> reviews = new ArrayList<>();
    private final Map<String, Map<String, List<JsonObject>>> perUser = new ConcurrentHashMap<>();
    private int nextId = 90000;

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(name)) {
            for (JsonElement e : seed.getAsJsonArray(name)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** A user's own list by name ("cart", "addresses", "favourites", "bank_cards"...). */
    public synchronized List<JsonObject> of(User u, String name) {
        return perUser.computeIfAbsent(u.id, k -> new ConcurrentHashMap<>()).computeIfAbsent(name, k -> new ArrayList<>());
    }

    public static JsonObject byId(List<JsonObject> list, String id) {
        for (JsonObject o : list) {
            if (o.has("id") && o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    public JsonObject goods(String id) throws Fail {
        JsonObject g = byId(goods, id);
        if (g == null) {
            throw new Fail("商品不存在");
        }
        return g;
    }

    public JsonObject merchant(String id) throws Fail {
        JsonObject m = byId(merchants, id);
        if (m == null) {
            throw new Fail("商家不存在");
        }
        return m;
    }

    public static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) {
            a.add(e);
        }
        return a;
    }
}
