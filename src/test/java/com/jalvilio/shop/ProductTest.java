/*
 * Checks the product screen end to end: each test builds ProductInformation with a product id
 * extra, drives its buttons, and then checks the next started screen, the latest toast and the
 * records the server kept, which it reads back through ask. The open helper signs in and waits
 * until the product's name is shown. That wait guarantees the product details have arrived before
 * any pack, quantity or buy control is touched. The tests are independent, but within each one the
 * order of taps matters.
 */
package com.jalvilio.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.CartActivity;
import com.jalvilio.NotifyMeActivity;
import com.jalvilio.OrderList_Activity;
import com.jalvilio.ProductInformation;
import com.jalvilio.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A product's screen: pack size and quantity into the cart, buy now, notify me. */
public class ProductTest extends ShopTest {
    /**
     * Signing in first matters because the screen's calls need the session, and the en_US locale
     * is what makes the English texts asserted below match.
     */
    private ProductInformation open(String id, String name) {
        signIn("en_US");
        ProductInformation product = Robolectric.buildActivity(ProductInformation.class, new Intent().putExtra("id", id)).setup().get();
        // Without this wait the spinner and price would still be empty, since the details are
        // filled in only once the server has answered.
        waitFor(() -> shows(product, name));
        return product;
    }

    /** The chosen pack size and raised quantity go into the user's cart, and the cart opens. */
    @Test
    public void choosingPackAndQuantityAddsThemToTheCart() throws Exception {
        ProductInformation product = open("201", "Wheat Seed HD-2967");
        assertEquals("₹ 399", text(product, R.id.selling_price));
        assertTrue(shows(product, "Seeds/Field crop seeds"));
        assertTrue(shows(product, "55 q/ha"));
        Spinner packs = product.findViewById(R.id.select);
        assertEquals("10 kg", packs.getAdapter().getItem(0).toString());
        assertEquals("40 kg", packs.getAdapter().getItem(1).toString());

        // Selecting index 1 (the second pack) without animation, then settling, lets the selection
        // listener run and the screen redraw before the quantity is changed.
        packs.setSelection(1, false);
        settle(product);
        // The quantity starts at 1, so plus, plus, minus, plus goes 1 → 2 → 3 → 2 → 3, which is
        // the 3 asserted next.
        product.findViewById(R.id.plus).performClick();
        product.findViewById(R.id.plus).performClick();
        product.findViewById(R.id.minus).performClick();
        product.findViewById(R.id.plus).performClick();
        assertEquals("3", text(product, R.id.count));
        product.findViewById(R.id.addtocart).performClick();

        // Waiting for the cart screen to start means the add-to-cart call has finished, so the
        // server's cart can be read back reliably.
        assertEquals(CartActivity.class.getName(), started(product).getComponent().getClassName());
        assertEquals("Cart updated", ShadowToast.getTextOfLatestToast());
        // user_id=1 is the signed-in user; the single line's SKU ends in 40, which shows the
        // selected pack, not the first one, decided what was added.
        JsonArray cart = ask("cartlist", "user_id=1").getAsJsonArray("data");
        assertEquals(1, cart.size());
        JsonObject line = cart.get(0).getAsJsonObject();
        assertEquals("201", line.get("product_id").getAsString());
        assertEquals("WHT-HD2967-40", line.get("sku").getAsString());
        assertEquals("3", line.get("quantity").getAsString());
    }

