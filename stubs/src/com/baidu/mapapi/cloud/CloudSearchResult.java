/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: a small
 * working replacement with what com/baidu/platform/comjni/map/cloud/a.java uses.
 * A list search answer: {"status", "message", "total", "size", "contents": [place...]}.
 */
package com.baidu.mapapi.cloud;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CloudSearchResult {
    public int status = -1;
    public String message;
    public int total;
    public int size;
    public List<CloudPoiInfo> poiList = new ArrayList<>();

    /** Fills this result from the answer; throws when "status" is missing or not a number. */
    public void parseFromJSON(JSONObject json) throws JSONException {
        status = json.getInt("status");
        message = json.optString("message");
        total = json.optInt("total");
        size = json.optInt("size");
        JSONArray contents = json.optJSONArray("contents");
        if (contents != null) {
            for (int i = 0; i < contents.length(); i++) {
                JSONObject item = contents.optJSONObject(i);
                if (item != null) poiList.add(CloudPoiInfo.fromJSON(item));
            }
        }
    }
}
