// Stand-in for the shop's backend (stubs/server): the HTTP server, its routes and its users.
package mall.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the shop's backend, which can't be had: a small HTTP server on loopback that
 * answers POST app.php?m=App&c=api&a=processing (form field requestData, or a multipart form) in
 * the app's envelope {"status":{"code","msg"},"data":{..}}, doing the work of each packet over the
 * state it keeps; it also serves the pictures its data names (GET img/NAME.png).
 */
public class MallServer {
    private final HttpServer http;
    private final Map<String, Packet> packets = new ConcurrentHashMap<>();
    final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    private final Map<String, User> usersByCredential = new ConcurrentHashMap<>();
    /** The SMS codes the server would have sent, by mobile. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private int nextUserId = 1000;
    /** The shop's shared state. */
    public final Shop shop = new Shop();

    public MallServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        Account.register(this);
        HomePackets.register(this);
        StorePackets.register(this);
        MerchantPackets.register(this);
        CartPackets.register(this);
        MinePackets.register(this);
        WalletPackets.register(this);
        OrderPackets.register(this);
        ConsolePackets.register(this);
        ScanPackets.register(this);
        FavouritePackets.register(this);
        TemplatePackets.register(this);
    }

    public MallServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app is pointed at (system property mall.server). */
    public String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The full address of a picture the server serves. */
    public String img(String name) {
        return base() + "img/" + name + ".png";
    }

    public void on(String packet, Packet handler) {
        packets.put(packet, handler);
    }

    /** The handler of a packet, for a part that hands on to another's. */
    public Packet packet(String packet) {
        return packets.get(packet);
    }

    public synchronized User addUser(String mobile, String password) {
        User u = new User(String.valueOf(nextUserId++), mobile, password);
        usersByMobile.put(mobile, u);
        return u;
    }

    public User byMobile(String mobile) {
        return usersByMobile.get(mobile);
    }

    public User byCredential(String credential) {
        return credential == null ? null : usersByCredential.get(credential);
    }

    /** The user whose invitation code it is (as registration and the user's QR code give it). */
    public User byInvitation(String code) {
        for (User u : usersByMobile.values()) {
            if (u.invitationCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    public User byId(String id) {
        for (User u : usersByMobile.values()) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        return null;
    }

    /** Gives the user a new login credential. */
    public String login(User u) {
        if (u.credential != null) {
            usersByCredential.remove(u.credential);
        }
        u.credential = Util.token();
        usersByCredential.put(u.credential, u);
        return u.credential;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/img/")) {
                send(ex, 200, "image/png", Util.png(path.substring(5)));
            } else if ("POST".equals(ex.getRequestMethod()) && (path.endsWith("app.php") || posts.containsKey(path))) {
                send(ex, 200, "application/json;charset=utf-8", answer(ex).getBytes(StandardCharsets.UTF_8));
            } else {
                Extra handler = extras.get(path.split("/").length > 1 ? path.split("/")[1] : "");
                byte[] body = handler == null ? null : handler.get(this, ex.getRequestURI().getRawQuery() == null ? path : path + "?" + ex.getRequestURI().getRawQuery());
                if (body == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, path.endsWith(".json") || path.startsWith("/api") ? "application/json;charset=utf-8" : "application/octet-stream", body);
                }
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Other GET routes, by the first part of the path (handed the path and its query, if any). */
    public interface Extra {
        byte[] get(MallServer server, String path);
    }

    private final Map<String, Extra> extras = new ConcurrentHashMap<>();
    private final Map<String, Packet> posts = new ConcurrentHashMap<>();

    /** A POST form route other than app.php, by its path; the form's fields come as req.parts. */
    public void onPost(String path, Packet handler) {
        posts.put(path, handler);
    }

    public void onGet(String firstPathPart, Extra extra) {
        extras.put(firstPathPart, extra);
    }

    private String answer(HttpExchange ex) throws IOException {
        byte[] body = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String requestData;
        Req req;
        List<String[]> textParts = new ArrayList<>();
        Map<String, byte[]> fileParts = new java.util.LinkedHashMap<>();
        if (type != null && type.startsWith("multipart/")) {
            Util.multipart(body, type.substring(type.indexOf("boundary=") + 9), textParts, fileParts);
            requestData = null;
            for (String[] p : textParts) {
                if ("requestData".equals(p[0])) {
                    requestData = p[1];
                }
            }
        } else {
            requestData = null;
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if ("requestData".equals(k)) {
                    requestData = v;
                } else {
                    textParts.add(new String[]{k, v});
                }
            }
        }
        JsonObject request = requestData == null ? new JsonObject() : new JsonParser().parse(requestData).getAsJsonObject();
        JsonObject fields = request.has("fields") && request.get("fields").isJsonObject() ? request.getAsJsonObject("fields") : new JsonObject();
        String packet = request.has("packet") ? request.get("packet").getAsString() : "";
        String userId = request.has("user_id") ? request.get("user_id").getAsString() : "";
        req = new Req(this, packet, userId, fields);
        for (String[] p : textParts) {
            if (!"requestData".equals(p[0])) {
                req.parts.put(p[0], p[1]);
            }
        }
        req.files.putAll(fileParts);
        Packet handler = posts.containsKey(ex.getRequestURI().getPath()) ? posts.get(ex.getRequestURI().getPath()) : packets.get(packet);
        JsonObject out = new JsonObject();
        JsonObject status = new JsonObject();
        out.add("status", status);
        try {
            if (handler == null) {
                throw new Fail("404", "未知的请求:" + packet);
            }
            JsonElement data = handler.handle(req);
            status.addProperty("code", "000");
            status.addProperty("msg", "成功");
            out.add("data", data == null ? new JsonObject() : data);
        } catch (Fail f) {
            status.addProperty("code", f.code);
            status.addProperty("msg", f.getMessage());
            JsonObject data = new JsonObject();
            data.addProperty("ERROR_Param_Format", f.getMessage());
            out.add("data", data);
        }
        return out.toString();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Starts a server on the given port (0: a free one) and keeps it running. */
    public static void main(String[] args) throws IOException {
        MallServer s = new MallServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("mall server on " + s.base());
    }
}
