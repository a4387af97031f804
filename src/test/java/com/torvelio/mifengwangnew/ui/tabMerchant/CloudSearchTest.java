package com.torvelio.mifengwangnew.ui.tabMerchant;

import android.net.Uri;

import com.baidu.mapapi.cloud.CloudListener;
import com.baidu.mapapi.cloud.CloudRgcResult;
import com.baidu.mapapi.cloud.CloudSearchResult;
import com.baidu.mapapi.cloud.DetailSearchResult;
import com.baidu.platform.comjni.map.cloud.a;
import com.baidu.platform.comjni.util.AppMD5;
import com.sun.net.httpserver.HttpServer;
import com.torvelio.mifengwangnew.AppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The map SDK's cloud searches (com/baidu/platform/comjni/map/cloud/a.java) against a small HTTP service. */
public class CloudSearchTest extends AppTest {
    private HttpServer lbs;
    private final Map<String, String> queries = new ConcurrentHashMap<>();
    private CloudSearchResult list;
    private DetailSearchResult detail;
    private CloudRgcResult rgc;
    private int error = Integer.MIN_VALUE;

    private final CloudListener listener = new CloudListener() {
        @Override
        public void onGetSearchResult(CloudSearchResult result, int e) {
            list = result;
            error = e;
        }

        @Override
        public void onGetDetailSearchResult(DetailSearchResult result, int e) {
            detail = result;
            error = e;
        }

        @Override
        public void onGetCloudRgcResult(CloudRgcResult result, int e) {
            rgc = result;
            error = e;
        }
    };

    @Before
    public void startService() throws Exception {
        lbs = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        answer("/geosearch", "{\"status\":0,\"total\":1,\"size\":1,\"contents\":[{\"uid\":\"7\",\"title\":\"老王面馆\",\"city\":\"深圳市\",\"distance\":320,\"location\":[114.06,22.545]}]}");
        answer("/detail", "{\"status\":0,\"content\":{\"uid\":\"7\",\"title\":\"老王面馆\",\"address\":\"福华路21号\"}}");
        answer("/geocoder", "{\"status\":0,\"result\":{\"formatted_address\":\"深圳市福田区福华路\",\"address_component\":{\"province\":\"广东省\",\"city\":\"深圳市\",\"district\":\"福田区\"},\"location\":{\"lat\":22.543,\"lng\":114.058}}}");
        lbs.start();
        System.setProperty("mall.baidu.token", "tok en");
    }

    private void answer(String path, String json) {
        lbs.createContext(path, ex -> {
            queries.put(path, ex.getRequestURI().getRawQuery());
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        });
    }

    @After
    public void stopService() {
        lbs.stop(0);
        System.clearProperty("mall.baidu.token");
    }

    private String url(String path) {
        return "http://" + lbs.getAddress().getHostString() + ":" + lbs.getAddress().getPort() + path + "?q=" + Uri.encode("面馆");
    }

    @Test
    public void eachSearchReachesItsListenerWithTheParsedAnswer() {
        a center = new a();
        center.a(listener);
        assertTrue(center.a(url("/geosearch")));
        waitFor("list", () -> list != null);
        assertEquals(0, error);
        assertEquals(1, list.total);
        assertEquals("老王面馆", list.poiList.get(0).title);
        assertEquals(22.545, list.poiList.get(0).latitude, 1e-9);

        assertTrue(center.b(url("/detail")));
        waitFor("detail", () -> detail != null);
        assertEquals("福华路21号", detail.poiInfo.address);

        assertTrue(center.c(url("/geocoder")));
        waitFor("rgc", () -> rgc != null);
        assertEquals("深圳市", rgc.city);
        assertEquals(114.058, rgc.location.longitude, 1e-9);

        // Only the reverse geocoding carries the token; every search is signed over its query.
        assertFalse(queries.get("/geosearch").contains("token="));
        assertTrue(queries.get("/geocoder").contains("&token=tok+en&"));
        String q = queries.get("/geocoder");
        int sign = q.lastIndexOf("&sign=");
        assertEquals(AppMD5.getSignMD5String(q.substring(0, sign)), q.substring(sign + 6));
    }

    @Test
    public void withoutATokenNothingIsSentAndTheListenerGetsMinusFour() {
        System.clearProperty("mall.baidu.token");
        a center = new a();
        center.a(listener);
        assertFalse(center.c(url("/geocoder")));
        assertEquals(-4, error);
        assertEquals(-1, rgc.status);
        assertNull(queries.get("/geocoder"));
    }
}
