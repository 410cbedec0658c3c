// Stand-in backend: the calls of the AgriMart shop, cart and orders. The catalogue comes from
// data/products.json, shopcategories.json, shopfilters.json and promobanners.json; carts, orders and
// notify-me requests are kept per user, and prices and totals are computed from the catalogue.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Shop {
    private final StandInServer s;
    /** Each user's cart lines {id, product_id, sku, quantity, created_at, modified_at}. */
    private final Map<String, List<JsonObject>> carts = new HashMap<>();
    /** Each user's orders {Id, OrderId, DateAdded, lines[{product_id, sku, quantity, amount}]}, oldest first. */
    private final Map<String, List<JsonObject>> orders = new HashMap<>();
    /** Each user's notify-me requests, as sent. */
    private final Map<String, List<JsonObject>> notifies = new HashMap<>();
    private int lastLine, lastOrder;

    Shop(StandInServer s) {
        this.s = s;
        s.on("agrimarttabs", r -> ok(where(s.list("shopcategories", r.lang()), "parent_id", "0")));
        s.on("promobanner", r -> ok(s.list("promobanners", r.lang())));
        s.on("filterdata", r -> ok(filters(r.lang())));
        s.on("getchildcatagory", r -> {
            JsonArray all = s.list("shopcategories", r.lang());
            if (where(all, "id", r.param("parent_id")).size() == 0) return fail(say(r.lang(), "No such category", "यह श्रेणी नहीं मिली"));
            return ok(where(all, "parent_id", r.param("parent_id")));
        });
        // The shop's popular row and the home screen's AgriMart row both show the popular products.
        s.on("agrimartpopulrproduct", r -> ok(cards(where(s.list("products", r.lang()), "popular", "1"))));
        s.on("englishagrimart", r -> ok(cards(where(s.list("products", r.lang()), "popular", "1"))));
        // One group per top category with its products; countsubcat is how many there are.
        s.on("groupcategory", r -> {
            JsonArray groups = new JsonArray();
            for (JsonElement c : where(s.list("shopcategories", r.lang()), "parent_id", "0")) {
                JsonObject group = c.getAsJsonObject().deepCopy();
                JsonArray items = cards(where(s.list("products", r.lang()), "parent_id", group.get("id").getAsString()));
                group.addProperty("countsubcat", items.size());
                group.add("categorydata", items);
                groups.add(group);
            }
            return ok(groups);
        });
        s.on("relatedproduct", this::related);
        s.on("productdetail", this::detail);
        s.on("addtocart", this::addToCart);
        s.on("buynow", this::buyNow);
        s.on("cartlist", this::cartList);
        s.on("emptycart", this::emptyCart);
        s.on("placeorderfromcart", this::placeOrder);
        s.on("notifyMe", this::notifyMe);
        s.on("orderdetail", this::orderDetail);
        s.on("orderhistory", this::orderHistory);
    }

    private static String say(String lang, String en, String hi) {
        return "hi_IN".equals(lang) ? hi : en;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) ? o.get(field).getAsString() : "";
    }

    /** The language of the answer: the one asked for, else the user's. */
    private static String langOf(StandInServer.Request r, JsonObject user) {
        if (!r.param("lang").isEmpty()) return r.param("lang");
        return user != null && user.has("lang") ? user.get("lang").getAsString() : "en_US";
    }

    private JsonObject product(String lang, String id) {
        JsonArray found = where(s.list("products", lang), "id", id);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private static JsonObject sku(JsonObject product, String code) {
        JsonArray found = where(product.getAsJsonArray("skus"), "sku", code);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** A price of one pack: the sku's own, else the product's. */
    private static int price(JsonObject product, JsonObject sku, String field) {
        return Integer.parseInt(sku.has(field) ? str(sku, field) : str(product, field));
    }

    /** The product's name with the pack size, as cart and order lines show it. */
    private static String lineName(JsonObject product, JsonObject sku) {
        return str(product, "name") + " (" + str(sku, "weight") + " " + str(product, "uom") + ")";
    }

    private static JsonArray cards(JsonArray products) {
        JsonArray out = new JsonArray();
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject(), card = new JsonObject();
            for (String f : new String[]{"id", "name", "stock_status", "feature_image", "buying_price", "selling_price", "unit_price_mrp"}) {
                card.add(f, p.get(f));
            }
            out.add(card);
        }
        return out;
    }

    private JsonObject filters(String lang) {
        JsonObject d = new JsonObject();
        String[][] kinds = {{"productBrand", "brand"}, {"productType", "type"}, {"productCropType", "croptype"}};
        for (String[] kind : kinds) {
            JsonArray items = new JsonArray();
            for (JsonElement e : where(s.list("shopfilters", lang), "kind", kind[1])) {
                JsonObject item = new JsonObject();
                item.add("id", e.getAsJsonObject().get("id"));
                item.add("description", e.getAsJsonObject().get("description"));
                items.add(item);
            }
            d.add(kind[0], items);
        }
        return d;
    }

    /** Whether the product's field is one of the wanted comma-separated ids ("" or "0": any). */
    private static boolean matches(JsonObject p, String field, String wanted) {
        return wanted.isEmpty() || wanted.equals("0") || Arrays.asList(wanted.split(",")).contains(str(p, field));
    }

    /** Products of a category and sub-category, narrowed by the filter {Brand, Type, crop_type}, paged. */
    private JsonObject related(StandInServer.Request r) {
        if (r.param("parent_id").isEmpty() || r.param("category_id").isEmpty()) return fail("parent_id and category_id are needed");
        for (String id : new String[]{r.param("parent_id"), r.param("category_id")}) {
            if (!id.equals("0") && where(s.list("shopcategories", r.lang()), "id", id).size() == 0) return fail(say(r.lang(), "No such category", "यह श्रेणी नहीं मिली"));
        }
        JsonObject filter;
        try {
            filter = r.param("filter").isEmpty() ? new JsonObject() : JsonParser.parseString(r.param("filter")).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("The filter is not valid");
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : s.list("products", r.lang())) {
            JsonObject p = e.getAsJsonObject();
            if (matches(p, "parent_id", r.param("parent_id")) && matches(p, "category_id", r.param("category_id"))
                    && matches(p, "brand", str(filter, "Brand")) && matches(p, "type", str(filter, "Type"))
                    && matches(p, "crop_type", str(filter, "crop_type"))) found.add(p);
        }
        return ok(page(cards(found), r));
    }

    private JsonObject detail(StandInServer.Request r) {
        String lang = r.lang();
        JsonObject p = product(lang, r.param("product_id"));
        if (p == null) return fail(say(lang, "No such product", "यह उत्पाद नहीं मिला"));
        JsonObject d = cards(wrap(p)).get(0).getAsJsonObject();
        JsonArray skus = p.getAsJsonArray("skus");
        JsonObject first = skus.get(0).getAsJsonObject();
        int mrp = Integer.parseInt(str(p, "selling_price")), price = Integer.parseInt(str(p, "unit_price_mrp"));
        String off = mrp > price ? (mrp - price) * 100 / mrp + say(lang, "% off", "% छूट") : "";
        String[][] fields = {{"CrmID", ""}, {"SrNo", str(p, "id")}, {"agro_id", ""}, {"parent_id", str(p, "parent_id")},
                {"category_id", str(p, "category_id")}, {"post_author", "1"}, {"product_vendor", str(p, "vendor")},
                {"parent_sku_product", str(p, "id")}, {"sku", str(first, "sku")}, {"slug", str(p, "id") + "-" + str(first, "sku").toLowerCase()},
                {"description", str(p, "description")}, {"lang", lang}, {"image", str(p, "feature_image")},
                {"thumbnail_image", str(p, "feature_image")}, {"created_at", str(p, "created_at")}, {"status", "1"},
                {"child_category", str(p, "category_id")}, {"parent_category", str(p, "parent_id")}, {"uom", str(p, "uom")},
                {"weight", str(first, "weight")}, {"product_crops", str(p, "crop_id")}, {"isdelete", "0"},
                {"cat_name", s.users.name("shopcategories", lang, str(p, "category_id"), "cat_name")},
                {"selling_price_format", mrp + ".00"}, {"unit_price_mrp_format", price + ".00"}, {"offper", off},
                {"vendor", str(p, "vendor")}, {"brand", brandName(lang, str(p, "brand"))},
                {"parent_category_Name", s.users.name("shopcategories", lang, str(p, "parent_id"), "cat_name")}};
        for (String[] f : fields) d.addProperty(f[0], f[1]);
        JsonArray alldetail = new JsonArray();
        JsonArray details = p.getAsJsonArray("details");
        for (int i = 0; i < details.size(); i++) {
            JsonObject line = details.get(i).getAsJsonObject().deepCopy();
            line.addProperty("id", String.valueOf(i + 1));
            line.addProperty("custom_id", str(p, "id"));
            line.addProperty("crop_id", str(p, "crop_id"));
            alldetail.add(line);
        }
        d.add("alldetail", alldetail);
        // The first pack is the product itself (sku, weight above); all_sku lists the others.
        JsonArray allSku = new JsonArray();
        for (int i = 1; i < skus.size(); i++) {
            JsonObject other = new JsonObject();
            other.addProperty("id", str(p, "id"));
            other.addProperty("sku", str(skus.get(i).getAsJsonObject(), "sku"));
            other.addProperty("weight", str(skus.get(i).getAsJsonObject(), "weight"));
            other.addProperty("parent_sku_product", str(p, "id"));
            allSku.add(other);
        }
        d.add("all_sku", allSku);
        return ok(d);
    }

    private static JsonArray wrap(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private String brandName(String lang, String id) {
        JsonArray found = where(where(s.list("shopfilters", lang), "kind", "brand"), "id", id);
        return found.size() == 0 ? "" : str(found.get(0).getAsJsonObject(), "description");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Checks product, sku and quantity of an add-to-cart or buy-now; null when they hold, else the failure. */
    private JsonObject checkLine(StandInServer.Request r, String lang, int least) {
        JsonObject p = product("en_US", r.param("product_id"));
        if (p == null || sku(p, r.param("sku")) == null) return fail(say(lang, "No such product", "यह उत्पाद नहीं मिला"));
        int quantity;
        try {
            quantity = Integer.parseInt(r.param("quantity"));
        } catch (NumberFormatException e) {
            quantity = -1;
        }
        if (quantity < least) return fail(say(lang, "Please choose a quantity", "कृपया मात्रा चुनें"));
        if (quantity > 0 && !"in_stock".equals(str(p, "stock_status"))) return fail(say(lang, "This product is out of stock", "यह उत्पाद स्टॉक में नहीं है"));
        return null;
    }

    /** Sets the kept quantity of that product and sku in the user's cart; 0 takes the line out. */
    private synchronized JsonObject addToCart(StandInServer.Request r) {
        JsonObject user = s.users.get(r.param("user_id"));
        String lang = langOf(r, user);
        if (user == null) return fail(say(lang, "Please log in again", "कृपया फिर से लॉग इन करें"));
        JsonObject wrong = checkLine(r, lang, 0);
        if (wrong != null) return wrong;
        List<JsonObject> cart = carts.computeIfAbsent(r.param("user_id"), k -> new ArrayList<>());
        JsonObject line = null;
        for (JsonObject l : cart) if (str(l, "product_id").equals(r.param("product_id")) && str(l, "sku").equals(r.param("sku"))) line = l;
        int quantity = Integer.parseInt(r.param("quantity"));
        if (quantity == 0) {
            cart.remove(line);
        } else {
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", String.valueOf(++lastLine));
                line.addProperty("product_id", r.param("product_id"));
                line.addProperty("sku", r.param("sku"));
                line.addProperty("created_at", now());
                cart.add(line);
            }
            line.addProperty("quantity", String.valueOf(quantity));
            line.addProperty("modified_at", now());
        }
        return ok(null, say(lang, "Cart updated", "कार्ट अपडेट हो गया"));
    }

    private synchronized JsonObject cartList(StandInServer.Request r) {
        JsonObject user = s.users.get(r.param("user_id"));
        String lang = langOf(r, user);
        if (user == null) return fail(say(lang, "Please log in again", "कृपया फिर से लॉग इन करें"));
        List<JsonObject> cart = carts.getOrDefault(r.param("user_id"), new ArrayList<>());
        if (cart.isEmpty()) return fail(say(lang, "Your cart is empty", "आपका कार्ट खाली है"));
        JsonArray lines = new JsonArray();
        for (JsonObject l : cart) {
            JsonObject p = product(lang, str(l, "product_id")), k = sku(p, str(l, "sku")), line = l.deepCopy();
            line.addProperty("user_id", r.param("user_id"));
            line.addProperty("amount", String.valueOf(price(p, k, "unit_price_mrp")));
            line.addProperty("status", "1");
            line.addProperty("name", lineName(p, k));
            line.addProperty("feature_image", str(p, "feature_image"));
            line.addProperty("selling_price", String.valueOf(price(p, k, "selling_price")));
            lines.add(line);
        }
        return ok(lines);
    }

    private synchronized JsonObject emptyCart(StandInServer.Request r) {
        JsonObject user = s.users.get(r.param("user_id"));
        String lang = langOf(r, user);
        if (user == null) return fail(say(lang, "Please log in again", "कृपया फिर से लॉग इन करें"));
        carts.remove(r.param("user_id"));
        return ok(null, say(lang, "Your cart is empty now", "आपका कार्ट खाली कर दिया गया"));
    }

    /** Keeps a new order of the lines {product_id, sku, quantity}, priced now; gives {Id}. */
    private JsonObject order(String userId, List<JsonObject> lines, String lang) {
        JsonObject order = new JsonObject();
        order.addProperty("Id", String.valueOf(++lastOrder));
        order.addProperty("OrderId", "AGM" + (1000 + lastOrder));
        order.addProperty("DateAdded", now());
        JsonArray kept = new JsonArray();
        for (JsonObject l : lines) {
            JsonObject p = product("en_US", str(l, "product_id")), line = new JsonObject();
            line.addProperty("product_id", str(l, "product_id"));
            line.addProperty("sku", str(l, "sku"));
            line.addProperty("quantity", str(l, "quantity"));
            line.addProperty("amount", String.valueOf(price(p, sku(p, str(l, "sku")), "unit_price_mrp")));
            line.addProperty("selling_price", String.valueOf(price(p, sku(p, str(l, "sku")), "selling_price")));
            kept.add(line);
        }
        order.add("lines", kept);
        orders.computeIfAbsent(userId, k -> new ArrayList<>()).add(order);
        JsonObject d = new JsonObject();
        d.addProperty("Id", str(order, "Id"));
        return ok(d, say(lang, "Your order has been placed", "आपका ऑर्डर हो गया है"));
    }

    private synchronized JsonObject buyNow(StandInServer.Request r) {
        JsonObject user = s.users.get(r.param("user_id"));
        String lang = langOf(r, user);
        if (user == null) return fail(say(lang, "Please log in again", "कृपया फिर से लॉग इन करें"));
        JsonObject wrong = checkLine(r, lang, 1);
        if (wrong != null) return wrong;
        if (r.param("amount").isEmpty()) return fail("amount is needed");
        JsonObject line = new JsonObject();
        for (String f : new String[]{"product_id", "sku", "quantity"}) line.addProperty(f, r.param(f));
        List<JsonObject> lines = new ArrayList<>();
        lines.add(line);
        return order(r.param("user_id"), lines, lang);
    }

    private synchronized JsonObject placeOrder(StandInServer.Request r) {
        JsonObject user = s.users.get(r.param("user_id"));
        String lang = langOf(r, user);
        if (user == null) return fail(say(lang, "Please log in again", "कृपया फिर से लॉग इन करें"));
        List<JsonObject> cart = carts.getOrDefault(r.param("user_id"), new ArrayList<>());
        if (cart.isEmpty()) return fail(say(lang, "Your cart is empty", "आपका कार्ट खाली है"));
        for (JsonObject l : cart) {
            JsonObject p = product(lang, str(l, "product_id"));
            if (!"in_stock".equals(str(p, "stock_status"))) return fail(say(lang, "Out of stock: ", "स्टॉक में नहीं: ") + str(p, "name"));
        }
        JsonObject answer = order(r.param("user_id"), cart, lang);
        carts.remove(r.param("user_id"));
        return answer;
    }

    /** An order as the order screens read it, with its products named in the language asked for. */
    private JsonObject answer(JsonObject order, String lang) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"Id", "OrderId", "DateAdded"}) o.add(f, order.get(f));
        JsonArray products = new JsonArray();
        int total = 0;
        for (JsonElement e : order.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject(), p = product(lang, str(l, "product_id")), line = new JsonObject();
            int amount = Integer.parseInt(str(l, "amount")) * Integer.parseInt(str(l, "quantity"));
            total += amount;
            line.addProperty("quantity", str(l, "quantity"));
            line.addProperty("amount", str(l, "amount"));
            line.addProperty("name", lineName(p, sku(p, str(l, "sku"))));
            line.addProperty("feature_image", str(p, "feature_image"));
            line.addProperty("selling_price", str(l, "selling_price"));
            line.addProperty("unit_price_mrp", str(l, "amount"));
            line.addProperty("total_amount", String.valueOf(amount));
            products.add(line);
        }
        o.addProperty("total_amount", String.valueOf(total));
        o.add("products", products);
        return o;
    }

    private synchronized JsonObject orderDetail(StandInServer.Request r) {
        String lang = r.lang();
        if (s.users.get(r.param("user_id")) == null) return fail(say(lang, "Please log in again", "कृपया फिर से लॉग इन करें"));
        for (JsonObject order : orders.getOrDefault(r.param("user_id"), new ArrayList<>())) {
            if (str(order, "Id").equals(r.param("order_id"))) return ok(answer(order, lang));
        }
        return fail(say(lang, "No such order", "यह ऑर्डर नहीं मिला"));
    }

    /** The user's orders, newest first. */
    private synchronized JsonObject orderHistory(StandInServer.Request r) {
        String lang = r.lang();
        if (s.users.get(r.param("user_id")) == null) return fail(say(lang, "Please log in again", "कृपया फिर से लॉग इन करें"));
        JsonArray out = new JsonArray();
        List<JsonObject> mine = orders.getOrDefault(r.param("user_id"), new ArrayList<>());
        for (int i = mine.size() - 1; i >= 0; i--) out.add(answer(mine.get(i), lang));
        return ok(out);
    }

    /** Keeps a request to be told when a product is back, once per user, product and sku. */
    private synchronized JsonObject notifyMe(StandInServer.Request r) {
        JsonObject user = s.users.get(r.param("user_id"));
        String lang = langOf(r, user);
        if (user == null) return fail(say(lang, "Please log in again", "कृपया फिर से लॉग इन करें"));
        JsonObject p = product("en_US", r.param("product_id"));
        if (p == null || sku(p, r.param("sku")) == null) return fail(say(lang, "No such product", "यह उत्पाद नहीं मिला"));
        for (String f : new String[]{"name", "email", "mobile"}) {
            if (r.param(f).isEmpty()) return fail(say(lang, "Please fill in name, email and mobile", "कृपया नाम, ईमेल और मोबाइल भरें"));
        }
        List<JsonObject> mine = notifies.computeIfAbsent(r.param("user_id"), k -> new ArrayList<>());
        JsonObject kept = r.json().deepCopy();
        kept.addProperty("created_at", now());
        for (int i = 0; i < mine.size(); i++) {
            if (str(mine.get(i), "product_id").equals(r.param("product_id")) && str(mine.get(i), "sku").equals(r.param("sku"))) {
                mine.set(i, kept);
                return ok(null, say(lang, "You are already on the list: we will tell you when it is back in stock",
                        "आप पहले से सूची में हैं: स्टॉक में आते ही हम आपको बताएँगे"));
            }
        }
        mine.add(kept);
        return ok(null, say(lang, "Thank you: we will tell you when it is back in stock", "धन्यवाद: स्टॉक में आते ही हम आपको बताएँगे"));
    }
}
