// Stand-in backend: the calls of questions and answers, and the Chaupal chat.
package com.jalvilio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static com.jalvilio.standin.StandInServer.fail;
import static com.jalvilio.standin.StandInServer.ok;
import static com.jalvilio.standin.StandInServer.page;

class Community {
    private final StandInServer s;
    /** Questions newest first; answers and Chaupal messages oldest first. */
    private final List<JsonObject> questions = new CopyOnWriteArrayList<>(), answers = new CopyOnWriteArrayList<>(),
            messages = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger();

    Community(StandInServer s) {
        this.s = s;
        s.on("askquestion", r -> {
            JsonObject u = s.users.get(r.param("user_id"));
            if (u == null) return fail(msg(r.lang(), "User not found", "उपयोगकर्ता नहीं मिला"));
            if (r.param("title").trim().isEmpty()) return fail(msg(r.lang(), "Please write your question", "कृपया अपना प्रश्न लिखें"));
            JsonObject q = item(u);
            String error = attach(q, r, "questions", "file_type", "Attachments");
            if (error != null) return fail(error);
            q.addProperty("title", r.param("title").trim());
            q.addProperty("description", r.param("description"));
            q.addProperty("privacy", "public");
            q.addProperty("tag", "");
            q.addProperty("view_count", 0);
            questions.add(0, q);
            return ok(question(q, r.lang()), msg(r.lang(), "Your question has been sent to the experts", "आपका प्रश्न विशेषज्ञों को भेज दिया गया है"));
        });
        s.on("questiondashboard", r -> {
            String user = r.param("user_id");
            if (!user.isEmpty() && s.users.get(user) == null) return fail(msg(r.lang(), "User not found", "उपयोगकर्ता नहीं मिला"));
            JsonArray list = new JsonArray();
            for (JsonObject q : questions) if (user.isEmpty() || q.get("user_id").getAsString().equals(user)) list.add(question(q, r.lang()));
            return ok(page(list, r));
        });
        s.on("questionsDetail", r -> {
            JsonObject q = find(questions, r.param("question"));
            String lang = lang(r);
            if (q == null) return fail(msg(lang, "This question was not found", "यह प्रश्न नहीं मिला"));
            if (!r.param("user_id").equals(q.get("user_id").getAsString())) q.addProperty("view_count", q.get("view_count").getAsInt() + 1);
            JsonArray list = new JsonArray();
            for (JsonObject a : answers) if (a.get("quistion_id").getAsString().equals(q.get("id").getAsString())) list.add(answer(a, lang));
            JsonObject data = new JsonObject();
            data.add("QuestionAnswer", list);
            return ok(data);
        });
        s.on("submitanswer", r -> {
            JsonObject u = s.users.get(r.param("user_id"));
            JsonObject q = find(questions, r.param("quistion_id"));
            String lang = lang(r);
            if (u == null) return fail(msg(lang, "User not found", "उपयोगकर्ता नहीं मिला"));
            if (q == null) return fail(msg(lang, "This question was not found", "यह प्रश्न नहीं मिला"));
            if (r.param("description").trim().isEmpty()) return fail(msg(lang, "Please write your answer", "कृपया अपना उत्तर लिखें"));
            JsonObject a = item(u);
            a.addProperty("quistion_id", q.get("id").getAsString());
            a.addProperty("title", q.get("title").getAsString());
            a.addProperty("description", r.param("description").trim());
            a.addProperty("privacy", "public");
            a.addProperty("attachment", "");
            answers.add(a);
            return ok(answer(a, lang), msg(lang, "Your answer has been posted", "आपका उत्तर पोस्ट हो गया"));
        });
        s.on("AllAnswers", r -> {
            if (s.users.get(r.param("user_id")) == null) return fail(msg(r.lang(), "User not found", "उपयोगकर्ता नहीं मिला"));
            JsonArray list = new JsonArray();
            for (int i = answers.size() - 1; i >= 0; i--) {
                JsonObject a = answers.get(i);
                if (!a.get("user_id").getAsString().equals(r.param("user_id"))) continue;
                JsonObject o = answer(a, r.lang());
                o.addProperty("Attachments", "");
                o.getAsJsonObject("userInfo").addProperty("ago", ago(a, r.lang()));
                list.add(o);
            }
            return ok(page(list, r));
        });
        // The Chaupal of a user is the group of the users of the same tehsil.
        s.on("chopalmessages", r -> {
            JsonObject u = s.users.get(r.param("user_id"));
            if (u == null) return fail(msg(r.lang(), "User not found", "उपयोगकर्ता नहीं मिला"));
            JsonArray list = new JsonArray();
            for (JsonObject m : messages) if (m.get("tehsil").getAsString().equals(text(u, "tehsil"))) list.add(message(m, r.lang()));
            return ok(list);
        });
        s.on("sendchopalmessage", r -> {
            JsonObject u = s.users.get(r.param("user_id"));
            if (u == null) return fail(msg(r.lang(), "User not found", "उपयोगकर्ता नहीं मिला"));
            JsonObject m = item(u);
            String error = attach(m, r, "chaupal", "image", "image_url");
            if (error != null) return fail(error);
            if (m.get("image").getAsString().isEmpty() && r.param("message").trim().isEmpty())
                return fail(msg(r.lang(), "Please enter a message", "कृपया संदेश लिखें"));
            m.addProperty("message", r.param("message").trim());
            m.addProperty("tehsil", text(u, "tehsil"));
            messages.add(m);
            return ok(message(m, r.lang()), msg(r.lang(), "Message sent", "संदेश भेजा गया"));
        });
    }

