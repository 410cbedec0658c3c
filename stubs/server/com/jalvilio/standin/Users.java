// Stand-in backend: the app's users, kept here for every part (the known ones come from data/users.json).
package com.jalvilio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Users {
    private final StandInServer s;
    private final Map<String, JsonObject> byId = new ConcurrentHashMap<>();

    Users(StandInServer s) {
        this.s = s;
        for (JsonElement e : s.data("users").getAsJsonArray()) add(e.getAsJsonObject());
    }

    /** Keeps a new user (fields as in data/users.json, without ID) and gives it an id. */
    public synchronized JsonObject add(JsonObject user) {
        if (!user.has("ID")) user.addProperty("ID", String.valueOf(byId.size() + 1));
        byId.put(user.get("ID").getAsString(), user);
        return user;
    }

    public JsonObject get(String id) {
        return byId.get(id);
    }

    public JsonObject byMobile(String mobile) {
        for (JsonObject u : byId.values()) if (u.get("mobile").getAsString().equals(mobile)) return u;
        return null;
    }

    /** The user as the login and profile calls answer it, with names in the language asked for. */
    public JsonObject answer(JsonObject u, String lang) {
        JsonObject d = new JsonObject();
        d.addProperty("ID", u.get("ID").getAsString());
        d.addProperty("user_login", u.get("mobile").getAsString());
        d.addProperty("user_nicename", u.get("display_name").getAsString());
        d.addProperty("user_email", u.get("user_email").getAsString());
        d.addProperty("user_url", "");
        d.addProperty("user_registered", u.get("user_registered").getAsString());
        d.addProperty("display_name", u.get("display_name").getAsString());
        d.addProperty("token", "");
        d.addProperty("lang", u.get("lang").getAsString());
        d.addProperty("_user_tehsil", u.get("tehsil").getAsString());
        d.addProperty("tehsil_name", name("tehsils", lang, u.get("tehsil").getAsString(), "tehsil_name"));
        d.addProperty("_user_district", u.get("district").getAsString());
        d.addProperty("_user_state", u.get("state").getAsString());
        JsonArray crops = new JsonArray();
        for (JsonElement c : u.getAsJsonArray("crops")) {
            String id = c.getAsJsonObject().get("crop_id").getAsString();
            JsonObject crop = new JsonObject();
            crop.addProperty("id", id);
            crop.addProperty("name", name("crops", lang, id, "name"));
            crops.add(crop);
        }
        d.add("crops", crops);
        d.addProperty("referCode", u.get("referCode").getAsString());
        d.addProperty("wallet_amount", u.get("wallet_amount").getAsString());
        d.addProperty("notification_status", u.get("notification_status").getAsString());
        d.addProperty("profile_picture", u.get("profile_picture").getAsString());
        return d;
    }

    /** A field of the item with this id in a data file, in the language asked for ("" when unknown). */
    public String name(String file, String lang, String id, String field) {
        JsonArray items = StandInServer.where(s.list(file, lang), "id", id);
        return items.size() == 0 ? "" : items.get(0).getAsJsonObject().get(field).getAsString();
    }
}
