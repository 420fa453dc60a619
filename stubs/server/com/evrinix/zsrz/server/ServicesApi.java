/* Stand-in school server: 工资, 每周工作 (departments, files and the files themselves), 信箱, 意见 (see SchoolServer). */
package com.evrinix.zsrz.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServicesApi {
    static JsonObject data;
    /** 意见 stored by act=liuyan: uid, content. */
    public static final List<Map<String, String>> feedback = new ArrayList<>();

    static void register() {
        data = SchoolServer.data("services.json");
        feedback.clear();
        SchoolServer.on("rzapp.mh.php", "gongzi_nyxx", req -> {
            JsonObject pay = data.getAsJsonObject("gongzi").getAsJsonObject(req.p("uid"));
            return Map.of("data", pay == null ? List.of() : new ArrayList<>(pay.keySet()));
        });
        SchoolServer.on("rzapp.mh.php", "gongzi_xiangqing2", req -> {
            JsonObject pay = data.getAsJsonObject("gongzi").getAsJsonObject(req.p("uid"));
            JsonElement month = pay == null ? null : pay.get(req.p("gzny"));
            return month == null ? Map.of("data", Map.of("jbgz", List.of(), "qtgz", List.of())) : "{\"data\":" + month + "}";
        });
        SchoolServer.on("zhouap.php", "dep", req -> {
            List<JsonElement> list = new ArrayList<>();
            if (CoreApi.user("uid", req.p("uid")) != null) {
                data.getAsJsonArray("departs").forEach(list::add);
            }
            return Map.of("detail", list);
        });
        SchoolServer.on("zhouap.php", "listfen", req -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("files")) {
                JsonObject f = e.getAsJsonObject();
                if (CoreApi.user("uid", req.p("uid")) != null && f.get("bmid").getAsString().equals(req.p("bmid"))) {
                    list.add(Map.of("title", f.get("title").getAsString(), "newName", f.get("newName").getAsString()));
                }
            }
            return Map.of("detail", list);
        });
        for (JsonElement e : data.getAsJsonArray("files")) {
            String url = e.getAsJsonObject().get("newName").getAsString();
            byte[] bytes = e.getAsJsonObject().get("text").getAsString().getBytes(StandardCharsets.UTF_8);
            SchoolServer.on(url.substring(url.lastIndexOf('/') + 1), "", req -> bytes);
        }
        SchoolServer.on("rzapp.mh.php", "mayormail_list", req -> letters("mayormail", req.p("uid")));
        SchoolServer.on("rzapp.mh.php", "secmail_list", req -> letters("secmail", req.p("uid")));
        SchoolServer.on("rzapp.mh.php", "liuyan", req -> {
            if (CoreApi.user("id", req.p("uid")) == null || req.p("content").trim().isEmpty()) {
                return Map.of("error", "1", "message", "提交失败");
            }
            Map<String, String> f = new LinkedHashMap<>();
            f.put("uid", req.p("uid"));
            f.put("content", req.p("content"));
            feedback.add(f);
            return Map.of("error", "0", "message", "提交成功");
        });
    }

    /** The letters of one mailbox written by the user (portal id). */
    private static Map<String, Object> letters(String box, String uid) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("letters")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("box").getAsString().equals(box) && l.get("uid").getAsString().equals(uid)) {
                list.add(l);
            }
        }
        return Map.of("data", list);
    }
}
