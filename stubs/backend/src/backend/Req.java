// Stand-in for the app's real backend (which can't be had here): one API request (fields, files,
// session) plus the field-error collection every handler uses.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class Req {
    /** A handler answers with the payload object that the envelope carries as "data". */
    interface Handler { Map<String, Object> handle(Req r); }

    /** An uploaded file part of a multipart body. */
    static final class Upload {
        String field = "", filename = "", type = "";
        byte[] bytes = new byte[0];
    }

    /** A failed request: a message plus errors keyed by request field, as the screens read them. */
    static final class Fail extends RuntimeException {
        final Map<String, String> fields;
        Fail(String message) { this(message, new LinkedHashMap<>()); }
        Fail(String message, Map<String, String> fields) { super(message); this.fields = fields; }
        static Fail field(String key, String message) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put(key, message);
            return new Fail(message, m);
        }
    }

    final String action, token, base;
    final Map<String, String> p;
    final Map<String, Upload> files;
    /** The parsed JSON body (raw JSON posts, or a _raw_data field), else null. */
    Object json;
    /** The user the user_token header belongs to, or null. */
    State.User user;
    final Map<String, String> errs = new LinkedHashMap<>();

    Req(String action, String token, String base, Map<String, String> p, Map<String, Upload> files) {
        this.action = action; this.token = token == null ? "" : token.trim(); this.base = base; this.p = p; this.files = files;
    }

    /** A field's trimmed value; missing, null and "null" all read as "". */
    String s(String key) {
        String v = p.get(key);
        if (v == null) return "";
        v = v.trim();
        return v.equals("null") ? "" : v;
    }

    boolean has(String key) { return !s(key).isEmpty(); }

    /** A required field: records an error under its own key when empty. */
    String need(String key, String message) {
        String v = s(key);
        if (v.isEmpty()) err(key, message);
        return v;
    }

    void err(String key, String message) { errs.putIfAbsent(key, message); }

    boolean ok(String key) { return !errs.containsKey(key); }

    /** Throws the collected field errors, if any. */
    void check() { if (!errs.isEmpty()) throw new Fail("Please correct the highlighted fields.", new LinkedHashMap<>(errs)); }

    /** The session user, of one of the given types when any are named. */
    State.User me(String... types) {
        if (user == null) throw new Fail("Your session has expired. Please log in again.");
        if (types.length == 0) return user;
        for (String t : types) if (t.equals(user.type)) return user;
        throw new Fail("This is not available for your account type.");
    }
}
