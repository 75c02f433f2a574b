// Stand-in for the app's real backend (which can't be had here): master data and content pages
// read from the data folder (master/*, about/*, user/ad-banners, user/form-urls), orders,
// contact-us messages, newsletter, notifications/*, and the vets' scanned chips (vet/*).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.UserApi.map;

final class MiscApi {
    private MiscApi() { }

    static void register(Map<String, Req.Handler> a, State st) {
        a.put("master/countries", r -> map("countries", filter(st.list("countries"), "country_sms_is_allowed", "1".equals(r.s("country_sms_is_allowed")) ? "1" : "")));
        a.put("master/provinces", r -> map("provinces", filter(st.list("provinces"), "_country_id", r.s("_country_id"))));
        a.put("master/person-titles", r -> map("person_titles", st.list("person_titles")));
        a.put("master/prefered-contacts", r -> map("pref_contacts", st.list("pref_contacts")));
        a.put("master/species", r -> map("species", st.list("species")));
        a.put("master/breeds", r -> map("breeds", filter(st.list("breeds"), "breed_species_id", r.s("_species_id"))));
        a.put("master/contact-us-subjects", r -> map("subjects", st.master.get("subjects")));
        // Content answers are stored per action in content.json, exactly as the app reads them.
        for (String action : st.content.keySet())
            if (action.contains("/")) a.put(action, r -> new LinkedHashMap<>(Json.obj(st.content.get(action))));
        a.put("user/order-registration-forms", r -> order(r, st));
        a.put("user/contact-us", r -> contactUs(r, st));
        a.put("user/subscribe-to-newsletter", r -> newsletter(r, st));
        a.put("notifications/notification-list", r -> {
            State.User me = r.me();
            List<Object> l = new ArrayList<>();
            for (State.Rec n : me.notes) l.add(n.pub());
            for (State.Rec n : me.notes) n.set("notification_is_read", "1");
            return map("notifications", l);
        });
        a.put("notifications/delete-all-notification", r -> {
            r.me().notes.clear();
            return map("message", "All notifications have been deleted.");
        });
        a.put("notifications/delete-notification", r -> {
            if (!r.me().notes.removeIf(n -> n.g("_notification_id").equals(r.s("_notification_id"))))
                throw new Req.Fail("This notification no longer exists.");
            return map("message", "The notification has been deleted.");
        });
        a.put("vet/scanned-chip-list", r -> map("scanned_chips", scannedChips(st, r.me("vet", "welfare"))));
        a.put("vet/upload-scanned-chips", r -> {
            State.User me = r.me("vet", "welfare");
            int added = 0, skipped = 0;
            for (String c : r.s("chips").split("[,;\\s]+")) {
                if (c.isEmpty()) continue;
                if (!c.matches("\\d{10,15}")) skipped++;
                else if (!me.scanned.contains(c)) { me.scanned.add(c); added++; }
            }
            return map("scanned_chips", scannedChips(st, me), "message", added + " new chip(s) synced" + (skipped > 0 ? ", " + skipped + " unreadable skipped." : "."));
        });
        a.put("vet/scanned-chip-list-pdf", r -> map("scanned_chip_pdf_link", "{base}docs/scanned-chips/" + r.me("vet", "welfare").id + ".pdf"));
    }

    /** Rows whose key equals the value; an empty value keeps every row. */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, String key, String value) {
        if (value.isEmpty()) return rows;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : rows) if (value.equals(Json.str(m.get(key)))) out.add(m);
        return out;
    }

    /** A vet's scanned chips with the owner of each registered one. */
    static List<Object> scannedChips(State st, State.User u) {
        List<Object> l = new ArrayList<>();
        for (String c : u.scanned) {
            State.Pet p = st.petByChip(c);
            State.User o = p == null ? null : st.user(p.ownerId, "owner");
            Map<String, Object> m = map("pet_chip_no", c, "_pet_id", p == null ? "" : p.id, "_vet_id", u.id, "_owner_id", o == null ? "" : o.id);
            for (String k : new String[]{"_title_id", "owner_first_name", "owner_last_name", "owner_email", "owner_cell_isd", "owner_cell_number"})
                m.put(k, o == null ? "" : o.d.g(k));
            m.put("title_name", o == null ? "" : st.titleName(o.d.g("_title_id")));
            l.add(m);
        }
        return l;
    }

    private static int count(Req r, String key) {
        String v = r.need(key, "Please enter a number.");
        if (!v.isEmpty() && !v.matches("\\d{1,3}")) r.err(key, "Please enter a number from 0 to 999.");
        return r.ok(key) ? Integer.parseInt(v) : 0;
    }

    private static Map<String, Object> order(Req r, State st) {
        State.User me = r.me("vet", "welfare");
        int forms = count(r, "no_of_forms"), tags = count(r, "no_of_tags");
        if (r.errs.isEmpty() && forms + tags == 0) r.err("no_of_forms", "Please order at least one form or tag.");
        String hint = "Please add your postal address under My Profile > Account details.";
        for (String k : new String[]{"owner_street", "owner_town", "owner_code", "_country_id"}) r.need(k, hint);
        r.check();
        String to = r.s("owner_street") + ", " + r.s("owner_town") + ", " + r.s("owner_code");
        st.orders.add(new State.Rec().set("user", me.id).set("forms", "" + forms).set("tags", "" + tags).set("address", to).set("date", State.now()));
        State.log("order from " + me.type + " " + me.id + ": " + forms + " forms, " + tags + " tags to " + to);
        st.notify(me, "Order received", "We have received your order for " + forms + " forms and " + tags + " tags. They will be posted to " + to + ".", "");
        return map("message", "Thank you, your order has been placed.");
    }

    private static Map<String, Object> contactUs(Req r, State st) {
        r.need("name", "Please enter your name.");
        String email = r.need("email", "Please enter your email address.");
        if (r.ok("email") && !State.validEmail(email)) r.err("email", "Please enter a valid email address.");
        r.need("subject", "Please choose a subject.");
        r.need("comment", "Please enter your message.");
        String phone = UserApi.phonePair(r, "isd", "phone");
        r.check();
        st.messages.add(new State.Rec().set("name", r.s("name")).set("email", email).set("phone", phone).set("company", r.s("company"))
            .set("subject", r.s("subject")).set("comment", r.s("comment")).set("user", r.user == null ? "" : r.user.id).set("date", State.now()));
        State.log("contact-us message from " + r.s("name") + " <" + email + ">: " + r.s("subject"));
        return map("message", "Thank you, your message has been sent. We will be in touch soon.");
    }

    private static Map<String, Object> newsletter(Req r, State st) {
        String email = r.need("email", "Please enter your email address.");
        if (r.ok("email") && !State.validEmail(email)) r.err("email", "Please enter a valid email address.");
        r.need("user_type", "Please choose who you are.");
        r.check();
        for (State.Rec s : st.subscriptions)
            if (s.g("email").equalsIgnoreCase(email)) {
                s.set("user_type", r.s("user_type"));
                return map("message", "You are already subscribed to our newsletter.", "response_data", map("email", email));
            }
        st.subscriptions.add(new State.Rec().set("email", email).set("user_type", r.s("user_type")).set("date", State.now()));
        State.log("newsletter subscription: " + email + " (" + r.s("user_type") + ")");
        return map("message", "Thank you for subscribing to our newsletter.", "response_data", map("email", email));
    }
}
