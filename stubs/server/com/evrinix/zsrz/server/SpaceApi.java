/* Stand-in school server: 空间预约 (kongjian.json.php) and 活动 (huodong.json.php) (see SchoolServer). */
package com.evrinix.zsrz.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class SpaceApi {
    static List<Map<String, String>> floors, sites, classes, areas, bookings, activities, joins;

    static void register() {
        JsonObject d = SchoolServer.data("space.json");
        floors = list(d, "floors");
        sites = list(d, "sites");
        classes = list(d, "classes");
        areas = list(d, "areas");
        bookings = list(d, "bookings");
        activities = list(d, "activities");
        joins = list(d, "joins");
        for (Map<String, String> a : activities) {
            // the data file keeps activity days relative to today, so today's list is never empty
            String day = LocalDate.now().plusDays(Long.parseLong(a.remove("day"))).toString();
            a.put("starttime", day + " " + a.remove("from"));
            a.put("endtime", day + " " + a.remove("to"));
        }
        String kongjian = "kongjian.json.php", huodong = "huodong.json.php";
        SchoolServer.on(kongjian, "floor_list", req -> Map.of("data", floors));
        SchoolServer.on(kongjian, "dachangdi_list", req -> data(pick(sites, "floor_id", req.p("id")), "site_name"));
        SchoolServer.on(kongjian, "jiaoshi_list", req -> {
            List<Map<String, String>> free = new ArrayList<>();
            for (Map<String, String> c : pick(classes, "site_id", req.p("id"))) {
                if (busy(c.get("id"), null, req.p("starttime"), req.p("endtime")) == null) {
                    free.add(c);
                }
            }
            return data(free, "site_name");
        });
        SchoolServer.on(kongjian, "quyu_list", req -> {
            List<Map<String, String>> free = new ArrayList<>();
            for (Map<String, String> a : pick(areas, "class_id", req.p("id"))) {
                if (busy(a.get("class_id"), a.get("id"), req.p("starttime"), req.p("endtime")) == null) {
                    free.add(a);
                }
            }
            return data(free, "site_name");
        });
        SchoolServer.on(kongjian, "kongjian_list", req -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> s : pick(sites, "floor_id", req.p("floorid"))) {
                out.addAll(pick(classes, "site_id", s.get("id")));
            }
            return data(out, "site_name");
        });
        SchoolServer.on(kongjian, "kongjian_yuyue_check", req -> {
            String refused = check(req);
            return refused == null ? errorAnswer("0", "可以预约") : errorAnswer("1", refused);
        });
        SchoolServer.on(kongjian, "kj_yuyue", req -> {
            String refused = check(req);
            if (refused != null) {
                return errorAnswer("1", refused);
            }
            Map<String, String> b = new LinkedHashMap<>();
            b.put("id", String.valueOf(bookings.size() + 1));
            for (String p : new String[]{"adduser", "name", "info", "beizhu", "js_id", "qy_id", "starttime", "endtime"}) {
                b.put(p, req.p(p));
            }
            bookings.add(b);
            return errorAnswer("0", "预约成功");
        });
        SchoolServer.on(kongjian, "yuyue_list", req -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> b : pick(bookings, "adduser", req.p("uid"))) {
                Map<String, String> area = find(areas, b.get("qy_id"));
                Map<String, String> c = find(classes, area == null ? b.get("js_id") : area.get("class_id"));
                Map<String, String> s = find(sites, c.get("site_id"));
                String place = find(floors, s.get("floor_id")).get("floor") + " " + s.get("site_name") + " "
                        + c.get("site_name") + (area == null ? "" : " " + area.get("site_name"));
                out.add(Map.of("id", b.get("id"), "name", b.get("name"), "place", place,
                        "starttime", b.get("starttime"), "endtime", b.get("endtime")));
            }
            return Map.of("data", out);
        });

        SchoolServer.on(huodong, "huodong_list", req -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> a : activities) {
                if (ofType(a, req.p("type_id"))) {
                    Map<String, String> row = new LinkedHashMap<>(a);
                    row.put("join_num", String.valueOf(pick(joins, "activity_id", a.get("id")).size()));
                    out.add(row);
                }
            }
            return Map.of("data", out);
        });
        SchoolServer.on(huodong, "huodong_canjia", req -> {
            Map<String, String> a = find(activities, req.p("activity_id"));
            if (a == null) {
                return successAnswer(false, "活动不存在");
            }
            List<Map<String, String>> joined = pick(joins, "activity_id", a.get("id"));
            if (!pick(joined, "uid", req.p("user_id")).isEmpty()) {
                return successAnswer(false, "您已参加该活动");
            }
            if (joined.size() >= Integer.parseInt(a.get("num"))) {
                return successAnswer(false, "名额已满");
            }
            joins.add(new LinkedHashMap<>(Map.of("id", String.valueOf(joins.size() + 1), "activity_id", a.get("id"),
                    "uid", req.p("user_id"), "sign", "0")));
            return successAnswer(true, "参加成功");
        });
        SchoolServer.on(huodong, "my_huodong", req -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> j : pick(joins, "uid", req.p("uid"))) {
                Map<String, String> a = find(activities, j.get("activity_id"));
                if (ofType(a, req.p("type_id"))) {
                    Map<String, String> row = new LinkedHashMap<>(a);
                    row.put("id", j.get("id"));
                    row.put("sign", j.get("sign"));
                    out.add(row);
                }
            }
            return Map.of("data", out);
        });
        SchoolServer.on(huodong, "huodong_qiandao", req -> {
            Map<String, String> j = find(joins, req.p("aid"));
            if (j == null) {
                return successAnswer(false, "未找到报名记录");
            }
            if ("1".equals(j.get("sign"))) {
                return successAnswer(false, "已签到，请勿重复签到");
            }
            j.put("sign", "1");
            return successAnswer(true, "签到成功");
        });
    }

    /** type_id: the activity's category (the screens' did: 1 活动预约, 2 信息素养培训, 6 阅读培养). */
    static boolean ofType(Map<String, String> a, String type) {
        return type.equals(a.get("type_id"));
    }

    /** Why a booking of the request's qy_id (else js_id) can't be made, or null. */
    static String check(SchoolServer.Req req) {
        String qy = req.p("qy_id");
        Map<String, String> area = find(areas, qy);
        String cls = qy.isEmpty() ? req.p("js_id") : area == null ? "" : area.get("class_id");
        if (find(classes, cls) == null) {
            return "请选择教室或区域";
        }
        if (req.p("endtime").compareTo(req.p("starttime")) <= 0) {
            return "结束时间须晚于开始时间";
        }
        return busy(cls, qy.isEmpty() ? "" : qy, req.p("starttime"), req.p("endtime"));
    }

    /**
     * A booking overlapping start..end that takes classroom cls: a whole-room booking always; an area
     * booking when area is "" (the whole room is asked for) or the same area. Area null: whole-room
     * bookings only (the room can still be split). Returns the refusal message, or null when free.
     */
    static String busy(String cls, String area, String start, String end) {
        for (Map<String, String> b : bookings) {
            Map<String, String> ba = find(areas, b.get("qy_id"));
            String bcls = ba == null ? b.get("js_id") : ba.get("class_id");
            boolean takes = ba == null || (area != null && (area.isEmpty() || area.equals(b.get("qy_id"))));
            if (cls.equals(bcls) && takes && b.get("starttime").compareTo(end) < 0 && start.compareTo(b.get("endtime")) < 0) {
                return "该时间段已被预约";
            }
        }
        return null;
    }

    static Map<String, Object> data(List<Map<String, String>> rows, String name) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows) {
            out.add(Map.of("id", r.get("id"), name, r.get(name)));
        }
        return Map.of("data", out);
    }

    static Map<String, String> errorAnswer(String error, String message) {
        return Map.of("error", error, "message", message);
    }

    static Map<String, Object> successAnswer(boolean success, String message) {
        return Map.of("success", success, "message", message);
    }

    static List<Map<String, String>> pick(List<Map<String, String>> rows, String key, String value) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows) {
            if (value.equals(r.get(key))) {
                out.add(r);
            }
        }
        return out;
    }

    static Map<String, String> find(List<Map<String, String>> rows, String id) {
        List<Map<String, String>> found = pick(rows, "id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    static List<Map<String, String>> list(JsonObject d, String key) {
        return new Gson().fromJson(d.get(key), new TypeToken<List<Map<String, String>>>() {
        }.getType());
    }
}
