/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: a small
 * working replacement with what com/baidu/platform/comjni/map/cloud/a.java uses.
 * Told the result of each cloud search, with its status (0 is success).
 */
package com.baidu.mapapi.cloud;

public interface CloudListener {
    void onGetSearchResult(CloudSearchResult result, int error);

    void onGetDetailSearchResult(DetailSearchResult result, int error);

    void onGetCloudRgcResult(CloudRgcResult result, int error);
}
