/*
 * Tests the cart screen against the test server. Lines are put in the cart through the server's
 * addtocart call before CartActivity opens, and the screen is then driven by its buttons and
 * confirmation dialogs. After each action the server is asked again through cartlist, so the
 * screen and the kept cart must agree. The totals are worked numbers: the wheat line is 3040 and
 * zinc 85 a pack, so the cart starts at 3125.
 */
package com.jalvilio.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.jalvilio.CartActivity;
import com.jalvilio.OrderList_Activity;
import com.jalvilio.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The cart: its lines and total, changing a line, emptying it, placing its order. */
public class CartTest extends ShopTest {
    private CartActivity openWithWheatAndZinc() throws Exception {
        signIn("en_US");
        // Two bags of the wheat product and one pack of zinc, each with its sku, for user 1.
        ask("addtocart", "user_id=1&product_id=201&sku=WHT-HD2967-40&quantity=2");
        ask("addtocart", "user_id=1&product_id=205&sku=ZNS-33-1&quantity=1");
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, new Intent()).setup().get();
        // Waiting for the wheat line ensures the cart has loaded before any button is used.
        waitFor(() -> shows(cart, "Wheat Seed HD-2967 (40 kg)"));
        return cart;
    }

    /**
     * Presses the positive button of the latest alert, the confirmation each cart action asks for.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Placing the order shows the order with every line, and leaves the cart empty. */
    @Test
    public void placingTheOrderShowsItAndEmptiesTheCart() throws Exception {
        CartActivity cart = openWithWheatAndZinc();
        assertTrue(shows(cart, "Zinc Sulphate 33% (1 kg)"));
        // The cart shows its total with one decimal: 3040 for the wheat plus 85 for the zinc gives
        // 3125.0.
        assertEquals("₹ 3125.0", text(cart, R.id.totalamont));
        cart.findViewById(R.id.placeOrder).performClick();
        confirm();

        Intent order = started(cart);
        assertEquals(OrderList_Activity.class.getName(), order.getComponent().getClassName());
        // The started intent carries 'back' as true, and the cart finishes itself after starting
        // it.
        assertTrue(order.getBooleanExtra("back", false));
        assertTrue(cart.isFinishing());
        // cartlist answers status false once the order has taken every line, so the server's cart
        // is empty, not just the screen.
        assertFalse(ask("cartlist", "user_id=1").get("status").getAsBoolean());

        OrderList_Activity shown = Robolectric.buildActivity(OrderList_Activity.class, order).setup().get();
        waitFor(() -> shows(shown, "Wheat Seed HD-2967 (40 kg)"));
        assertTrue(shows(shown, "Zinc Sulphate 33% (1 kg)"));
        assertTrue(shows(shown, "₹ 3040"));
        // The order screen shows whole rupees: the same 3125 without '.0', and the wheat line's
        // 3040.
        assertEquals("₹ 3125", text(shown, R.id.totalamount));
    }

    /** Emptying the cart, once confirmed, removes every line and shows the empty cart. */
    @Test
    public void emptyingTheCartShowsItEmpty() throws Exception {
        CartActivity cart = openWithWheatAndZinc();
        cart.findViewById(R.id.cancel).performClick();
        confirm();

        waitFor(() -> shows(cart, "Your cart is empty"));
        // The place-order button is gone, so an empty cart cannot be ordered.
        assertFalse(shows(cart, "Place Order"));
        assertFalse(ask("cartlist", "user_id=1").get("status").getAsBoolean());
    }

    /** An empty cart shows so, with nothing to order. */
    @Test
    public void emptyCartOffersNothingToOrder() {
        signIn("en_US");
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, new Intent()).setup().get();
        waitFor(() -> shows(cart, "Your cart is empty"));
        assertFalse(shows(cart, "Place Order"));
    }

    /** Plus on a line raises its quantity and the total; remove takes the line out. */
    @Test
    public void changingALineUpdatesTheCart() throws Exception {
        CartActivity cart = openWithWheatAndZinc();
        // Climbs two parents from the product title to its row, so plus and remove act on that
        // line; this relies on the row layout's nesting.
        View zinc = (View) withText(cart.getWindow().getDecorView(), "Zinc Sulphate 33% (1 kg)").getParent().getParent();
        zinc.findViewById(R.id.plus).performClick();
        // Zinc goes from 1 to 2: 3125 + 85 = 3210.0.
        waitFor(() -> text(cart, R.id.totalamont).equals("₹ 3210.0"));

        View wheat = (View) withText(cart.getWindow().getDecorView(), "Wheat Seed HD-2967 (40 kg)").getParent().getParent();
        wheat.findViewById(R.id.remove).performClick();
        // Removing the wheat line of 3040 leaves 3210 − 3040 = 170.0, the two zinc packs.
        waitFor(() -> text(cart, R.id.totalamont).equals("₹ 170.0"));
        assertFalse(shows(cart, "Wheat Seed HD-2967 (40 kg)"));
        JsonArray kept = ask("cartlist", "user_id=1").getAsJsonArray("data");
        assertEquals(1, kept.size());
        // The server keeps only the zinc line, with its quantity raised to 2.
        assertEquals("2", kept.get(0).getAsJsonObject().get("quantity").getAsString());
    }
}
