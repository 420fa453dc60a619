/*
 * Wraps one shared Gson instance, created once in the static initializer, so callers can turn
 * objects into JSON and read JSON back as objects, lists or string-keyed maps. The list and map
 * readers build a parameterized Type at run time from the element class, because a bare Class
 * loses generic arguments.
 */
package com.evrinix.zsrz.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtils {

    public static Gson getGson() {
        return gson;
    }

    private static final Gson gson;

    static {
        gson = new Gson();
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> tClass) {
        return gson.fromJson(json, tClass);
    }

    public static <T> List<T> jsonToList(String json, Class<T> t) {
        // getParameterized(List.class, t) yields List<t>, so Gson builds each element as t instead
        // of a generic map.
        Type type = TypeToken.getParameterized(List.class, t).getType();
        return gson.fromJson(json, type);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        // Parses the text as a JSON array and converts each element on its own; text that is not
        // an array fails at getAsJsonArray.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        Gson gson = new Gson();
        for (final JsonElement elem : array) {
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }

    public static <T> List<Map<String, T>> toListMap(String gsonString, Class<T> cls) {
        // Nests Map<String, cls> inside List, so "[{\"a\":1}]" read with Integer gives a list of
        // one map from a to 1.
        Type type = TypeToken.getParameterized(List.class, TypeToken.getParameterized(Map.class, String.class, cls).getType()).getType();
        return gson.fromJson(gsonString, type);
    }

    static public <T> Map<String, T> toMap(String gsonString, Class<T> cls) {
        Type type = TypeToken.getParameterized(Map.class, String.class, cls).getType();
        return gson.fromJson(gsonString, type);
    }

}
