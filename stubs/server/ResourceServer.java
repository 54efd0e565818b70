// Stand-in for the app's resource servers http://resource.example and http://api.example: a small local HTTP
// server that answers their tag API and cover images from catalogue.json; the JVM's http.proxyHost/http.proxyPort
// point the app's requests at it.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ResourceServer {
    /** Class-path resource tried first, then this path relative to the working directory. */
    static final String CATALOGUE_RESOURCE = "/server/catalogue.json";
    static final String CATALOGUE_FILE = "stubs/server/catalogue.json";
    private static final int DEFAULT_PAGE_SIZE = 10;
    private static ResourceServer proxyInstance;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject resources;
    private final JsonObject tags;
    private final byte[] cover;
    private final HttpServer http;

    private ResourceServer(int port) throws IOException {
        JsonObject catalogue = JsonParser.parseString(readCatalogue()).getAsJsonObject();
        resources = catalogue.getAsJsonObject("resources");
        tags = catalogue.getAsJsonObject("tags");
        cover = solidPng(64, 64, 0x5B8DEF);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "resource-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
    }

    /** Starts on the given port (0 = any free port), bound to 127.0.0.1. */
    public static ResourceServer start(int port) throws IOException {
        ResourceServer server = new ResourceServer(port);
        server.http.start();
        return server;
    }

    /** Starts the server once and points http.proxyHost/http.proxyPort at it; later calls reuse it. */
    public static synchronized ResourceServer startAsProxy() throws IOException {
        if (proxyInstance == null) {
            proxyInstance = start(0);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(proxyInstance.port()));
        return proxyInstance;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        ResourceServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.port());
    }

    private static String readCatalogue() throws IOException {
        try (InputStream in = ResourceServer.class.getResourceAsStream(CATALOGUE_RESOURCE)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return new String(Files.readAllBytes(new File(CATALOGUE_FILE).toPath()), StandardCharsets.UTF_8);
    }

    // Request targets come in absolute form through the proxy (http://host/path?query) or in origin form.
    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            if (!"GET".equals(method) && !"HEAD".equals(method)) {
                send(ex, 405, "text/plain", new byte[0]);
                return;
            }
            URI uri = ex.getRequestURI();
            String path = uri.getPath() == null ? "" : uri.getPath();
            Map<String, String> query = parseQuery(uri.getRawQuery());
            String[] parts = path.split("/");
            if (parts.length == 5 && parts[1].equals("api") && parts[2].equals("tag") && !parts[4].isEmpty()) {
                JsonArray list = null;
                if (parts[3].equals("getTagResourceList")) {
                    list = tagResources(parts[4], null);
                } else if (parts[3].equals("getTagResourceSetsList")) {
                    list = tagResources(parts[4], query.getOrDefault("keyword", ""));
                } else if (parts[3].equals("getChildTagList")) {
                    list = childTags(parts[4]);
                }
                if (list != null) {
                    int total = list.size();
                    if (!parts[3].equals("getChildTagList")) {
                        list = page(list, intParam(query, "page", 1), intParam(query, "pageSize", DEFAULT_PAGE_SIZE));
                    }
                    sendJson(ex, list, total);
                    return;
                }
            } else if (path.startsWith("/cover/") && path.length() > "/cover/".length()) {
                send(ex, 200, "image/png", cover);
                return;
            }
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The tag's resources in catalogue order; with a keyword only those whose name contains it. */
    private JsonArray tagResources(String hashid, String keyword) {
        JsonArray out = new JsonArray();
        JsonObject tag = tags.has(hashid) ? tags.getAsJsonObject(hashid) : null;
        if (tag == null || !tag.has("resources")) return out;
        for (JsonElement id : tag.getAsJsonArray("resources")) {
            JsonObject res = resources.getAsJsonObject(id.getAsString());
            if (res == null) continue;
            if (keyword != null && !res.get("name").getAsString().contains(keyword)) continue;
            out.add(res);
        }
        return out;
    }

    private JsonArray childTags(String hashid) {
        JsonArray out = new JsonArray();
        JsonObject tag = tags.has(hashid) ? tags.getAsJsonObject(hashid) : null;
        if (tag == null || !tag.has("children")) return out;
        for (JsonElement id : tag.getAsJsonArray("children")) {
            JsonObject child = tags.getAsJsonObject(id.getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("hashid", id.getAsString());
            item.addProperty("name", child == null ? "" : child.get("name").getAsString());
            out.add(item);
        }
        return out;
    }

    /** Page numbers start at 1; a page past the end is empty. */
    private static JsonArray page(JsonArray all, int page, int pageSize) {
        JsonArray out = new JsonArray();
        if (page < 1) page = 1;
        if (pageSize < 1) pageSize = DEFAULT_PAGE_SIZE;
        long from = (long) (page - 1) * pageSize;
        for (long i = from; i < Math.min(all.size(), from + pageSize); i++) {
            out.add(all.get((int) i));
        }
        return out;
    }

    private void sendJson(HttpExchange ex, JsonArray list, int total) throws IOException {
        JsonObject data = new JsonObject();
        data.addProperty("total", total);
        data.add("list", list);
        JsonObject root = new JsonObject();
        root.addProperty("code", 0);
        root.addProperty("msg", "success");
        root.add("data", data);
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(root).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException ignored) {
                // a malformed escape: skip the pair
            }
        }
        return map;
    }

    private static int intParam(Map<String, String> query, String name, int def) {
        try {
            return Integer.parseInt(query.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** A width x height PNG of one RGB colour, written by hand (no AWT needed). */
    static byte[] solidPng(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < height; y++) z.write(row);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(ihdr);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[] {8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
