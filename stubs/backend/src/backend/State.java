// Stand-in for the app's real backend (which can't be had here): the registry's state (users,
// sessions, OTPs, pets, transfers, notifications, logs), the master data read from the data
// folder, and the shapes the app reads (user_data, PetEntry, other_contacts, ...).
package backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class State {
    /** A flat record of wire fields; keys starting with '#' are internal and never sent. */
    static final class Rec extends LinkedHashMap<String, String> {
        String g(String k) { String v = get(k); return v == null ? "" : v; }
        Rec set(String k, String v) { put(k, v == null ? "" : v); return this; }
        Map<String, Object> pub() {
            Map<String, Object> m = new LinkedHashMap<>();
            forEach((k, v) -> { if (!k.startsWith("#")) m.put(k, v); });
            return m;
        }
    }

    static final class User {
        final String id, type;
        final Rec d = new Rec();
        String salt = "", pwHash = "", fcm = "";
        boolean verified, deleteRequested, firstLogin;
        int logins;
        final List<Rec> contacts = new ArrayList<>(), notes = new ArrayList<>();
        final List<String> scanned = new ArrayList<>();
        User(String id, String type) { this.id = id; this.type = type; }
        /** A type-prefixed profile field, e.g. f("email") is owner_email for an owner. */
        String f(String suffix) { return d.g(type + "_" + suffix); }
        void f(String suffix, String v) { d.set(type + "_" + suffix, v); }
    }

    static final class Pet {
        final String id;
        final Rec d = new Rec();
        String ownerId = "", regById = "", customBreed = "", lastSeen = "";
        boolean missing;
        final List<Rec> images = new ArrayList<>(), temps = new ArrayList<>(), reminders = new ArrayList<>();
        Pet(String id) { this.id = id; }
    }

    /** A pending OTP: purpose verify_profile | forgot_password | change_email | change_mobile. */
    static final class Otp {
        String token, code, purpose, regType, value = "", isd = "";
        User user;
        long expires;
        boolean verified;
    }

    static final String[] PET_FIELDS = ("_pet_id pet_name pet_reg_name pet_chip_iml_by_vet pet_reg_no _species_id _breed_id _gender_id"
        + " pet_dob pet_date_death pet_colour pet_markings pet_kusa_reg_conf pet_kusa_reg pet_chip_no pet_chip_implant_date"
        + " chip_impl_per_name pet_vet_wel_practice pet_vet_wel_name pet_vet_wel_tel_isd pet_vet_wel_tel_number pet_reg_date"
        + " pet_update_by_type pet_reg_code pet_med_cond pet_insurance_id pet_policy_no pet_sterialize pet_is_deceased"
        + " pet_deceased_year is_backhome_chip _insurance_company_id insurance_company_name pet_insurance_phone pet_insurance_isd"
        + " insurance_company_contact_name pet_update_token pet_adopted_owner_name pet_adopted_owner_email"
        + " pet_adopted_owner_isd pet_adopted_owner_mobile").split(" ");
    private static final Map<String, String> USER_FIELDS = Map.of(
        "owner", "_owner_id _title_id owner_first_name owner_last_name owner_dayno_isd owner_daytime_number owner_nightno_isd"
            + " owner_nighttime_number owner_cell_isd owner_cell_number owner_email owner_street owner_suburb owner_town owner_code"
            + " _country_id _province_id province_name owner_kusa_no owner_image lat lon _preferred_contact_id",
        "vet", "_vet_id _title_id vet_practice_name vet_registration_number vet_first_name vet_last_name vet_tel_isd vet_tel_number"
            + " vet_emerg_isd vet_emergency_number vet_cell_isd vet_cell_number vet_email vet_street vet_suburb vet_town vet_code"
            + " _country_id _province_id province_name lat lon vet_image _preferred_contact_id",
        "welfare", "_welfare_id _title_id welfare_name welfare_nop welfare_contact_name welfare_tel_isd welfare_tel_number"
            + " welfare_emrg_isd welfare_emergency_number welfare_cell_isd welfare_cell_number welfare_email welfare_street"
            + " welfare_suburb welfare_town welfare_code _country_id _province_id province_name lat lon welfare_image"
            + " _preferred_contact_id");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final Map<String, Object> master, content;
    final List<Object> places;
    final Path uploads;
    final SecureRandom rnd = new SecureRandom();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    final Map<String, Otp> otps = new LinkedHashMap<>();
    final Map<String, Pet> pets = new LinkedHashMap<>();
    final List<Rec> transfers = new ArrayList<>();
    /** Logged only: contact-us messages, newsletter subscriptions, form/tag orders, certificate mails. */
    final List<Rec> messages = new ArrayList<>(), subscriptions = new ArrayList<>(), orders = new ArrayList<>(), mails = new ArrayList<>();
    String lastOtp = "";
    private int seq = 1000;

    State(Path dataDir) throws IOException {
        master = Json.obj(read(dataDir.resolve("master.json")));
        content = Json.obj(read(dataDir.resolve("content.json")));
        places = Json.arr(Json.obj(read(dataDir.resolve("places.json"))).get("places"));
        uploads = Files.createTempDirectory("backend-files");
    }

    private static Object read(Path p) throws IOException { return Json.parse(Files.readString(p, StandardCharsets.UTF_8)); }

    static void log(String line) { System.out.println("[backend] " + line); }

    String nextId() { return Integer.toString(++seq); }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String now() { return LocalDateTime.now().format(STAMP); }

    static String today() { return LocalDate.now().toString(); }

    /** A yyyy-MM-dd date, or null. */
    static LocalDate date(String s) {
        try { return LocalDate.parse(s.trim()); } catch (RuntimeException e) { return null; }
    }

    // ---------------------------------------------------------------- master data

    List<Map<String, Object>> list(String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : Json.arr(master.get(key))) out.add(Json.obj(o));
        return out;
    }

    Map<String, Object> find(String list, String idKey, String id) {
        if (id == null || id.isEmpty()) return null;
        for (Map<String, Object> m : list(list)) if (id.equals(Json.str(m.get(idKey)))) return m;
        return null;
    }

    String name(String list, String idKey, String id, String nameKey) {
        Map<String, Object> m = find(list, idKey, id);
        return m == null ? "" : Json.str(m.get(nameKey));
    }

    String titleName(String id) { return name("person_titles", "_title_id", id, "title_name"); }
    String countryName(String id) { return name("countries", "_country_id", id, "country_name"); }

    /** The province's master name when the id is known, else the custom name. */
    String provinceName(String id, String custom) {
        String n = name("provinces", "_province_id", id, "province_name");
        return n.isEmpty() ? custom : n;
    }

    boolean countryHasProvinces(String countryId) {
        for (Map<String, Object> m : list("provinces")) if (countryId.equals(Json.str(m.get("_country_id")))) return true;
        return false;
    }

    // ---------------------------------------------------------------- users, sessions, OTPs

    User newUser(String type) {
        User u = new User(nextId(), type);
        for (String k : USER_FIELDS.get(type).split(" ")) u.d.set(k, "");
        u.d.set("_" + type + "_id", u.id);
        users.put(u.id, u);
        return u;
    }

    User user(String id, String type) {
        User u = users.get(id == null ? "" : id.trim());
        return u != null && (type == null || u.type.equals(type)) ? u : null;
    }

    User byEmail(String type, String email) {
        if (email.isEmpty()) return null;
        for (User u : users.values()) if (u.type.equals(type) && u.f("email").equalsIgnoreCase(email)) return u;
        return null;
    }

    User byCell(String type, String isd, String number) {
        if (digits(number).isEmpty()) return null;
        for (User u : users.values()) if (u.type.equals(type) && sameCell(u.f("cell_number"), u.f("cell_isd"), isd, number)) return u;
        return null;
    }

    /** An owner by email (any case) or cell number (with or without the ISD). */
    User ownerByEmailOrMobile(String value) {
        User u = value.contains("@") ? byEmail("owner", value) : byCell("owner", "", value);
        return u == null || u.deleteRequested ? null : u;
    }

    void setPassword(User u, String pw) {
        u.salt = randomHex(8);
        u.pwHash = hash(u.salt + pw);
    }

    boolean passwordIs(User u, String pw) { return !u.pwHash.isEmpty() && u.pwHash.equals(hash(u.salt + pw)); }

    private static String hash(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    String login(User u) {
        String t = randomHex(20);
        sessions.put(t, u);
        u.logins++;
        u.firstLogin = u.logins == 1;
        return t;
    }

    void logoutAll(User u) { sessions.values().removeIf(x -> x == u); }

    Otp issueOtp(User u, String purpose, String regType, String value, String isd) {
        Otp o = new Otp();
        o.token = randomHex(16);
        o.code = String.format("%04d", rnd.nextInt(10000));
        o.user = u; o.purpose = purpose; o.regType = regType; o.value = value == null ? "" : value; o.isd = isd == null ? "" : isd;
        o.expires = System.currentTimeMillis() + 10 * 60_000L;
        otps.put(o.token, o);
        lastOtp = o.code;
        log("OTP " + o.code + " for " + purpose + " of " + u.type + " " + otpTarget(o) + " (token_temp " + o.token + ")");
        return o;
    }

    /** Where the OTP would have been sent: the new value, or the user's email / mobile. */
    static String otpTarget(Otp o) {
        if (!o.value.isEmpty()) return o.value;
        return "mobile".equals(o.regType) ? o.user.f("cell_number") : o.user.f("email");
    }

    // ---------------------------------------------------------------- notifications

    void notify(User u, String title, String body, String image) {
        if (u == null) return;
        Rec n = new Rec().set("_notification_id", nextId()).set("notification_title", title).set("notification_body", body)
            .set("notification_image", image).set("notification_is_read", "0").set("notification_create_time", now());
        u.notes.add(0, n);
        log("notification to " + u.type + " " + u.id + ": " + title + " - " + body);
    }

    static int unread(User u) {
        int n = 0;
        if (u != null) for (Rec r : u.notes) if ("0".equals(r.g("notification_is_read"))) n++;
        return n;
    }

    // ---------------------------------------------------------------- pets

    Pet newPet(String chip) {
        Pet p = new Pet(nextId());
        for (String k : PET_FIELDS) p.d.set(k, "");
        p.d.set("_pet_id", p.id).set("pet_chip_no", chip).set("pet_is_deceased", "0").set("pet_reg_date", today())
            .set("pet_reg_no", "BH" + String.format("%07d", Integer.parseInt(p.id))).set("pet_reg_code", randomHex(3).toUpperCase())
            .set("pet_update_token", randomHex(12)).set("is_backhome_chip", "0");
        for (Object prefix : Json.arr(master.get("backhome_chip_prefixes")))
            if (chip.length() == 15 && chip.startsWith(Json.str(prefix))) p.d.set("is_backhome_chip", "1");
        pets.put(p.id, p);
        return p;
    }

    Pet petByChip(String chip) {
        for (Pet p : pets.values()) if (p.d.g("pet_chip_no").equals(chip)) return p;
        return null;
    }

    List<Pet> petsOf(User owner) {
        List<Pet> l = new ArrayList<>();
        for (Pet p : pets.values()) if (p.ownerId.equals(owner.id)) l.add(p);
        return l;
    }

    String petName(Pet p) { return p.d.g("pet_name").isEmpty() ? "chip " + p.d.g("pet_chip_no") : p.d.g("pet_name"); }

    String petImage(Pet p) { return p.images.isEmpty() ? "" : p.images.get(0).g("pet_image_url"); }

    /** Stores an upload under the files folder; returns its URL on this server. */
    String store(Req.Upload up, String prefix) {
        String ext = up.filename.contains(".") ? up.filename.substring(up.filename.lastIndexOf('.')).toLowerCase() : "";
        if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = up.type.contains("png") ? ".png" : up.type.contains("gif") ? ".gif" : ".jpg";
        String name = prefix + "-" + nextId() + "-" + randomHex(4) + ext;
        try { Files.write(uploads.resolve(name), up.bytes); } catch (IOException e) { throw new Req.Fail("The file could not be stored."); }
        return "{base}files/" + name;
    }

    // ---------------------------------------------------------------- shapes the app reads

    static String displayName(User u) {
        String n = u.type.equals("welfare") ? (u.f("contact_name").isEmpty() ? u.f("name") : u.f("contact_name"))
            : (u.f("first_name") + " " + u.f("last_name")).trim();
        if (n.isEmpty()) n = u.f("email");
        return n.isEmpty() ? u.f("cell_number") : n;
    }

    /** user_data for login, profile and every profile update; always carries user_token. */
    Map<String, Object> userData(User u, String token) {
        Map<String, Object> m = new LinkedHashMap<>(u.d);
        m.put("title_name", titleName(u.d.g("_title_id")));
        m.put("country_name", countryName(u.d.g("_country_id")));
        m.put("province_name", provinceName(u.d.g("_province_id"), u.d.g("province_name")));
        m.put("preferred_contact_name", name("pref_contacts", "_preferred_contact_id", u.d.g("_preferred_contact_id"), "preferred_contact_name"));
        m.put(u.type + "_user_name", displayName(u));
        if (u.type.equals("owner")) { m.put("fcm_token", u.fcm); m.put("is_first_app_login", u.firstLogin ? "1" : "0"); }
        if (u.type.equals("vet")) m.put("vet_is_updated", u.f("practice_name").isEmpty() ? "0" : "1");
        m.put("user_type", u.type);
        m.put("user_token", token);
        return m;
    }

    List<Object> contactsOut(User owner) {
        List<Object> l = new ArrayList<>();
        for (Rec c : owner.contacts) {
            Map<String, Object> m = c.pub();
            m.put("title_name", titleName(c.g("_title_id")));
            m.put("other_contact_owner_id", owner.id);
            m.put("other_contact_owner_title_id", c.g("_title_id"));
            m.put("other_contact_isDel", "0");
            l.add(m);
        }
        return l;
    }

    Map<String, Object> ownerData(User o) {
        Map<String, Object> m = new LinkedHashMap<>(o.d);
        m.put("title_name", titleName(o.d.g("_title_id")));
        m.put("owner_user_name", displayName(o));
        m.put("country_code", name("countries", "_country_id", o.d.g("_country_id"), "country_code"));
        m.put("country_name", countryName(o.d.g("_country_id")));
        m.put("province_name", provinceName(o.d.g("_province_id"), o.d.g("province_name")));
        m.put("custom_province", o.d.g("province_name"));
        m.put("other_contacts", contactsOut(o));
        return m;
    }

    Map<String, Object> tempOut(Rec t) {
        Map<String, Object> m = t.pub();
        m.put("country_name", countryName(t.g("_country_id")));
        m.put("province_name", provinceName(t.g("_province_id"), t.g("province_name")));
        return m;
    }

    /** The PetEntry shape: {pet_data, owner_data}. */
    Map<String, Object> petEntry(Pet p) {
        Map<String, Object> d = p.d.pub();
        d.put("species_name", name("species", "_species_id", p.d.g("_species_id"), "species_name"));
        d.put("breed_name", p.customBreed.isEmpty() ? name("breeds", "_breed_id", p.d.g("_breed_id"), "breed_name") : p.customBreed);
        d.put("gender_name", name("genders", "_gender_id", p.d.g("_gender_id"), "gender_name"));
        boolean attached = !p.ownerId.isEmpty();
        d.put("pet_is_attached_with_owner", attached ? "1" : "0");
        d.put("pet_is_missing", p.missing ? "1" : "0");
        d.put("pdf_certificate_link", attached && "1".equals(p.d.g("is_backhome_chip"))
            ? "{base}docs/certificate/" + p.d.g("pet_update_token") + ".pdf" : "");
        d.put("pet_adopted_owner_details_to_show", p.d.g("pet_adopted_owner_name").isEmpty() ? 0 : 1);
        d.put("pet_image", petImage(p));
        List<Object> imgs = new ArrayList<>();
        for (Rec r : p.images) imgs.add(r.pub());
        d.put("pet_images", imgs);
        List<Object> temps = new ArrayList<>();
        for (Rec r : p.temps) temps.add(tempOut(r));
        d.put("temp_address", temps);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("pet_data", d);
        User o = user(p.ownerId, "owner");
        if (o != null) e.put("owner_data", ownerData(o));
        return e;
    }

    /** A transfer request row as the viewer sees it (show_* flags only for the current owner). */
    Map<String, Object> transferOut(Rec t, User viewer) {
        Map<String, Object> m = t.pub();
        Pet p = pets.get(t.g("request_pet_id"));
        User oldO = users.get(t.g("request_old_owner_id")), newO = users.get(t.g("request_new_owner_id"));
        m.put("pet_name", p == null ? "" : petName(p));
        m.put("pet_chip_no", p == null ? "" : p.d.g("pet_chip_no"));
        m.put("old_owner", oldO == null ? "" : displayName(oldO));
        m.put("new_owner", newO == null ? "" : displayName(newO));
        m.put("image", p == null ? "" : petImage(p));
        String f = "pending".equals(t.g("request_status")) && viewer.id.equals(t.g("request_old_owner_id")) ? "1" : "0";
        m.put("show_accept", f);
        m.put("show_decline", f);
        m.put("show_report", f);
        return m;
    }

    // ---------------------------------------------------------------- value rules

    static String digits(String s) { return s == null ? "" : s.replaceAll("[^0-9]", ""); }

    /** A phone number as stored: ISD followed by the number, e.g. ("27", "0821234567") gives 27821234567. */
    static String phone(String isd, String number) {
        String i = digits(isd), n = digits(number);
        if (n.isEmpty()) return "";
        if (!i.isEmpty() && n.startsWith(i) && n.length() - i.length() >= 8) return n;
        if (n.startsWith("0")) n = n.substring(1);
        return i + n;
    }

    /** Loose match: the stored number equals the value, the value with an ISD, or the value with its ISD stripped. */
    static boolean sameCell(String stored, String storedIsd, String isd, String value) {
        String s = digits(stored), v = digits(value);
        if (s.isEmpty() || v.isEmpty()) return false;
        String bare = v.startsWith("0") ? v.substring(1) : v;
        return s.equals(v) || s.equals(digits(storedIsd) + bare) || s.equals(digits(isd) + bare) || s.equals(phone(isd, v));
    }

    static boolean validPhone(String stored) { return stored.length() >= 9 && stored.length() <= 15; }

    static boolean validEmail(String e) { return e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

    static boolean validChip(String chip) { return chip.matches("\\d{10}|\\d{15}"); }
}
