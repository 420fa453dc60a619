/* Stand-in school server: the handlers of one area (see SchoolServer). */
package com.evrinix.zsrz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 公文, 学校文件, 消息中心, 二级办文, 网站投稿. */
class DocsApi {
    static JsonObject data;

    static void register() {
        data = SchoolServer.data("docs.json");
        String x = "rzapp.xtbg.php";
        SchoolServer.on(x, "gongwen_daiban_list", req -> gwList(req.p("uid"), "todo"));
        SchoolServer.on(x, "gongwen_chayue_list", req -> gwList(req.p("uid"), "done"));
        SchoolServer.on(x, "gongwen_xiangqing", req -> {
            JsonObject g = find("gongwen", req.p("id"));
            JsonObject d = new JsonObject();
            JsonArray gwxx = new JsonArray();
            if (g != null) {
                gwxx.add(g);
                for (String k : new String[]{"nbyj", "ldps", "ksbl", "ksqs", "yzqz"}) {
                    d.add(k, g.get(k));
                }
            }
            d.add("gwxx", gwxx);
            return Map.of("data", d);
        });
        SchoolServer.on("gongwen.php", "shenpido", req -> {
            JsonObject g = find("gongwen", req.p("id"));
            String uid = req.p("uid");
            if (req.p("do").equals("show")) {
                String tag = g == null || !g.getAsJsonObject("todo").has(uid) ? "" : g.getAsJsonObject("todo").get(uid).getAsString();
                JsonObject next = data.getAsJsonObject("gwnext");
                String totag = next.has(tag) ? next.get(tag).getAsString() : "";
                return Map.of("tag", tag, "totag", totag, "userid", totag.isEmpty() ? List.of() : others(uid));
            }
            String tag = req.p("tag");
            if (g == null) {
                return Map.of("state", "no", "message", "没有这个公文");
            }
            JsonObject lists = data.getAsJsonObject("gwlist");
            String list = lists.has(tag) ? lists.get(tag).getAsString() : "nbyj";
            JsonObject op = new JsonObject();
            if (list.equals("yzqz")) {
                op.addProperty("realname", name(uid));
            } else if (!req.p("content").isEmpty()) {
                op.addProperty("content", req.p("content"));
                op.addProperty("adduser", name(uid));
            }
            if (op.size() > 0) {
                op.addProperty("addtime", "" + System.currentTimeMillis() / 1000);
                g.getAsJsonArray(list).add(op);
            }
            g.getAsJsonObject("todo").remove(uid);
            if (!g.getAsJsonArray("done").contains(new JsonPrimitive(uid))) {
                g.getAsJsonArray("done").add(uid);
            }
            for (String to : req.p("userid").split("\\|")) {
                if (!to.isEmpty() && !req.p("totag").isEmpty()) {
                    g.getAsJsonObject("todo").addProperty(to, req.p("totag"));
                }
            }
            return Map.of("state", "ok", "message", "提交成功");
        });
        SchoolServer.on(x, "xuexiao_shou", req -> rows("xxwj", req.p("uid"), "to", ""));
        SchoolServer.on(x, "xuexiao_fa", req -> rows("xxwj", req.p("uid"), "from", ""));
        SchoolServer.on(x, "xuexiao_xiangqing", req -> show("xxwj", req.p("id")));
        SchoolServer.on(x, "xinxi_list", req -> rows("xinxi", req.p("uid"), "to", req.p("keyword")));
        SchoolServer.on(x, "xinxi_show", req -> show("xinxi", req.p("id")));
    }

    static JsonObject find(String kind, String id) {
        for (JsonElement e : data.getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String name(String uid) {
        JsonObject u = CoreApi.user("uid", uid);
        return u == null ? "" : u.get("name").getAsString();
    }

    /** Every user but uid, as recipients {id, realname}. */
    static List<Map<String, String>> others(String uid) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonElement e : CoreApi.data.getAsJsonArray("users")) {
            String u = e.getAsJsonObject().get("uid").getAsString();
            if (!u.equals(uid)) {
                out.add(Map.of("id", u, "realname", name(u)));
            }
        }
        return out;
    }

    /** 公文 whose todo (a map uid -> step) or done (a list) holds uid. */
    static Map<String, Object> gwList(String uid, String key) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("gongwen")) {
            JsonObject g = e.getAsJsonObject();
            JsonElement in = g.get(key);
            if (in.isJsonObject() ? in.getAsJsonObject().has(uid) : in.getAsJsonArray().contains(new JsonPrimitive(uid))) {
                out.add(Map.of("id", g.get("id").getAsString(), "title", g.get("title").getAsString(),
                        "wenhao", g.get("wenhao").getAsString(), "swtime", g.get("swtime").getAsString()));
            }
        }
        return Map.of("data", out);
    }

    /** 学校文件 / 消息 sent to uid (to) or by uid (from) whose title holds keyword. */
    static Map<String, Object> rows(String kind, String uid, String key, String keyword) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            JsonObject f = e.getAsJsonObject();
            boolean mine = key.equals("to") ? f.getAsJsonArray("to").contains(new JsonPrimitive(uid)) : f.get("from").getAsString().equals(uid);
            if (mine && f.get("title").getAsString().contains(keyword)) {
                out.add(Map.of("id", f.get("id").getAsString(), "title", f.get("title").getAsString(),
                        "adduser", name(f.get("from").getAsString()), "addtime", f.get("addtime").getAsString()));
            }
        }
        return Map.of("data", out);
    }

    static Object show(String kind, String id) {
        JsonObject f = find(kind, id);
        if (f == null) {
            return Map.of("data", Map.of());
        }
        return Map.of("data", Map.of("content", Map.of("title", f.get("title").getAsString(),
                "adduser", name(f.get("from").getAsString()), "addtime", f.get("addtime").getAsString(),
                "content", f.get("content").getAsString()), "fujian", f.get("fujian")));
    }
}
