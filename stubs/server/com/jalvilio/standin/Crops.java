// Stand-in backend: the calls of crops, mandi prices and weather.
package com.jalvilio.standin;

import static com.jalvilio.standin.StandInServer.fail;
import static com.jalvilio.standin.StandInServer.ok;
import static com.jalvilio.standin.StandInServer.page;
import static com.jalvilio.standin.StandInServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class Crops {
    private final StandInServer s;

    Crops(StandInServer s) {
        this.s = s;
        s.on("agriinfo", r -> ok(s.list("agriinfo", r.lang())));
        s.on("cropsbycatagory", r -> {
            JsonObject category = first(s.list("agriinfo", r.lang()), "description", r.param("catagory"));
            return category == null ? fail("Unknown category") : ok(where(s.list("crops", r.lang()), "sub_type", str(category, "sub_type")));
        });
        s.on("getcropdetail", this::cropDetail);
        s.on("mandi", this::mandi);
        s.on("weather5day", r -> weather(r, true));
        s.on("gettodayweather", r -> weather(r, false));
    }

    /** The crop's editorial detail, each row given its id and crop_id. */
    private JsonObject cropDetail(StandInServer.Request r) {
        String cropId = r.param("crop_id");
        if (cropId.isEmpty()) return fail("crop_id is missing");
        JsonObject detail = first(s.list("cropdetails", r.lang()), "crop_id", cropId);
        if (detail == null) return fail("No details for this crop");
        JsonObject data = new JsonObject();
        data.addProperty("image", str(detail, "image"));
        for (String section : new String[]{"AllDetail", "Desease", "Insect", "Varieties", "WaterManagement"}) {
            JsonArray rows = new JsonArray();
            for (JsonElement e : detail.getAsJsonArray(section)) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("id", cropId + "0" + (rows.size() + 1));
                row.addProperty("crop_id", cropId);
                rows.add(row);
            }
            data.add(section, rows);
        }
        return ok(data);
    }

    /** Prices filtered by the state, district and crop ids sent (an empty id: no filter), newest first, paged. */
    private JsonObject mandi(StandInServer.Request r) {
        String lang = r.lang(), stateId = r.param("state_id"), districtId = r.param("district_id"), cropId = r.param("crop_id");
        JsonArray states = s.list("states", lang), districts = s.list("districts", lang), crops = s.list("crops", lang);
        if (!stateId.isEmpty() && first(states, "id", stateId) == null) return fail("Unknown state");
        if (!districtId.isEmpty() && first(districts, "id", districtId) == null) return fail("Unknown district");
        if (!cropId.isEmpty() && first(crops, "id", cropId) == null) return fail("Unknown crop");
        JsonArray markets = s.list("markets", lang);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.data("mandi").getAsJsonArray()) {
            JsonObject price = e.getAsJsonObject();
            JsonObject market = first(markets, "id", str(price, "market_id"));
            JsonObject district = first(districts, "id", str(market, "district_id"));
            JsonObject crop = first(crops, "id", str(price, "crop_id"));
            if (!stateId.isEmpty() && !str(district, "state_id").equals(stateId)) continue;
            if (!districtId.isEmpty() && !str(district, "id").equals(districtId)) continue;
            if (!cropId.isEmpty() && !str(crop, "id").equals(cropId)) continue;
            JsonObject row = price.deepCopy();
            row.remove("market_id");
            row.addProperty("commodity_id", str(crop, "id"));
            row.addProperty("commodity_name", str(crop, "name"));
            row.addProperty("image", str(crop, "image"));
            row.addProperty("market_name", str(market, "market_name"));
            row.addProperty("district_name", str(district, "district_name"));
            row.addProperty("state_name", str(first(states, "id", str(district, "state_id")), "state_name"));
            rows.add(row);
        }
        rows.sort((a, b) -> str(b, "arrival_date").compareTo(str(a, "arrival_date")));
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return ok(page(all, r));
    }

    /** The tehsil's forecast from today on: five days (weather5day) or today's card (gettodayweather). */
    private JsonObject weather(StandInServer.Request r, boolean fiveDays) {
        String lang = r.lang(), tehsilId = r.param("tehsil_id");
        if (tehsilId.isEmpty()) return fail("Please select a tehsil");
        JsonObject tehsil = first(s.list("tehsils", lang), "id", tehsilId);
        JsonObject forecast = first(s.data("weather").getAsJsonArray(), "tehsil_id", tehsilId);
        if (tehsil == null || forecast == null) return fail("No weather for this tehsil");
        JsonArray conditions = s.list("weather_conditions", lang);
        JsonArray days = forecast.getAsJsonArray("days");
        JsonObject today = days.get(0).getAsJsonObject(), now = first(conditions, "code", str(today, "condition"));
        JsonObject data = new JsonObject();
        if (!fiveDays) {
            JsonObject card = new JsonObject();
            card.addProperty("WeatherIcon", str(now, "phrase"));
            card.addProperty("WeatherIconsBig", str(now, "icon"));
            JsonArray current = new JsonArray();
            current.add(value(str(forecast, "now")));
            card.add("currentTemprature", current);
            JsonArray range = new JsonArray();
            range.add(temperature(today));
            card.add("tempratureValue", range);
            data.add("WeatherData", card);
            return ok(data);
        }
        JsonObject district = first(s.list("districts", lang), "id", str(tehsil, "district_id"));
        data.addProperty("district_name", str(district, "district_name"));
        data.addProperty("state_name", str(first(s.list("states", lang), "id", str(district, "state_id")), "state_name"));
        JsonObject hour = new JsonObject();
        hour.addProperty("tempratureValue", str(forecast, "now"));
        hour.addProperty("WeatherIconsBig", str(now, "icon"));
        hour.addProperty("IconPhrase", str(now, "phrase"));
        JsonArray hourly = new JsonArray();
        hourly.add(hour);
        JsonObject hourlyData = new JsonObject();
        hourlyData.add("WeatherData", hourly);
        JsonObject weatherHourly = new JsonObject();
        weatherHourly.add("data", hourlyData);
        data.add("WeatherHourly", weatherHourly);
        JsonArray daily = new JsonArray();
        Locale locale = lang.equals("hi_IN") ? new Locale("hi", "IN") : Locale.ENGLISH;
        for (int i = 0; i < days.size(); i++) {
            JsonObject day = days.get(i).getAsJsonObject(), condition = first(conditions, "code", str(day, "condition"));
            LocalDate date = LocalDate.now().plusDays(i);
            JsonObject item = new JsonObject();
            item.addProperty("Weatherdate", date.toString());
            item.addProperty("WeatherDay", date.getDayOfWeek().getDisplayName(TextStyle.FULL, locale));
            item.addProperty("WeatherIconsSmall", str(condition, "icon"));
            item.addProperty("WeatherIconsBig", str(condition, "icon"));
            item.addProperty("IconPhrase", str(condition, "phrase"));
            item.add("Temperature", temperature(day));
            daily.add(item);
        }
        data.add("WeatherData", daily);
        return ok(data);
    }

    private static JsonObject temperature(JsonObject day) {
        JsonObject t = new JsonObject();
        t.add("Minimum", value(str(day, "min")));
        t.add("Maximum", value(str(day, "max")));
        return t;
    }

    private static JsonObject value(String celsius) {
        JsonObject v = new JsonObject();
        v.addProperty("Value", celsius);
        v.addProperty("Unit", "C");
        return v;
    }

    private static JsonObject first(JsonArray items, String field, String value) {
        JsonArray found = where(items, field, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private static String str(JsonObject o, String field) {
        return o == null || !o.has(field) ? "" : o.get(field).getAsString();
    }
}
