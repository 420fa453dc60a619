/* Stand-in school server: 通讯录, 借阅/图书检索, 我的学生 and 课程表 (see SchoolServer). */
package com.evrinix.zsrz.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class LibraryApi {
    static List<Map<String, String>> departs, people, books, loans, semesters, classes, students, timetable;

    static void register() {
        JsonObject d = SchoolServer.data("library.json");
        departs = list(d, "departs");
        people = list(d, "people");
        books = list(d, "books");
        loans = list(d, "loans");
        semesters = list(d, "semesters");
        classes = list(d, "classes");
        students = list(d, "students");
        timetable = list(d, "timetable");

        SchoolServer.on("rzapp.mh.php", "tongxunlu", req -> {
            List<Map<String, String>> users = new ArrayList<>();
            for (Map<String, String> p : people) {
                if (p.get("realname").contains(req.p("keyword")) || p.get("mobile").contains(req.p("keyword"))) {
                    users.add(p);
                }
            }
            return Map.of("data", Map.of("depart", departs, "user", users));
        });
        SchoolServer.on("rzapp.mh.php", "lend_detail", req -> {
            List<Map<String, String>> cur = new ArrayList<>(), hist = new ArrayList<>();
            for (Map<String, String> loan : loans) {
                if (loan.get("uid").equals(req.p("uid"))) {
                    Map<String, String> row = new LinkedHashMap<>(find(books, "barcode", loan.get("barcode")));
                    row.putAll(loan);
                    (loan.get("return_date").isEmpty() ? cur : hist).add(row);
                }
            }
            return Map.of("data", Map.of("cur", cur, "hist", hist));
        });
        SchoolServer.on("rzapp.mh.php", "lend_search", req -> {
            List<Map<String, String>> found = new ArrayList<>();
            for (Map<String, String> b : books) {
                if ((b.get("title") + b.get("author") + b.get("press")).contains(req.p("keyword"))) {
                    found.add(b);
                }
            }
            return Map.of("data", found);
        });
        SchoolServer.on("rzapp.mh.php", "semester_list", req -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> s : semesters) {
                Map<String, String> row = new LinkedHashMap<>(s);
                row.put("num", String.valueOf(classesOf(req.p("uid"), s.get("year"), s.get("semester")).size()));
                rows.add(row);
            }
            return Map.of("data", rows);
        });
        SchoolServer.on("rzapp.mh.php", "kcbj_list", req -> Map.of("data",
                classesOf(req.p("uid"), req.p("year"), req.p("semester"))));
        SchoolServer.on("rzapp.mh.php", "kcbj_tongji", req -> {
            Map<String, String> c = find(classes, "class_id", req.p("class_id"));
            boolean mine = c != null && c.get("uid").equals(req.p("uid"))
                    && (c.get("year") + "-" + c.get("semester")).equals(req.p("xueqi"));
            return Map.of("data", mine ? studentsOf(req.p("class_id")) : List.of());
        });
        SchoolServer.on("rzapp.mh.php", "kechengbiao_tea", req -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> t : timetable) {
                if (t.get("uid").equals(req.p("uid"))) {
                    Map<String, String> row = new LinkedHashMap<>(t);
                    Map<String, String> c = find(classes, "class_id", t.get("class_id"));
                    row.put("kcmc", c.get("kcmc"));
                    row.put("bjmc", c.get("bjmc"));
                    rows.add(row);
                }
            }
            return Map.of("data", rows);
        });
    }

    /** The teacher's classes of a semester, each with its 学期 key and head count. */
    static List<Map<String, String>> classesOf(String uid, String year, String semester) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> c : classes) {
            if (c.get("uid").equals(uid) && c.get("year").equals(year) && c.get("semester").equals(semester)) {
                Map<String, String> row = new LinkedHashMap<>(c);
                row.put("xueqi", year + "-" + semester);
                row.put("rs", String.valueOf(studentsOf(c.get("class_id")).size()));
                rows.add(row);
            }
        }
        return rows;
    }

    static List<Map<String, String>> studentsOf(String classId) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> s : students) {
            if (s.get("class_id").equals(classId)) {
                rows.add(s);
            }
        }
        return rows;
    }

    static Map<String, String> find(List<Map<String, String>> rows, String key, String value) {
        for (Map<String, String> r : rows) {
            if (r.get(key).equals(value)) {
                return r;
            }
        }
        return null;
    }

    static List<Map<String, String>> list(JsonObject d, String key) {
        return new Gson().fromJson(d.get(key), new TypeToken<List<Map<String, String>>>() { }.getType());
    }
}
