// Stand-in backend: the calls of news, blogs, videos, search, notifications and progressive farmers.
package com.jalvilio.standin;

import static com.jalvilio.standin.StandInServer.fail;
import static com.jalvilio.standin.StandInServer.ok;
import static com.jalvilio.standin.StandInServer.page;
import static com.jalvilio.standin.StandInServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

class Content {
    private static final List<String> VIDEO_CATEGORIES = Arrays.asList("favourite", "fertilizers", "field", "irrigation-type", "new", "pesticide", "seeds");
    private final StandInServer s;
    /** Per user id, the ids of the notifications the user has read. */
    private final Map<String, Set<String>> read = new ConcurrentHashMap<>();
    /** The stories farmers wrote through "addstory", newest first (location as ids, like data/farmers.json). */
    private final List<JsonObject> stories = new CopyOnWriteArrayList<>();

    Content(StandInServer s) {
        this.s = s;
        s.on("news", r -> {
            if (r.param("id").isEmpty()) return ok(page(s.list("news", r.lang()), r));
            JsonArray news = where(s.list("news", r.lang()), "id", r.param("id"));
            return news.size() == 0 ? fail("News not found") : ok(news);
        });
        s.on("newsdetail", r -> {
            JsonArray news = where(s.list("news", r.lang()), "id", r.param("id"));
            return news.size() == 0 ? fail("News not found") : ok(news);
        });
        // The blog and video lists are WordPress posts, paged from 1 (the home rows ask page 1 for the latest).
        s.on("blog", r -> r.param("post_type").equals("blogs") ? ok(pageFrom1(s.list("blogs", r.lang()), r)) : fail("Unknown post type"));
        s.on("blogdetail", r -> {
            JsonArray blogs = where(s.list("blogs", r.lang()), "id", r.param("post_id"));
            return blogs.size() == 0 ? fail("Blog not found") : ok(blogs.get(0));
        });
        // The video screens show "data" as the failure text.
        s.on("getallvideo", r -> r.param("post_type").equals("agri_video") ? ok(pageFrom1(s.list("videos", r.lang()), r)) : failData("Unknown post type"));
        s.on("getvideobycatagory", r -> VIDEO_CATEGORIES.contains(r.param("slug"))
                ? ok(where(s.list("videos", r.lang()), "category", r.param("slug"))) : failData("Unknown video category"));
        s.on("search_products", this::search);
        s.on("notification", r -> s.users.get(r.param("user")) == null ? fail("User not found")
                : ok(notifications(r.lang(), r.param("state"), r.param("district"), r.param("tehsil"))));
        s.on("notificationcount", r -> {
            JsonObject user = s.users.get(r.param("user_id"));
            if (user == null) return fail("User not found");
            int unread = 0;
            for (JsonElement n : notificationsOf(user, r.lang())) if (!readBy(user).contains(id(n))) unread++;
            JsonObject answer = ok(null);
            answer.addProperty("totdata", unread);
            return answer;
        });
        s.on("readnotification", r -> {
            JsonObject user = s.users.get(r.param("user_id"));
            if (user == null) return fail("User not found");
            for (JsonElement n : notificationsOf(user, r.lang())) readBy(user).add(id(n));
            return ok(null, "Notifications read");
        });
        s.on("progressivefarmerlist", this::farmers);
        s.on("addstory", this::addStory);
    }

    private static JsonObject failData(String msg) {
        JsonObject answer = fail(msg);
        answer.addProperty("data", msg);
        return answer;
    }

