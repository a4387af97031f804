/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: a small
 * working replacement with what com/baidu/platform/comjni/map/cloud/a.java uses.
 * A detail search answer: {"status", "message", "contents": [place]} (or "content": place).
 */
package com.baidu.mapapi.cloud;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailSearchResult {
    public int status = -1;
    public String message;
    public CloudPoiInfo poiInfo;

    /** Fills this result from the answer; throws when "status" is missing or not a number. */
    public void parseFromJSON(JSONObject json) throws JSONException {
        status = json.getInt("status");
        message = json.optString("message");
        JSONObject place = json.optJSONObject("content");
        JSONArray contents = json.optJSONArray("contents");
        if (place == null && contents != null && contents.length() > 0) {
            place = contents.optJSONObject(0);
        }
        if (place != null) poiInfo = CloudPoiInfo.fromJSON(place);
    }
}
