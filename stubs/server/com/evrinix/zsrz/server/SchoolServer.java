/*
 * Stand-in for the school servers (none exists here): a small working HTTP server on this machine.
 * It routes by the path's last segment plus `act`, ignoring the host; each area registers its handlers
 * (XxxApi.register) and keeps its state in memory, loaded from its data file beside it.
 */
package com.evrinix.zsrz.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SchoolServer {
    public interface Handler {
        /** A String or byte[] is sent as it is, anything else as JSON. */
        Object handle(Req req) throws Exception;
    }

    /** One request: query and form/multipart params merged, uploaded files, raw body. */
    public static class Req {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public String body = "";

        Req(String path) {
            this.path = path;
        }

        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }
    }

    private static final Map<String, String> ALIASES = Map.of("app.mh.php", "rzapp.mh.php", "app.php", "rzapp.xtbg.php");
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Gson GSON = new Gson();
    private static String base;

    public static void on(String script, String act, Handler h) {
        ROUTES.put(script + "?" + act, h);
    }

    /** Starts the server once per JVM and (re)loads every area's state; returns its base URL. */
    public static synchronized String start() throws Exception {
        if (base == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", SchoolServer::serve);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        reset();
        return base;
    }

    /** Drops all state and loads it again from the data files. */
    public static synchronized void reset() {
        ROUTES.clear();
        CoreApi.register();
        DocsApi.register();
        ApprovalsApi.register();
        LeaveApi.register();
        ServicesApi.register();
        LibraryApi.register();
        RepairApi.register();
        SpaceApi.register();
    }

    /** An area's data file (JSON) beside this class. */
    public static JsonObject data(String file) {
        try (InputStream in = SchoolServer.class.getResourceAsStream(file)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("data file " + file, e);
        }
    }

    static String script(String path) {
        String[] parts = path.split("/");
        String last = parts.length == 0 ? "" : parts[parts.length - 1];
        return ALIASES.getOrDefault(last, last);
    }

    private static void serve(HttpExchange ex) {
        try {
            Req req = new Req(ex.getRequestURI().getPath());
            parse(req, ex.getRequestURI().getRawQuery());
            byte[] raw = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(req, new String(raw, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/form-data")) {
                multipart(req, raw, type.substring(type.indexOf("boundary=") + 9));
            } else {
                req.body = new String(raw, StandardCharsets.UTF_8);
            }
            Handler h;
            synchronized (SchoolServer.class) {
                h = ROUTES.get(script(req.path) + "?" + req.p("act"));
            }
            Object out;
            int status = 200;
            if (h == null) {
                status = 404;
                out = Map.of("error", "1", "message", "no such act");
            } else {
                synchronized (SchoolServer.class) {
                    out = h.handle(req);
                }
            }
            byte[] bytes = out instanceof byte[] ? (byte[]) out
                    : (out instanceof String ? (String) out : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "application/octet-stream" : "text/html;charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static void parse(Req req, String query) throws Exception {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            req.params.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static void multipart(Req req, byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, part.length() - 2);
            String name = attr(head, "name");
            if (attr(head, "filename") != null) {
                req.files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name != null) {
                req.params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        return i < 0 ? null : head.substring(i + key.length() + 3, head.indexOf('"', i + key.length() + 3));
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
