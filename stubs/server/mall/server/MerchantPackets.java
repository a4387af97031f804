// Stand-in for the shop's backend (stubs/server): the merchant tab's packets and the map's cloud searches.
package mall.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The merchant tab's packets: merchant categories (20001), merchants near to far or by title
 * (20009), a merchant's details (20010), spending shopping vouchers at a merchant for points
 * (30033 ratio, 20011), merchant reviews (30031 multipart, 30032), the merchant search words
 * (30034/30035, object "merchant", which the store's handlers hand on) and the map's cloud searches
 * (GET geosearch/v3/...). Uploaded review pictures are served at GET upload/NAME.
 */
final class MerchantPackets {
    private static final String[] GRADE_NAMES = {"非常差", "差", "一般", "好", "非常好"};

    private MerchantPackets() {
    }

    static void register(MallServer s) {
        JsonObject seed = Util.seed("merchant");
        Map<String, byte[]> uploads = new ConcurrentHashMap<>();
        s.onGet("upload", (server, path) -> uploads.get(path.substring("/upload/".length())));
        s.onGet("merchant", (server, path) -> {
            JsonObject m = Shop.byId(server.shop.merchants, path.replaceAll("^/merchant/|\\.html$", ""));
            return m == null ? null : ("<html><body>" + m.get("content").getAsString() + "</body></html>").getBytes(StandardCharsets.UTF_8);
        });

        s.on("20001", req -> {
            JsonArray cate = new JsonArray();
            for (JsonObject c : s.shop.merchantCategories) {
                cate.add(Util.obj("id", c.get("id").getAsString(), "name", c.get("name").getAsString(), "img", s.img(c.get("img").getAsString())));
            }
            return Util.obj("cate", cate);
        });

        s.on("20009", req -> {
            String cate = req.str("cate_id");
            String city = req.str("city").trim();
            String title = req.str("title").trim();
            Double lat = number(req.str("latitude"));
            Double lon = number(req.str("longitude"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : s.shop.merchants) {
                if (!cate.isEmpty() && !"0".equals(cate) && !cate.equals(m.get("cate_id").getAsString())) {
                    continue;
                }
                if (!city.isEmpty() && !city.equals(m.get("city").getAsString())) {
                    continue;
                }
                if (!title.isEmpty() && !m.get("name").getAsString().contains(title)) {
                    continue;
                }
                String[] hours = m.get("hours").getAsString().split("-");
                found.add(Util.obj("id", m.get("id").getAsString(), "logo", s.img(m.get("logo").getAsString()),
                        "title", m.get("name").getAsString(), "score", score(s, m), "brief", brief(m),
                        "distance", lat == null || lon == null ? "" : String.valueOf(metres(lat, lon, m)),
                        "office_starthours", hours[0], "office_endhours", hours.length > 1 ? hours[1] : ""));
            }
            if (lat != null && lon != null) {
                found.sort(Comparator.comparingLong(o -> Long.parseLong(o.get("distance").getAsString())));
            }
            User u = s.byCredential(req.userId);
            if (!title.isEmpty() && u != null) {
                remember(s, u, "merchant", title);
            }
            return Util.obj("list", Util.page(found, req));
        });

        s.on("20010", req -> {
            JsonObject m = s.shop.merchant(req.need("merchant_id", "商家不存在"));
            String id = m.get("id").getAsString();
            User u = s.byCredential(req.userId);
            JsonArray url = new JsonArray();
            for (JsonElement img : m.getAsJsonArray("imgs")) {
                url.add(Util.obj("url", s.img(img.getAsString())));
            }
            List<JsonObject> reviews = reviews(s, id, "0");
            JsonObject list = Util.obj("id", id, "title", m.get("name").getAsString(),
                    "collection", u != null && collected(s, u, id) ? 1 : 0,
                    "address", m.get("address").getAsString(), "brief", brief(m), "url", url,
                    "score", new BigDecimal(score(s, m)), "comments", String.valueOf(reviews.size()),
                    "intro", s.base() + "merchant/" + id + ".html");
            JsonObject out = Util.obj("list", list);
            out.add("comment", reviews.isEmpty() ? JsonNull.INSTANCE : review(s, reviews.get(0)));
            return out;
        });

        s.on("30033", req -> Util.obj("conver", seed.get("conver").getAsString()));

        s.on("20011", req -> {
            User u = req.user();
            // the merchant tab names the shop; a scanned shop code carries it as credentials
            JsonObject m = s.shop.merchant(req.str("merchant_id").isEmpty() ? req.need("credentials", "商家不存在") : req.str("merchant_id"));
            int number = req.num("golden_bean_number", 0);
            if (number <= 0) {
                throw new Fail("请输入正确的购物券数量");
            }
            BigDecimal vouchers = BigDecimal.valueOf(number);
            if (u.account("shopping_voucher").compareTo(vouchers) < 0) {
                throw new Fail("购物券不足");
            }
            String note = m.get("name").getAsString() + (req.str("note").isEmpty() ? "" : " " + req.str("note"));
            u.move("shopping_voucher", vouchers.negate(), "merchant_spend", note);
            u.move("points", vouchers.multiply(new BigDecimal(seed.get("conver").getAsString())), "merchant_points", note);
            return new JsonObject();
        });

        s.on("30031", req -> {
            User u = req.user();
            JsonObject m = s.shop.merchant(req.need("merchant_id", "商家不存在"));
            int grade = req.num("degrees", 0);
            if (grade < 1 || grade > 5) {
                throw new Fail("请选择评分");
            }
            String content = req.need("memos", "请输入评语");
            if (req.files.size() > 9) {
                throw new Fail("最多上传9张图片");
            }
            JsonArray imgs = new JsonArray();
            for (byte[] file : req.files.values()) {
                String name = Util.token() + ".jpg";
                uploads.put(name, file);
                imgs.add(name);
            }
            synchronized (s.shop.reviews) {
                s.shop.reviews.add(Util.obj("id", s.shop.newId(), "user_id", u.id, "merchant_id", m.get("id").getAsString(),
                        "grade", grade, "content", content, "imgs", imgs, "add_time", Util.now()));
            }
            return new JsonObject();
        });

        s.on("30032", req -> {
            String id = s.shop.merchant(req.need("merchant_id", "商家不存在")).get("id").getAsString();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : reviews(s, id, req.str("type"))) {
                list.add(review(s, r));
            }
            JsonObject count = Util.obj("all", reviews(s, id, "0").size(), "good", reviews(s, id, "1").size(),
                    "normal", reviews(s, id, "2").size(), "bad", reviews(s, id, "3").size());
            return Util.obj("paths", s.base() + "upload/", "count_list", count, "list", Util.page(list, req));
        });

        s.onGet("geosearch", (server, path) -> cloudSearch(server, path).toString().getBytes(StandardCharsets.UTF_8));
    }

    /** 30034: the most searched words of everyone and the user's own, for object (req "object"). */
    static JsonObject searchWords(MallServer s, Req req) {
        String object = req.str("object");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (User other : s.usersByMobile.values()) {
            for (JsonObject h : history(s, other)) {
                if (object.equals(h.get("object").getAsString())) {
                    counts.merge(h.get("title").getAsString(), 1, Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(counts.entrySet());
        ranked.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray hot = new JsonArray();
        for (int i = 0; i < Math.min(10, ranked.size()); i++) {
            hot.add(Util.obj("title", ranked.get(i).getKey()));
        }
        JsonArray mine = new JsonArray();
        User u = s.byCredential(req.userId);
        if (u != null) {
            List<JsonObject> own = history(s, u);
            for (int i = own.size() - 1; i >= 0; i--) {
                if (object.equals(own.get(i).get("object").getAsString())) {
                    mine.add(Util.obj("title", own.get(i).get("title").getAsString()));
                }
            }
        }
        return Util.obj("hot_search", hot, "history_search", mine);
    }

    /** 30035: clears the user's search words of object. */
    static JsonObject clearSearchWords(MallServer s, Req req) throws Fail {
        String object = req.str("object");
        List<JsonObject> own = history(s, req.user());
        synchronized (own) {
            own.removeIf(h -> object.equals(h.get("object").getAsString()));
        }
        return new JsonObject();
    }

    /** Puts a searched word last in the user's search words of object ("search_history"). */
    static void remember(MallServer s, User u, String object, String title) {
        List<JsonObject> own = history(s, u);
        synchronized (own) {
            own.removeIf(h -> object.equals(h.get("object").getAsString()) && title.equals(h.get("title").getAsString()));
            own.add(Util.obj("object", object, "title", title, "add_time", Util.now()));
        }
    }

    private static List<JsonObject> history(MallServer s, User u) {
        return s.shop.of(u, "search_history");
    }

    /**
     * The map's cloud searches, as com/baidu/platform/comjni/map/cloud/a.java sends them (GET
     * geosearch/v3/KIND?query, with its device and sign fields), over the shops whose name holds q:
     * local (region: the city), nearby (location "lng,lat", within radius metres, 1000 by default,
     * nearest first), bound (bounds "lng,lat;lng,lat", south-west and north-east) and detail/UID;
     * paged by page_index (from 0) and page_size (10). The answer is what its results parse:
     * {status 0, total, size, contents: [{uid, title, address, city, location [lng, lat], distance}]}.
     */
    private static JsonObject cloudSearch(MallServer s, String path) {
        // Only q, location, bounds, region, radius, page_index and page_size are read from the
        // query, so the ak and geotable_id that Baidu's geosearch v3 requires are ignored and any
        // key or table gets results here, where the public service answers with a nonzero status
        // instead.
        Map<String, String> q = new LinkedHashMap<>();
        String[] parts = path.split("\\?", 2);
        for (String pair : parts.length > 1 ? parts[1].split("&") : new String[0]) {
            String[] kv = pair.split("=", 2);
            try {
                q.put(kv[0], kv.length > 1 ? java.net.URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        String kind = parts[0].substring("/geosearch/v3/".length());
        String[] at = q.getOrDefault("location", "").split(",");
        String[] box = q.getOrDefault("bounds", "").split("[,;]");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : s.shop.merchants) {
            if (!m.has("lat")) {
                continue; // a shop without a place is not on the map
            }
            double lat = m.get("lat").getAsDouble();
            double lon = m.get("lon").getAsDouble();
            long distance = at.length == 2 ? metres(Double.parseDouble(at[1]), Double.parseDouble(at[0]), m) : 0;
            boolean in = kind.equals("detail/" + m.get("id").getAsString())
                    || kind.equals("local") && m.get("city").getAsString().equals(q.get("region"))
                    || kind.equals("nearby") && at.length == 2 && distance <= Long.parseLong(q.getOrDefault("radius", "1000"))
                    || kind.equals("bound") && box.length == 4 && lon >= Double.parseDouble(box[0]) && lat >= Double.parseDouble(box[1])
                    && lon <= Double.parseDouble(box[2]) && lat <= Double.parseDouble(box[3]);
            if (in && m.get("name").getAsString().contains(q.getOrDefault("q", ""))) {
                JsonArray location = new JsonArray();
                location.add(lon);
                location.add(lat);
                found.add(Util.obj("uid", m.get("id").getAsString(), "title", m.get("name").getAsString(),
                        "address", m.get("address").getAsString(), "city", m.get("city").getAsString(),
                        "location", location, "distance", distance));
            }
        }
        if ("nearby".equals(kind)) {
            found.sort(Comparator.comparingLong(o -> o.get("distance").getAsLong()));
        }
        int size = Integer.parseInt(q.getOrDefault("page_size", "10"));
        int from = Math.min(found.size(), Integer.parseInt(q.getOrDefault("page_index", "0")) * size);
        List<JsonObject> page = found.subList(from, Math.min(found.size(), from + size));
        return Util.obj("status", 0, "message", "成功", "total", found.size(), "size", page.size(), "contents", Shop.array(page));
    }

    /** Whether the user's favourites hold the shop (kind "2" with its target_id, as FavouritePackets stores it). */
    private static boolean collected(MallServer s, User u, String merchantId) {
        for (JsonObject f : s.shop.of(u, "favourites")) {
            if (FavouritePackets.MERCHANT.equals(f.get("type").getAsString()) && merchantId.equals(f.get("target_id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** A merchant's reviews, newest first, of a type: "1" good (4-5), "2" normal (3), "3" bad (1-2), else all. */
    private static List<JsonObject> reviews(MallServer s, String merchantId, String type) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (s.shop.reviews) {
            for (JsonObject r : s.shop.reviews) {
                if (!r.has("merchant_id") || !merchantId.equals(r.get("merchant_id").getAsString())) {
                    continue;
                }
                int g = r.get("grade").getAsInt();
                if ("1".equals(type) && g < 4 || "2".equals(type) && g != 3 || "3".equals(type) && g > 2) {
                    continue;
                }
                out.add(0, r);
            }
        }
        return out;
    }

    /** A review as the screens read it; img holds the names after paths (upload/). */
    private static JsonObject review(MallServer s, JsonObject r) {
        User u = s.byId(r.get("user_id").getAsString());
        StringBuilder img = new StringBuilder();
        for (JsonElement e : r.getAsJsonArray("imgs")) {
            img.append(img.length() == 0 ? "" : ",").append(e.getAsString());
        }
        return Util.obj("avatar", u == null || u.avatar.isEmpty() ? s.img("avatar") : u.avatar,
                "nickname", u == null ? "" : u.nickname, "add_time", r.get("add_time").getAsString(),
                "degrees", GRADE_NAMES[r.get("grade").getAsInt() - 1], "memos", r.get("content").getAsString(),
                "img", img.toString(), "comment_paths", s.base() + "upload/");
    }

    /** The mean grade of the shop's reviews to one decimal, or its seeded score while it has none. */
    private static String score(MallServer s, JsonObject m) {
        List<JsonObject> all = reviews(s, m.get("id").getAsString(), "0");
        if (all.isEmpty()) {
            return m.get("score").getAsString();
        }
        int sum = 0;
        for (JsonObject r : all) {
            sum += r.get("grade").getAsInt();
        }
        return BigDecimal.valueOf(sum).divide(BigDecimal.valueOf(all.size()), 1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String brief(JsonObject m) {
        return "人均" + m.get("per_capita").getAsString() + "元 营业时间" + m.get("hours").getAsString();
    }

    private static Double number(String text) {
        try {
            return text.trim().isEmpty() ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres from (lat, lon) to the merchant. */
    private static long metres(double lat, double lon, JsonObject m) {
        double lat2 = Math.toRadians(m.get("lat").getAsDouble());
        double lat1 = Math.toRadians(lat);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(m.get("lon").getAsDouble() - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
