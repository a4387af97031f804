package com.yang.base.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The server's envelope: {"status":{"code":"000","msg":".."},"data":{..}}. On failure data holds
 * ERROR_Param_Format with the message.
 */
public class BaseBean<T> {
    private Status status;
    private T data;

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    /**
     * The failure message: data's ERROR_Param_Format where the bean carries it, else the status message.
     */
    public String getErrorMsg() {
        if (data instanceof ErrorMsgBean && ((ErrorMsgBean) data).getERROR_Param_Format() != null) {
            return ((ErrorMsgBean) data).getERROR_Param_Format();
        }
        if (data instanceof JsonElement && ((JsonElement) data).isJsonObject()) {
            JsonObject o = (JsonObject) data;
            if (o.has("ERROR_Param_Format")) {
                return o.get("ERROR_Param_Format").getAsString();
            }
        }
        return status == null ? null : status.getMsg();
    }

    public static class Status {
        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
