// Stand-in backend: the calls of tractor and implement rental.
package com.jalvilio.standin;

import static com.jalvilio.standin.StandInServer.fail;
import static com.jalvilio.standin.StandInServer.ok;
import static com.jalvilio.standin.StandInServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

public class Rental {
    /** The conditions as kept and answered (the edit screen reads these); the add screen sends them in lower case. */
    private static final List<String> CONDITIONS = List.of("Very Poor", "Poor", "Average", "Good", "Excellent");
    private static final String[] TRACTOR_FIELDS = {"tractor_brand", "tractor_hp", "tractor_model", "manufacturing_year",
            "hours_run", "tractor_condition", "ownership", "hiring_price", "image"};
    private static final String[] IMPLEMENT_FIELDS = {"implementType", "specification", "hiring_price"};
    private static final String[] REQUEST_FIELDS = {"product", "type", "date_from", "time_from", "to_date", "to_time",
            "area", "user_state_id", "user_district_id", "user_tahsil_id", "address", "rentType"};
    private final StandInServer s;
    /** The listings users offer for rent and the rent-in requests, as the app sent them (plus id, owner, time). */
    public final List<JsonObject> tractors = new ArrayList<>(), implementList = new ArrayList<>(), requests = new ArrayList<>();
    private int nextId = 1, uploads = 1;

    Rental(StandInServer s) {
        this.s = s;
        s.on("rentout_gettractor", r -> ok(listed(tractors, r, t -> tractor(t))));
        s.on("rentout_allimplements", r -> ok(listed(implementList, r, i -> implement(i, r.lang()))));
        s.on("get_all_implementstype", r -> ok(s.list("implement_types", r.lang())));
        s.on("add_tractor", r -> saveTractor(r, null));
        s.on("edit_tractor", r -> saveTractor(r, r.param("tractor_id")));
        s.on("remove_user_tractor", r -> remove(tractors, r, "Tractor"));
        s.on("add_implement", r -> saveImplement(r, null));
        s.on("edit_implement", r -> saveImplement(r, r.param("implement_id")));
        s.on("remove_user_implement", r -> remove(implementList, r, "Implement"));
        s.on("rent_in_tractor_request", this::request);
    }

