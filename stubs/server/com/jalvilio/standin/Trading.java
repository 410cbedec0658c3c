// Stand-in backend: the calls of the e-trading API (etrading.webservices.ApiInterface, under /api/v1/).
// It keeps the e-trading accounts (data/etrading_users.json and those registered here), the sessions,
// the lots of commodity in the warehouses (data/etrading_lots.json; the commodities are the crop
// catalogue, data/crops.json) and the bids per lot and trader. Answers carry the e-trading envelope
// {"status": 200 | 401 | 4xx, "userMessage": ..., "data": ...} and always come with HTTP 200, because
// the app reads only the bodies of successful responses; a missing or unknown token gives "status": 401.
// The SMS gateway is not rebuilt: register and login "send" the OTP 12345, the code the user types on
// the app's OTP screen, and verifyOtp accepts only that code, once, for a number that asked for one.
// Nor are the backend's editors who approve publish requests: a publish request is approved at once,
// so a published stock lot goes live for auction (for AUCTION_DAYS days) as soon as it is asked for.
// The report pages the app opens without a token (lab report, CIF report, seller receipt, invoice) are
// answered as HTML pages made from the lot's data, and their downloads as small PDF files of the same.
package com.jalvilio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvilio.standin.StandInServer.Part;
import com.jalvilio.standin.StandInServer.Request;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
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
    static final int AUCTION_DAYS = 3;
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
            lot.addProperty("endDate", days == null ? "" : endDate(days.getAsLong()));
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

    /** The server's time format, UTC, days from now. */
    private static String endDate(long days) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
                .format(Instant.now().truncatedTo(ChronoUnit.MINUTES).plus(days, ChronoUnit.DAYS));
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
        // A trader without GST sends neither its number nor its image, and keeps none.
        boolean none = !kisan && r.param("gstNumber").trim().isEmpty() && !r.parts().containsKey("gstImage");
        for (String key : texts) if (!none && r.param(key).trim().isEmpty()) return answer(400, "Please enter your " + key, null);
        for (String key : files) {
            Part p = r.parts().get(key);
            if (!none && (p == null || p.fileName == null || p.bytes.length == 0)) return answer(400, "Please upload your " + key, null);
        }
        for (String key : texts) u.addProperty(key, r.param(key).trim());
        if (kisan) u.addProperty("gstNumber", r.param("gstNumber").trim());
        for (String key : files) u.addProperty(key, none ? "" : s.keepFile("kyc_" + str(u, "_id") + "_" + key + ".png", r.parts().get(key).bytes));
        u.addProperty("isKYCCompleted", true);
        return answer(200, "Your KYC details have been updated", null);
    }

    /** The commodities of the season: those with lots on auction now, in the order of the crop catalogue. */
    private JsonArray seasonal() {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("crops", "en_US")) {
            String id = str(e.getAsJsonObject(), "id");
            if (lots.values().stream().anyMatch(l -> str(l, "status").equals("Live") && str(l, "productId").equals(id))) out.add(product(id, true));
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

    /** Publishing puts a stock lot up for auction (approved at once, see above); unpublishing takes a lot back to stock and drops its bids. */
    private JsonObject publish(JsonObject u, String id, boolean publish) {
        JsonObject lot = lots.get(id);
        if (lot == null || !str(lot, "userId").equals(str(u, "_id"))) return answer(404, "No such commodity in your stock", null);
        if (!u.get("isKYCCompleted").getAsBoolean()) return answer(403, "Please complete your KYC first", null);
        String status = str(lot, "status");
        if (publish && !status.equals("Stock")) return answer(400, "This commodity is already " + status, null);
        if (!publish && !status.equals("Live")) return answer(400, "Only a live commodity can be unpublished", null);
        lot.addProperty("status", publish ? "Live" : "Stock");
        lot.addProperty("endDate", publish ? endDate(AUCTION_DAYS) : "");
        if (!publish) bids.get(id).clear();
        return answer(200, publish ? "Your commodity is now live for auction" : "Your commodity has been unpublished", null);
    }

    /** The report pages the app opens in its web view (HTML) or downloads (PDF); no token is sent with them. */
    private synchronized Object report(String id, String page) {
        JsonObject lot = lots.get(id);
        boolean pdf = page.startsWith("download");
        String error = lot == null ? "No such commodity" : page.equals("labReport") && !lot.has("lab") ? "The lab report of this commodity is not ready yet"
                : !page.endsWith("CifReport") && !page.equals("labReport") && str(lot, "buyerId").isEmpty() ? "This commodity has not been sold yet" : null;
        if (error != null) return pdf ? null : StandInServer.raw("text/html; charset=utf-8", html(error, new LinkedHashMap<>()));
        Map<String, String> rows = new LinkedHashMap<>();
        JsonObject owner = accounts.get(str(lot, "userId"));
        String unit = str(lot, "unit"), title;
        double quantity = lot.get("quantity").getAsDouble();
        rows.put("Lot", id);
        rows.put("Commodity", str(product(str(lot, "productId"), false), "name"));
        rows.put("Warehouse", str(lot, "warehouse"));
        rows.put("Quantity", String.format(Locale.ROOT, "%.1f %s", quantity, unit));
        if (page.equals("labReport")) {
            title = "Lab report";
            for (Map.Entry<String, JsonElement> e : lot.getAsJsonObject("lab").entrySet()) rows.put(e.getKey(), e.getValue().getAsString());
        } else if (page.endsWith("CifReport")) {
            title = "CIF report";
            rows.put("Depositor", str(owner, "name"));
            rows.put("Offered price", String.format(Locale.ROOT, "Rs. %.1f/%s", lot.get("price").getAsDouble(), unit));
            rows.put("Status", str(lot, "status"));
        } else {
            String buyer = str(lot, "buyerId");
            double rate = bids.get(id).getOrDefault(buyer, lot.get("price").getAsDouble());
            title = page.endsWith("Invoice") ? "Invoice" : "Seller receipt";
            rows.put("Seller", str(owner, "name"));
            rows.put("Buyer", str(accounts.get(buyer), "name"));
            rows.put("Rate", String.format(Locale.ROOT, "Rs. %.1f/%s", rate, unit));
            rows.put("Amount", String.format(Locale.ROOT, "Rs. %.1f", rate * quantity));
            rows.put("Payment", str(lot, "status").equals("Sold") ? "Paid" : "Pending");
        }
        return pdf ? StandInServer.raw("application/pdf", pdf(title, rows)) : StandInServer.raw("text/html; charset=utf-8", html(title, rows));
    }

    private static byte[] html(String title, Map<String, String> rows) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(escape(title))
                .append("</title></head><body><h2>").append(escape(title)).append("</h2><table>");
        for (Map.Entry<String, String> r : rows.entrySet()) b.append("<tr><th>").append(escape(r.getKey())).append("</th><td>").append(escape(r.getValue())).append("</td></tr>");
        return b.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A one-page PDF (Helvetica, ASCII text) with the title and a line per row. */
    private static byte[] pdf(String title, Map<String, String> rows) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 790 Td 22 TL (").append(pdfText(title)).append(") Tj /F1 11 Tf");
        for (Map.Entry<String, String> r : rows.entrySet()) text.append(" T* (").append(pdfText(r.getKey() + ": " + r.getValue())).append(") Tj");
        String stream = text.append(" ET").toString();
        List<String> objects = Arrays.asList("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream");
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String pdfText(String text) {
        return text.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
