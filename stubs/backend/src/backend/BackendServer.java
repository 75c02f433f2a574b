// Stand-in for the app's real backend (which can't be had here): a small HTTP server on the JDK's
// com.sun.net.httpserver. It routes POST/GET {base}area/verb to the handlers, parses form,
// multipart and JSON bodies, wraps answers in the app's response envelope (status, message, data,
// error_note on failure, notification_unread_count), and serves the files, documents, pages and
// Places answers of Served.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class BackendServer {
    private final int requestedPort;
    private final State state;
    private final Map<String, Req.Handler> actions = new HashMap<>();
    private HttpServer server;
    private ExecutorService pool;

    /** A server on the given port (0 = any free port) with master data and content read from dataDir. */
    public BackendServer(int port, Path dataDir) {
        requestedPort = port;
        try { state = new State(dataDir); } catch (IOException e) { throw new UncheckedIOException(e); }
        UserApi.register(actions, state);
        PetApi.register(actions, state);
        MiscApi.register(actions, state);
    }

    public synchronized void start() {
        try { server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), requestedPort), 0); } catch (IOException e) { throw new UncheckedIOException(e); }
        server.createContext("/", this::handle);
        pool = Executors.newFixedThreadPool(8);
        server.setExecutor(pool);
        server.start();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        try (Stream<Path> s = Files.walk(state.uploads)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) { }
    }

    public int getPort() { return server.getAddress().getPort(); }

    /** The API base the app should use, e.g. http://localhost:18080/api/ */
    public String baseUrl() { return "http://localhost:" + getPort() + "/api/"; }

    /** The last OTP issued (any purpose), or "". */
    public String lastOtp() { synchronized (state) { return state.lastOtp; } }

    /** The certificate mails sent so far, oldest first (to, pet, link, date). */
    public java.util.List<Map<String, String>> certificateMails() { synchronized (state) { return new java.util.ArrayList<>(state.mails); } }

    /** The OTP issued with this token_temp, or the latest one sent to this email / mobile; null if none. */
    public String otpFor(String tempTokenOrTarget) {
        synchronized (state) {
            State.Otp o = state.otps.get(tempTokenOrTarget);
            if (o != null) return o.code;
            String hit = null;
            for (State.Otp x : state.otps.values())
                if (State.otpTarget(x).equalsIgnoreCase(tempTokenOrTarget)) hit = x.code;
            return hit;
        }
    }

    /** The contact-us messages stored so far, oldest first (fields as sent: name, email, subject, comment ...). */
    public java.util.List<Map<String, String>> contactMessages() { synchronized (state) { return new java.util.ArrayList<>(state.messages); } }

    /** The newsletter subscriptions stored so far (email, user_type, date). */
    public java.util.List<Map<String, String>> newsletterSubscriptions() { synchronized (state) { return new java.util.ArrayList<>(state.subscriptions); } }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data");
        BackendServer s = new BackendServer(port, data);
        s.start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("[backend] listening on http://localhost:" + s.getPort() + "/api/ (data " + data.toAbsolutePath() + ")");
    }

    // ---------------------------------------------------------------- request handling

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            String[] seg = Arrays.stream(path.split("/")).filter(x -> !x.isEmpty()).map(BackendServer::decode).toArray(String[]::new);
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "localhost:" + getPort() : host) + "/";
            if (seg.length > 0 && Served.handles(seg[0])) {
                synchronized (state) { Served.serve(ex, seg, query, base, state); }
                return;
            }
            api(ex, seg, query, base);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", "{\"status\":false,\"success\":0,\"message\":\"Server error\",\"data\":{},\"error_note\":{},\"errors\":{}}".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String[] seg, Map<String, String> query, String base) throws IOException {
        Map<String, String> p = new LinkedHashMap<>(query);
        Map<String, Req.Upload> files = new LinkedHashMap<>();
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        Object json = null;
        boolean badJson = false;
        if (ct.contains("multipart/form-data")) multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), p, files);
        else if (ct.contains("json") || (body.length > 0 && body[0] == '{')) {
            try { json = Json.parse(new String(body, StandardCharsets.UTF_8)); } catch (IllegalArgumentException e) { badJson = true; }
            Json.obj(json).forEach((k, v) -> { if (!(v instanceof Map || v instanceof java.util.List)) p.put(k, Json.str(v)); });
        } else if (body.length > 0) p.putAll(form(new String(body, StandardCharsets.UTF_8)));

        String action = seg.length >= 2 ? seg[seg.length - 2] + "/" + seg[seg.length - 1] : "";
        if (!actions.containsKey(action) && p.containsKey("action")) action = p.get("action").replaceAll("^/+", "").trim();
        Req.Handler h = actions.get(action);
        Req r = new Req(action, ex.getRequestHeaders().getFirst("user_token"), base, p, files);
        r.json = json;
        if (r.has("_raw_data")) {
            try { r.json = Json.parse(r.s("_raw_data")); } catch (IllegalArgumentException e) { badJson = true; }
        }

        Map<String, Object> env = new LinkedHashMap<>();
        int status = 200;
        synchronized (state) {
            r.user = state.sessions.get(r.token);
            try {
                if (h == null) { status = 404; throw new Req.Fail("Unknown action: " + action); }
                if (badJson) throw new Req.Fail("The request body is not valid JSON.");
                Map<String, Object> data = h.handle(r);
                if (data == null) data = new LinkedHashMap<>();
                env.put("status", true);
                env.put("message", data.get("message") instanceof String ? data.get("message") : "Success");
                env.put("data", data);
                State.log(ex.getRequestMethod() + " " + action + " ok");
            } catch (Req.Fail f) {
                env.put("status", false);
                env.put("message", f.getMessage());
                env.put("data", new LinkedHashMap<>());
                env.put("error_note", f.fields);
                State.log(ex.getRequestMethod() + " " + action + " failed: " + f.getMessage() + " " + f.fields);
            }
            r.user = state.sessions.get(r.token);
            // a sign-in answers with the new session's count, so the bell is right from the first screen
            Object ud = ((Map<?, ?>) env.get("data")).get("user_data");
            if (r.user == null && ud instanceof Map) r.user = state.sessions.get(String.valueOf(((Map<?, ?>) ud).get("user_token")));
            env.put("notification_unread_count", Integer.toString(State.unread(r.user)));
        }
        send(ex, status, "application/json; charset=utf-8", Json.write(env).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    // ---------------------------------------------------------------- body parsing

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** application/x-www-form-urlencoded text (or a query string) to fields. */
    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            m.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return m;
    }

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\""), FILE = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    /** multipart/form-data: parts without a media type or file name are text fields, the rest are files. */
    static void multipart(byte[] body, String contentType, Map<String, String> fields, Map<String, Req.Upload> files) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = Math.max(start, next - 2);
            int hEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hEnd >= 0 && hEnd <= end) {
                String name = "", filename = null, type = "";
                for (String line : new String(body, start, hEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String low = line.toLowerCase();
                    if (low.startsWith("content-disposition:")) {
                        String v = line.substring(line.indexOf(':') + 1);
                        Matcher n = NAME.matcher(v), f = FILE.matcher(v);
                        if (n.find()) name = n.group(1);
                        if (f.find()) filename = f.group(1);
                    } else if (low.startsWith("content-type:")) type = line.substring(line.indexOf(':') + 1).trim();
                }
                byte[] content = Arrays.copyOfRange(body, Math.min(hEnd + 4, end), end);
                if (filename == null && (type.isEmpty() || type.toLowerCase().startsWith("text/plain"))) {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                } else {
                    Req.Upload u = new Req.Upload();
                    u.field = name; u.filename = filename == null ? "" : filename; u.type = type; u.bytes = content;
                    files.put(name, u);
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
