/*
 * Sends each API call as a POST to one fixed endpoint. The packet number and parameter map are
 * packed by PacketUtil into a single requestData form field, and the result is delivered through
 * the given MyStringCallback.
 */
package com.torvelio.mifengwangnew.widget;

import android.content.Context;

import com.yang.base.utils.request.PacketUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

public class OkHttpUtil {
    public static void post(Context mContext, String packetNo, Map<String, String> mMap, MyStringCallback mMyStringCallback) {

        OkHttpUtils.post().url("https://api.example/app.php?m=App&c=api&a=processing")
                .addParams("requestData", PacketUtil.getRequestData(mContext, packetNo, mMap))
                .build()
                .execute(mMyStringCallback);
    }
}
