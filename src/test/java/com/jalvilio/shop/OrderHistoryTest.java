/*
 * Checks the order history screen using orders made on the test server before it opens: a buy-now
 * order and then an order placed from the cart, which get successive order numbers.
 */
package com.jalvilio.shop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvilio.OrderHistory_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** My order history, as the drawer's order-history item opens it. */
public class OrderHistoryTest extends ShopTest {
    /** Orders are listed newest first with their totals; the newest is open, and a tap opens another. */
    @Test
    public void historyListsOrdersNewestFirstAndOpensOne() throws Exception {
        signIn("en_US");
        // A direct purchase of 2 for amount 534 becomes order AGM1001.
        ask("buynow", "user_id=1&product_id=207&sku=URE-NC-45&quantity=2&amount=534");
        ask("addtocart", "user_id=1&product_id=206&sku=SWE-GP-500&quantity=1");
        // The cart order becomes AGM1002, the newer one, shown with its 580 total.
        ask("placeorderfromcart", "user_id=1");
        OrderHistory_Activity history = Robolectric.buildActivity(OrderHistory_Activity.class, new Intent()).setup().get();
        waitFor(() -> shows(history, "Order No. : AGM1002"));
        assertTrue(shows(history, "Order No. : AGM1001"));
        assertTrue(shows(history, "₹ 580"));
        assertTrue(shows(history, "Seaweed Growth Promoter (500 ml)"));
        // Only the newest order is expanded, so the older order's product is not shown yet.
        assertFalse(shows(history, "Urea (Neem Coated) (45 kg)"));

        // Opening AGM1001 shows its line, quantity and amount (with two decimals), and hides the
        // other order's lines.
        tap(history.getWindow().getDecorView(), "Order No. : AGM1001");
        waitFor(() -> shows(history, "Urea (Neem Coated) (45 kg)"));
        assertTrue(shows(history, "Quantity : 2"));
        assertTrue(shows(history, "₹ 534.00"));
        assertFalse(shows(history, "Seaweed Growth Promoter (500 ml)"));
    }

    /** With no orders the history says none has been placed yet. */
    @Test
    public void noOrdersYet() {
        signIn("en_US");
        OrderHistory_Activity history = Robolectric.buildActivity(OrderHistory_Activity.class, new Intent()).setup().get();
        waitFor(() -> shows(history, "You have not placed any order yet"));
    }
}
