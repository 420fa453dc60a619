/* Stand-in school server: the approvals area (caigou, contracts, issues, stamp and their add forms; see SchoolServer).
 * Each record keeps its step (tag), who has it pending (todo), who handled it (done) and its opinions (yj). */
package com.evrinix.zsrz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ApprovalsApi {
    static JsonObject data;

    static void register() {
        data = SchoolServer.data("approvals.json");
        for (String kind : new String[]{"caigou", "contracts", "issues", "stamp"}) {
            JsonObject flow = data.getAsJsonObject("flows").getAsJsonObject(kind);
            String script = kind + ".php";
            SchoolServer.on(script, "dolist", req -> rows(flow, req.p("uid"), true));
            SchoolServer.on(script, "list", req -> rows(flow, req.p("uid"), false));
            SchoolServer.on(script, "show", req -> show(flow, find(flow, req.p("id"))));
            SchoolServer.on(script, "shenpido", req -> "do".equals(req.p("do"))
                    ? approve(flow, find(flow, req.p("id")), req) : step(flow, find(flow, req.p("id"))));
        }
        SchoolServer.on("contracts.php", "add", req -> {
            if (req.p("title").isEmpty()) {
                return Map.of("error", "1", "message", "请输入合同名称");
            }
            JsonObject rec = add(data.getAsJsonObject("flows").getAsJsonObject("contracts"), req.p("uid"),
                    data.getAsJsonObject("flows").getAsJsonObject("contracts").getAsJsonArray("start").deepCopy(), req);
            for (String k : new String[]{"title", "jiafang", "yifang", "depart", "content"}) {
                rec.addProperty(k, req.p(k));
            }
            return Map.of("error", "0", "message", "添加成功");
        });
        for (String g : new String[]{"group1", "group2", "group3"}) {
            SchoolServer.on("stamp.php", g, req -> data.getAsJsonObject("groups").get(g));
        }
        SchoolServer.on("rzapp.xtbg.php", "issue_spry", req -> spry(req.p("uid")));
        SchoolServer.on("rzapp.xtbg.php", "stamp_spry", req -> spry(req.p("uid")));
        SchoolServer.on("rzapp.xtbg.php", "stamp_type", req -> Map.of("data", data.get("stamp_type")));
        SchoolServer.on("rzapp.xtbg.php", "stamp_item", req -> Map.of("data", data.get("stamp_item")));
        SchoolServer.on("rzapp.xtbg.php", "issue_dengji", req -> {
            if (req.p("userid").isEmpty()) {
                return Map.of("error", "1", "message", "请选择审批人");
            }
            JsonObject rec = add(data.getAsJsonObject("flows").getAsJsonObject("issues"), req.p("uid"), ids(req.p("userid")), req);
            rec.addProperty("title", req.p("title"));
            rec.addProperty("time", req.p("time"));
            rec.addProperty("type", name(data.getAsJsonArray("stamp_type"), req.p("type")));
            rec.addProperty("item", name(data.getAsJsonArray("stamp_item"), req.p("item")));
            return Map.of("error", "0", "message", "添加成功");
        });
        SchoolServer.on("rzapp.xtbg.php", "stamp_add", req -> {
            if (req.p("userid").isEmpty()) {
                return Map.of("error", "1", "message", "请选择审批人");
            }
            JsonObject rec = add(data.getAsJsonObject("flows").getAsJsonObject("stamp"), req.p("uid"), ids(req.p("userid")), req);
            rec.addProperty("title", req.p("title"));
            rec.addProperty("time", req.p("time"));
            rec.addProperty("danwei", req.p("danwei"));
            rec.addProperty("type", name(data.getAsJsonArray("stamp_type"), req.p("type")));
            rec.addProperty("item", name(data.getAsJsonArray("stamp_item"), req.p("item")));
            return Map.of("error", "0", "message", "添加成功");
        });
    }

    /** 待办 (uid has it pending) or 查阅 (uid handled it or applied for it), newest first. */
    static Map<String, Object> rows(JsonObject flow, String uid, boolean pending) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonElement e : flow.getAsJsonArray("records")) {
            JsonObject r = e.getAsJsonObject();
            boolean mine = pending ? has(r, "todo", uid) : has(r, "done", uid) || r.get("uid").getAsString().equals(uid);
            if (mine) {
                out.add(0, Map.of("id", r.get("id").getAsString(), "title", r.get(flow.get("title").getAsString()).getAsString(),
                        "adduser", r.get("adduser").getAsString(), "addtime", r.get("addtime").getAsString()));
            }
        }
        return Map.of("value", out);
    }

    static Object show(JsonObject flow, JsonObject rec) {
        if (rec == null) {
            return Map.of("value", new JsonArray());
        }
        Map<String, Object> out = new LinkedHashMap<>();
        JsonArray value = new JsonArray();
        value.add(rec);
        out.put("value", value);
        for (JsonElement k : flow.getAsJsonArray("keys")) {
            JsonArray list = new JsonArray();
            for (JsonElement y : rec.getAsJsonArray("yj")) {
                if (y.getAsJsonObject().get("key").equals(k)) {
                    list.add(y);
                }
            }
            out.put(k.getAsString(), list);
        }
        return out;
    }

    /** shenpido do=show: this step, the next, and who takes the next (a list of people for caigou, else the first id). */
    static Object step(JsonObject flow, JsonObject rec) {
        if (rec == null) {
            return Map.of("error", "1", "message", "没有此记录");
        }
        int tag = Integer.parseInt(rec.get("tag").getAsString());
        JsonArray next = flow.getAsJsonArray("next");
        JsonArray ids = tag < next.size() ? next.get(tag).getAsJsonArray() : new JsonArray();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("tag", String.valueOf(tag));
        out.put("totag", String.valueOf(tag + 1));
        if (flow.has("userList")) {
            List<Map<String, String>> users = new ArrayList<>();
            for (JsonElement id : ids) {
                users.add(Map.of("id", id.getAsString(), "realname", CoreApi.user("uid", id.getAsString()).get("name").getAsString()));
            }
            out.put("userid", users);
        } else {
            out.put("userid", ids.size() > 0 ? ids.get(0).getAsString() : "");
        }
        return out;
    }

    /** shenpido do=do: records the opinion; the record leaves the approver's 待办 and goes to the receivers (none: done). */
    static Object approve(JsonObject flow, JsonObject rec, SchoolServer.Req req) {
        if (rec == null) {
            return Map.of("error", "1", "message", "没有此记录");
        }
        if (!has(rec, "todo", req.p("uid"))) {
            // only one who has the record pending can approve it
            return Map.of("error", "1", "message", "此事项不在您的待办中");
        }
        String uid = req.p("uid");
        String tag = req.p("tag").isEmpty() ? rec.get("tag").getAsString() : req.p("tag");
        JsonObject yj = new JsonObject();
        yj.addProperty("key", flow.getAsJsonArray("keys").get(Integer.parseInt(tag)).getAsString());
        yj.addProperty("content", req.p("content"));
        yj.addProperty("adduser", CoreApi.user("uid", uid).get("name").getAsString());
        yj.addProperty("addtime", String.valueOf(System.currentTimeMillis() / 1000));
        yj.addProperty("status", req.p("status"));
        rec.getAsJsonArray("yj").add(yj);
        rec.getAsJsonArray("todo").remove(new JsonPrimitive(uid));
        if (!has(rec, "done", uid)) {
            rec.getAsJsonArray("done").add(uid);
        }
        JsonArray to = ids(req.p("userid") + "," + req.p("useridh") + "," + req.p("useridz") + "," + req.p("useridf"));
        if ("2".equals(req.p("status"))) {
            rec.add("todo", new JsonArray());
        } else if (to.size() > 0) {
            rec.addProperty("tag", req.p("totag").isEmpty() ? String.valueOf(Integer.parseInt(tag) + 1) : req.p("totag"));
            for (JsonElement id : to) {
                if (!rec.getAsJsonArray("todo").contains(id)) {
                    rec.getAsJsonArray("todo").add(id);
                }
            }
        }
        return Map.of("error", "0", "message", "操作成功");
    }

    static JsonObject add(JsonObject flow, String uid, JsonArray todo, SchoolServer.Req req) {
        JsonArray records = flow.getAsJsonArray("records");
        JsonObject user = CoreApi.user("uid", uid);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", String.valueOf(records.size() + 1));
        rec.addProperty("uid", uid);
        rec.addProperty("adduser", user == null ? "" : user.get("name").getAsString());
        rec.addProperty("depart", user == null ? "" : user.get("depart").getAsString());
        rec.addProperty("addtime", String.valueOf(System.currentTimeMillis() / 1000));
        rec.addProperty("newName", "");
        rec.addProperty("oldName", "");
        rec.addProperty("tag", "0");
        rec.add("todo", todo);
        rec.add("done", new JsonArray());
        rec.add("yj", new JsonArray());
        records.add(rec);
        return rec;
    }

    static Object spry(String uid) {
        List<Map<String, String>> users = new ArrayList<>();
        for (JsonElement id : data.getAsJsonArray("spry")) {
            if (!id.getAsString().equals(uid)) {
                users.add(Map.of("id", id.getAsString(), "realname", CoreApi.user("uid", id.getAsString()).get("name").getAsString()));
            }
        }
        return Map.of("data", Map.of("user", users));
    }

    static JsonObject find(JsonObject flow, String id) {
        for (JsonElement e : flow.getAsJsonArray("records")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean has(JsonObject rec, String key, String uid) {
        return rec.getAsJsonArray(key).contains(new JsonPrimitive(uid));
    }

    /** "502|503" or "502,503," → ["502","503"] */
    static JsonArray ids(String s) {
        JsonArray out = new JsonArray();
        for (String id : s.split("[|,]")) {
            if (!id.trim().isEmpty() && !out.contains(new JsonPrimitive(id.trim()))) {
                out.add(id.trim());
            }
        }
        return out;
    }

    static String name(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }
}
