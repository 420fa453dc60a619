/* Stand-in school server: the handlers of one area (see SchoolServer). */
package com.evrinix.zsrz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** 公文, 学校文件, 消息中心, 二级办文, 网站投稿. */
class DocsApi {
    static JsonObject data;

    static void register() {
        data = SchoolServer.data("docs.json");
        String xtbg = "rzapp.xtbg.php";
        SchoolServer.on(xtbg, "gongwen_daiban_list", req -> gwList(req.p("uid"), "todo"));
        SchoolServer.on(xtbg, "gongwen_chayue_list", req -> gwList(req.p("uid"), "done"));
        SchoolServer.on(xtbg, "gongwen_xiangqing", req -> {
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
            if (g == null || !g.getAsJsonObject("todo").has(uid)) {
                return Map.of("state", "no", "message", "该公文已办理");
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
        SchoolServer.on(xtbg, "xuexiao_shou", req -> rows("xxwj", req.p("uid"), "to", ""));
        SchoolServer.on(xtbg, "xuexiao_fa", req -> rows("xxwj", req.p("uid"), "from", ""));
        SchoolServer.on(xtbg, "xuexiao_xiangqing", req -> show("xxwj", req.p("id")));
        SchoolServer.on(xtbg, "xinxi_list", req -> rows("xinxi", req.p("uid"), "to", req.p("keyword")));
        SchoolServer.on(xtbg, "xinxi_show", req -> show("xinxi", req.p("id")));
        SchoolServer.on("ejbw.php", "dolist", req -> Map.of("value", todoRows("banwen", req.p("uid"))));
        SchoolServer.on("ejbw.php", "show", req -> {
            JsonObject b = find("banwen", req.p("id"));
            if (b == null) {
                return Map.of("message", "没有这条记录");
            }
            JsonObject out = new JsonObject();
            for (String k : new String[]{"nbyj", "ldps", "ldpy", "blqk", "fkqk"}) {
                out.add(k, b.get(k));
            }
            out.add("info", b);
            out.addProperty("tagname", step("bwsteps", b, req.p("uid")).get("name").getAsString());
            return out;
        });
        SchoolServer.on("ejbw.php", "shenhe", req -> {
            JsonObject b = find("banwen", req.p("id"));
            if (b == null) {
                return Map.of("message", "没有这条记录");
            }
            JsonObject s = step("bwsteps", b, req.p("uid"));
            String tag = b.getAsJsonObject("todo").has(req.p("uid")) ? b.getAsJsonObject("todo").get(req.p("uid")).getAsString() : "";
            Map<String, Object> out = new HashMap<>(Map.of("ret_tag", tag, "ret_totag", s.get("totag").getAsString(),
                    "ret_userid", s.get("userid").getAsString(), "ret_select", s.get("select").getAsString()));
            if (!req.p("do").equals("shenhe")) {
                String depart = CoreApi.user("uid", req.p("uid")).get("departid").getAsString();
                out.put("edit", false);
                out.put("tagName", s.get("name").getAsString());
                out.put("lingdao", group("校领导", req.p("uid"), u -> data.getAsJsonArray("lingdao").contains(u.get("uid"))));
                out.put("keshi", group("各科室", req.p("uid"), u -> true));
                out.put("benkeshi", group("本科室", req.p("uid"), u -> u.get("departid").getAsString().equals(depart)));
            }
            return out;
        });
        SchoolServer.on("ejbw.php", "shenpido", req -> {
            JsonObject b = find("banwen", req.p("id"));
            String uid = req.p("uid");
            if (b == null || !b.getAsJsonObject("todo").has(uid)) {
                return Map.of("state", "no", "message", "该文件已办理");
            }
            note(b, step("bwsteps", b, uid).get("list").getAsString(), req.p("content"), uid);
            b.getAsJsonObject("todo").remove(uid);
            for (String to : req.p("userid").split("\\|")) {
                if (!to.isEmpty() && !to.equals(uid) && !req.p("totag").equals("9")) {
                    b.getAsJsonObject("todo").addProperty(to, req.p("totag"));
                }
            }
            return Map.of("state", "ok", "message", "提交成功");
        });
        SchoolServer.on("wztg.php", "dolist", req -> Map.of("value", todoRows("wztg", req.p("uid"))));
        SchoolServer.on("wztg.php", "show", req -> {
            JsonObject w = find("wztg", req.p("id"));
            if (w == null) {
                return Map.of("message", "没有这条记录");
            }
            JsonObject out = new JsonObject();
            for (String k : new String[]{"ksyj", "csyj", "fsyj", "hsyj", "zsyj"}) {
                out.add(k, w.get(k));
            }
            JsonObject info = w.deepCopy();
            JsonObject todo = w.getAsJsonObject("todo");
            info.addProperty("tagName", todo.has(req.p("uid")) ? todo.get(req.p("uid")).getAsString() : w.get("state").getAsString());
            out.add("info", info);
            return out;
        });
        SchoolServer.on("wztg.php", "shenhe", req -> {
            if (!req.p("do").equals("show")) {
                return Map.of("lanmu", data.get("lanmu"), "shenhe", others(req.p("uid")));
            }
            JsonObject w = find("wztg", req.p("id"));
            JsonObject todo = w == null ? new JsonObject() : w.getAsJsonObject("todo");
            if (!todo.has(req.p("uid"))) {
                return Map.of("ret_totag", "", "lctree", List.of());
            }
            String name = todo.get(req.p("uid")).getAsString();
            JsonObject s = data.getAsJsonObject("wzsteps").getAsJsonObject(name);
            return Map.of("ret_totag", s.get("totag").getAsString(), "lctree", List.of(Map.of("code", s.get("code").getAsInt(), "name", name)));
        });
        SchoolServer.on("wztg.php", "shenpido", req -> {
            JsonObject w = find("wztg", req.p("id"));
            String uid = req.p("uid");
            if (w == null || !w.getAsJsonObject("todo").has(uid)) {
                return Map.of("state", "no", "message", "该稿件已审核");
            }
            JsonObject s = data.getAsJsonObject("wzsteps").getAsJsonObject(w.getAsJsonObject("todo").get(uid).getAsString());
            note(w, s.get("list").getAsString(), req.p("content"), uid);
            w.getAsJsonObject("todo").remove(uid);
            if (req.p("status").equals("2")) {
                w.addProperty("state", "已退回");
            } else if (req.p("totag").equals("9") || s.get("next").getAsString().isEmpty()) {
                List<String> names = new ArrayList<>();
                for (JsonElement m : data.getAsJsonArray("lanmu")) {
                    if (List.of(req.p("midarr").split("\\|")).contains(m.getAsJsonObject().get("id").getAsString())) {
                        names.add(m.getAsJsonObject().get("m_name").getAsString());
                    }
                }
                w.addProperty("mlist", String.join("、", names));
                w.addProperty("state", "已发布");
            } else {
                w.getAsJsonObject("todo").addProperty(req.p("userid"), s.get("next").getAsString());
            }
            return Map.of("state", "ok", "message", "提交成功");
        });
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
                out.add(row(g));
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
                out.add(row(f));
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

    /** The step (of table steps) that uid is at on record r ("" when none). */
    static JsonObject step(String steps, JsonObject r, String uid) {
        JsonObject todo = r.getAsJsonObject("todo");
        return data.getAsJsonObject(steps).getAsJsonObject(todo.has(uid) ? todo.get(uid).getAsString() : "");
    }

    /** Adds uid's opinion (when written) to list of record r. */
    static void note(JsonObject r, String list, String content, String uid) {
        if (!content.isEmpty()) {
            JsonObject op = new JsonObject();
            op.addProperty("content", content);
            op.addProperty("adduser", name(uid));
            op.addProperty("addtime", "" + System.currentTimeMillis() / 1000);
            r.getAsJsonArray(list).add(op);
        }
    }

    /** Records of kind waiting on uid, as list rows. */
    static List<Map<String, String>> todoRows(String kind, String uid) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            JsonObject r = e.getAsJsonObject();
            if (r.getAsJsonObject("todo").has(uid)) {
                out.add(row(r));
            }
        }
        return out;
    }

    /** One recipient group {id, name, uinfo} of the users but uid that match. */
    static List<Map<String, Object>> group(String title, String uid, Predicate<JsonObject> match) {
        List<Map<String, String>> uinfo = new ArrayList<>();
        for (JsonElement e : CoreApi.data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!u.get("uid").getAsString().equals(uid) && match.test(u)) {
                uinfo.add(Map.of("id", u.get("uid").getAsString(), "realname", u.get("name").getAsString()));
            }
        }
        return List.of(Map.of("id", "1", "name", title, "uinfo", uinfo));
    }

    /** A list row {id, title, adduser, addtime} of record r. */
    static Map<String, String> row(JsonObject r) {
        return Map.of("id", r.get("id").getAsString(), "title", r.get(r.has("title") ? "title" : "title_first").getAsString(),
                "adduser", name(r.get("from").getAsString()), "addtime", r.get("addtime").getAsString());
    }
}
