// Stand-in backend: the calls of sign-up, login and the home dashboard.
// The SMS gateway is not rebuilt. What it would text, the sign-up code of "sendotp" and the new
// password of "forgotpassword", is printed on this server's standard output as
// "SMS to <mobile>: <text>" and also given back in the answer's data ("otp" / "password"), which
// the app does not read: that is how the code reaches whoever uses the app (or a test).
package com.jalvilio.standin;

import static com.jalvilio.standin.StandInServer.fail;
import static com.jalvilio.standin.StandInServer.ok;
import static com.jalvilio.standin.StandInServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class Account {
    /** Sign-up codes sent and not yet used, by mobile number. */
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    /** Numbers whose code "signup" confirmed, which may now register. */
    private final Set<String> verified = ConcurrentHashMap.newKeySet();
    /** Push tokens sent by "updatetoken", by user id. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Random random = new SecureRandom();

    Account(StandInServer s) {
        s.on("login", r -> {
            JsonObject u = s.users.byMobile(r.param("username"));
            if (u == null || !u.get("password").getAsString().equals(r.param("password")))
                return fail(msg(r.lang(), "Invalid mobile number or password", "अमान्य मोबाइल नंबर या पासवर्ड"));
            // The language the app runs in becomes the user's language.
            if (isLang(r.param("lang"))) u.addProperty("lang", r.param("lang"));
            return ok(s.users.answer(u, r.lang()));
        });
        s.on("sendotp", r -> {
            String mobile = r.param("phoneNumber");
            if (!mobile.matches("\\d{10}")) return fail(msg(r.lang(), "Please enter a valid mobile number", "कृपया मान्य मोबाइल नंबर दर्ज करें"));
            if (s.users.byMobile(mobile) != null)
                return fail(msg(r.lang(), "This mobile number is already registered. Please log in.", "यह मोबाइल नंबर पहले से पंजीकृत है। कृपया लॉगिन करें।"));
            String otp = String.format("%04d", random.nextInt(10000));
            otps.put(mobile, otp);
            sms(mobile, "Your Jalvilio verification code is " + otp);
            JsonObject d = new JsonObject();
            d.addProperty("phoneNumber", mobile);
            d.addProperty("otp", otp);
            return ok(d, msg(r.lang(), "OTP sent", "ओटीपी भेजा गया"));
        });
        s.on("signup", r -> {
            String mobile = r.param("phoneNumber");
            if (r.param("otp").isEmpty() || !r.param("otp").equals(otps.get(mobile)))
                return fail(msg(r.lang(), "Wrong OTP", "गलत ओटीपी"));
            otps.remove(mobile);
            verified.add(mobile);
            return ok(null, msg(r.lang(), "Mobile number verified", "मोबाइल नंबर सत्यापित"));
        });
        s.on("registeruser", r -> {
            String lang = isLang(r.param("user_language")) ? r.param("user_language") : "en_US";
            String mobile = r.param("user_name");
            for (String key : new String[]{"user_name", "display_name", "user_pass", "user_state_id", "user_district_id", "user_tahsil_id", "crops"})
                if (r.param(key).isEmpty()) return fail(msg(lang, key + " is missing", key + " नहीं भेजा गया"));
            if (s.users.byMobile(mobile) != null)
                return fail(msg(lang, "This mobile number is already registered. Please log in.", "यह मोबाइल नंबर पहले से पंजीकृत है। कृपया लॉगिन करें।"));
            if (!verified.contains(mobile)) return fail(msg(lang, "Please verify your mobile number first", "कृपया पहले अपना मोबाइल नंबर सत्यापित करें"));
            JsonArray district = where(s.list("districts", lang), "id", r.param("user_district_id"));
            JsonArray tehsil = where(s.list("tehsils", lang), "id", r.param("user_tahsil_id"));
            if (district.size() == 0 || tehsil.size() == 0
                    || !field(district.get(0), "state_id").equals(r.param("user_state_id"))
                    || !field(tehsil.get(0), "district_id").equals(r.param("user_district_id")))
                return fail(msg(lang, "Please select your state, district and tehsil", "कृपया अपना राज्य, जिला और तहसील चुनें"));
            JsonArray crops = new JsonArray();
            try {
                for (JsonElement c : JsonParser.parseString(r.param("crops")).getAsJsonArray()) {
                    String id = field(c, "crop_id");
                    if (where(s.list("crops", lang), "id", id).size() == 0) return fail(msg(lang, "Unknown crop " + id, "अज्ञात फसल " + id));
                    crops.add(c);
                }
            } catch (RuntimeException e) {
                return fail(msg(lang, "crops is not a list of crops", "crops फसलों की सूची नहीं है"));
            }
            if (crops.size() < 3) return fail(msg(lang, "Please select at least 3 crops", "कृपया कम से कम 3 फसलें चुनें"));
            JsonObject u = new JsonObject();
            u.addProperty("mobile", mobile);
            u.addProperty("password", r.param("user_pass"));
            u.addProperty("display_name", r.param("display_name"));
            u.addProperty("user_email", r.param("user_email").isEmpty() ? mobile + "@mail.example" : r.param("user_email"));
            u.addProperty("lang", lang);
            u.addProperty("state", r.param("user_state_id"));
            u.addProperty("district", r.param("user_district_id"));
            u.addProperty("tehsil", r.param("user_tahsil_id"));
            u.addProperty("latitude", r.param("latitude"));
            u.addProperty("longitude", r.param("longitude"));
            u.add("crops", crops);
            u.addProperty("invited_by", r.param("inviteFrnd"));
            u.addProperty("wallet_amount", "0");
            u.addProperty("notification_status", "1");
            u.addProperty("profile_picture", "");
            u.addProperty("user_registered", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            s.users.add(u);
            // The referral code: the first name's Latin letters (else "JAL") and the user id.
            String first = r.param("display_name").trim().split("\\s+")[0].replaceAll("[^A-Za-z]", "").toUpperCase();
            u.addProperty("referCode", (first.isEmpty() ? "JAL" : first.substring(0, Math.min(6, first.length()))) + u.get("ID").getAsString());
            verified.remove(mobile);
            return ok(null, msg(lang, "Registered. Please log in.", "पंजीकरण हो गया। कृपया लॉगिन करें।"));
        });
        s.on("forgotpassword", r -> {
            String mobile = r.param("phoneNumber");
            JsonObject u = s.users.byMobile(mobile);
            if (u == null) return fail(msg(r.lang(), "This mobile number is not registered", "यह मोबाइल नंबर पंजीकृत नहीं है"));
            StringBuilder password = new StringBuilder();
            for (int i = 0; i < 8; i++) password.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
            u.addProperty("password", password.toString());
            sms(mobile, "Your new Jalvilio password is " + password);
            JsonObject d = new JsonObject();
            d.addProperty("phoneNumber", mobile);
            d.addProperty("password", password.toString());
            return ok(d, msg(r.lang(), "A new password has been sent by SMS", "नया पासवर्ड SMS से भेज दिया गया है"));
        });
        s.on("homeslider", r -> ok(s.list("homeslider", r.lang())));
        s.on("userprofile", r -> {
            JsonObject u = s.users.get(r.param("user_id"));
            return u == null ? fail(msg(r.lang(), "User not found", "उपयोगकर्ता नहीं मिला")) : ok(s.users.answer(u, r.lang()));
        });
        s.on("updatetoken", r -> {
            if (s.users.get(r.param("user_id")) == null) return fail(msg(r.lang(), "User not found", "उपयोगकर्ता नहीं मिला"));
            tokens.put(r.param("user_id"), r.param("token"));
            return ok(null, "Token updated");
        });
        s.on("changeuserlanguage", r -> {
            JsonObject u = s.users.get(r.param("user_id"));
            if (u == null) return fail(msg(r.lang(), "User not found", "उपयोगकर्ता नहीं मिला"));
            if (!isLang(r.param("lang"))) return fail("Unknown language " + r.param("lang"));
            u.addProperty("lang", r.param("lang"));
            return ok(null, msg(r.lang(), "Language changed", "भाषा बदल दी गई"));
        });
    }

    private static boolean isLang(String lang) {
        return lang.equals("en_US") || lang.equals("hi_IN");
    }

    private static String msg(String lang, String en, String hi) {
        return lang.equals("hi_IN") ? hi : en;
    }

    private static String field(JsonElement item, String name) {
        JsonElement v = item.getAsJsonObject().get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** What the SMS gateway would text to the number. */
    private static void sms(String mobile, String text) {
        System.out.println("SMS to " + mobile + ": " + text);
    }
}
