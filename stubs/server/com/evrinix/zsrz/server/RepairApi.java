/* Stand-in school server: 录播室 bookings and 报修 (repairs) (see SchoolServer). */
package com.evrinix.zsrz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RepairApi {
    static JsonArray bookings;
    static JsonArray types;
    static JsonArray repairs;
    /** repair id -> the photos uploaded with it */
    static Map<String, List<byte[]>> photos;

    static void register() {
        JsonObject data = SchoolServer.data("repair.json");
        bookings = data.getAsJsonArray("bookings");
        types = data.getAsJsonArray("types");
        repairs = data.getAsJsonArray("repairs");
        photos = new HashMap<>();
        for (JsonElement e : repairs) {
            JsonElement photo = e.getAsJsonObject().remove("photo");
            if (photo != null) {
                photos.put(e.getAsJsonObject().get("id").getAsString(), List.of(Base64.getDecoder().decode(photo.getAsString())));
            }
        }
        SchoolServer.on("rzapp.mh.php", "luboshi_add", RepairApi::book);
        SchoolServer.on("rzapp.mh.php", "luboshi_my", req -> Map.of("data", mine(bookings, req.p("uid"))));
        for (String script : new String[]{"api.php", "rzapp.hqfw.php"}) {
            SchoolServer.on(script, "baoxiu_type", req -> Map.of("data", types));
            SchoolServer.on(script, "baoxiu_add", RepairApi::report);
        }
        SchoolServer.on("rzapp.hqfw.php", "baoxiu_my", req -> Map.of("data", shown(mine(repairs, req.p("uid")))));
        SchoolServer.on("rzapp.hqfw.php", "baoxiu_photo", req -> {
            List<byte[]> files = photos.getOrDefault(req.p("id"), List.of());
            int n = req.p("n").matches("\\d+") ? Integer.parseInt(req.p("n")) : -1;
            return n >= 0 && n < files.size() ? files.get(n) : Map.of("error", "1", "message", "没有该图片");
        });
        SchoolServer.on("rzapp.xs.php", "baoxiu_all", req -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : repairs) {
                if (CoreApi.user("id", req.p("uid")) != null && "gy".equals(e.getAsJsonObject().get("kind").getAsString())) {
                    all.add(e);
                }
            }
            return Map.of("data", shown(all));
        });
        SchoolServer.on("rzapp.xs.php", "baoxiu_weixiu", req -> {
            for (JsonElement e : repairs) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.p("id"))) {
                    e.getAsJsonObject().addProperty("done", req.p("done"));
                    return Map.of("error", "0", "message", "反馈成功");
                }
            }
            return Map.of("error", "1", "message", "报修不存在");
        });
    }

    private static Object book(SchoolServer.Req req) {
        for (JsonElement e : bookings) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("sqdate").getAsString().equals(req.p("sqdate")) && b.get("date_").getAsString().equals(req.p("date_"))) {
                return Map.of("error", "1", "message", "该时段已被预约");
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("id", String.valueOf(bookings.size() + 1));
        for (String key : new String[]{"uid", "sqdate", "date_", "tel", "remark"}) {
            b.addProperty(key, req.p(key));
        }
        b.addProperty("addtime", now());
        bookings.add(b);
        return Map.of("error", "0", "message", "");
    }

    private static Object report(SchoolServer.Req req) {
        JsonObject user = CoreApi.user("id", req.p("uid"));
        if (user == null) {
            return Map.of("error", "1", "message", "用户不存在");
        }
        boolean gy = req.path.endsWith("rzapp.hqfw.php");
        JsonObject r = new JsonObject();
        String id = String.valueOf(repairs.size() + 1);
        r.addProperty("id", id);
        r.addProperty("uid", req.p("uid"));
        r.addProperty("kind", gy ? "gy" : "zx");
        r.addProperty("title", gy ? "公寓报修" : "在线报修");
        r.addProperty("adduser", req.p("name"));
        r.addProperty("tel", req.p("tel"));
        r.addProperty("addtime", now());
        r.addProperty("content", req.p("content"));
        r.addProperty("address", req.p("addr"));
        r.addProperty("area", gy ? req.p("area") : null);
        r.addProperty("type", req.p("type"));
        r.addProperty("done", "");
        r.addProperty("score", "0");
        repairs.add(r);
        photos.put(id, new ArrayList<>(req.files.values()));
        return Map.of("error", "0", "message", "");
    }

    /** The records whose uid is the given user's. */
    private static JsonArray mine(JsonArray all, String uid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                out.add(e);
            }
        }
        return out;
    }

    /** Repairs as the app reads them: photos as "|"-separated addresses on this server, newest first. */
    private static JsonArray shown(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            List<String> urls = new ArrayList<>();
            List<byte[]> files = photos.getOrDefault(r.get("id").getAsString(), List.of());
            for (int i = 0; i < files.size(); i++) {
                urls.add(System.getProperty("zsrz.server") + "/rzapp.hqfw.php?act=baoxiu_photo&id=" + r.get("id").getAsString() + "&n=" + i);
            }
            if (!urls.isEmpty()) {
                r.addProperty("photos", String.join("|", urls));
            }
            out.add(r);
        }
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