    /** Every listing, or only the user's when the call names one ("userid"). */
    private synchronized JsonArray listed(List<JsonObject> items, StandInServer.Request r, Function<JsonObject, JsonObject> answer) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            if (r.param("userid").isEmpty() || item.get("owner").getAsString().equals(r.param("userid"))) out.add(answer.apply(item));
        }
        return out;
    }

    private JsonObject tractor(JsonObject t) {
        JsonObject o = listing(t);
        for (String f : TRACTOR_FIELDS) o.addProperty(f, t.get(f).getAsString());
        o.addProperty("description", "");
        return o;
    }

    private JsonObject implement(JsonObject i, String lang) {
        JsonObject o = listing(i);
        JsonArray types = where(s.list("implement_types", lang), "id", i.get("implementType").getAsString());
        JsonObject type = types.size() > 0 ? types.get(0).getAsJsonObject() : new JsonObject();
        o.add("implementType", type);
        o.addProperty("image", type.has("image") ? type.get("image").getAsString() : "");
        o.addProperty("specification", i.get("specification").getAsString());
        o.addProperty("hiring_price", i.get("hiring_price").getAsString());
        return o;
    }

    /** The fields every listing answers with; user_id is the owner as an object. */
    private JsonObject listing(JsonObject item) {
        JsonObject owner = s.users.get(item.get("owner").getAsString());
        JsonObject user = new JsonObject();
        user.addProperty("ID", owner.get("ID").getAsString());
        user.addProperty("display_name", owner.get("display_name").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("id", item.get("id").getAsString());
        o.add("user_id", user);
        o.addProperty("sort_order", item.get("id").getAsString());
        o.addProperty("added_by", owner.get("ID").getAsString());
        o.addProperty("status", "1");
        o.addProperty("lang", item.get("lang").getAsString());
        o.addProperty("created_at", item.get("created_at").getAsString());
        return o;
    }

    /** Adds a tractor (id null) or replaces the fields of the user's tractor with this id. */
    private synchronized JsonObject saveTractor(StandInServer.Request r, String id) {
        if (s.users.get(r.param("user_id")) == null) return fail("Unknown user");
        JsonObject t = id == null ? null : own(tractors, r, id);
        String problem = id != null && t == null ? gone(r, true) : check(r, TRACTOR_FIELDS);
        String condition = null;
        for (String c : CONDITIONS) if (c.equalsIgnoreCase(r.param("tractor_condition"))) condition = c;
        if (problem == null && condition == null) problem = "Unknown tractor_condition";
        if (problem != null) return fail(problem);
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(r.param("image"));
        } catch (IllegalArgumentException e) {
            return fail("image is not Base64");
        }
        if (t == null) tractors.add(t = newListing(r));
        for (String f : TRACTOR_FIELDS) t.addProperty(f, r.param(f));
        t.addProperty("tractor_condition", condition);
        t.addProperty("image", s.keepFile("tractor" + t.get("id").getAsString() + "-" + uploads++ + ".jpg", image));
        return ok(tractor(t), id == null ? "Tractor added" : "Tractor updated");
    }

    /** Adds an implement (id null) or replaces the fields of the user's implement with this id. */
    private synchronized JsonObject saveImplement(StandInServer.Request r, String id) {
        if (s.users.get(r.param("user_id")) == null) return fail("Unknown user");
        JsonObject i = id == null ? null : own(implementList, r, id);
        String problem = id != null && i == null ? gone(r, false) : check(r, IMPLEMENT_FIELDS);
        if (problem == null && where(s.list("implement_types", r.lang()), "id", r.param("implementType")).size() == 0) {
            problem = "Unknown implementType";
        }
        if (problem != null) return fail(problem);
        if (i == null) implementList.add(i = newListing(r));
        for (String f : IMPLEMENT_FIELDS) i.addProperty(f, r.param(f));
        return ok(implement(i, r.lang()), id == null ? "Implement added" : "Implement updated");
    }

    private synchronized JsonObject remove(List<JsonObject> items, StandInServer.Request r, String what) {
        JsonObject item = own(items, r, r.param("id"));
        if (item == null) return fail("No such " + what.toLowerCase() + " of this user");
        items.remove(item);
        return ok(null, what + " removed");
    }

    /** Keeps a rent-in request for a tractor or implement that is offered. */
    private synchronized JsonObject request(StandInServer.Request r) {
        if (s.users.get(r.param("user_id")) == null) return fail("Unknown user");
        String problem = check(r, REQUEST_FIELDS);
        if (problem != null) return fail(problem);
        List<JsonObject> offered = r.param("rentType").equals("Tractor") ? tractors
                : r.param("rentType").equals("Implements") ? implementList : null;
        if (offered == null) return fail("Unknown rentType");
        if (where(toArray(offered), "id", r.param("product")).size() == 0) return fail(gone(r, offered == tractors));
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            f.setLenient(false);
            if (!f.parse(r.param("to_date") + " " + r.param("to_time")).after(f.parse(r.param("date_from") + " " + r.param("time_from")))) {
                return fail(say(r, "The end must come after the start", "समाप्ति का समय शुरुआत के बाद होना चाहिए"));
            }
        } catch (ParseException e) {
            return fail("Dates must be yyyy-MM-dd and times HH:mm");
        }
        JsonObject kept = r.json().deepCopy();
        kept.addProperty("id", String.valueOf(nextId++));
        kept.addProperty("lang", r.lang());
        kept.addProperty("created_at", now());
        requests.add(kept);
        return ok(kept, "Request sent");
    }

    /** A new listing of the calling user. */
    private JsonObject newListing(StandInServer.Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(nextId++));
        o.addProperty("owner", r.param("user_id"));
        o.addProperty("lang", r.lang());
        o.addProperty("created_at", now());
        return o;
    }

    /** The listing with this id when it belongs to the calling user ("user_id"), else null. */
    private JsonObject own(List<JsonObject> items, StandInServer.Request r, String id) {
        for (JsonObject o : items) {
            if (o.get("id").getAsString().equals(id) && o.get("owner").getAsString().equals(r.param("user_id"))) return o;
        }
        return null;
    }

    /** The first problem with the fields the app must send (empty, or a price that is no number), or null. */
    private static String check(StandInServer.Request r, String... fields) {
        for (String f : fields) if (r.param(f).trim().isEmpty()) return f + " is required";
        try {
            if (!r.param("hiring_price").isEmpty()) Double.parseDouble(r.param("hiring_price"));
        } catch (NumberFormatException e) {
            return "hiring_price must be a number";
        }
        return null;
    }

    /** A message the app shows, in the language of the call. */
    private static String say(StandInServer.Request r, String en, String hi) {
        return r.lang().equals("hi_IN") ? hi : en;
    }

    /** Why a listing the app names can't be had: its owner removed it meanwhile. */
    private static String gone(StandInServer.Request r, boolean tractor) {
        return tractor ? say(r, "This tractor is no longer listed", "यह ट्रैक्टर अब सूची में नहीं है")
                : say(r, "This implement is no longer listed", "यह कृषि यंत्र अब सूची में नहीं है");
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
