// Stand-in backend: the calls of the e-trading API (etrading.webservices.ApiInterface, under /api/v1/).
// It keeps the e-trading accounts (data/etrading_users.json and those registered here), the sessions,
// the lots of commodity in the warehouses (data/etrading_lots.json; the commodities are the crop
// catalogue, data/crops.json) and the bids per lot and trader. Answers carry the e-trading envelope
// {"status": 200 | 401 | 4xx, "userMessage": ..., "data": ...} and always come with HTTP 200, because
// the app reads only the bodies of successful responses; a missing or unknown token gives "status": 401.
// The SMS gateway is not rebuilt: register and login "send" the OTP 12345, the code the app's login
// screen sends, and verifyOtp accepts only that code, once, for a number that asked for one.
// The report pages (lab report, CIF report, receipt, invoice) are answered as JSON, the only kind of
// answer this server gives under /api/v1/; the app opens them without a token.
package com.jalvilio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvilio.standin.StandInServer.Part;
import com.jalvilio.standin.StandInServer.Request;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

class Trading {
    static final String OTP = "12345";
    private static final List<String> PERSONAL = Arrays.asList("name", "phone", "town", "tahsil", "address", "contactPerson");
    private static final List<String> KYC = Arrays.asList("bankName", "accountNumber", "ifscCode", "accountImage", "panCard",
            "panCardImage", "aadharNumber", "aadharImage", "gstNumber", "gstImage");

    private interface UserCall {
        JsonObject answer(Request r, JsonObject user) throws Exception;
    }

    private final StandInServer s;
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final Map<String, String> otps = new LinkedHashMap<>();
    private final Map<String, JsonObject> lots = new LinkedHashMap<>();
    private final Map<String, Map<String, Double>> bids = new LinkedHashMap<>();

    Trading(StandInServer s) {
        this.s = s;
        for (JsonElement e : s.data("etrading_users").getAsJsonArray()) accounts.put(str(e.getAsJsonObject(), "_id"), e.getAsJsonObject());
        for (JsonElement e : s.data("etrading_lots").getAsJsonArray()) {
            JsonObject lot = e.getAsJsonObject();
            Map<String, Double> lotBids = new LinkedHashMap<>();
            for (JsonElement b : lot.remove("bids").getAsJsonArray()) lotBids.put(str(b.getAsJsonObject(), "userId"), b.getAsJsonObject().get("amount").getAsDouble());
            JsonElement days = lot.remove("endsInDays");
            lot.addProperty("endDate", days == null ? "" : DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
                    .format(Instant.now().truncatedTo(ChronoUnit.MINUTES).plus(days.getAsLong(), ChronoUnit.DAYS)));
            lots.put(str(lot, "_id"), lot);
            bids.put(str(lot, "_id"), lotBids);
        }
        s.onApi("POST", "user/register", this::register);
        s.onApi("POST", "user/login", r -> !basic(r) ? notAllowed() : byPhone(r.param("phone")) == null
                ? answer(404, "This mobile number is not registered. Please register first.", null) : sendOtp(r.param("phone")));
        s.onApi("POST", "user/verifyOtp", this::verifyOtp);
        s.onApi("DELETE", "user/logout", auth((r, u) -> {
            sessions.remove(r.header("Authorization"));
            return answer(200, "You have been logged out", null);
        }));
        s.onApi("GET", "user/detail", auth((r, u) -> r.param("type").equals("Personal") ? answer(200, "", fields(u, PERSONAL))
                : r.param("type").equals("KYC") ? answer(200, "", fields(u, KYC)) : answer(400, "Unknown detail type", null)));
        s.onApi("POST", "user/updatePersonalDetail", auth(this::updatePersonal));
        s.onApi("POST", "user/updateKYC", auth(this::updateKyc));
        s.onApi("GET", "user/seasonal/product", auth((r, u) -> answer(200, "", seasonal())));
        s.onApi("GET", "user/commodity/live", auth(this::live));
        s.onApi("GET", "user/mycommodity", auth(this::mine));
        s.onApi("GET", "user/commodity/{id}", auth((r, u) -> r.param("id").equals("live") ? live(r, u) : detail(r, u)));
        s.onApi("POST", "user/bid", auth((r, u) -> bid(r, u, false)));
        s.onApi("PUT", "user/bid", auth((r, u) -> bid(r, u, true)));
        s.onApi("POST", "user/commodity/addPublishRequest", auth((r, u) -> publish(u, r.param("commodityId"), true)));
        s.onApi("GET", "user/commodity/unpublishCommodity/{id}", auth((r, u) -> publish(u, r.param("id"), false)));
        for (String page : Arrays.asList("labReport", "viewCifReport", "downloadCifReport", "viewSellerReceipt",
                "downloadSellerReceipt", "viewInvoice", "downloadInvoice")) {
            s.onApi("GET", "user/commodity/{id}/" + page, r -> report(r.param("id"), page));
        }
    }

