package com.yang.base.utils.request;

import android.content.Context;

import com.google.gson.JsonObject;
import com.yang.base.utils.system.SPUtil;

/**
 * Packs one request: {"packet":"10001","user_id":"<login credential>","fields":{..}}. The fields
 * are the bean, map or org.json object the screen gives; user_id is empty when nobody is logged in.
 */
public class PacketUtil {
    public static String getRequestData(Context context, String packetNo, Object bean) {
        JsonObject request = new JsonObject();
        request.addProperty("packet", packetNo);
        request.addProperty("user_id", context == null ? "" : (String) SPUtil.get(context, "User_Id", ""));
        request.add("fields", bean == null ? new JsonObject() : bean instanceof org.json.JSONObject
                ? new com.google.gson.JsonParser().parse(bean.toString()) : new com.google.gson.Gson().toJsonTree(bean));
        return request.toString();
    }
}
