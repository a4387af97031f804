/*
 * Converts between JSON text and Java objects through one shared Gson instance. getObjects walks a
 * top-level JSON array and converts each element on its own, so every element must fit the given
 * class.
 */
package com.yang.base.utils.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON to beans and back.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T getObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * A JSON array to a list of beans.
     */
    public static <T> List<T> getObjects(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // getAsJsonArray throws when the root is not an array, for example a JSON object or a
        // plain string.
        for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, cls));
        }
        return list;
    }

    public static String toString(Object object) {
        return GSON.toJson(object);
    }
}
