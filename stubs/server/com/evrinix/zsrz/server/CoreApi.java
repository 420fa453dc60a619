/* Stand-in school server: users, sign-on urls and the home screen's acts (see SchoolServer). */
package com.evrinix.zsrz.server;

import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

class CoreApi {
    static JsonObject data;
    /** The dorm system's key pair: publicKey hands out the public half, its login decrypts with the private one. */
    static RSA dormKey;

    static void register() {
        data = SchoolServer.data("core.json");
        if (dormKey == null) {
            dormKey = new RSA();
        }
        SchoolServer.on("rzapp.mh.php", "auth", req -> {
            JsonObject user = user("id", req.p("uid"));
            if (user == null || !user.get("password").getAsString().equals(req.p("password"))) {
                return Map.of("message", "用户名或密码错误");
            }
            return Map.of("data", Map.of("url", "http://portal.school.example/sso/" + req.p("action")
                    + "?user=" + user.get("id").getAsString()));
        });
        SchoolServer.on("rzapp.mh.php", "login", req -> {
            JsonObject user = user("id", req.p("username"));
            if (user == null || !user.get("password").getAsString().equals(req.p("password"))) {
                return Map.of("message", "用户名或密码错误");
            }
            JsonObject out = user.deepCopy();
            out.remove("password");
            JsonObject answer = new JsonObject();
            answer.add("data", out);
            return answer.toString();
        });
        SchoolServer.on("rzapp.mh.php", "getCloudUrl", req -> {
            JsonElement url = data.getAsJsonObject("mail").get(req.p("uid"));
            return url == null ? Map.of("message", "用户不存在") : Map.of("data", Map.of("url", url.getAsString()));
        });
        SchoolServer.on("rzapp.mh.php", "jdt_tea", req -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("banners")) {
                list.add(Map.of("atc_pic", System.getProperty("zsrz.server") + "/pic/" + s(e, "atc_pic"), "title", s(e, "title")));
            }
            return Map.of("data", list);
        });
        for (JsonElement e : data.getAsJsonArray("banners")) {
            SchoolServer.on(s(e, "atc_pic"), "", req -> png(Color.decode(s(e, "color"))));
        }
        SchoolServer.on("rzapp.mh.php", "tt_tea", req -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("news")) {
                list.add(Map.of("id", s(e, "id"), "title", s(e, "title"), "addtime", s(e, "addtime")));
            }
            return Map.of("data", list);
        });
        SchoolServer.on("rzapp.mh.php", "wzxq", req -> {
            for (JsonElement e : data.getAsJsonArray("news")) {
                if (s(e, "id").equals(req.p("id"))) {
                    return Map.of("data", e);
                }
            }
            return Map.of("message", "文章不存在");
        });
        SchoolServer.on("rzapp.xtbg.php", "xtbg_msg", req -> {
            List<Map<String, String>> list = msgs(req.p("uid"));
            return list.isEmpty() ? Map.of() : Map.of("data", list);
        });
        SchoolServer.on("rzapp.xtbg.php", "msg_count_new", req ->
                Map.of("data", List.of(Map.of("txt", String.valueOf(msgs(req.p("uid")).size())))));
        SchoolServer.on("publicKey", "", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("code", 200);
            out.put("result", dormKey.getPublicKeyBase64());
            out.put("message", "成功");
            return out;
        });
        SchoolServer.on("login", "", req -> {
            String cid;
            try {
                byte[] secret = Base64.getMimeDecoder().decode(JsonParser.parseString(req.body).getAsJsonObject().get("idCard").getAsString());
                cid = new String(dormKey.decrypt(secret, KeyType.PrivateKey), StandardCharsets.UTF_8);
            } catch (Exception ex) {
                return Map.of("code", 400, "message", "身份信息无效");
            }
            JsonObject user = user("cid", cid);
            JsonElement url = user == null ? null : data.getAsJsonObject("dorm").get(user.get("id").getAsString());
            if (url == null) {
                return Map.of("code", 500, "message", "未开通宿管系统");
            }
            return Map.of("code", 200, "result", Map.of("url", url.getAsString()));
        });
    }

    private static String s(JsonElement e, String key) {
        return e.getAsJsonObject().get(key).getAsString();
    }

    private static List<Map<String, String>> msgs(String uid) {
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("msgs")) {
            if (s(e, "uid").equals(uid)) {
                list.add(Map.of("txt", s(e, "txt")));
            }
        }
        return list;
    }

    /** A small PNG of one colour (the banner pictures). */
    private static byte[] png(Color color) throws Exception {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 32; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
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
