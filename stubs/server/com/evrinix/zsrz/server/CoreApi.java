/* Stand-in school server: users, sign-on urls and the home screen's acts (see SchoolServer). */
package com.evrinix.zsrz.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class CoreApi {
    static JsonObject data;

    static void register() {
        data = SchoolServer.data("core.json");
        SchoolServer.on("rzapp.mh.php", "auth", req -> {
            JsonObject user = user("id", req.p("uid"));
            if (user == null || !user.get("password").getAsString().equals(req.p("password"))) {
                return Map.of("message", "用户名或密码错误");
            }
            return Map.of("data", Map.of("url", "http://portal.school.example/sso/" + req.p("action")
                    + "?user=" + user.get("id").getAsString()));
        });
    }

    /** The user whose field key (id, uid, cid …) is value, or null. */
    static JsonObject user(String key, String value) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
