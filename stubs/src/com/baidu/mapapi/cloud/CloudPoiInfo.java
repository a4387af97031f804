/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: a small
 * working replacement with what com/baidu/platform/comjni/map/cloud/a.java uses.
 * One place in a search answer: the fields every place has, read leniently (absent fields stay
 * empty), and its location either as "location": [longitude, latitude] or as separate
 * "latitude"/"longitude" fields.
 */
package com.baidu.mapapi.cloud;

import org.json.JSONArray;
import org.json.JSONObject;

public class CloudPoiInfo {
    public String uid;
    public String title;
    public String address;
    public String province;
    public String city;
    public String district;
    public double latitude;
    public double longitude;
    public int distance;

    static CloudPoiInfo fromJSON(JSONObject json) {
        CloudPoiInfo info = new CloudPoiInfo();
        info.uid = json.optString("uid", json.optString("id"));
        info.title = json.optString("title");
        info.address = json.optString("address");
        info.province = json.optString("province");
        info.city = json.optString("city");
        info.district = json.optString("district");
        info.distance = json.optInt("distance");
        JSONArray location = json.optJSONArray("location");
        if (location != null && location.length() >= 2) {
            info.longitude = location.optDouble(0);
            info.latitude = location.optDouble(1);
        } else {
            info.latitude = json.optDouble("latitude", 0);
            info.longitude = json.optDouble("longitude", 0);
        }
        return info;
    }
}
