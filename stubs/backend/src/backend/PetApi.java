// Stand-in for the app's real backend (which can't be had here): the pet registry, i.e. pet/*
// (search, chip registration steps, updates, images, deceased, temporary contacts, reminders,
// alerts, stored chips, owner allocation, ownership transfers) and owner/my-pets.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.UserApi.map;

final class PetApi {
    private static final String REMINDER_TYPES = "vaccination|deworming|health|dental|dental_chews|flea|microchip";
    private final State st;

    private PetApi(State st) { this.st = st; }

    static void register(Map<String, Req.Handler> a, State st) {
        PetApi p = new PetApi(st);
        a.put("owner/my-pets", p::myPets);
        a.put("pet/search-by-chip-no", p::searchByChip);
        a.put("pet/find-stored-chip", p::findStoredChip);
        a.put("pet/search-owner", p::searchOwner);
        a.put("pet/search-owner-and-pet", p::searchOwnerAndPet);
        a.put("pet/search-vet-or-welfare", p::searchVetOrWelfare);
        a.put("pet/chip-register-step1", p::step1);
        a.put("pet/chip-register-step2", r -> p.petDetails(r, "The pet's details have been saved."));
        a.put("pet/update-pet", r -> p.petDetails(r, "The pet's details have been updated."));
        a.put("pet/chip-register-step3", p::step3);
        a.put("pet/add-pet-image", p::addImage);
        a.put("pet/delete-pet-image", p::deleteImage);
        a.put("pet/mark-as-deceased", p::deceased);
        a.put("pet/send-chip-certificate-mail", p::certificateMail);
        a.put("pet/temporary-contact-list", r -> map("temp_address", p.temps(p.mine(r))));
        a.put("pet/update-temporary-contact-batch", p::tempBatch);
        a.put("pet/get-pet-reminders", p::getReminders);
        a.put("pet/set-pet-reminder", p::setReminder);
        a.put("pet/send-missing-pet-alert", r -> p.alert(r, true));
        a.put("pet/send-found-pet-alert", r -> p.alert(r, false));
        a.put("pet/allocate-owner-to-pet", p::allocate);
        a.put("pet/chip-batch-upload", p::batchUpload);
        a.put("pet/transfer-ownership-request-list", r -> p.transferList(r.me("owner")));
        a.put("pet/send-transfer-ownership-request", p::sendTransfer);
        a.put("pet/accept-transfer-ownership-request", r -> p.answerTransfer(r, "accepted"));
        a.put("pet/reject-transfer-ownership-request", r -> p.answerTransfer(r, "rejected"));
        a.put("pet/report-transfer-ownership-request", r -> p.answerTransfer(r, "reported"));
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> entry(State.Pet p, String message) {
        Map<String, Object> m = st.petEntry(p);
        m.put("message", message);
        return m;
    }

    private State.Pet pet(Req r) {
        r.me();
        State.Pet p = st.pets.get(r.s("_pet_id"));
        if (p == null) throw Req.Fail.field("_pet_id", "This pet could not be found.");
        return p;
    }

    /** A pet the session may change: an owner's own pet, or any pet for a vet or welfare. */
    private State.Pet mine(Req r) {
        State.Pet p = pet(r);
        if (r.user.type.equals("owner") && !p.ownerId.equals(r.user.id)) throw Req.Fail.field("_pet_id", "You can only change your own pets.");
        return p;
    }

    private static boolean deceased(State.Pet p) { return "1".equals(p.d.g("pet_is_deceased")); }

    /** A microchip number field: spaces dropped, 10 or 15 digits. */
    private static String chip(Req r, String key) {
        String c = r.need(key, "Please enter the microchip number.").replaceAll("\\s", "");
        if (!c.isEmpty() && !State.validChip(c)) r.err(key, "A microchip number has 10 or 15 digits.");
        return c;
    }

    private static LocalDate dateField(Req r, String key, boolean required, String message) {
        String v = r.s(key);
        if (v.isEmpty()) { if (required) r.err(key, message); return null; }
        LocalDate d = State.date(v);
        if (d == null) r.err(key, "Please enter a valid date (yyyy-MM-dd).");
        else if (d.isAfter(LocalDate.now())) r.err(key, "The date cannot be in the future.");
        return d;
    }

    /** Copies the named fields that the request carries (an empty value clears the field). */
    private static void copy(Req r, State.Pet p, String... keys) {
        for (String k : keys) if (r.p.containsKey(k)) p.d.set(k, r.s(k));
    }

    /** The practice snapshot of the vet or welfare that registered a chip; sent values fill gaps. */
    private void snapshot(Req r, State.Pet p, State.User reg) {
        boolean vet = reg.type.equals("vet");
        String practice = vet ? reg.f("practice_name") : reg.f("name");
        String tel = reg.f("tel_number").isEmpty() ? reg.f("cell_number") : reg.f("tel_number");
        String isd = reg.f("tel_number").isEmpty() ? reg.f("cell_isd") : reg.f("tel_isd");
        p.d.set("pet_vet_wel_practice", practice.isEmpty() ? r.s("pet_vet_wel_practice") : practice)
            .set("pet_vet_wel_name", State.displayName(reg))
            .set("pet_vet_wel_tel_isd", tel.isEmpty() ? State.digits(r.s("pet_vet_wel_tel_isd")) : isd)
            .set("pet_vet_wel_tel_number", tel.isEmpty() ? State.phone(r.s("pet_vet_wel_tel_isd"), r.s("pet_vet_wel_tel_number")) : tel)
            .set("pet_update_by_type", reg.type);
        p.regById = reg.id;
    }

    /** Step-1 chip fields: dates, who implanted, pet name. */
    private static void checkChipDetails(Req r) {
        dateField(r, "pet_reg_date", true, "Please enter the registration date.");
        dateField(r, "pet_chip_implant_date", true, "Please enter the implant date.");
        if (!r.s("pet_chip_iml_by_vet").matches("[01]")) r.err("pet_chip_iml_by_vet", "Please say whether the chip was implanted here.");
        if ("0".equals(r.s("pet_chip_iml_by_vet"))) r.need("chip_impl_per_name", "Please enter who implanted the chip.");
        r.need("pet_name", "Please enter the pet's name.");
    }

    private static void applyChipDetails(Req r, State.Pet p) {
        copy(r, p, "pet_reg_date", "pet_chip_implant_date", "pet_chip_iml_by_vet", "chip_impl_per_name", "pet_name");
        if ("1".equals(r.s("pet_chip_iml_by_vet"))) p.d.set("chip_impl_per_name", r.s("chip_impl_per_name"));
    }

    /** Step-2 pet fields (species, breed, gender, dates, KUSA, adopted owner): returns {breed id, custom breed}. */
    private String[] checkPet(Req r, State.Pet p, String speciesKey, String breedKey, String genderKey) {
        String species = r.need(speciesKey, "Please select the species.");
        if (r.ok(speciesKey) && st.find("species", "_species_id", species) == null) r.err(speciesKey, "Please select the species.");
        String bid = r.s(breedKey), bname = r.s("pet_breed_name"), custom = "";
        if (!bname.isEmpty()) {
            bid = "0";
            custom = bname;
            for (Map<String, Object> b : st.list("breeds"))
                if (Json.str(b.get("breed_name")).equalsIgnoreCase(bname) && Json.str(b.get("breed_species_id")).equals(species)) {
                    bid = Json.str(b.get("_breed_id"));
                    custom = "";
                }
        } else if (bid.isEmpty()) r.err(breedKey, "Please select the breed.");
        else {
            Map<String, Object> b = st.find("breeds", "_breed_id", bid);
            if (b == null || !Json.str(b.get("breed_species_id")).equals(species)) r.err(breedKey, "Please select a breed of this species.");
        }
        String g = r.s(genderKey);
        if (!g.isEmpty() && st.find("genders", "_gender_id", g) == null) r.err(genderKey, "Please select the gender.");
        LocalDate dob = dateField(r, "pet_dob", false, "");
        checkYear(r, dob != null ? dob : State.date(p.d.g("pet_dob")));
        String kusa = r.p.containsKey("pet_kusa_reg") ? r.s("pet_kusa_reg") : p.d.g("pet_kusa_reg");
        if ("1".equals(r.s("pet_kusa_reg_conf")) && kusa.isEmpty()) r.err("pet_kusa_reg", "Please enter the KUSA registration number.");
        String ae = r.s("pet_adopted_owner_email");
        if (!ae.isEmpty() && !State.validEmail(ae)) r.err("pet_adopted_owner_email", "Please enter a valid email address.");
        return new String[]{bid, custom};
    }

    private static void checkYear(Req r, LocalDate born) {
        String year = r.s("pet_deceased_year");
        if (year.isEmpty()) return;
        int y = year.matches("\\d{4}") ? Integer.parseInt(year) : -1;
        if (y < 1900 || y > LocalDate.now().getYear() || (born != null && y < born.getYear()))
            r.err("pet_deceased_year", "Please enter a valid year of death.");
    }

    private void applyPet(Req r, State.Pet p, String[] breed, String speciesKey, String genderKey) {
        p.d.set("_species_id", r.s(speciesKey)).set("_breed_id", breed[0]);
        p.customBreed = breed[1];
        if (r.has(genderKey)) p.d.set("_gender_id", r.s(genderKey));
        copy(r, p, "pet_name", "pet_dob", "pet_sterialize", "pet_colour", "pet_markings", "pet_kusa_reg_conf", "pet_kusa_reg",
            "pet_reg_name", "pet_med_cond", "insurance_company_name", "pet_policy_no", "pet_adopted_owner_name",
            "pet_adopted_owner_email", "pet_adopted_owner_isd", "pet_adopted_owner_mobile");
        if (r.has("pet_insurance_company") && !r.p.containsKey("insurance_company_name")) p.d.set("insurance_company_name", r.s("pet_insurance_company"));
        String isd = r.has("pet_insurance_isd") ? r.s("pet_insurance_isd") : r.s("insurance_company_isd");
        if (r.p.containsKey("pet_insurance_phone")) {
            p.d.set("pet_insurance_phone", State.phone(isd, r.s("pet_insurance_phone")));
            p.d.set("pet_insurance_isd", r.has("pet_insurance_phone") ? State.digits(isd) : "");
        }
        if (!"1".equals(p.d.g("pet_kusa_reg_conf")) && r.p.containsKey("pet_kusa_reg_conf")) p.d.set("pet_kusa_reg", "");
        if (r.has("pet_deceased_year") && !"0".equals(r.s("pet_is_deceased"))) markDeceased(p, r.s("pet_deceased_year"));
    }

    private void markDeceased(State.Pet p, String year) {
        p.d.set("pet_is_deceased", "1").set("pet_deceased_year", year);
        p.missing = false;
        for (State.Rec x : p.reminders) x.set("#active", "0");
    }

    // ---------------------------------------------------------------- lists and searches

    private Map<String, Object> myPets(Req r) {
        State.User me = r.me("owner");
        String filter = r.s("pet_is_deceased");
        List<Object> l = new ArrayList<>();
        for (State.Pet p : st.petsOf(me)) if (filter.isEmpty() || filter.equals(p.d.g("pet_is_deceased"))) l.add(st.petEntry(p));
        return map("pets", l);
    }

    private Map<String, Object> searchByChip(Req r) {
        r.me();
        String c = r.s("pet_chip_no").replaceAll("\\s", "");
        String why = c.isEmpty() ? "Please enter the microchip number." : !State.validChip(c) ? "A microchip number has 10 or 15 digits." : null;
        State.Pet p = why == null ? st.petByChip(c) : null;
        if (why == null && p == null) why = "No pet is registered with this microchip number.";
        if (why != null) {
            Req.Fail f = Req.Fail.field("pet_chip_no", why);
            f.fields.put("email_or_mobile", why);
            throw f;
        }
        return entry(p, "Pet found.");
    }

    private Map<String, Object> findStoredChip(Req r) {
        State.User me = r.me("vet", "welfare");
        String c = chip(r, "pet_chip_no");
        r.check();
        State.Pet p = st.petByChip(c);
        if (p == null || !p.ownerId.isEmpty() || !p.regById.equals(me.id)) throw Req.Fail.field("pet_chip_no", "No stored chip was found with this number.");
        return entry(p, "Stored chip found.");
    }

    private Map<String, Object> searchOwner(Req r) {
        r.me();
        String v = r.need("email_or_mobile", "Please enter the owner's email or mobile number.");
        r.check();
        State.User o = st.ownerByEmailOrMobile(v);
        return o == null ? map("message", "No pet owner was found with these details.") : map("owner_data", st.ownerData(o), "message", "Owner found.");
    }

    private Map<String, Object> searchOwnerAndPet(Req r) {
        r.me("vet", "welfare");
        String v = r.need("email_or_mobile", "Please enter the owner's email or mobile number.");
        r.check();
        State.User o = st.ownerByEmailOrMobile(v);
        if (o == null) throw Req.Fail.field("email_or_mobile", "No pet owner was found with this email or mobile number.");
        List<Object> l = new ArrayList<>();
        for (State.Pet p : st.petsOf(o)) l.add(st.petEntry(p));
        return map("owner_data", st.ownerData(o), "pets", l, "message", "Owner found.");
    }

    private Map<String, Object> searchVetOrWelfare(Req r) {
        r.me();
        String q = r.s("vet_or_welfare_name").toLowerCase();
        List<Object> l = new ArrayList<>();
        for (State.User u : st.users.values()) {
            if (u.type.equals("owner") || u.deleteRequested || q.length() < 2) continue;
            String name = u.type.equals("vet") ? u.f("practice_name") : u.f("name");
            if (!(name + " " + State.displayName(u)).toLowerCase().contains(q)) continue;
            l.add(map("id", u.id, "name", name.isEmpty() ? State.displayName(u) : name,
                "reg", u.type.equals("vet") ? u.f("registration_number") : u.f("nop"),
                "cell", u.f("tel_number"), "cell_isd", u.f("tel_isd"),
                "cell2", u.f("emergency_number"),
                "cell_isd2", u.f(u.type.equals("vet") ? "emerg_isd" : "emrg_isd"),
                "cell3", u.f("cell_number"), "cell_isd3", u.f("cell_isd"), "type", u.type));
        }
        return map("users", l);
    }

    // ---------------------------------------------------------------- chip registration

    private Map<String, Object> step1(Req r) {
        State.User me = r.me();
        String c = chip(r, "pet_chip_no");
        State.Pet existing = r.ok("pet_chip_no") ? st.petByChip(c) : null;
        if (existing != null && !(existing.ownerId.isEmpty() && existing.regById.equals(me.id)))
            r.err("pet_chip_no", "This microchip is already registered.");
        checkChipDetails(r);
        State.User reg = null;
        if (!me.type.equals("owner")) reg = me;
        else if (r.has("chip_reg_by_id")) {
            reg = st.user(r.s("chip_reg_by_id"), null);
            if (reg == null || reg.type.equals("owner") || (r.has("chip_reg_by_type") && !r.s("chip_reg_by_type").equals(reg.type))) {
                r.err("chip_reg_by_id", "Please choose the vet or welfare organisation from the list.");
                reg = null;
            }
        } else {
            if (r.has("chip_reg_by_type") && !r.s("chip_reg_by_type").matches("vet|welfare"))
                r.err("chip_reg_by_type", "Please say whether a vet or a welfare organisation registered the chip.");
            r.need("pet_vet_wel_practice", "Please enter the practice or organisation.");
            r.need("pet_vet_wel_name", "Please enter the vet's or contact person's name.");
        }
        State.User owner = me.type.equals("owner") ? me : null;
        String email = r.s("owner_email").toLowerCase(), cell = State.phone(r.s("owner_cell_isd"), r.s("owner_cell_number"));
        if (owner == null) {
            if (r.has("_owner_id")) {
                owner = st.user(r.s("_owner_id"), "owner");
                if (owner == null) r.err("_owner_id", "This owner could not be found.");
            } else {
                if (!email.isEmpty() && !State.validEmail(email)) r.err("owner_email", "Please enter a valid email address.");
                if (!cell.isEmpty() && !State.validPhone(cell)) r.err("owner_cell_number", "Please enter a valid mobile number.");
                owner = email.isEmpty() ? null : st.byEmail("owner", email);
                if (owner == null && !cell.isEmpty()) owner = st.byCell("owner", r.s("owner_cell_isd"), cell);
                if (owner == null) {
                    UserApi.title(r, st, "_title_id");
                    r.need("owner_first_name", "Please enter the owner's first name.");
                    r.need("owner_last_name", "Please enter the owner's last name.");
                    if (email.isEmpty() && cell.isEmpty()) r.err("owner_email", "Please enter the owner's email or mobile number.");
                }
            }
        }
        String ae = r.s("pet_adopted_owner_email");
        if (!ae.isEmpty() && !State.validEmail(ae)) r.err("pet_adopted_owner_email", "Please enter a valid email address.");
        r.check();
        if (owner == null) {
            owner = st.newUser("owner");
            owner.d.set("_title_id", r.s("_title_id")).set("owner_first_name", r.s("owner_first_name")).set("owner_last_name", r.s("owner_last_name"))
                .set("owner_email", email).set("owner_cell_number", cell).set("owner_cell_isd", cell.isEmpty() ? "" : State.digits(r.s("owner_cell_isd")));
        }
        State.Pet p = existing != null ? existing : st.newPet(c);
        applyChipDetails(r, p);
        if (reg != null) snapshot(r, p, reg);
        else {
            p.d.set("pet_vet_wel_practice", r.s("pet_vet_wel_practice")).set("pet_vet_wel_name", r.s("pet_vet_wel_name"))
                .set("pet_vet_wel_tel_isd", State.digits(r.s("pet_vet_wel_tel_isd")))
                .set("pet_vet_wel_tel_number", State.phone(r.s("pet_vet_wel_tel_isd"), r.s("pet_vet_wel_tel_number")))
                .set("pet_update_by_type", r.has("chip_reg_by_type") ? r.s("chip_reg_by_type") : "owner");
        }
        copy(r, p, "pet_adopted_owner_name", "pet_adopted_owner_email", "pet_adopted_owner_isd", "pet_adopted_owner_mobile");
        p.ownerId = owner.id;
        if (owner != me) st.notify(owner, "Pet registered", p.d.g("pet_name") + " (chip " + c + ") has been registered to you by " + State.displayName(me) + ".", "");
        if (reg != null && reg != me) st.notify(reg, "Chip registered", State.displayName(me) + " registered chip " + c + " naming your practice.", "");
        return entry(p, "The microchip has been registered.");
    }

    private Map<String, Object> petDetails(Req r, String message) {
        State.Pet p = mine(r);
        String[] breed = checkPet(r, p, "pet_species_id", "pet_breed_id", "pet_gender_id");
        r.check();
        applyPet(r, p, breed, "pet_species_id", "pet_gender_id");
        return entry(p, message);
    }

    private Map<String, Object> step3(Req r) {
        State.User me = r.me();
        State.Pet p = r.has("_pet_id") ? mine(r) : null;
        State.User o = st.user(r.s("_owner_id"), "owner");
        if (o == null && p != null) o = st.user(p.ownerId, "owner");
        if (o == null) throw Req.Fail.field("_owner_id", "Please choose the pet owner.");
        if (me.type.equals("owner") && o != me) throw Req.Fail.field("_owner_id", "You can only change your own details.");
        if (p != null && !p.ownerId.isEmpty() && !p.ownerId.equals(o.id)) throw Req.Fail.field("_owner_id", "This pet belongs to another owner.");
        String title = UserApi.title(r, st, "_title_id");
        String fn = r.need("owner_first_name", "Please enter the owner's first name.");
        String ln = r.need("owner_last_name", "Please enter the owner's last name.");
        String[] street = UserApi.street(r, "owner"), region = UserApi.region(r, st);
        String day = UserApi.phonePair(r, "owner_dayno_isd", "owner_daytime_number");
        String night = UserApi.phonePair(r, "owner_nightno_isd", "owner_nighttime_number");
        String cell = UserApi.phonePair(r, "owner_cell_isd", "owner_cell_number");
        r.check();
        if (!title.isEmpty()) o.d.set("_title_id", title);
        o.d.set("owner_first_name", fn).set("owner_last_name", ln);
        UserApi.setAddress(o.d, "owner", street, region);
        UserApi.setPhone(o.d, "owner_dayno_isd", "owner_daytime_number", day, r);
        UserApi.setPhone(o.d, "owner_nightno_isd", "owner_nighttime_number", night, r);
        if (!cell.isEmpty()) UserApi.setPhone(o.d, "owner_cell_isd", "owner_cell_number", cell, r);
        if (p == null) return map("owner_data", st.ownerData(o), "message", "The owner's details have been updated.");
        p.ownerId = o.id;
        return entry(p, "The owner's details have been saved.");
    }

    // ---------------------------------------------------------------- images, deceased, certificate

    private Map<String, Object> addImage(Req r) {
        State.Pet p = mine(r);
        if (p.images.size() >= 3) throw new Req.Fail("A pet can have up to 3 pictures. Please delete one first.");
        Req.Upload up = r.files.containsKey("pet_image") ? r.files.get("pet_image") : r.files.values().stream().findFirst().orElse(null);
        if (up == null || up.bytes.length == 0) throw new Req.Fail("Please choose a picture.");
        if (!UserApi.isImage(up)) throw new Req.Fail("Please choose an image file.");
        p.images.add(new State.Rec().set("_pet_image_id", st.nextId()).set("pet_image_pet_id", p.id)
            .set("pet_image_url", st.store(up, "pet" + p.id)).set("pet_image_date", State.today()).set("pet_image_isDel", "0"));
        return entry(p, "The picture has been added.");
    }

    private Map<String, Object> deleteImage(Req r) {
        State.Pet p = mine(r);
        if (!p.images.removeIf(x -> x.g("_pet_image_id").equals(r.s("_pet_image_id")))) throw new Req.Fail("This picture no longer exists.");
        return entry(p, "The picture has been deleted.");
    }

    private Map<String, Object> deceased(Req r) {
        State.Pet p = mine(r);
        if (deceased(p)) throw Req.Fail.field("_pet_id", st.petName(p) + " is already marked as deceased.");
        r.need("pet_deceased_year", "Please select the year.");
        checkYear(r, State.date(p.d.g("pet_dob")));
        r.check();
        markDeceased(p, r.s("pet_deceased_year"));
        return entry(p, st.petName(p) + " has been marked as deceased.");
    }

    private Map<String, Object> certificateMail(Req r) {
        State.Pet p = mine(r);
        if (!"1".equals(p.d.g("is_backhome_chip"))) throw new Req.Fail("Certificates are only issued for Backhome microchips.");
        State.User o = st.user(p.ownerId, "owner");
        if (o == null) throw new Req.Fail("This pet has no owner yet.");
        if (o.f("email").isEmpty()) throw new Req.Fail("Please add an email address to your profile first.");
        String link = Json.str(Json.obj(st.petEntry(p).get("pet_data")).get("pdf_certificate_link"));
        st.mails.add(new State.Rec().set("to", o.f("email")).set("pet", p.id).set("link", link).set("date", State.now()));
        State.log("certificate mail for pet " + p.id + " to " + o.f("email") + ": " + link.replace("{base}", r.base));
        return map("message", "The certificate for " + st.petName(p) + " has been emailed to " + o.f("email") + ".", "pdf_certificate_link", link);
    }

    // ---------------------------------------------------------------- temporary contacts

    private List<Object> temps(State.Pet p) {
        List<Object> l = new ArrayList<>();
        for (State.Rec t : p.temps) l.add(st.tempOut(t));
        return l;
    }

    private Map<String, Object> tempBatch(Req r) {
        State.User me = r.me();
        Map<String, Object> body = Json.obj(r.json);
        String ids = body.containsKey("_pet_ids") ? Json.str(body.get("_pet_ids")) : r.has("_pet_ids") ? r.s("_pet_ids") : r.s("_pet_id");
        List<State.Pet> targets = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            State.Pet p = st.pets.get(id.trim());
            if (p == null || (me.type.equals("owner") && !p.ownerId.equals(me.id))) throw Req.Fail.field("_pet_id", "You can only change your own pets.");
            targets.add(p);
        }
        if (targets.isEmpty()) throw Req.Fail.field("_pet_id", "Please choose at least one pet.");
        List<Object> contacts = Json.arr(body.get("temp_contacts"));
        if (contacts.size() > 3) throw new Req.Fail("A pet can have up to 3 temporary contacts.");
        List<State.Rec> recs = new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++) {
            Map<String, Object> c = Json.obj(contacts.get(i));
            Req t = new Req(r.action, r.token, r.base, new java.util.LinkedHashMap<>(), r.files);
            c.forEach((k, v) -> t.p.put(k, Json.str(v)));
            String slot = " (contact " + (i + 1) + ")";
            LocalDate from = State.date(t.s("temp_address_fdate")), to = State.date(t.s("temp_address_edate"));
            if (from == null) t.err("temp_address_fdate", "Please enter the start date" + slot + ".");
            if (to == null) t.err("temp_address_edate", "Please enter the end date" + slot + ".");
            else if (from != null && to.isBefore(from)) t.err("temp_address_edate", "The end date is before the start date" + slot + ".");
            t.need("temp_address_contact_name", "Please enter the contact person" + slot + ".");
            String email = t.s("temp_address_email");
            if (!email.isEmpty() && !State.validEmail(email)) t.err("temp_address_email", "Please enter a valid email address" + slot + ".");
            String phone = State.phone(t.s("temp_address_contact_number_isd"), t.s("temp_address_contact_number"));
            if (!phone.isEmpty() && !State.validPhone(phone)) t.err("temp_address_contact_number", "Please enter a valid phone number" + slot + ".");
            String country = t.s("_country_id"), pid = t.s("_province_id");
            if (!country.isEmpty() && st.find("countries", "_country_id", country) == null) t.err("_country_id", "Please select a country" + slot + ".");
            if (!pid.isEmpty() && !pid.equals("0") && st.find("provinces", "_province_id", pid) == null) t.err("_province_id", "Please select a province" + slot + ".");
            t.check();
            State.Rec rec = new State.Rec();
            for (String k : new String[]{"temp_address_fdate", "temp_address_edate", "temp_address_street", "temp_address_suburb", "temp_address_town",
                "temp_address_code", "_country_id", "_province_id", "province_name", "temp_address_contact_name", "temp_address_email"})
                rec.set(k, t.s(k));
            rec.set("temp_address_contact_number_isd", phone.isEmpty() ? "" : State.digits(t.s("temp_address_contact_number_isd")))
                .set("temp_address_contact_number", phone);
            recs.add(rec);
        }
        for (State.Pet p : targets) {
            p.temps.clear();
            for (State.Rec rec : recs) {
                State.Rec copy = new State.Rec();
                copy.set("_temp_address_id", st.nextId());
                copy.putAll(rec);
                p.temps.add(copy);
            }
        }
        return map("temp_address", temps(targets.get(0)), "message", "The temporary contacts have been saved.");
    }

    // ---------------------------------------------------------------- reminders

    private Map<String, Object> reminders(List<State.Pet> pets) {
        List<Object> active = new ArrayList<>(), inactive = new ArrayList<>();
        for (State.Pet p : pets)
            for (State.Rec x : p.reminders) {
                Map<String, Object> m = x.pub();
                m.put("pet_name", p.d.g("pet_name"));
                ("1".equals(x.g("#active")) ? active : inactive).add(m);
            }
        return map("active_reminders", active, "inactive_reminders", inactive);
    }

    private Map<String, Object> getReminders(Req r) {
        State.User me = r.me("owner");
        if (r.s("_pet_id").equals("*") || !r.has("_pet_id")) {
            List<State.Pet> l = new ArrayList<>();
            for (State.Pet p : st.petsOf(me)) if (!deceased(p)) l.add(p);
            return reminders(l);
        }
        return reminders(List.of(mine(r)));
    }

    private Map<String, Object> setReminder(Req r) {
        r.me("owner");
        State.Pet p = mine(r);
        String type = r.need("reminder_type", "Please choose the reminder type.");
        if (r.ok("reminder_type") && !type.matches(REMINDER_TYPES)) r.err("reminder_type", "Please choose the reminder type.");
        boolean delete = "1".equals(r.s("delete"));
        if (!delete) {
            r.need("reminder_date", "Please choose a date.");
            if (r.ok("reminder_date") && State.date(r.s("reminder_date")) == null) r.err("reminder_date", "Please choose a valid date.");
        }
        r.check();
        if (deceased(p) && !delete) throw Req.Fail.field("_pet_id", st.petName(p) + " is marked as deceased.");
        State.Rec cur = null;
        for (State.Rec x : p.reminders)
            if ("1".equals(x.g("#active")) && (x.g("reminder_type").equals(type) || (r.has("_reminder_id") && x.g("_reminder_id").equals(r.s("_reminder_id")))))
                cur = x;
        if (delete) { if (cur != null) cur.set("#active", "0"); }
        else {
            if (cur == null) {
                cur = new State.Rec().set("_reminder_id", st.nextId()).set("reminder_pet_id", p.id).set("reminder_type", type).set("#active", "1");
                p.reminders.add(cur);
            }
            cur.set("reminder_date", r.s("reminder_date"));
        }
        Map<String, Object> m = reminders(List.of(p));
        m.put("message", delete ? "The reminder has been removed." : "The reminder has been saved.");
        return m;
    }

    // ---------------------------------------------------------------- alerts, stored chips, allocation

    private Map<String, Object> alert(Req r, boolean missing) {
        State.User me = r.me("owner");
        State.Pet p = mine(r);
        if (deceased(p)) throw Req.Fail.field("_pet_id", st.petName(p) + " is marked as deceased.");
        String gps = r.has("gps_location") ? r.s("gps_location").replaceAll("\\s", "")
            : r.has("latitude") ? r.s("latitude") + "," + r.s("longitude") : "";
        if (missing && !gps.isEmpty() && !gps.matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) throw Req.Fail.field("gps_location", "Please pick a valid location.");
        p.missing = missing;
        if (missing) p.lastSeen = gps;
        String name = st.petName(p), chipNo = p.d.g("pet_chip_no"), img = st.petImage(p);
        String owner = State.displayName(me) + (me.f("cell_number").isEmpty() ? "" : ", +" + me.f("cell_number"));
        for (State.User u : st.users.values()) {
            if (u.type.equals("owner") || !u.verified || u.deleteRequested) continue;
            if (missing) st.notify(u, "Missing pet: " + name, name + " (chip " + chipNo + ") is missing" + (gps.isEmpty() ? "" : ", last seen at " + gps) + ". Owner: " + owner + ".", img);
            else st.notify(u, "Found: " + name, name + " (chip " + chipNo + ") is back home. Thank you for looking out.", img);
        }
        st.notify(me, missing ? "Missing pet alert sent" : "Found pet alert sent", missing
            ? "Vets and welfare organisations have been alerted that " + name + " is missing."
            : "Vets and welfare organisations have been told that " + name + " has been found.", img);
        return map("message", missing ? "Your missing pet alert for " + name + " has been sent." : "Your found pet alert for " + name + " has been sent.");
    }

    private Map<String, Object> batchUpload(Req r) {
        State.User me = r.me("vet", "welfare");
        String c = chip(r, "pet_chip_no");
        if (r.ok("pet_chip_no") && st.petByChip(c) != null) r.err("pet_chip_no", "This microchip is already registered.");
        r.check();
        State.Pet p = st.newPet(c);
        snapshot(r, p, me);
        return map("message", "Microchip " + c + " has been stored.", "pet_chip_no", c, "_pet_id", p.id);
    }

    private Map<String, Object> allocate(Req r) {
        State.User me = r.me("vet", "welfare");
        State.Pet p = pet(r);
        if (!p.ownerId.isEmpty()) throw Req.Fail.field("pet_chip_no", "This microchip already has an owner.");
        String c = r.s("pet_chip_no").replaceAll("\\s", "");
        if (!c.isEmpty() && !c.equals(p.d.g("pet_chip_no"))) r.err("pet_chip_no", "This is not the stored chip's number.");
        checkChipDetails(r);
        State.User o = st.user(r.s("_owner_id"), "owner");
        if (o == null) r.err("_owner_id", "Please find the owner by email or mobile number first.");
        String[] breed = checkPet(r, p, "pet_species_id", "pet_breed_id", "pet_gender_id");
        r.check();
        applyChipDetails(r, p);
        applyPet(r, p, breed, "pet_species_id", "pet_gender_id");
        if (p.regById.isEmpty()) snapshot(r, p, me);
        p.ownerId = o.id;
        st.notify(o, "Pet registered", st.petName(p) + " (chip " + p.d.g("pet_chip_no") + ") has been registered to you by " + State.displayName(me) + ".", "");
        return entry(p, "The owner has been allocated to the microchip.");
    }

    // ---------------------------------------------------------------- ownership transfers

    private Map<String, Object> transferList(State.User me) {
        List<Object> l = new ArrayList<>();
        for (State.Rec t : st.transfers)
            if (t.g("request_old_owner_id").equals(me.id) || t.g("request_new_owner_id").equals(me.id)) l.add(st.transferOut(t, me));
        return map("transfer_requests", l);
    }

    private Map<String, Object> sendTransfer(Req r) {
        State.User me = r.me();
        String c = chip(r, "pet_chip_no");
        r.check();
        State.Pet p = st.petByChip(c);
        if (p == null) throw Req.Fail.field("pet_chip_no", "No pet is registered with this microchip number.");
        if (p.ownerId.isEmpty()) throw Req.Fail.field("pet_chip_no", "This microchip has no owner yet. Please contact us.");
        if (deceased(p)) throw Req.Fail.field("pet_chip_no", st.petName(p) + " is marked as deceased.");
        State.User to = me.type.equals("owner") ? me : st.user(r.s("new_owner_id"), "owner");
        if (to == null) throw Req.Fail.field("new_owner_id", "Please find the new owner first.");
        if (to.id.equals(p.ownerId)) throw Req.Fail.field("pet_chip_no", to == me ? "This pet is already registered to you." : "This pet already belongs to this owner.");
        for (State.Rec t : st.transfers)
            if (t.g("request_pet_id").equals(p.id) && t.g("request_new_owner_id").equals(to.id) && t.g("request_status").equals("pending"))
                throw Req.Fail.field("pet_chip_no", "A transfer request for this pet is already pending.");
        State.Rec t = new State.Rec().set("_request_id", st.nextId()).set("request_old_owner_id", p.ownerId).set("request_new_owner_id", to.id)
            .set("request_report_by", "").set("request_pet_id", p.id).set("request_status", "pending").set("request_date", State.today())
            .set("#requester", me.id);
        st.transfers.add(t);
        String name = st.petName(p);
        st.notify(st.users.get(p.ownerId), "Transfer request for " + name, State.displayName(to) + " has asked to become the owner of " + name
            + " (chip " + c + "). Open Transfer ownership to accept, decline or report it.", st.petImage(p));
        if (to != me) st.notify(to, "Transfer of " + name, State.displayName(me) + " has asked the current owner to transfer " + name + " to you.", st.petImage(p));
        return map("message", "Your transfer request has been sent to the current owner.", "_request_id", t.g("_request_id"));
    }

    private Map<String, Object> answerTransfer(Req r, String status) {
        State.User me = r.me("owner");
        State.Rec t = null;
        for (State.Rec x : st.transfers) if (x.g("_request_id").equals(r.s("_request_id"))) t = x;
        if (t == null) throw new Req.Fail("This request no longer exists.");
        if (!t.g("request_old_owner_id").equals(me.id)) throw new Req.Fail("Only the current owner can answer this request.");
        if (!t.g("request_status").equals("pending")) throw new Req.Fail("This request has already been answered.");
        State.Pet p = st.pets.get(t.g("request_pet_id"));
        State.User to = st.users.get(t.g("request_new_owner_id"));
        t.set("request_status", status);
        String name = p == null ? "the pet" : st.petName(p);
        if (status.equals("accepted") && p != null) {
            p.ownerId = to.id;
            p.temps.clear();
            p.missing = false;
            for (State.Rec x : st.transfers)
                if (x != t && x.g("request_pet_id").equals(p.id) && x.g("request_status").equals("pending")) x.set("request_status", "rejected");
            st.notify(to, "Transfer accepted", name + " is now registered to you.", st.petImage(p));
        } else if (status.equals("rejected")) {
            st.notify(to, "Transfer declined", "The owner of " + name + " has declined the transfer request.", "");
        } else {
            t.set("request_report_by", me.id);
            st.notify(to, "Transfer declined", "The owner of " + name + " has declined and reported the transfer request.", "");
            State.log("transfer request " + t.g("_request_id") + " reported by owner " + me.id);
        }
        Map<String, Object> m = transferList(me);
        m.put("message", status.equals("accepted") ? name + " has been transferred to " + State.displayName(to) + "."
            : status.equals("rejected") ? "The request has been declined." : "The request has been reported.");
        return m;
    }
}
