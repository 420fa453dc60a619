/* Stand-in school server: the handlers of one area (see SchoolServer). */
package com.evrinix.zsrz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** 请假 (teachers' leave), the 学生事务 approval lists of rzapp.xs.php and the 报告会 lists. */
class LeaveApi {
    static final String WAIT = "待审批";
    static JsonObject data;

    static void register() {
        data = SchoolServer.data("leave.json");
        JsonArray leaves = data.getAsJsonArray("leaves");
        SchoolServer.on("rzapp.xtbg.php", "leave_people", req -> {
            List<Map<String, String>> users = new ArrayList<>();
            for (JsonElement e : CoreApi.data.getAsJsonArray("users")) {
                String uid = s(e, "uid");
                if (!uid.equals(req.p("uid"))) {
                    users.add(Map.of("id", uid, "realname", s(e, "name")));
                }
            }
            return Map.of("data", Map.of("user", users));
        });
        SchoolServer.on("rzapp.xtbg.php", "leave_add", req -> {
            if (req.p("userid").isEmpty()) {
                return Map.of("error", "1", "message", "请选择审批人");
            }
            if (req.p("end").compareTo(req.p("start")) <= 0) {
                return Map.of("error", "1", "message", "结束时间须晚于开始时间");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(leaves.size() + 1));
            for (String k : new String[]{"uid", "user", "title", "start", "end", "duanxin", "userid"}) {
                o.addProperty(k, req.p(k));
            }
            o.addProperty("status", WAIT);
            leaves.add(o);
            return Map.of("error", "0", "message", "");
        });
        SchoolServer.on("rzapp.xtbg.php", "leave_list", req -> rows(leaves, o -> s(o, "uid").equals(req.p("uid"))));
        SchoolServer.on("atten.php", "dolist", req -> rows(leaves, o -> s(o, "userid").equals(req.p("uid")) && WAIT.equals(s(o, "status"))));
        SchoolServer.on("atten.php", "list", req -> rows(leaves, o -> s(o, "uid").equals(req.p("uid"))
                || s(o, "userid").equals(req.p("uid")) && !WAIT.equals(s(o, "status"))));
        // 学生事务：每类申请有待办（待本教师审批）和历史（本教师已审批）
        JsonObject xs = data.getAsJsonObject("xs");
        for (String kind : xs.keySet()) {
            JsonArray all = xs.getAsJsonArray(kind);
            SchoolServer.on("rzapp.xs.php", kind + "_wait_tea", req -> rows(all, o -> s(o, "tea").equals(req.p("uid")) && WAIT.equals(s(o, "status"))));
            SchoolServer.on("rzapp.xs.php", kind + "_history_tea", req -> rows(all, o -> s(o, "tea").equals(req.p("uid")) && !WAIT.equals(s(o, "status"))));
        }
        // 报告会：全部报告，及本人报名的报告
        JsonArray reports = data.getAsJsonArray("reports");
        JsonObject mine = data.getAsJsonObject("mine");
        SchoolServer.on("reportinfo.php", "", req -> rows(reports, o -> true));
        SchoolServer.on("minereport.php", "", req -> rows(reports, o -> mine.has(req.p("uid"))
                && mine.getAsJsonArray(req.p("uid")).contains(o.getAsJsonObject().get("id"))));
    }

    static String s(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null ? "" : v.getAsString();
    }

    /** {"data":[...]} of the records that pass, newest first. */
    static Map<String, Object> rows(JsonArray all, Predicate<JsonElement> keep) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : all) {
            if (keep.test(e)) {
                out.add(0, e);
            }
        }
        return Map.of("data", out);
    }
}
