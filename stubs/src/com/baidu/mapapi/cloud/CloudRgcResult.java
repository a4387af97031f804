/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: a small
 * working replacement with what com/baidu/platform/comjni/map/cloud/a.java uses.
 * A reverse geocoding answer: {"status", "message", "result": {"formatted_address",
 * "address_component": {"province", "city", "district", "street"}, "location": {"lat", "lng"}}}.
 */
package com.baidu.mapapi.cloud;

import com.baidu.mapapi.model.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudRgcResult {
    public int status = -1;
    public String message;
    public String formattedAddress;
    public String province;
    public String city;
    public String district;
    public String street;
    public LatLng location;

    /** Fills this result from the answer; throws when "status" is missing or not a number. */
    public void parseFromJSON(JSONObject json) throws JSONException {
        status = json.getInt("status");
        message = json.optString("message");
        JSONObject result = json.optJSONObject("result");
        if (result == null) return;
        formattedAddress = result.optString("formatted_address");
        JSONObject component = result.optJSONObject("address_component");
        if (component != null) {
            province = component.optString("province");
            city = component.optString("city");
            district = component.optString("district");
            street = component.optString("street");
        }
        JSONObject point = result.optJSONObject("location");
        if (point != null) {
            location = new LatLng(point.optDouble("lat", 0), point.optDouble("lng", 0));
        }
    }
}