    /** One page by "limit" and a "page" counted from 1 (0 is taken as 1); all items without a limit. */
    private static JsonArray pageFrom1(JsonArray items, StandInServer.Request r) {
        if (r.param("limit").isEmpty()) return items;
        int limit = Integer.parseInt(r.param("limit"));
        int page = Math.max(1, r.param("page").isEmpty() ? 1 : Integer.parseInt(r.param("page")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) out.add(items.get(i));
        return out;
    }

    private static String id(JsonElement item) {
        return item.getAsJsonObject().get("id").getAsString();
    }

    private static String text(JsonObject item, String field) {
        JsonElement v = item.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private JsonObject search(StandInServer.Request r) {
        String key = r.param("filter").trim().toLowerCase(Locale.ROOT);
        JsonObject answer = ok(null);
        answer.add("product_data", matching(s.list("products", r.lang()), "name", key, "id", "name", "feature_image"));
        answer.add("crop_data", matching(s.list("crops", r.lang()), "name", key, "image", "id", "name", "crop_type", "sub_type"));
        answer.add("blog_data", matching(s.list("blogs", r.lang()), "title", key, "id", "type", "slug", "url", "title", "title_plain", "attachments"));
        answer.add("news_data", matching(s.list("news", r.lang()), "title", key, "id", "title", "link", "description", "image", "created", "type"));
        return answer;
    }

    /** The items whose field holds the key (any case), each with only the fields the search shows; none for no key. */
    private static JsonArray matching(JsonArray items, String field, String key, String... fields) {
        JsonArray out = new JsonArray();
        if (key.isEmpty()) return out;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (!text(item, field).toLowerCase(Locale.ROOT).contains(key)) continue;
            JsonObject found = new JsonObject();
            for (String f : fields) found.addProperty(f, text(item, f));
            out.add(found);
        }
        return out;
    }

    /** The notifications for a place; a notification with an empty state, district or tehsil is for every one. */
    private JsonArray notifications(String lang, String state, String district, String tehsil) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("notifications", lang)) {
            JsonObject n = e.getAsJsonObject();
            if (fits(n, "state", state) && fits(n, "district", district) && fits(n, "tehsil", tehsil)) out.add(n);
        }
        return out;
    }

    private static boolean fits(JsonObject notification, String field, String value) {
        return text(notification, field).isEmpty() || text(notification, field).equals(value);
    }

    private JsonArray notificationsOf(JsonObject user, String lang) {
        return notifications(lang, text(user, "state"), text(user, "district"), text(user, "tehsil"));
    }

    private Set<String> readBy(JsonObject user) {
        return read.computeIfAbsent(text(user, "ID"), k -> ConcurrentHashMap.newKeySet());
    }

    private JsonObject farmers(StandInServer.Request r) {
        JsonArray all = new JsonArray();
        for (JsonObject story : stories) all.add(farmer(story));
        for (JsonElement e : s.list("farmers", r.lang())) all.add(farmer(e.getAsJsonObject()));
        if (!r.param("farmer_id").isEmpty()) {
            JsonArray one = where(all, "id", r.param("farmer_id"));
            return one.size() == 0 ? fail("Farmer not found") : ok(one);
        }
        JsonObject filter = new JsonObject();
        if (!r.param("filter").isEmpty()) {
            try {
                filter = JsonParser.parseString(r.param("filter")).getAsJsonObject();
            } catch (RuntimeException e) {
                return fail("Wrong filter");
            }
        }
        String name = text(filter, "name").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement e : all) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("name").getAsString().toLowerCase(Locale.ROOT).contains(name) && placed(f, filter, "state")
                    && placed(f, filter, "district") && placed(f, filter, "tehsil")) found.add(f);
        }
        return ok(page(found, r));
    }

    private static boolean placed(JsonObject farmer, JsonObject filter, String level) {
        String id = text(filter, level);
        return id.isEmpty() || farmer.getAsJsonObject(level).get("id").getAsString().equals(id);
    }

    /** A farmer as the screens read it: the location ids become objects with the English and Hindi names. */
    private JsonObject farmer(JsonObject item) {
        JsonObject f = item.deepCopy();
        f.add("state", place(text(item, "state"), "states", "state_name", "state_name", "state_name_hindi"));
        f.add("district", place(text(item, "district"), "districts", "district_name", "district_name", "district_name_hindi"));
        f.add("tehsil", place(text(item, "tehsil"), "tehsils", "tehsil_name", "tehsil_name", "hindi_name"));
        return f;
    }

    private JsonObject place(String id, String file, String field, String english, String hindi) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty(english, s.users.name(file, "en_US", id, field));
        o.addProperty(hindi, s.users.name(file, "hi_IN", id, field));
        return o;
    }

    private JsonObject addStory(StandInServer.Request r) {
        if (s.users.get(r.param("user_id")) == null) return fail("User not found");
        if (r.param("name").trim().isEmpty()) return fail("Please enter your name");
        if (!r.param("mobile").matches("[0-9]{10}")) return fail("Please enter a valid mobile number");
        if (r.param("description").trim().isEmpty()) return fail("Please write your story");
        if (where(where(s.list("tehsils", "en_US"), "id", r.param("tehsil")), "district_id", r.param("district")).size() == 0
                || where(where(s.list("districts", "en_US"), "id", r.param("district")), "state_id", r.param("state")).size() == 0) {
            return fail("Please enter your location");
        }
        String id = String.valueOf(101 + stories.size());
        String image = "";
        if (!r.param("image").isEmpty()) {
            try {
                image = s.keepFile("story" + id + ".jpg", Base64.getMimeDecoder().decode(r.param("image")));
            } catch (IllegalArgumentException e) {
                return fail("The photo could not be read");
            }
        }
        JsonObject story = new JsonObject();
        story.addProperty("id", id);
        story.addProperty("name", r.param("name").trim());
        story.addProperty("image", image);
        story.addProperty("state", r.param("state"));
        story.addProperty("district", r.param("district"));
        story.addProperty("tehsil", r.param("tehsil"));
        // The story screen reads the date as year-day-month (StaticDataHelper.Format_Date_Weather1).
        story.addProperty("created_at", new SimpleDateFormat("yyyy-dd-MM HH:mm:ss", Locale.ROOT).format(new Date()));
        // Shown as HTML: the text is escaped and its line breaks kept.
        story.addProperty("description", "<p>" + r.param("description").trim().replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;").replace("\n", "<br>") + "</p>");
        story.addProperty("mobile", r.param("mobile"));
        stories.add(0, story);
        return ok(farmer(story), "Your story has been shared");
    }
}
