// Stand-in backend: the calls of profile, settings, contact, rating and Seva Kendras.
// A changed password or crop list goes into the user record in s.users, so later logins and
// profiles use it; so do the user's messages ("messages") and ratings ("ratings"), oldest first.
// Seva Kendras come from data/sevakendra.json; their distance is measured from the latitude/longitude
// the app sends, else from its tehsil_id's place in data/tehsils.json.
package com.jalvilio.standin;

import static com.jalvilio.standin.StandInServer.fail;
import static com.jalvilio.standin.StandInServer.ok;
import static com.jalvilio.standin.StandInServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class Profile {
    Profile(StandInServer s) {
        s.on("updateusercrop", r -> {
            JsonObject u = s.users.get(r.param("user_id"));
            if (u == null) return fail(msg(r.lang(), "User not found", "उपयोगकर्ता नहीं मिला"));
            JsonArray crops = new JsonArray();
            try {
                for (JsonElement c : JsonParser.parseString(r.param("crops")).getAsJsonArray()) {
                    JsonObject crop = new JsonObject();
                    String id = c.getAsJsonObject().get("crop_id").getAsString();
                    JsonArray known = where(s.list("crops", "en_US"), "id", id);
                    if (known.size() == 0) return fail(msg(r.lang(), "Unknown crop " + id, "अज्ञात फसल " + id));
                    crop.addProperty("crop_id", id);
                    crop.addProperty("crop_type", known.get(0).getAsJsonObject().get("crop_type").getAsString());
                    crops.add(crop);
                }
            } catch (RuntimeException e) {
                return fail(msg(r.lang(), "Please select your crops", "कृपया अपनी फसलें चुनें"));
            }
            if (crops.size() < 3) return fail(msg(r.lang(), "Choose at least three crops", "कम से कम तीन फसलें चुनें"));
            u.add("crops", crops);
            return ok(null, msg(r.lang(), "Crops updated successfully", "फसलें अपडेट हो गईं"));
        });
        s.on("changepassword", r -> {
            JsonObject u = s.users.byMobile(r.param("phoneNumber"));
            if (u == null) return fail("User not found");
            String lang = u.get("lang").getAsString();
            if (!u.get("password").getAsString().equals(r.param("old_pass")))
                return fail(msg(lang, "Old password is incorrect", "पुराना पासवर्ड गलत है"));
            if (r.param("password").length() < 6)
                return fail(msg(lang, "Password must have at least 6 characters", "पासवर्ड कम से कम 6 अक्षर का होना चाहिए"));
            u.addProperty("password", r.param("password"));
            return ok(null, msg(lang, "Password changed successfully", "पासवर्ड सफलतापूर्वक बदल गया"));
        });
        s.on("contactus", r -> {
            JsonObject u = s.users.get(r.param("user_id"));
            if (u == null) return fail("User not found");
            String lang = u.get("lang").getAsString();
            if (r.param("message").trim().isEmpty()) return fail(msg(lang, "Please enter a message", "कृपया संदेश लिखें"));
            keep(u, "messages", kept(r, "name", "mobile", "message"));
            return ok(null, msg(lang, "Your message has been sent", "आपका संदेश भेज दिया गया है"));
        });
        s.on("rateus", r -> {
            JsonObject u = s.users.get(r.param("user_id"));
            if (u == null) return fail("User not found");
            String lang = u.get("lang").getAsString();
            double rating;
            try {
                rating = Double.parseDouble(r.param("apprating"));
            } catch (NumberFormatException e) {
                rating = -1;
            }
            if (rating < 0 || rating > 5) return fail(msg(lang, "Please choose a rating", "कृपया रेटिंग चुनें"));
            if (rating < 4 && r.param("comment").trim().isEmpty())
                return fail(msg(lang, "Please tell us how we can improve", "कृपया बताएँ कि हम क्या सुधार करें"));
            keep(u, "ratings", kept(r, "apprating", "comment"));
            return ok(null, msg(lang, "Thank you for your rating", "रेटिंग के लिए धन्यवाद"));
        });
        s.on("sevakendra", r -> {
            double[] from = place(s, r);
            if (from == null) return fail(msg(r.lang(), "Your location is not known", "आपकी लोकेशन पता नहीं है"));
            double within;
            try {
                within = Double.parseDouble(r.param("distance"));
            } catch (NumberFormatException e) {
                return fail(msg(r.lang(), "Please select a distance", "कृपया दूरी चुनें"));
            }
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : s.list("sevakendra", r.lang())) {
                JsonObject k = e.getAsJsonObject().deepCopy();
                double km = km(from[0], from[1], k.get("lat").getAsDouble(), k.get("longe").getAsDouble());
                if (km > within) continue;
                k.addProperty("km", km);
                k.addProperty("distance", String.format(Locale.US, "%.1f %s", km, msg(r.lang(), "km", "किमी")));
                near.add(k);
            }
            near.sort(Comparator.comparingDouble(k -> k.get("km").getAsDouble()));
            JsonArray data = new JsonArray();
            for (JsonObject k : near) {
                k.remove("km");
                data.add(k);
            }
            return ok(data);
        });
        s.on("sevakendradetail", r -> {
            JsonArray found = where(s.list("sevakendra", r.lang()), "id", r.param("id"));
            if (found.size() == 0) return fail(msg(r.lang(), "Seva Kendra not found", "सेवा केंद्र नहीं मिला"));
            return ok(found.get(0));
        });
    }

    /** The request's latitude/longitude, else its tehsil's; null when neither is known. */
    private static double[] place(StandInServer s, StandInServer.Request r) {
        try {
            if (!r.param("latitude").isEmpty() && !r.param("longitude").isEmpty())
                return new double[]{Double.parseDouble(r.param("latitude")), Double.parseDouble(r.param("longitude"))};
        } catch (NumberFormatException e) {
            return null;
        }
        JsonArray tehsil = where(s.list("tehsils", "en_US"), "id", r.param("tehsil_id"));
        if (tehsil.size() == 0) return null;
        JsonObject t = tehsil.get(0).getAsJsonObject();
        return new double[]{t.get("latitude").getAsDouble(), t.get("longitude").getAsDouble()};
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static void keep(JsonObject user, String list, JsonObject item) {
        if (!user.has(list)) user.add(list, new JsonArray());
        user.getAsJsonArray(list).add(item);
    }

    private static JsonObject kept(StandInServer.Request r, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, r.param(k));
        o.addProperty("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return o;
    }

    private static String msg(String lang, String en, String hi) {
        return "hi_IN".equals(lang) ? hi : en;
    }
}
