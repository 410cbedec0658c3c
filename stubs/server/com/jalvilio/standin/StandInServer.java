// Stand-in for the app's backend server, which can't be had: a small HTTP server on this machine that
// answers the app's calls the way the callers read them. The calls of com.jalvilio.URL.Serverlurl come
// as "/api?action=<call>&...", the e-trading API (ApiRequestUrl.BASE_URL) under "/api/v1/". It keeps
// what the app sends and answers from what it keeps; what the backend's editors would have entered
// comes from the data files in stubs/server/data (on the class path under /standin/). Files are
// served under "/files/". Start it alone with the README's command, or in-process with start(port).
package com.jalvilio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {
    /** One call of the app: answers a request with the JSON the caller reads (or a raw page or file). */
    public interface Call {
        Object answer(Request request) throws Exception;
    }

    /** An uploaded file part of a multipart request. */
    public static class Part {
        public String name, fileName, contentType;
        public byte[] bytes;

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public static class Request {
        public final String method, path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public byte[] body = new byte[0];
        private JsonObject json;
        private Map<String, Part> parts;

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String header(String name) {
            String v = headers.get(name.toLowerCase(Locale.ROOT));
            return v == null ? "" : v;
        }

        /** The body as a JSON object whatever the Content-Type says (empty when it is not one). */
        public JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    json = new JsonObject();
                }
            }
            return json;
        }

        /** A parameter from the query, else from the JSON body, else from a multipart text part; "" when absent. */
        public String param(String key) {
            if (query.containsKey(key)) return query.get(key);
            JsonElement e = json().get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            Part p = parts().get(key);
            return p != null && p.fileName == null ? p.text() : "";
        }

        public String lang() {
            return param("lang").isEmpty() ? "en_US" : param("lang");
        }

        /** The parts of a multipart/form-data body, by name. */
        public Map<String, Part> parts() {
            if (parts != null) return parts;
            parts = new LinkedHashMap<>();
            String type = header("content-type");
            int b = type.indexOf("boundary=");
            if (!type.startsWith("multipart/") || b < 0) return parts;
            byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, boundary, 0);
            while (pos >= 0) {
                int start = pos + boundary.length + 2;
                int next = indexOf(body, boundary, start);
                if (next < 0 || start >= body.length) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                Part part = new Part();
                for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attribute(line, "name");
                        part.fileName = attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring(13).trim();
                    }
                }
                int end = next - 2;
                part.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
                if (part.name != null) parts.put(part.name, part);
                pos = next;
            }
            return parts;
        }

        private static String attribute(String line, String name) {
            int i = line.indexOf(" " + name + "=\"");
            if (i < 0) i = line.indexOf(";" + name + "=\"");
            if (i < 0) return null;
            int s = i + name.length() + 3;
            return line.substring(s, line.indexOf('"', s));
        }
    }

    private static StandInServer running;
    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    private final Map<String, Call> apiCalls = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The users, kept for every part. */
    public Users users;
    /** The rental part: the listings and requests it keeps. */
    public Rental rental;
    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in server");
        t.setDaemon(true);
        return t;
    });
    private final String url;

    private StandInServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        url = "http://localhost:" + socket.getLocalPort();
        reset();
        pool.execute(this::accept);
    }

    /** Starts a server on the port (0: a free one). */
    public static synchronized StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    /**
     * The one server of this process, started on a free port at the first call; the setting
     * "jalvilio.server", on which the app's addresses rest, is pointed at it.
     */
    public static synchronized StandInServer shared() throws IOException {
        if (running == null) {
            running = start(0);
            System.setProperty("jalvilio.server", running.url());
        }
        return running;
    }

    public String url() {
        return url;
    }

    /** Forgets everything kept and loads the data files again. */
    public synchronized void reset() {
        calls.clear();
        apiCalls.clear();
        files.clear();
        users = new Users(this);
        new Shared(this);
        new Content(this);
        new Crops(this);
        new Shop(this);
        rental = new Rental(this);
        new Community(this);
        new Profile(this);
        new Trading(this);
        new Account(this);
    }

    public void stop() throws IOException {
        socket.close();
        pool.shutdownNow();
    }

    /** Answers "/api?action=name". */
    public void on(String action, Call call) {
        calls.put(action, call);
    }

    /** Answers an e-trading call: method and path under /api/v1/, where "{id}" matches one segment. */
    public void onApi(String method, String path, Call call) {
        apiCalls.put(method + " " + path, call);
    }

    /** Keeps a file and gives the address it is served at. */
    public String keepFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return url + "/files/" + name;
    }

    /** A data file, with "{base}" standing for this server's address. */
    public JsonElement data(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/" + name + ".json")) {
            if (in == null) throw new IllegalArgumentException("no data file " + name);
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", url));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The items of a data file in the language asked for (files without languages have one list). */
    public JsonArray list(String name, String lang) {
        JsonElement e = data(name);
        if (e.isJsonArray()) return e.getAsJsonArray();
        JsonObject byLang = e.getAsJsonObject();
        return byLang.has(lang) ? byLang.getAsJsonArray(lang) : byLang.getAsJsonArray("en_US");
    }

    public static JsonObject ok(JsonElement data) {
        return ok(data, "");
    }

    public static JsonObject ok(JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        if (data != null) o.add("data", data);
        o.addProperty("msg", msg);
        return o;
    }

    /** An answer that is not JSON: a page or a file of the given content type. */
    public static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static Raw raw(String type, byte[] bytes) {
        return new Raw(type, bytes);
    }

    public static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("msg", msg);
        return o;
    }

    /** The items whose field equals the value. */
    public static JsonArray where(JsonArray items, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) out.add(e);
        }
        return out;
    }

    /** One page of the items by the request's "limit" and 0-based "page"; all of them without a limit. */
    public static JsonArray page(JsonArray items, Request r) {
        if (r.param("limit").isEmpty()) return items;
        int limit = Integer.parseInt(r.param("limit"));
        int page = r.param("page").isEmpty() ? 0 : Integer.parseInt(r.param("page"));
        JsonArray out = new JsonArray();
        for (int i = page * limit; i < Math.min(items.size(), (page + 1) * limit); i++) out.add(items.get(i));
        return out;
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                pool.execute(() -> serve(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (s; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            String line = readLine(in);
            if (line == null || line.isEmpty()) return;
            // The app does not encode its query values, so the target may hold spaces and quotes.
            int first = line.indexOf(' '), last = line.lastIndexOf(' ');
            String target = last > first ? line.substring(first + 1, last) : line.substring(first + 1);
            int q = target.indexOf('?');
            Request r = new Request(line.substring(0, first), q < 0 ? target : target.substring(0, q));
            if (q >= 0) {
                for (String pair : target.substring(q + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) r.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                int c = h.indexOf(':');
                if (c > 0) r.headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
            }
            if (!r.header("content-length").isEmpty()) r.body = in.readNBytes(Integer.parseInt(r.header("content-length")));
            respond(out, r);
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private void respond(OutputStream out, Request r) throws IOException {
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        int code = 200;
        try {
            if (r.path.startsWith("/files/")) {
                String name = r.path.substring(7);
                bytes = files.containsKey(name) ? files.get(name) : resource("/standin/files/" + name);
                type = name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
                if (bytes == null) {
                    code = 404;
                    bytes = new byte[0];
                }
            } else {
                Call call = find(r);
                Object answer = call == null ? null : call.answer(r);
                if (answer == null) {
                    code = 404;
                    answer = fail("No such call");
                }
                if (answer instanceof Raw) {
                    type = ((Raw) answer).type;
                    bytes = ((Raw) answer).bytes;
                } else {
                    bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            code = 500;
            bytes = fail(String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        out.write(("HTTP/1.1 " + code + (code == 200 ? " OK" : " Error") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }

    private Call find(Request r) {
        if (r.path.equals("/api")) return calls.get(r.param("action"));
        if (!r.path.startsWith("/api/v1/")) return null;
        String[] segments = r.path.substring(8).split("/");
        for (Map.Entry<String, Call> e : apiCalls.entrySet()) {
            String[] key = e.getKey().split(" ", 2);
            String[] pattern = key[1].split("/");
            if (!key[0].equals(r.method) || pattern.length != segments.length) continue;
            boolean match = true;
            for (int i = 0; i < pattern.length && match; i++) {
                if (pattern[i].equals("{id}")) r.query.put("id", segments[i]);
                else match = pattern[i].equals(segments[i]);
            }
            if (match) return e.getValue();
        }
        return null;
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != -1; ) {
            if (c == '\n') return b.toString(StandardCharsets.UTF_8).replace("\r", "");
            b.write(c);
        }
        return b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] raw = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < raw.length; i++) {
            if (raw[i] == '%' && i + 2 < raw.length && Character.digit(raw[i + 1], 16) >= 0 && Character.digit(raw[i + 2], 16) >= 0) {
                b.write(Character.digit(raw[i + 1], 16) * 16 + Character.digit(raw[i + 2], 16));
                i += 2;
            } else {
                b.write(raw[i] == '+' ? ' ' : raw[i]);
            }
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(Integer.parseInt(System.getProperty("standin.port", "0")));
        System.out.println("Stand-in server at " + server.url());
        Thread.currentThread().join();
    }
}
