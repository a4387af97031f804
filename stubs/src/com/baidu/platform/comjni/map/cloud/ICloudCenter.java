/*
 * Stand-in for part of the Baidu map SDK (com.baidu.platform.comjni), which no registry here
 * serves: a small working replacement with what com/baidu/platform/comjni/map/cloud/a.java uses.
 * The cloud searches: set the listener, then a list search (a), a detail search (b) or a
 * reverse geocoding (c) of a URL; each returns false when no request could be sent.
 */
package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.cloud.CloudListener;

public interface ICloudCenter {
    void a(CloudListener cloudListener);

    boolean a(String url);

    boolean b(String url);

    boolean c(String url);
}
