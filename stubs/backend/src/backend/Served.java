// Stand-in for the app's real backend (which can't be had here): what the server hands out by
// plain GET besides API actions: uploaded files, placeholder images, generated PDF documents
// (certificates, scanned-chip lists, forms), HTML pages, and the Google Places web API replacement.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Served {
    private Served() { }

    static boolean handles(String first) { return first.matches("files|img|docs|pages|maps"); }

    static void serve(HttpExchange ex, String[] seg, Map<String, String> q, String base, State st) throws IOException {
        String last = seg[seg.length - 1];
        switch (seg[0]) {
            case "files": {
                Path f = st.uploads.resolve(last);
                if (seg.length == 2 && last.matches("[A-Za-z0-9._-]+") && Files.isRegularFile(f)) {
                    String ext = last.substring(last.lastIndexOf('.') + 1);
                    String type = ext.equals("png") ? "image/png" : ext.equals("gif") ? "image/gif" : ext.equals("webp") ? "image/webp" : "image/jpeg";
                    BackendServer.send(ex, 200, type, Files.readAllBytes(f));
                    return;
                }
                break;
            }
            case "img": {
                int w = size(q.get("w"), 320), h = size(q.get("h"), 160);
                BackendServer.send(ex, 200, "image/png", png(w, h, 0x406080 ^ (last.hashCode() & 0x7f7f7f)));
                return;
            }
            case "docs": {
                byte[] pdf = doc(seg, st);
                if (pdf != null) { BackendServer.send(ex, 200, "application/pdf", pdf); return; }
                break;
            }
            case "pages": {
                Object html = Json.obj(st.content.get("_pages")).get(last);
                if (html != null) {
                    String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + last + "</title></head><body>" + Json.str(html) + "</body></html>";
                    BackendServer.send(ex, 200, "text/html; charset=utf-8", page.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                break;
            }
            case "maps":
                if (String.join("/", seg).startsWith("maps/api/place/")) {
                    BackendServer.send(ex, 200, "application/json; charset=utf-8", Json.write(places(seg.length > 3 ? seg[3] : "", q, st)).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                break;
            default:
        }
        BackendServer.send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    private static int size(String v, int dflt) {
        try { return Math.max(1, Math.min(1200, Integer.parseInt(v))); } catch (RuntimeException e) { return dflt; }
    }

    // ---------------------------------------------------------------- documents

    /** docs/certificate/<pet_update_token>.pdf, docs/scanned-chips/<user id>.pdf, docs/forms/<name>.pdf */
    private static byte[] doc(String[] seg, State st) {
        if (seg.length != 3 || !seg[2].endsWith(".pdf")) return null;
        String key = seg[2].substring(0, seg[2].length() - 4);
        List<String> lines = new ArrayList<>();
        if (seg[1].equals("certificate")) {
            for (State.Pet p : st.pets.values()) {
                if (!p.d.g("pet_update_token").equals(key) || p.ownerId.isEmpty()) continue;
                State.User o = st.users.get(p.ownerId);
                Map<String, Object> pd = Json.obj(st.petEntry(p).get("pet_data"));
                lines.add("This certifies that the pet below is registered on the Backhome pet registry.");
                lines.add("");
                for (String[] f : new String[][]{{"Pet name", "pet_name"}, {"Microchip number", "pet_chip_no"}, {"Registration number", "pet_reg_no"},
                    {"Species", "species_name"}, {"Breed", "breed_name"}, {"Gender", "gender_name"}, {"Date of birth", "pet_dob"},
                    {"Colour", "pet_colour"}, {"Implant date", "pet_chip_implant_date"}, {"Registered on", "pet_reg_date"},
                    {"Registered by", "pet_vet_wel_practice"}})
                    lines.add(f[0] + ": " + Json.str(pd.get(f[1])));
                lines.add("Owner: " + State.displayName(o));
                return pdf("Pet registration certificate", lines);
            }
            return null;
        }
        if (seg[1].equals("scanned-chips")) {
            State.User u = st.users.get(key);
            if (u == null) return null;
            lines.add("Practice: " + State.displayName(u) + "    Printed: " + State.now());
            lines.add("");
            for (String c : u.scanned) {
                State.Pet p = st.petByChip(c);
                State.User o = p == null ? null : st.user(p.ownerId, "owner");
                lines.add(c + "   " + (p == null ? "not registered" : o == null ? "registered, no owner yet"
                    : st.petName(p) + ", owner " + State.displayName(o) + "  " + o.f("cell_number") + "  " + o.f("email")));
            }
            if (u.scanned.isEmpty()) lines.add("No chips scanned yet.");
            return pdf("Scanned microchips", lines);
        }
        if (seg[1].equals("forms")) {
            Object form = Json.obj(st.content.get("_docs")).get(key);
            if (form == null) return null;
            List<Object> l = Json.arr(form);
            for (int i = 1; i < l.size(); i++) lines.add(Json.str(l.get(i)));
            return pdf(l.isEmpty() ? key : Json.str(l.get(0)), lines);
        }
        return null;
    }

    /** A plain A4 PDF with a title and lines of Helvetica text, 46 lines a page. */
    static byte[] pdf(String title, List<String> lines) {
        List<String> objs = new ArrayList<>();
        int pages = Math.max(1, (lines.size() + 45) / 46);
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(5 + 2 * i).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold >>");
        for (int i = 0; i < pages; i++) {
            StringBuilder c = new StringBuilder("BT /F2 16 Tf 56 790 Td (" + esc(title) + ") Tj /F1 11 Tf 0 -30 Td 15 TL\n");
            for (String l : lines.subList(i * 46, Math.min(lines.size(), (i + 1) * 46))) c.append('(').append(esc(l)).append(") Tj T*\n");
            c.append("ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R /F2 4 0 R >> >> /Contents " + (6 + 2 * i) + " 0 R >>");
            objs.add("<< /Length " + c.length() + " >>\nstream\n" + c + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String esc(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') b.append('\\').append(c);
            else b.append(c >= 32 && c < 127 ? c : '?');
        }
        return b.toString();
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + 3 * w];
                for (int x = 0; x < w; x++) { row[1 + 3 * x] = (byte) (rgb >> 16); row[2 + 3 * x] = (byte) (rgb >> 8); row[3 + 3 * x] = (byte) rgb; }
                for (int y = 0; y < h; y++) z.write(row);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---------------------------------------------------------------- Google Places replacement

    /** autocomplete/json?input=..&key=..&components=country:ZA and textsearch/json?query=..&key=.. from places.json */
    static Map<String, Object> places(String kind, Map<String, String> q, State st) {
        Map<String, Object> out = new LinkedHashMap<>();
        boolean auto = kind.equals("autocomplete");
        String text = String.valueOf(q.getOrDefault(auto ? "input" : "query", "")).trim().toLowerCase(Locale.ROOT);
        List<Object> hits = new ArrayList<>();
        out.put(auto ? "predictions" : "results", hits);
        // Any non-empty key is accepted here, whereas Google Places also answers REQUEST_DENIED
        // for a key that is invalid or not enabled for the API.
        if (q.getOrDefault("key", "").trim().isEmpty()) {
            out.put("error_message", "You must use an API key to authenticate each request.");
            out.put("status", "REQUEST_DENIED");
            return out;
        }
        if (text.isEmpty()) { out.put("status", "INVALID_REQUEST"); return out; }
        String country = q.getOrDefault("components", "").replaceAll("(?i).*country:([a-z]{2}).*", "$1").toUpperCase(Locale.ROOT);
        List<Map<String, Object>> exact = new ArrayList<>(), loose = new ArrayList<>();
        // Hits come only from the fixed places list in State, with exact name or description
        // matches ahead of entries whose description contains every input word. Google runs its
        // own ranked search and also reads parameters such as location, language and sessiontoken,
        // which this code never looks at.
        for (Object o : st.places) {
            Map<String, Object> p = Json.obj(o);
            if (country.length() == 2 && !country.equals(Json.str(p.get("country")))) continue;
            String desc = description(p).toLowerCase(Locale.ROOT);
            if (desc.equals(text) || Json.str(p.get("name")).equalsIgnoreCase(text)) exact.add(p);
            else if (java.util.Arrays.stream(text.split("[\\s,]+")).allMatch(desc::contains)) loose.add(p);
        }
        exact.addAll(loose);
        // Both kinds are cut to five hits. Google's Text Search returns up to 20 results a page,
        // plus a next_page_token for more.
        for (Map<String, Object> p : exact.subList(0, Math.min(5, exact.size()))) {
            Map<String, Object> m = new LinkedHashMap<>();
            // Place IDs are "local-" plus the list entry's id, not Google's own place IDs.
            String id = "local-" + Json.str(p.get("id"));
            if (auto) {
                m.put("description", description(p));
                m.put("place_id", id);
                Map<String, Object> sf = new LinkedHashMap<>();
                sf.put("main_text", p.get("name"));
                sf.put("secondary_text", p.get("area") + ", " + p.get("country_name"));
                m.put("structured_formatting", sf);
                // Every prediction gets the same two types and has no matched_substrings or terms.
                // Google gives each place its own types and includes both of those fields.
                m.put("types", List.of("establishment", "geocode"));
            } else {
                double lat = ((Number) p.get("lat")).doubleValue(), lng = ((Number) p.get("lng")).doubleValue();
                m.put("formatted_address", description(p));
                m.put("name", p.get("name"));
                m.put("place_id", id);
                Map<String, Object> g = new LinkedHashMap<>(), vp = new LinkedHashMap<>();
                g.put("location", latLng(lat, lng));
                // The viewport is always the location plus or minus 0.01 degrees, not the place's
                // real bounds as Google reports them.
                vp.put("northeast", latLng(lat + 0.01, lng + 0.01));
                vp.put("southwest", latLng(lat - 0.01, lng - 0.01));
                g.put("viewport", vp);
                m.put("geometry", g);
            }
            hits.add(m);
        }
        out.put("status", hits.isEmpty() ? "ZERO_RESULTS" : "OK");
        return out;
    }

    private static String description(Map<String, Object> p) { return p.get("name") + ", " + p.get("area") + ", " + p.get("country_name"); }

    private static Map<String, Object> latLng(double lat, double lng) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lat", Math.round(lat * 1e6) / 1e6);
        m.put("lng", Math.round(lng * 1e6) / 1e6);
        return m;
    }
}
