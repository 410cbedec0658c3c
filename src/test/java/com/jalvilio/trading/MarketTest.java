/*
 * Drives the e-trading market as a trader in Robolectric. Each test logs in through ETradingTest,
 * waits for the lists to fill from the server's answers, then clicks rows and reads what the views
 * show. The first two tests cover browsing and bidding. The last two take away the network or the
 * server and check what is left on the screen.
 */
package com.jalvilio.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;
import com.jalvilio.etrading.activity.CommodityDetailActivity;
import com.jalvilio.etrading.activity.EMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MarketTest extends ETradingTest {

    /** E3: the market lists the live lots; a commodity narrows them; a lot opens with its bids, lowest or highest first. */
    @Test
    public void browsingTheMarketByCommodityAndOpeningALotWithItsBids() {
        EMainActivity market = logIn(TRADER);
        // Waiting for all three commodity rows first means row 1 is bound before its text is read.
        rows(market, R.id.rv_commodities, 3);
        assertEquals("Maize", text(row(market, R.id.rv_commodities, 1), R.id.tv_commodities));
        rows(market, R.id.rv_market, 4);

        // Clicking the first commodity narrows the four live lots to two, and both of the two are
        // checked by warehouse.
        row(market, R.id.rv_commodities, 0).findViewById(R.id.rl_main).performClick();
        rows(market, R.id.rv_market, 2);
        assertEquals("Sanwer Warehouse, Indore", text(row(market, R.id.rv_market, 0), R.id.tv_location));
        assertEquals("Mhow Warehouse, Indore", text(row(market, R.id.rv_market, 1), R.id.tv_location));
        row(market, R.id.rv_market, 0).findViewById(R.id.cv_main).performClick();
        // Robolectric records the started intent but does not launch it, so the detail screen is
        // built from that intent by hand.
        Activity lot = Robolectric.buildActivity(CommodityDetailActivity.class, next(market)).setup().get();

        rows(lot, R.id.rv_bids, 2);
        assertTrue(shows(lot, "Wheat"));
        assertTrue(shows(lot, "40.0 Quintal"));
        assertEquals("Shree Krishna Traders", text(row(lot, R.id.rv_bids, 0), R.id.tv_name));
        // The list starts low to high, so the trader's own 2200 bid is the second of the two.
        assertEquals("₹2200.0/Quintal (My Bid)", text(row(lot, R.id.rv_bids, 1), R.id.tv_bid));
        lot.findViewById(R.id.iv_sort).performClick();
        // Sorting flips to the descending list, so the trader's own bid comes first; the trader's
        // name is therefore Malwa Agro Traders.
        assertEquals("Malwa Agro Traders", text(row(lot, R.id.rv_bids, 0), R.id.tv_name));
        assertTrue(shows(lot, "High To Low"));
    }

    /** E4: a trader places a bid on a lot, sees it as the highest, then raises it. */
    @Test
    public void placingAndRaisingABidMakesItTheHighest() {
        EMainActivity market = logIn(TRADER);
        rows(market, R.id.rv_market, 4);
        View lot = row(market, R.id.rv_market, 1);
        assertEquals("2125.0/Quintal", text(lot, R.id.tv_highest_bid));

        // This opens the quote dialog, which bid() then fills and submits as the latest dialog.
        lot.findViewById(R.id.rl_place_bid).performClick();
        bid("2200");
        confirm("Your bid has been placed");
        // The list refreshes only after the answer arrives, so this polls; textAt gives "" while
        // the row is rebinding instead of failing.
        waitFor(() -> textAt(market, R.id.rv_market, 1, R.id.tv_highest_bid).equals("2200.0/Quintal"));
        assertEquals("Update Your Bid", text(row(market, R.id.rv_market, 1), R.id.tv_add_bid));

        row(market, R.id.rv_market, 1).findViewById(R.id.rl_place_bid).performClick();
        // The dialog comes prefilled with the current bid, so an update starts from 2200.0.
        assertEquals("2200.0", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.et_quote));
        // The "updated" message below is what Trading.bid answers only for an update; a second
        // placing by the same trader gets 409 instead.
        bid("2250");
        confirm("Your bid has been updated");
        waitFor(() -> textAt(market, R.id.rv_market, 1, R.id.tv_highest_bid).equals("2250.0/Quintal"));
    }

    /** Choosing a commodity with no network says so and leaves no row of the emptied list behind. */
    @Test
    public void choosingACommodityOfflineEmptiesTheList() {
        EMainActivity market = logIn(TRADER);
        rows(market, R.id.rv_commodities, 3);
        RecyclerView lots = rows(market, R.id.rv_market, 4);
        // With no active network, the click should stop at the app's connection check.
        shadowOf(market.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        row(market, R.id.rv_commodities, 0).findViewById(R.id.rl_main).performClick();
        assertEquals("No internet connection. Please check your network.", snackbar(market));
        // The list is captured before the click, so this proves the old rows are removed and not
        // just hidden.
        waitFor(() -> lots.getChildCount() == 0);
    }

    /** A bid that fails once the screen has closed shows nothing on the closed screen. */
    @Test
    public void aBidFailingAfterTheScreenClosed() {
        // The controller is kept so that failAfterClosing can pause, stop and destroy the screen.
        ActivityController<EMainActivity> market = logInScreen(TRADER);
        rows(market.get(), R.id.rv_market, 4);
        // The quote dialog must be open before the server is taken away, because bid() submits
        // through it.
        row(market.get(), R.id.rv_market, 1).findViewById(R.id.rl_place_bid).performClick();
        failAfterClosing(market, () -> bid("2200"));
    }
}
