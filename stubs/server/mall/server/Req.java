// Stand-in for the shop's backend (stubs/server): one request, as a packet's handler gets it.
package mall.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request: its packet number, the fields the app sent, the files of a multipart form and the
 * logged-in user (from the credential PacketUtil puts in).
 */
public class Req {
    public final MallServer server;
    public final String packet;
    public final String userId;
    public final JsonObject fields;
    /** Multipart file parts by part name. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Multipart plain parts other than requestData. */
    public final Map<String, String> parts = new LinkedHashMap<>();

    public Req(MallServer server, String packet, String userId, JsonObject fields) {
        this.server = server;
        this.packet = packet;
        this.userId = userId;
        this.fields = fields;
    }

    /** A field as text, "" when absent. */
    public String str(String name) {
        JsonElement e = fields.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field that must not be empty. */
    public String need(String name, String message) throws Fail {
        String v = str(name).trim();
        if (v.isEmpty()) {
            throw new Fail(message);
        }
        return v;
    }

    public int num(String name, int dflt) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The logged-in user; refused when the credential is unknown. */
    public User user() throws Fail {
        User u = server.byCredential(userId);
        if (u == null) {
            throw new Fail("002", "请先登录");
        }
        return u;
    }
}