    static JsonObject answer(int status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("userMessage", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject unauthorized() {
        return answer(401, "Your session has expired. Please log in again.", null);
    }

    /** Before login the app sends HTTP Basic credentials (placeholders in the app, so only the scheme is checked). */
    private static boolean basic(Request r) {
        return r.header("Authorization").startsWith("Basic ");
    }

    private static JsonObject notAllowed() {
        return answer(401, "This request is not allowed", null);
    }

    /** A call for a logged-in user: the Authorization header is the token verifyOtp gave. */
    private StandInServer.Call auth(UserCall call) {
        return r -> {
            synchronized (this) {
                String id = sessions.get(r.header("Authorization"));
                return id == null ? unauthorized() : call.answer(r, accounts.get(id));
            }
        };
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private synchronized JsonObject byPhone(String phone) {
        for (JsonObject a : accounts.values()) if (str(a, "phone").equals(phone)) return a;
        return null;
    }

    private synchronized JsonObject sendOtp(String phone) {
        otps.put(phone, OTP);
        return answer(200, "OTP sent to " + phone, null);
    }

    private synchronized JsonObject register(Request r) {
        if (!basic(r)) return notAllowed();
        String phone = r.param("phone"), type = r.param("userType");
        type = type.equalsIgnoreCase("Kisan") ? "Kisan" : type.equalsIgnoreCase("Trader") ? "Trader" : "";
        if (!phone.matches("[0-9]{10}")) return answer(400, "Please enter a valid mobile number", null);
        if (type.isEmpty()) return answer(400, "Please register as Kisan or Trader", null);
        if (byPhone(phone) != null) return answer(409, "This mobile number is already registered. Please log in.", null);
        // A number of the app's own users takes their name (when none is sent) and their picture.
        JsonObject known = s.users.byMobile(phone), a = new JsonObject();
        for (String key : PERSONAL) a.addProperty(key, r.param(key).trim());
        for (String key : KYC) a.addProperty(key, "");
        a.addProperty("_id", "E" + (accounts.size() + 1));
        a.addProperty("phone", phone);
        a.addProperty("userType", type);
        if (a.get("name").getAsString().isEmpty() && known != null) a.addProperty("name", str(known, "display_name"));
        a.addProperty("avatar", known == null ? "" : str(known, "profile_picture"));
        a.addProperty("isProfileCompleted", false);
        a.addProperty("isKYCCompleted", false);
        accounts.put(str(a, "_id"), a);
        return sendOtp(phone);
    }

    private synchronized JsonObject verifyOtp(Request r) {
        String phone = r.param("phone");
        if (!basic(r)) return notAllowed();
        if (!otps.containsKey(phone) || byPhone(phone) == null) return answer(400, "Please request an OTP for this number first", null);
        if (!otps.get(phone).equals(r.param("otp"))) return answer(400, "The OTP is not valid", null);
        otps.remove(phone);
        JsonObject a = byPhone(phone), d = new JsonObject();
        String token = UUID.randomUUID().toString();
        sessions.put(token, str(a, "_id"));
        d.addProperty("token", token);
        for (String key : Arrays.asList("_id", "name", "avatar", "userType", "phone")) d.addProperty(key, str(a, key));
        d.addProperty("isProfileCompleted", a.get("isProfileCompleted").getAsBoolean());
        d.addProperty("isKYCCompleted", a.get("isKYCCompleted").getAsBoolean());
        return answer(200, "OTP verified successfully", d);
    }

    private static JsonObject fields(JsonObject user, List<String> keys) {
        JsonObject d = new JsonObject();
        for (String key : keys) d.addProperty(key, str(user, key));
        return d;
    }

    private JsonObject updatePersonal(Request r, JsonObject u) {
        List<String> keys = str(u, "userType").equals("Kisan") ? Arrays.asList("name", "phone", "town", "tahsil", "address")
                : Arrays.asList("name", "phone", "address", "contactPerson");
        for (String key : keys) if (r.param(key).trim().isEmpty()) return answer(400, "Please enter your " + key, null);
        String phone = r.param("phone").trim();
        if (!phone.matches("[0-9]{10}")) return answer(400, "Please enter a valid mobile number", null);
        if (byPhone(phone) != null && byPhone(phone) != u) return answer(409, "This mobile number belongs to another user", null);
        for (String key : keys) u.addProperty(key, r.param(key).trim());
        u.addProperty("isProfileCompleted", true);
        return answer(200, "Your personal details have been updated", null);
    }

    private JsonObject updateKyc(Request r, JsonObject u) {
        boolean kisan = str(u, "userType").equals("Kisan");
        List<String> texts = kisan ? Arrays.asList("bankName", "accountNumber", "ifscCode", "panCard", "aadharNumber") : Arrays.asList("gstNumber");
        List<String> files = kisan ? Arrays.asList("accountImage", "panCardImage", "aadharImage") : Arrays.asList("gstImage");
        for (String key : texts) if (r.param(key).trim().isEmpty()) return answer(400, "Please enter your " + key, null);
        for (String key : files) {
            Part p = r.parts().get(key);
            if (p == null || p.fileName == null || p.bytes.length == 0) return answer(400, "Please upload your " + key, null);
        }
        for (String key : texts) u.addProperty(key, r.param(key).trim());
        if (kisan) u.addProperty("gstNumber", r.param("gstNumber").trim());
        for (String key : files) u.addProperty(key, s.keepFile("kyc_" + str(u, "_id") + "_" + key + ".png", r.parts().get(key).bytes));
        u.addProperty("isKYCCompleted", true);
        return answer(200, "Your KYC details have been updated", null);
    }

    /** The crops traded now: rabi crops from March to August, kharif crops the rest of the year, the others all year. */
    private JsonArray seasonal() {
        int month = LocalDate.now().getMonthValue();
        String season = month >= 3 && month <= 8 ? "Rabi" : "Kharif";
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("crops", "en_US")) {
            String type = str(e.getAsJsonObject(), "crop_type");
            if (type.equals(season) || !(type.equals("Rabi") || type.equals("Kharif"))) out.add(product(str(e.getAsJsonObject(), "id"), true));
        }
        return out;
    }

    private JsonObject product(String cropId, boolean withId) {
        JsonObject crop = StandInServer.where(s.list("crops", "en_US"), "id", cropId).get(0).getAsJsonObject(), p = new JsonObject();
        if (withId) p.addProperty("_id", cropId);
        p.addProperty("name", str(crop, "name"));
        p.addProperty("image", str(crop, "image"));
        return p;
    }

    private static JsonObject one(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    /** A lot as the lists show it, with the highest bid and the caller's own bid (0 when none). */
    private JsonObject item(JsonObject lot, JsonObject u) {
        Map<String, Double> lotBids = bids.get(str(lot, "_id"));
        JsonObject o = new JsonObject();
        o.addProperty("_id", str(lot, "_id"));
        o.addProperty("status", str(lot, "status"));
        o.addProperty("price", lot.get("price").getAsDouble());
        o.addProperty("quantity", lot.get("quantity").getAsDouble());
        o.addProperty("highestBid", lotBids.isEmpty() ? "" : String.format(Locale.ROOT, "%.1f", lotBids.values().stream().max(Double::compare).get()));
        o.addProperty("myBidPrice", lotBids.getOrDefault(str(u, "_id"), 0.0));
        o.add("productId", product(str(lot, "productId"), false));
        o.add("unitId", one("unit", str(lot, "unit")));
        o.add("warehouseId", one("address", str(lot, "warehouse")));
        o.add("userId", one("_id", str(lot, "userId")));
        return o;
    }

    private JsonObject live(Request r, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject lot : lots.values()) {
            if (str(lot, "status").equals("Live") && (r.param("commodityId").isEmpty() || str(lot, "productId").equals(r.param("commodityId")))) out.add(item(lot, u));
        }
        return answer(200, "", out);
    }

    /** My lots by type: Stock (all not sold), Live, Sold, Approved; Payment Pending (sold or bought); Purchased (bought and paid). */
    private JsonObject mine(Request r, JsonObject u) {
        String type = r.param("type"), me = str(u, "_id");
        if (!Arrays.asList("Stock", "Live", "Sold", "Approved", "Payment Pending", "Purchased").contains(type)) return answer(400, "Unknown type " + type, null);
        JsonArray out = new JsonArray();
        for (JsonObject lot : lots.values()) {
            String status = str(lot, "status");
            boolean owner = str(lot, "userId").equals(me), buyer = str(lot, "buyerId").equals(me);
            boolean take = type.equals("Stock") ? owner && !status.equals("Sold")
                    : type.equals("Payment Pending") ? (owner || buyer) && status.equals(type)
                    : type.equals("Purchased") ? buyer && status.equals("Sold") : owner && status.equals(type);
            if (take) out.add(item(lot, u));
        }
        return answer(200, "", out);
    }

    private JsonObject detail(Request r, JsonObject u) {
        JsonObject lot = lots.get(r.param("id"));
        if (lot == null) return answer(404, "No such commodity", null);
        JsonObject d = new JsonObject();
        d.add("productId", product(str(lot, "productId"), false));
        d.add("warehouseId", one("address", str(lot, "warehouse")));
        d.add("unitId", one("unit", str(lot, "unit")));
        d.addProperty("quantity", lot.get("quantity").getAsDouble());
        d.addProperty("price", lot.get("price").getAsDouble());
        d.addProperty("endDate", str(lot, "endDate"));
        d.addProperty("status", str(lot, "status"));
        List<Map.Entry<String, Double>> sorted = new ArrayList<>(bids.get(str(lot, "_id")).entrySet());
        sorted.sort(Map.Entry.comparingByValue());
        JsonArray ascending = new JsonArray(), descending = new JsonArray();
        for (Map.Entry<String, Double> b : sorted) {
            JsonObject bidder = accounts.get(b.getKey()), bid = new JsonObject(), who = new JsonObject();
            who.addProperty("_id", b.getKey());
            who.addProperty("name", str(bidder, "name"));
            who.addProperty("address", str(bidder, "address").isEmpty() ? str(bidder, "town") : str(bidder, "address"));
            bid.addProperty("amount", b.getValue());
            bid.add("userId", who);
            ascending.add(bid);
        }
        for (int i = ascending.size() - 1; i >= 0; i--) descending.add(ascending.get(i));
        d.add("assending_bidList", ascending);
        d.add("descending_bidList", descending);
        return answer(200, "", d);
    }

    private JsonObject bid(Request r, JsonObject u, boolean update) {
        JsonObject lot = lots.get(r.param("commodityId"));
        String me = str(u, "_id");
        double amount;
        try {
            amount = Double.parseDouble(r.param("amount").trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (lot == null) return answer(404, "No such commodity", null);
        if (!str(u, "userType").equals("Trader")) return answer(403, "Only traders can bid", null);
        if (!u.get("isKYCCompleted").getAsBoolean()) return answer(403, "Please complete your KYC first", null);
        if (!str(lot, "status").equals("Live")) return answer(400, "Bidding is closed for this commodity", null);
        if (str(lot, "userId").equals(me)) return answer(400, "You cannot bid on your own commodity", null);
        if (amount <= 0) return answer(400, "Please enter a valid amount", null);
        Map<String, Double> lotBids = bids.get(str(lot, "_id"));
        if (!update && lotBids.containsKey(me)) return answer(409, "You have already bid on this commodity. Please update your bid.", null);
        if (update && !lotBids.containsKey(me)) return answer(404, "You have not bid on this commodity yet", null);
        lotBids.put(me, amount);
        return answer(200, update ? "Your bid has been updated" : "Your bid has been placed", null);
    }

    /** Publishing asks the warehouse to put a stock lot up for auction; unpublishing takes a lot back to stock and drops its bids. */
    private JsonObject publish(JsonObject u, String id, boolean publish) {
        JsonObject lot = lots.get(id);
        if (lot == null || !str(lot, "userId").equals(str(u, "_id"))) return answer(404, "No such commodity in your stock", null);
        if (!u.get("isKYCCompleted").getAsBoolean()) return answer(403, "Please complete your KYC first", null);
        String status = str(lot, "status");
        if (publish && !status.equals("Stock")) return answer(400, "This commodity is already " + status, null);
        if (!publish && !(status.equals("Live") || status.equals("Publish Pending"))) return answer(400, "Only a live commodity can be unpublished", null);
        lot.addProperty("status", publish ? "Publish Pending" : "Stock");
        if (!publish) {
            lot.addProperty("endDate", "");
            bids.get(id).clear();
        }
        return answer(200, publish ? "Your request to publish this commodity has been sent" : "Your commodity has been unpublished", null);
    }

    /** The report pages the app opens in its web view or downloads (no token is sent with them). */
    private synchronized JsonObject report(String id, String page) {
        JsonObject lot = lots.get(id);
        if (lot == null) return answer(404, "No such commodity", null);
        JsonObject d = new JsonObject(), owner = accounts.get(str(lot, "userId"));
        String unit = str(lot, "unit");
        double quantity = lot.get("quantity").getAsDouble();
        d.addProperty("commodityId", id);
        d.addProperty("commodity", str(product(str(lot, "productId"), false), "name"));
        d.addProperty("warehouse", str(lot, "warehouse"));
        d.addProperty("quantity", String.format(Locale.ROOT, "%.1f %s", quantity, unit));
        if (page.equals("labReport")) {
            if (!lot.has("lab")) return answer(404, "The lab report of this commodity is not ready yet", null);
            d.addProperty("report", "Lab report");
            for (Map.Entry<String, JsonElement> e : lot.getAsJsonObject("lab").entrySet()) d.add(e.getKey(), e.getValue());
        } else if (page.endsWith("CifReport")) {
            d.addProperty("report", "CIF report");
            d.addProperty("depositor", str(owner, "name"));
            d.addProperty("offeredPrice", String.format(Locale.ROOT, "%.1f/%s", lot.get("price").getAsDouble(), unit));
            d.addProperty("status", str(lot, "status"));
        } else {
            String buyer = str(lot, "buyerId");
            if (buyer.isEmpty()) return answer(404, "This commodity has not been sold yet", null);
            double rate = bids.get(id).getOrDefault(buyer, lot.get("price").getAsDouble());
            d.addProperty("report", page.endsWith("Invoice") ? "Invoice" : "Seller receipt");
            d.addProperty("seller", str(owner, "name"));
            d.addProperty("buyer", str(accounts.get(buyer), "name"));
            d.addProperty("rate", String.format(Locale.ROOT, "%.1f/%s", rate, unit));
            d.addProperty("amount", String.format(Locale.ROOT, "%.1f", rate * quantity));
            d.addProperty("payment", str(lot, "status").equals("Sold") ? "Paid" : "Pending");
        }
        return answer(200, "", d);
    }
}
