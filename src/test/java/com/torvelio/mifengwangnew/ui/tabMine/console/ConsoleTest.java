package com.torvelio.mifengwangnew.ui.tabMine.console;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvelio.mifengwangnew.AppTest;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.TabFragmentMineBean;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import mall.server.ConsolePackets;
import mall.server.User;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;

/**
 * Helpers of the merchant console's tests: the server's packets as another client sends them,
 * a shop that applied and was approved, the personal data the Mine tab caches, and the gallery
 * (a device) handing back pictures.
 */
public abstract class ConsoleTest extends AppTest {

    /** Sends a packet for the user as the app does (multipart, with picture parts). */
    protected JsonObject send(User u, String packet, Map<String, String> fields, String... pictureParts) throws Exception {
        JsonObject rd = new JsonObject();
        rd.addProperty("packet", packet);
        rd.addProperty("user_id", u.credential == null ? server.login(u) : u.credential);
        rd.add("fields", new Gson().toJsonTree(fields));
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("requestData", rd.toString());
        for (String part : pictureParts) {
            b.addFormDataPart(part, "p.png", RequestBody.create(MediaType.parse("image/png"), new File(picture())));
        }
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(server.base() + "app.php?m=App&c=api&a=processing").post(b.build()).build()).execute()) {
            return new JsonParser().parse(r.body().string()).getAsJsonObject();
        }
    }

    protected static Map<String, String> fields(String... kv) {
        Map<String, String> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The user's application for a shop in 深圳市福田区 (category 1), under review. */
    protected void applied(User u, String title) throws Exception {
        applied(u, title, "福田区");
    }

    protected void applied(User u, String title, String district) throws Exception {
        JsonObject r = send(u, "20002", fields("title", title, "tel", "0755-1234567", "cate_id", "1",
                "registration_number", "91440300", "province", "广东省", "city", "深圳市", "district", district,
                "address", "福田区福华三路111号会展中心", "latitude", "22.537", "longitude", "114.059"),
                "id_card", "business_license");
        assertEquals(r.toString(), "000", r.getAsJsonObject("status").get("code").getAsString());
    }

    /** A logged-in user whose shop was approved, with cash coupons in its merchant account. */
    protected User merchant(String title, String cash) throws Exception {
        User u = loggedIn();
        applied(u, title);
        ConsolePackets.review(server, u, true, "");
        if (cash != null) {
            u.move("merchant_cash_coupon", new BigDecimal(cash), "merchant_cash_coupon", "充值");
        }
        return u;
    }

    /** What TabMineFragment caches from 10007 for the user. */
    protected void personalData(User u) {
        JsonObject info = new JsonObject();
        info.addProperty("is_app_apply", 1);
        info.addProperty("is_merchant", ConsolePackets.merchantState(server, u));
        info.addProperty("is_qd", ConsolePackets.agentState(server, u));
        JsonObject data = new JsonObject();
        data.add("member_info", info);
        MyApp.sacePersonalData(new Gson().fromJson(data, TabFragmentMineBean.class));
    }

    /** A small picture file, as the camera or gallery would leave it. */
    protected static String picture() throws Exception {
        File f = File.createTempFile("pic", ".png");
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /** The gallery (a device): the user picks these files in the album the activity opened. */
    protected void pickInAlbum(Activity a, String... paths) {
        assertEquals(AlbumActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        ArrayList<AlbumFile> files = new ArrayList<>();
        for (String p : paths) {
            AlbumFile f = new AlbumFile();
            f.setPath(p);
            files.add(f);
        }
        AlbumActivity.sResult.onAction(files);
        idle();
    }

    protected static void clickItem(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    protected static String code(JsonObject answer) {
        return answer.getAsJsonObject("status").get("code").getAsString();
    }
}
