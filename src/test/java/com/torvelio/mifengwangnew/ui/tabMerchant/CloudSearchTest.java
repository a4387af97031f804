/*
 * Runs the map SDK's cloud searches against two servers: server.base() for the list and detail
 * searches, and a JDK HttpServer on a loopback port for reverse geocoding. Each answer reaches one
 * CloudListener, which stores the result in the matching field and the code in error. error starts
 * at Integer.MIN_VALUE, so a callback that never comes stays visible. The token property is set
 * before each test and cleared after it; the second test clears it early to check the path with no
 * token. answer records each request's query per path so the test can inspect what was sent.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant;

import android.net.Uri;

import com.baidu.mapapi.cloud.CloudListener;
import com.baidu.mapapi.cloud.CloudPoiInfo;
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

/**
 * The map SDK's cloud searches (com/baidu/platform/comjni/map/cloud/a.java): the list and detail
 * searches over the stand-in server's shops, the reverse geocoding against a small HTTP service.
 */
public class CloudSearchTest extends AppTest {
    private HttpServer lbs;
    /**
     * Concurrent, because the HttpServer handler writes to it on its own thread while the test
     * thread reads it.
     */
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
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default;
        // binding to loopback keeps the service local.
        lbs = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        answer("/geocoder", "{\"status\":0,\"result\":{\"formatted_address\":\"深圳市福田区福华路\",\"address_component\":{\"province\":\"广东省\",\"city\":\"深圳市\",\"district\":\"福田区\"},\"location\":{\"lat\":22.543,\"lng\":114.058}}}");
        lbs.start();
        // The token holds a space, so the check below can see it form-encoded as "+".
        System.setProperty("mall.baidu.token", "tok en");
    }

    private void answer(String path, String json) {
        // Each request stores its raw, still-encoded query, then gets status 200 and a fixed UTF-8
        // body. The length passed to sendResponseHeaders must equal the number of bytes written.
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
        // Builds the loopback URL with a q parameter already encoded by Uri.encode.
        return "http://" + lbs.getAddress().getHostString() + ":" + lbs.getAddress().getPort() + path + "?q=" + Uri.encode("面馆");
    }

    /** A list search of the stand-in server; the first shop it finds. */
    private CloudPoiInfo search(a center, String query) {
        // Reset first, so waitFor sees this search's result and not an earlier one.
        list = null;
        // The given query continues the path (for example "local?region=..."), and "&q=" is
        // appended after it.
        assertTrue(center.a(server.base() + "geosearch/v3/" + query + "&q=" + Uri.encode("面馆")));
        waitFor("list", () -> list != null);
        assertEquals(0, error);
        // Each search must return exactly one hit.
        assertEquals(1, list.total);
        return list.poiList.get(0);
    }

    @Test
    public void eachSearchReachesItsListenerWithTheParsedAnswer() {
        a center = new a();
        center.a(listener);
        CloudPoiInfo shop = search(center, "local?region=" + Uri.encode("深圳市"));
        assertEquals("老王面馆", shop.title);
        assertEquals(22.545, shop.latitude, 1e-9);
        assertEquals(114.06, shop.longitude, 1e-9);
        assertEquals(111, search(center, "nearby?location=114.06,22.544&radius=500").distance);
        assertEquals("201", search(center, "bound?bounds=114.05,22.54;114.07,22.55").uid);

        assertTrue(center.b(server.base() + "geosearch/v3/detail/201?"));
        waitFor("detail", () -> detail != null);
        assertEquals(0, error);
        assertEquals("深圳市福田区福华路21号", detail.poiInfo.address);

        assertTrue(center.c(url("/geocoder")));
        waitFor("rgc", () -> rgc != null);
        assertEquals("深圳市", rgc.city);
        assertEquals(114.058, rgc.location.longitude, 1e-9);

        // The reverse geocoding carries the token and is signed over its query.
        assertTrue(queries.get("/geocoder").contains("&token=tok+en&"));
        String q = queries.get("/geocoder");
        // The signature is the last parameter. Everything before "&sign=" is hashed with
        // AppMD5.getSignMD5String and must equal the text after it; the offset 6 is the length of
        // "&sign=".
        int sign = q.lastIndexOf("&sign=");
        assertEquals(AppMD5.getSignMD5String(q.substring(0, sign)), q.substring(sign + 6));
    }

    @Test
    public void withoutATokenNothingIsSentAndTheListenerGetsMinusFour() {
        // Cleared before the first call, so no token is available at all.
        System.clearProperty("mall.baidu.token");
        a center = new a();
        center.a(listener);
        // The test expects false from center.c, -4 in error, an rgc result with status -1, and no
        // query recorded by the service.
        assertFalse(center.c(url("/geocoder")));
        assertEquals(-4, error);
        assertEquals(-1, rgc.status);
        assertNull(queries.get("/geocoder"));
    }
}
