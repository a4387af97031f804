// Stand-in for the shop's backend (stubs/server): helpers (seed data, paging, tokens, multipart forms, placeholder pictures).
package mall.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Helpers of the stand-in server: seed data, paging, tokens, multipart forms and placeholder
 * pictures.
 */
public final class Util {
    private static final SecureRandom RANDOM = new SecureRandom();
    public static final Gson GSON = new Gson();

    private Util() {
    }

    public static String token() {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }

    public static String code6() {
        return String.valueOf(100000 + RANDOM.nextInt(900000));
    }

    public static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** A seed data file beside this class (mall/server/NAME.json). */
    public static JsonObject seed(String name) {
        InputStream in = Util.class.getResourceAsStream(name + ".json");
        if (in == null) {
            in = Util.class.getClassLoader().getResourceAsStream("mall/server/" + name + ".json");
        }
        return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The page the request asks for (fields page, pagesize; 1 and 10 by default). */
    public static JsonArray page(List<? extends JsonElement> all, Req req) {
        int page = Math.max(1, req.num("page", 1));
        int size = Math.max(1, req.num("pagesize", 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else {
                o.addProperty((String) kv[i], v == null ? null : String.valueOf(v));
            }
        }
        return o;
    }

    /** Splits a multipart body into text parts (name, value) and file parts (name to bytes). */
    static void multipart(byte[] body, String boundary, List<String[]> text, Map<String, byte[]> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attr(headers, "name");
            if (headers.contains("filename=")) {
                String key = name;
                for (int i = 2; files.containsKey(key); i++) {
                    key = name + "#" + i;
                }
                files.put(key, content);
            } else {
                text.add(new String[]{name, new String(content, StandardCharsets.UTF_8)});
            }
            pos = next;
        }
    }

    private static String attr(String headers, String attr) {
        int i = headers.indexOf(" " + attr + "=\"");
        if (i < 0) {
            return "";
        }
        i += attr.length() + 3;
        return headers.substring(i, headers.indexOf('"', i));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A solid 32x32 placeholder picture whose colour follows its name. */
    static byte[] png(String name) {
        int rgb = name.hashCode() & 0xFFFFFF | 0x404040;
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 32 * 32; i++) {
            img.setRGB(i % 32, i / 32, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
