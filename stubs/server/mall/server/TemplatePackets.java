// Stand-in for the shop's backend (stubs/server): the template's demo calls.
package mall.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * The template's demo calls: the welfare picture list (GET api/data/福利/{pagesize}/{page}), the
 * version update package, and the OA login and file upload, whose requests are signed
 * (sysSign = MD5 of the sorted non-empty pairs and "&reqKey=YOUR_REQ_KEY").
 */
final class TemplatePackets {
    static final String REQ_KEY = "YOUR_REQ_KEY";
    private static final int WELFARE_COUNT = 25;

    private TemplatePackets() {
    }

    static void register(MallServer s) {
        s.onGet("api", (server, path) -> {
            String[] parts = path.split("/");
            if (parts.length < 6 || !"data".equals(parts[2])) {
                return null;
            }
            int size = Integer.parseInt(parts[4]);
            int page = Integer.parseInt(parts[5]);
            JsonArray results = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(WELFARE_COUNT, page * size); i++) {
                results.add(Util.obj("url", server.img("welfare" + i), "who", "作者" + (i + 1),
                        "publishedAt", "2018-01-" + String.format("%02d", i % 28 + 1)));
            }
            return Util.obj("error", false, "results", results).toString().getBytes(StandardCharsets.UTF_8);
        });
        s.onGet("Data", (server, path) -> path.endsWith(".apk") ? ("PK-demo-package:" + path).getBytes(StandardCharsets.UTF_8) : null);
        s.onPost("/jrapi/authService/login.do", req -> {
            checkSign(req.parts);
            User u = s.byMobile(req.parts.getOrDefault("account", ""));
            if (u == null || !u.password.equals(req.parts.get("pwd"))) {
                throw new Fail("账号或密码错误");
            }
            return new JsonObject();
        });
        s.onPost("/jrapi/fileService/upload.do", req -> {
            checkSign(req.parts);
            if (!req.files.containsKey("file")) {
                throw new Fail("请选择文件");
            }
            return Util.obj("size", req.files.get("file").length);
        });
    }

    /** Refuses a request whose sysSign is not the signature of its other fields. */
    static void checkSign(Map<String, String> fields) throws Fail {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (e.getKey().equals("sysSign") || e.getKey().isEmpty() || e.getValue() == null || e.getValue().isEmpty()) {
                continue;
            }
            text.append(text.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        }
        text.append("&reqKey=").append(REQ_KEY);
        if (!md5(text.toString()).equals(fields.get("sysSign"))) {
            throw new Fail("签名错误");
        }
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