    /** Buy now, once confirmed, places an order of that product alone and shows it. */
    @Test
    public void buyNowPlacesTheOrderAtOnce() throws Exception {
        ProductInformation product = open("205", "Zinc Sulphate 33%");
        // One plus from the starting 1 gives a quantity of 2, which the kept order must carry.
        product.findViewById(R.id.plus).performClick();
        product.findViewById(R.id.buynow).performClick();
        // Buy now only opens a confirmation; nothing is ordered until the positive button is
        // clicked.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure you want to place this order?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent order = started(product);
        assertEquals(OrderList_Activity.class.getName(), order.getComponent().getClassName());
        assertEquals("Your order has been placed", ShadowToast.getTextOfLatestToast());
        // The started intent's orderid extra is the only link to the new order, so the server is
        // asked for exactly that order.
        JsonObject kept = ask("orderdetail", "user_id=1&order_id=" + order.getStringExtra("orderid")).getAsJsonObject("data");
        assertEquals(1, kept.getAsJsonArray("products").size());
        assertEquals("2", kept.getAsJsonArray("products").get(0).getAsJsonObject().get("quantity").getAsString());
        // An item bought at once never passes through the cart, so the empty cart list answers
        // with status false.
        assertFalse(ask("cartlist", "user_id=1").get("status").getAsBoolean());

        // The order list is built from the same intent the product screen started, so it receives
        // the same order id.
        OrderList_Activity shown = Robolectric.buildActivity(OrderList_Activity.class, order).setup().get();
        waitFor(() -> shows(shown, "Zinc Sulphate 33% (1 kg)"));
        assertTrue(shows(shown, "Quantity : 2"));
        // The total of 170 for a quantity of 2 means 85 per unit.
        assertEquals("₹ 170", text(shown, R.id.totalamount));
    }

    /** An out-of-stock product offers notify-me instead of buying; the request is kept once per product. */
    @Test
    public void outOfStockProductOffersNotifyMe() throws Exception {
        ProductInformation product = open("203", "Tomato Seed Hybrid Saaho");
        assertTrue(shows(product, "Out of Stock"));
        assertFalse(shows(product, "Buy now"));
        assertFalse(shows(product, "Add to cart"));
        // On an out-of-stock product the notify-me control is the only action left, and it opens
        // the request form.
        product.findViewById(R.id.informe).performClick();
        Intent ask = started(product);
        assertEquals(NotifyMeActivity.class.getName(), ask.getComponent().getClassName());

        // The form is built from the intent the product screen started, so it carries the product
        // it is about.
        NotifyMeActivity form = Robolectric.buildActivity(NotifyMeActivity.class, ask).setup().get();
        ((EditText) form.findViewById(R.id.name)).setText("Ramesh Kumar");
        ((EditText) form.findViewById(R.id.email)).setText("ramesh@example");
        ((EditText) form.findViewById(R.id.mobilenumber)).setText("9876543210");
        // An address with no domain suffix is refused on the field itself, and the form stays
        // open, so nothing is sent.
        form.findViewById(R.id.submit).performClick();
        assertEquals("Please enter a valid email", ((EditText) form.findViewById(R.id.email)).getError().toString());
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.email)).setText("ramesh@example.com");
        form.findViewById(R.id.submit).performClick();
        // Submitting goes to the server, so the test waits for the form to close itself rather
        // than checking at once.
        waitFor(form::isFinishing);
        assertEquals("Thank you: we will tell you when it is back in stock", ShadowToast.getTextOfLatestToast());
        // A second request for the same user and product is refused even with another name and
        // email, so the uniqueness does not depend on those two fields.
        JsonObject again = ask("notifyMe", "user_id=1&product_id=203&sku=TOM-SH-10&name=Ramesh&email=r@example.com&mobile=9876543210");
        assertTrue(again.get("msg").getAsString().startsWith("You are already on the list"));
    }

    /** A product the shop no longer has (an old link) says so and closes. */
    @Test
    public void unknownProductCloses() {
        // Id 999 has no product; the screen reports that and finishes itself instead of showing
        // empty details.
        signIn("en_US");
        ProductInformation product = Robolectric.buildActivity(ProductInformation.class, new Intent().putExtra("id", "999")).setup().get();
        waitFor(product::isFinishing);
        assertEquals("Product details not found", ShadowToast.getTextOfLatestToast());
    }
}
