/*
 * Drives the product screens as a farmer. One test follows a stock lot through publish, the live
 * tab and unpublish, then checks the sold tab. The other repeats publish and unpublish with the
 * server out of reach and the screen closed before the failure arrives.
 */
package com.jalvilio.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalvilio.R;
import com.jalvilio.etrading.activity.EMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ProductsTest extends ETradingTest {

    /** E5: publishing a stock lot puts it live at once; unpublishing takes a live lot back; sold lots are listed apart. */
    @Test
    public void publishingAStockLotPutsItLiveAndUnpublishingTakesItBack() {
        EMainActivity main = logIn(FARMER);
        main.findViewById(R.id.rl_product).performClick();
        // The stock tab lists three lots; Soybean is row 1 and is not yet published.
        rows(main, R.id.rv_stock, 3);
        View soybean = row(main, R.id.rv_stock, 1);
        assertEquals("Soybean", text(soybean, R.id.tv_name));
        assertEquals("Publish", text(soybean, R.id.tv_publish));

        soybean.findViewById(R.id.tv_publish).performClick();
        confirm("Your commodity is now live for auction");
        // The row is rebound after the answer, so this polls until the button reads Unpublish.
        waitFor(() -> textAt(main, R.id.rv_stock, 1, R.id.tv_publish).equals("Unpublish"));
        assertEquals(View.VISIBLE, row(main, R.id.rv_stock, 1).findViewById(R.id.tv_live).getVisibility());

        // The live tab now holds Wheat and the just-published Soybean.
        selectTab(main, R.id.tl_product, 1);
        rows(main, R.id.rv_live, 2);
        assertEquals("Wheat", text(row(main, R.id.rv_live, 0), R.id.tv_name));
        assertEquals("Soybean", text(row(main, R.id.rv_live, 1), R.id.tv_name));
        // Unpublishing Wheat leaves only Soybean live.
        row(main, R.id.rv_live, 0).findViewById(R.id.tv_unpublish).performClick();
        confirm("Your commodity has been unpublished");
        rows(main, R.id.rv_live, 1);
        assertEquals("Soybean", text(row(main, R.id.rv_live, 0), R.id.tv_name));

        selectTab(main, R.id.tl_product, 2);
        rows(main, R.id.rv_sold, 1);
        assertEquals("Gram", text(row(main, R.id.rv_sold, 0), R.id.tv_name));
        assertTrue(shows(main, "Sold"));
    }

    /** Publishing or unpublishing that fails once the screen has closed shows nothing on the closed screen. */
    @Test
    public void publishingOrUnpublishingFailingAfterTheScreenClosed() {
        ActivityController<EMainActivity> main = logInScreen(FARMER);
        // Wheat, row 0, is already live, so its button offers Unpublish.
        View wheat = stock(main.get(), 0);
        assertEquals("Unpublish", text(wheat, R.id.tv_publish));
        failAfterClosing(main, () -> wheat.findViewById(R.id.tv_publish).performClick());

        // A second screen is needed because the first one was destroyed inside failAfterClosing.
        // Soybean still reads Publish because only the failed unpublish was tried.
        ActivityController<EMainActivity> again = Robolectric.buildActivity(EMainActivity.class).setup();
        View soybean = stock(again.get(), 1);
        assertEquals("Publish", text(soybean, R.id.tv_publish));
        failAfterClosing(again, () -> soybean.findViewById(R.id.tv_publish).performClick());
    }

    /**
     * Opens the products tab and waits for all three stock rows, so the returned row is bound.
     */
    private static View stock(EMainActivity main, int position) {
        main.findViewById(R.id.rl_product).performClick();
        rows(main, R.id.rv_stock, 3);
        return row(main, R.id.rv_stock, position);
    }
}
