/*
 * Stand-in for the Baidu location SDK (com.baidu.location), a device that no registry here
 * serves: a plain stand-in with the members the app calls.
 * start() hands each registered listener, on the main thread, one fix built from the system
 * properties "mall.location.latitude", "mall.location.longitude", "mall.location.province",
 * "mall.location.city" and "mall.location.district" (default: Shenzhen, Futian); stop() drops a
 * fix not yet handed over.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /** The fix does not depend on the options. */
    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        main.removeCallbacks(deliver);
        main.post(deliver);
    }

    public void stop() {
        main.removeCallbacks(deliver);
    }

    private static BDLocation currentLocation() {
        return new BDLocation(
                number(System.getProperty("mall.location.latitude"), 22.543),
                number(System.getProperty("mall.location.longitude"), 114.058),
                System.getProperty("mall.location.province", "广东省"),
                System.getProperty("mall.location.city", "深圳市"),
                System.getProperty("mall.location.district", "福田区"));
    }

    private static double number(String value, double fallback) {
        if (value == null) return fallback;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
