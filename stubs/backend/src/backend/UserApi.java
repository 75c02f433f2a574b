// Stand-in for the app's real backend (which can't be had here): accounts and profiles, i.e.
// user/* (register, login, OTPs, passwords, picture, logout) and owner|vet|welfare/* profile
// actions, plus the owner's other contacts.
package backend;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

final class UserApi {
    private final State st;

    private UserApi(State st) { this.st = st; }

    static void register(Map<String, Req.Handler> a, State st) {
        UserApi u = new UserApi(st);
        a.put("user/register", u::register);
        a.put("user/login", u::login);
        a.put("user/verify-profile", u::verifyProfile);
        a.put("user/verify-otp", u::verifyOtp);
        a.put("user/resend-otp", r -> u.resend(r, "verify_profile", "forgot_password"));
        a.put("user/forgot-password", u::forgotPassword);
        a.put("user/reset-password", u::resetPassword);
        a.put("user/change-password", u::changePassword);
        a.put("user/logout", r -> { st.sessions.remove(r.token); return map("message", "You have been logged out."); });
        a.put("user/update-fcm-token", r -> { if (r.user != null) r.user.fcm = r.s("fcm_token"); return map(); });
        a.put("user/send-otp-to-validate-email-or-mobile", u::sendChangeOtp);
        a.put("user/validate-otp-to-verify-email-or-mobile", u::validateChangeOtp);
        a.put("user/resend-otp-to-verify-email-or-mobile", r -> u.resend(r, "change_email", "change_mobile"));
        a.put("user/update-profile-picture", u::picture);
        a.put("user/profile-delete-request", u::deleteRequest);
        for (String t : new String[]{"owner", "vet", "welfare"}) {
            a.put(t + "/profile", r -> u.session(r.me(t), r.token));
            a.put(t + "/update-contact-information", r -> u.contactInformation(r, r.me(t)));
            a.put(t + "/update-preferred-contact", r -> u.preferredContact(r, r.me(t)));
            a.put(t + "/update-address", r -> u.address(r, r.me(t)));
        }
        a.put("owner/add-other-contact", r -> u.otherContact(r, "add"));
        a.put("owner/update-other-contact", r -> u.otherContact(r, "update"));
        a.put("owner/delete-other-contact", r -> u.otherContact(r, "delete"));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** user_data plus other_contacts (always present, empty for vets and welfare). */
    private Map<String, Object> session(State.User u, String token) {
        return map("user_data", st.userData(u, token), "other_contacts", u.type.equals("owner") ? st.contactsOut(u) : new java.util.ArrayList<>());
    }

    private static String type(Req r) {
        String t = r.s("user_type").toLowerCase();
        if (!t.matches("owner|vet|welfare")) throw Req.Fail.field("user_type", "Please choose pet owner, vet or welfare organisation.");
        return t;
    }

    private static String label(String type) { return type.equals("owner") ? "pet owner" : type.equals("vet") ? "vet" : "welfare organisation"; }

    private static boolean mobile(Req r, String typeKey) {
        return "mobile".equalsIgnoreCase(r.s(typeKey)) || (!r.has("user_email") && r.has("user_mobile"));
    }

    static void password(Req r, String key, String pw) {
        if (r.ok(key) && (pw.length() < 6 || !pw.matches(".*\\d.*"))) r.err(key, "Use at least 6 characters, including a number.");
    }

    private static Map<String, Object> regData(State.User u, State.Otp o) {
        return map("user_type", u.type, "token_temp", o.token, "temp_token", o.token, "user_reg_type", o.regType);
    }

    private String sentTo(State.Otp o) { return "We have sent a 4-digit OTP to " + State.otpTarget(o) + "."; }

    // ---------------------------------------------------------------- sign-up and sign-in

    private Map<String, Object> register(Req r) {
        String type = type(r);
        boolean mobile = mobile(r, "user_reg_type");
        String key = mobile ? "user_mobile" : "user_email", email = "", isd = "", cell = "";
        State.User existing;
        if (mobile) {
            isd = State.digits(r.s("user_mobile_isd"));
            cell = State.phone(isd, r.need(key, "Please enter your mobile number."));
            if (r.ok(key) && !State.validPhone(cell)) r.err(key, "Please enter a valid mobile number.");
            existing = st.byCell(type, isd, cell);
        } else {
            email = r.need(key, "Please enter your email address.").toLowerCase();
            if (r.ok(key) && !State.validEmail(email)) r.err(key, "Please enter a valid email address.");
            existing = st.byEmail(type, email);
        }
        // A placeholder owner (made by a vet or welfare registering a chip) may claim the account.
        if (existing != null && (!existing.pwHash.isEmpty() || existing.deleteRequested))
            r.err(key, "This " + (mobile ? "mobile number" : "email address") + " is already registered. Please log in.");
        String pw = r.need("user_password", "Please enter a password.");
        password(r, "user_password", pw);
        if (!r.s("user_password_conf").equals(pw)) r.err("user_password_conf", "The passwords do not match.");
        String vetNo = r.s("vet_registration_number");
        if (type.equals("vet")) {
            r.need("vet_registration_number", "Please enter your practice registration number.");
            for (State.User v : st.users.values())
                if (v.type.equals("vet") && v != existing && v.f("registration_number").equalsIgnoreCase(vetNo) && !vetNo.isEmpty())
                    r.err("vet_registration_number", "This practice registration number is already registered.");
        }
        if (type.equals("welfare") && !mobile) r.need("welfare_nop", "Please enter your NPO number.");
        r.check();
        State.User u = existing != null ? existing : st.newUser(type);
        if (mobile) { u.f("cell_isd", isd); u.f("cell_number", cell); } else u.f("email", email);
        st.setPassword(u, pw);
        if (type.equals("vet")) u.f("registration_number", vetNo);
        if (type.equals("welfare") && r.has("welfare_nop")) u.f("nop", r.s("welfare_nop"));
        State.Otp o = st.issueOtp(u, "verify_profile", mobile ? "mobile" : "email", null, null);
        return map("user_reg_data", regData(u, o), "message", sentTo(o));
    }

    private State.User find(Req r, String type, boolean mobile) {
        String key = mobile ? "user_mobile" : "user_email";
        String v = r.need(key, mobile ? "Please enter your mobile number." : "Please enter your email address.");
        if (v.isEmpty()) return null;
        State.User u = mobile ? st.byCell(type, r.s("user_mobile_isd"), v) : st.byEmail(type, v);
        if (u == null || u.deleteRequested)
            r.err(key, "No " + label(type) + " account is registered with this " + (mobile ? "mobile number." : "email address."));
        return u;
    }

    private Map<String, Object> login(Req r) {
        String type = type(r);
        boolean mobile = mobile(r, "user_login_type");
        String pw = r.need("user_password", "Please enter your password.");
        State.User u = find(r, type, mobile);
        r.check();
        if (!st.passwordIs(u, pw)) throw Req.Fail.field("user_password", u.pwHash.isEmpty()
            ? "No password is set for this account yet. Please use Forgot password." : "The password is incorrect.");
        if (!u.verified) {
            State.Otp o = st.issueOtp(u, "verify_profile", mobile ? "mobile" : "email", null, null);
            return map("user_reg_data", regData(u, o), "message", "Please verify your account. " + sentTo(o));
        }
        Map<String, Object> m = session(u, st.login(u));
        m.put("message", "Welcome back.");
        return m;
    }

    private State.Otp otp(Req r, String... purposes) {
        State.Otp o = st.otps.get(r.has("token_temp") ? r.s("token_temp") : r.s("temp_token"));
        if (o == null || !Arrays.asList(purposes).contains(o.purpose))
            throw Req.Fail.field("otp", "This verification has expired. Please go back and start again.");
        return o;
    }

    private static void checkCode(Req r, State.Otp o) {
        String code = r.need("otp", "Please enter the OTP.");
        r.check();
        if (System.currentTimeMillis() > o.expires) throw Req.Fail.field("otp", "This OTP has expired. Please tap Resend.");
        if (!code.equals(o.code)) throw Req.Fail.field("otp", "The OTP is incorrect.");
    }

    private Map<String, Object> verifyProfile(Req r) {
        State.Otp o = otp(r, "verify_profile");
        checkCode(r, o);
        o.user.verified = true;
        st.otps.remove(o.token);
        Map<String, Object> m = session(o.user, st.login(o.user));
        m.put("message", "Your account is verified.");
        return m;
    }

    private Map<String, Object> verifyOtp(Req r) {
        State.Otp o = otp(r, "forgot_password");
        checkCode(r, o);
        o.verified = true;
        return map("message", "OTP verified. Please choose a new password.", "token_temp", o.token);
    }

    private Map<String, Object> resend(Req r, String... purposes) {
        State.Otp old = otp(r, purposes);
        st.otps.remove(old.token);
        State.Otp o = st.issueOtp(old.user, old.purpose, old.regType, old.value, old.isd);
        return map("user_reg_data", regData(o.user, o), "message", sentTo(o));
    }

    // ---------------------------------------------------------------- passwords

    private Map<String, Object> forgotPassword(Req r) {
        String type = type(r);
        boolean mobile = mobile(r, "user_login_type");
        State.User u = find(r, type, mobile);
        r.check();
        State.Otp o = st.issueOtp(u, "forgot_password", mobile ? "mobile" : "email", null, null);
        Map<String, Object> ud = regData(u, o);
        ud.put("user_token", r.token);
        return map("user_data", ud, "message", sentTo(o));
    }

    private Map<String, Object> resetPassword(Req r) {
        State.Otp o = st.otps.get(r.s("token_temp"));
        if (o == null || !o.purpose.equals("forgot_password") || !o.verified)
            throw new Req.Fail("Your password reset has expired. Please start again from Forgot password.");
        String pw = r.need("new_password", "Please enter a new password.");
        password(r, "new_password", pw);
        if (!r.s("confirm_password").equals(pw)) r.err("confirm_password", "The passwords do not match.");
        r.check();
        st.setPassword(o.user, pw);
        o.user.verified = true;
        st.otps.remove(o.token);
        st.logoutAll(o.user);
        return map("message", "Your password has been changed. Please log in.");
    }

    private Map<String, Object> changePassword(Req r) {
        State.User u = r.me();
        String cur = r.need("current_password", "Please enter your current password.");
        String pw = r.need("new_password", "Please enter a new password.");
        if (r.ok("current_password") && !st.passwordIs(u, cur)) r.err("current_password", "The current password is incorrect.");
        password(r, "new_password", pw);
        if (r.ok("new_password") && pw.equals(cur)) r.err("new_password", "Please choose a password different from the current one.");
        if (!r.s("confirm_password").equals(pw)) r.err("confirm_password", "The passwords do not match.");
        r.check();
        st.setPassword(u, pw);
        return map("message", "Your password has been changed.");
    }

    // ---------------------------------------------------------------- email / mobile change, picture, deletion

    private Map<String, Object> sendChangeOtp(Req r) {
        State.User u = r.me();
        boolean mobile = "mobile".equalsIgnoreCase(r.s("user_reg_type"));
        String value, isd = "";
        if (mobile) {
            isd = State.digits(r.need("user_mobile_isd", "Please select the country code."));
            value = State.phone(isd, r.need("user_mobile", "Please enter your mobile number."));
            if (r.ok("user_mobile") && !State.validPhone(value)) r.err("user_mobile", "Please enter a valid mobile number.");
            State.User other = st.byCell(u.type, isd, value);
            if (r.ok("user_mobile") && other != null)
                r.err("user_mobile", other == u ? "This is already your mobile number." : "This mobile number is already registered.");
        } else {
            value = r.need("user_email", "Please enter your email address.").toLowerCase();
            if (r.ok("user_email") && !State.validEmail(value)) r.err("user_email", "Please enter a valid email address.");
            State.User other = st.byEmail(u.type, value);
            if (r.ok("user_email") && other != null)
                r.err("user_email", other == u ? "This is already your email address." : "This email address is already registered.");
        }
        r.check();
        State.Otp o = st.issueOtp(u, mobile ? "change_mobile" : "change_email", mobile ? "mobile" : "email", value, isd);
        return map("user_reg_data", regData(u, o), "message", sentTo(o));
    }

    private Map<String, Object> validateChangeOtp(Req r) {
        State.Otp o = otp(r, "change_email", "change_mobile");
        checkCode(r, o);
        State.User u = o.user, other;
        if (o.purpose.equals("change_email")) {
            other = st.byEmail(u.type, o.value);
            if (other != null && other != u) throw Req.Fail.field("otp", "This email address has been registered meanwhile.");
            u.f("email", o.value);
        } else {
            other = st.byCell(u.type, o.isd, o.value);
            if (other != null && other != u) throw Req.Fail.field("otp", "This mobile number has been registered meanwhile.");
            u.f("cell_isd", o.isd);
            u.f("cell_number", o.value);
        }
        st.otps.remove(o.token);
        Map<String, Object> m = session(u, st.sessions.get(r.token) == u ? r.token : st.login(u));
        m.put("message", o.purpose.equals("change_email") ? "Your email address has been updated." : "Your mobile number has been updated.");
        return m;
    }

    private Map<String, Object> picture(Req r) {
        State.User u = r.me();
        if ("1".equals(r.s("delete_pic"))) u.f("image", "");
        else {
            Req.Upload up = r.files.containsKey("user_img") ? r.files.get("user_img") : r.files.values().stream().findFirst().orElse(null);
            if (up == null || up.bytes.length == 0) throw new Req.Fail("Please choose a picture.");
            if (!isImage(up)) throw new Req.Fail("Please choose an image file.");
            u.f("image", st.store(up, "user"));
        }
        Map<String, Object> m = session(u, r.token);
        m.put("message", "Your profile picture has been updated.");
        return m;
    }

    static boolean isImage(Req.Upload up) {
        byte[] b = up.bytes;
        boolean magic = b.length > 3 && ((b[0] == (byte) 0xFF && b[1] == (byte) 0xD8) || (b[0] == (byte) 0x89 && b[1] == 'P')
            || (b[0] == 'G' && b[1] == 'I') || (b[0] == 'R' && b[1] == 'I'));
        return magic || up.type.startsWith("image/") || up.filename.toLowerCase().matches(".*\\.(jpe?g|png|gif|webp)");
    }

    private Map<String, Object> deleteRequest(Req r) {
        State.User u = r.me();
        u.deleteRequested = true;
        st.logoutAll(u);
        State.log("account deletion requested by " + u.type + " " + u.id + " (" + State.displayName(u) + ")");
        return map("message", "Your request to delete your account has been received.");
    }

    // ---------------------------------------------------------------- profile sections

    /** A stored phone from an ISD key and a number key, or "" when no number was sent. */
    static String phonePair(Req r, String isdKey, String numKey) {
        if (!r.has(numKey)) return "";
        String p = State.phone(r.s(isdKey), r.s(numKey));
        if (!State.validPhone(p)) r.err(numKey, "Please enter a valid phone number.");
        return p;
    }

    static void setPhone(State.Rec d, String isdKey, String numKey, String stored, Req r) {
        d.set(isdKey, stored.isEmpty() ? "" : State.digits(r.s(isdKey)));
        d.set(numKey, stored);
    }

    /** Checks an optional _title_id against the person titles. */
    static String title(Req r, State st, String key) {
        String t = r.s(key);
        if (!t.isEmpty() && st.find("person_titles", "_title_id", t) == null) r.err(key, "Please select a title.");
        return t;
    }

    private Map<String, Object> contactInformation(Req r, State.User u) {
        String t = u.type, title = title(r, st, "_title_id");
        String[] name = {"", ""};
        String nameKey = t.equals("welfare") ? "welfare_name" : t + "_name";
        String full = r.need(nameKey, t.equals("welfare") ? "Please enter the organisation's name." : "Please enter your full name.");
        if (!t.equals("welfare") && !full.isEmpty()) {
            name = full.split("\\s+", 2);
            if (name.length < 2) r.err(nameKey, "Please enter your first and last name.");
        }
        String[][] phones = t.equals("owner") ? new String[][]{{"owner_dayno_isd", "owner_daytime_number"}, {"owner_nightno_isd", "owner_nighttime_number"}}
            : t.equals("vet") ? new String[][]{{"vet_tel_isd", "vet_tel_number"}, {"vet_emerg_isd", "vet_emergency_number"}}
            : new String[][]{{"welfare_tel_isd", "welfare_tel_number"}, {"welfare_emrg_isd", "welfare_emergency_number"}};
        String p0 = phonePair(r, phones[0][0], phones[0][1]), p1 = phonePair(r, phones[1][0], phones[1][1]);
        if (t.equals("vet")) {
            r.need("vet_practice_name", "Please enter the practice name.");
            r.need("vet_registration_number", "Please enter the practice registration number.");
        }
        if (t.equals("welfare")) {
            r.need("welfare_contact_name", "Please enter the contact person's name.");
            r.need("welfare_nop", "Please enter the NPO number.");
        }
        r.check();
        u.d.set("_title_id", title);
        if (t.equals("welfare")) {
            u.f("name", full);
            u.f("contact_name", r.s("welfare_contact_name"));
            u.f("nop", r.s("welfare_nop"));
        } else {
            u.f("first_name", name[0]);
            u.f("last_name", name[1]);
        }
        if (t.equals("vet")) {
            u.f("practice_name", r.s("vet_practice_name"));
            u.f("registration_number", r.s("vet_registration_number"));
        }
        setPhone(u.d, phones[0][0], phones[0][1], p0, r);
        setPhone(u.d, phones[1][0], phones[1][1], p1, r);
        Map<String, Object> m = session(u, r.token);
        m.put("message", "Your contact information has been updated.");
        return m;
    }

    private Map<String, Object> preferredContact(Req r, State.User u) {
        String id = r.need("_preferred_contact_id", "Please choose how we should contact you.");
        if (r.ok("_preferred_contact_id") && st.find("pref_contacts", "_preferred_contact_id", id) == null)
            r.err("_preferred_contact_id", "Please choose how we should contact you.");
        r.check();
        u.d.set("_preferred_contact_id", id);
        Map<String, Object> m = session(u, r.token);
        m.put("message", "Your preferred contact has been updated.");
        return m;
    }

    /** Country and province fields: returns {country id, province id, custom province name}. */
    static String[] region(Req r, State st) {
        String c = r.need("_country_id", "Please select a country.");
        if (r.ok("_country_id") && st.find("countries", "_country_id", c) == null) r.err("_country_id", "Please select a country.");
        String pid = r.s("_province_id"), pname = r.s("province_name");
        if (!pid.isEmpty() && !pid.equals("0")) {
            Map<String, Object> prov = st.find("provinces", "_province_id", pid);
            if (prov == null || !c.equals(Json.str(prov.get("_country_id")))) r.err("_province_id", "Please select a province of this country.");
            pname = "";
        } else {
            pid = "0";
            if (pname.isEmpty() && st.countryHasProvinces(c)) r.err("_province_id", "Please select a province.");
        }
        return new String[]{c, pid, pname};
    }

    /** Street, suburb, town and code under a prefix (owner_street ...); suburb is optional. */
    static String[] street(Req r, String prefix) {
        return new String[]{r.need(prefix + "_street", "Please enter the street address."), r.s(prefix + "_suburb"),
            r.need(prefix + "_town", "Please enter the town or city."), r.need(prefix + "_code", "Please enter the postal code.")};
    }

    static void setAddress(State.Rec d, String prefix, String[] street, String[] region) {
        d.set(prefix + "_street", street[0]).set(prefix + "_suburb", street[1]).set(prefix + "_town", street[2]).set(prefix + "_code", street[3]);
        d.set("_country_id", region[0]).set("_province_id", region[1]).set("province_name", region[2]);
    }

    private Map<String, Object> address(Req r, State.User u) {
        String gpsKey = u.type + "_gps", gps = r.s(gpsKey).replaceAll("\\s", "");
        String[] ll = gps.split(",");
        if (!gps.isEmpty()) {
            try {
                double lat = Double.parseDouble(ll[0]), lon = Double.parseDouble(ll[1]);
                if (ll.length != 2 || Math.abs(lat) > 90 || Math.abs(lon) > 180) throw new NumberFormatException();
            } catch (RuntimeException e) { gps = ""; }   // not coordinates (the app's "Not updated"): no location
        }
        String[] street = street(r, u.type), region = region(r, st);
        r.check();
        setAddress(u.d, u.type, street, region);
        if (!gps.isEmpty()) { u.d.set("lat", ll[0]); u.d.set("lon", ll[1]); }
        Map<String, Object> m = session(u, r.token);
        m.put("message", "Your address has been updated.");
        return m;
    }

    // ---------------------------------------------------------------- other contacts

    private Map<String, Object> otherContact(Req r, String op) {
        State.User me = r.me(), owner = me;
        if (!me.type.equals("owner")) {
            owner = st.user(r.s("_owner_id"), "owner");
            if (owner == null) throw new Req.Fail("Please choose the pet owner first.");
        }
        State.Rec c = null;
        if (!op.equals("add")) {
            for (State.Rec x : owner.contacts) if (x.g("_other_contact_id").equals(r.s("_other_contact_id"))) c = x;
            if (c == null) throw new Req.Fail("This contact no longer exists.");
        }
        if (op.equals("delete")) owner.contacts.remove(c);
        else {
            String title = title(r, st, "_title_id");
            String fn = r.need("other_contact_owner_fname", "Please enter the first name.");
            String ln = r.need("other_contact_owner_lname", "Please enter the last name.");
            r.need("other_contact_phone", "Please enter the phone number.");
            String phone = phonePair(r, "other_contact_phone_isd", "other_contact_phone");
            String email = r.s("other_contact_email");
            if (!email.isEmpty() && !State.validEmail(email)) r.err("other_contact_email", "Please enter a valid email address.");
            r.check();
            if (c == null) {
                c = new State.Rec().set("_other_contact_id", st.nextId());
                owner.contacts.add(c);
            }
            c.set("_title_id", title).set("other_contact_owner_fname", fn).set("other_contact_owner_lname", ln)
                .set("other_contact_phone_isd", State.digits(r.s("other_contact_phone_isd"))).set("other_contact_phone", phone)
                .set("other_contact_email", email);
        }
        return map("user_data", st.userData(me, r.token), "other_contacts", st.contactsOut(owner),
            "message", op.equals("add") ? "The contact has been added." : op.equals("update") ? "The contact has been updated." : "The contact has been deleted.");
    }
}