    /** A new question, answer or message of the user, with its id and time. */
    private JsonObject item(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(ids.incrementAndGet()));
        o.addProperty("user_id", u.get("ID").getAsString());
        o.addProperty("time", System.currentTimeMillis());
        o.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return o;
    }

    /**
     * Keeps the file sent Base64 in "file" (kind in "file_type", extension in "file_ext") under
     * folder/user id/item id and puts its kind and address in the item; none sent: both empty.
     */
    private String attach(JsonObject o, StandInServer.Request r, String folder, String kindField, String urlField) {
        String kind = "", url = "";
        if (!r.param("file").isEmpty()) {
            kind = r.param("file_type");
            if (!kind.equals("image") && !kind.equals("audio") && !kind.equals("video")) return "Unknown file type";
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(r.param("file"));
            } catch (IllegalArgumentException e) {
                return "The file could not be read";
            }
            String ext = r.param("file_ext").replaceAll("[^A-Za-z0-9]", "");
            url = s.keepFile(folder + "/" + o.get("user_id").getAsString() + "/" + o.get("id").getAsString()
                    + (ext.isEmpty() ? "" : "." + ext), bytes);
        }
        o.addProperty(kindField, kind);
        o.addProperty(urlField, url);
        return null;
    }

    private JsonObject question(JsonObject q, String lang) {
        JsonObject o = withAuthor(q, lang);
        int count = 0;
        for (JsonObject a : answers) if (a.get("quistion_id").getAsString().equals(q.get("id").getAsString())) count++;
        o.addProperty("answer_count", String.valueOf(count));
        o.addProperty("view_count", q.get("view_count").getAsString());
        return o;
    }

    private JsonObject answer(JsonObject a, String lang) {
        JsonObject o = withAuthor(a, lang);
        o.addProperty("user_nicename", o.get("display_name").getAsString());
        return o;
    }

    private JsonObject message(JsonObject m, String lang) {
        JsonObject o = withAuthor(m, lang);
        o.addProperty("uid", m.get("user_id").getAsString());
        o.remove("tehsil");
        o.remove("userInfo");
        return o;
    }

    /** A copy of the item with its author's name, how long ago, and the author's picture and place. */
    private JsonObject withAuthor(JsonObject item, String lang) {
        JsonObject o = item.deepCopy();
        JsonObject u = s.users.get(item.get("user_id").getAsString());
        o.remove("time");
        o.addProperty("display_name", u == null ? "" : text(u, "display_name"));
        o.addProperty("ago", ago(item, lang));
        JsonObject info = new JsonObject();
        info.addProperty("user_profile_image", u == null ? "" : text(u, "profile_picture"));
        info.addProperty("tehsil_name", u == null ? "" : s.users.name("tehsils", lang, text(u, "tehsil"), "tehsil_name"));
        info.addProperty("district_name", u == null ? "" : s.users.name("districts", lang, text(u, "district"), "district_name"));
        info.addProperty("state_name", u == null ? "" : s.users.name("states", lang, text(u, "state"), "state_name"));
        o.add("userInfo", info);
        return o;
    }

    private static JsonObject find(List<JsonObject> items, String id) {
        for (JsonObject o : items) if (o.get("id").getAsString().equals(id)) return o;
        return null;
    }

    /** The language the call asks in, else that of the user who makes it (submitanswer sends none). */
    private String lang(StandInServer.Request r) {
        JsonObject u = s.users.get(r.param("user_id"));
        return !r.param("lang").isEmpty() || u == null || text(u, "lang").isEmpty() ? r.lang() : text(u, "lang");
    }

    private static String msg(String lang, String en, String hi) {
        return "hi_IN".equals(lang) ? hi : en;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** "5 minutes", "2 hours", "3 days" (in Hindi for hi_IN); the app adds "ago". */
    private static String ago(JsonObject item, String lang) {
        long minutes = Math.max(0, (System.currentTimeMillis() - item.get("time").getAsLong()) / 60000);
        boolean hi = lang.equals("hi_IN");
        if (minutes < 60) return minutes + (hi ? " मिनट" : minutes == 1 ? " minute" : " minutes");
        if (minutes < 1440) return minutes / 60 + (hi ? " घंटे" : minutes / 60 == 1 ? " hour" : " hours");
        return minutes / 1440 + (hi ? " दिन" : minutes / 1440 == 1 ? " day" : " days");
    }
}
