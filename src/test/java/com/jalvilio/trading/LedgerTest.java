/*
 * Checks the ledger of each account type: the pending and completed tabs of a farmer, the extra
 * purchased-stock tab of a trader, and opening and downloading a receipt. Each test opens the
 * ledger from the main screen and waits for its lists before it reads the tabs. Tab changes reuse
 * the rv_completed list, so its contents depend on which tab was selected last.
 */
package com.jalvilio.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;
import com.jalvilio.R;
import com.jalvilio.etrading.activity.EMainActivity;
import com.jalvilio.etrading.activity.LabReportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;

public class LedgerTest extends ETradingTest {

    /** E6: a farmer's ledger has the pending payments and the completed sales. */
    @Test
    public void aFarmersLedgerShowsPendingPaymentsAndCompletedSales() {
        EMainActivity main = logIn(FARMER);
        main.findViewById(R.id.rl_ledger).performClick();
        // Waiting for the pending row first ensures the ledger has loaded before the number of
        // tabs is counted.
        rows(main, R.id.rv_pending, 1);
        assertEquals(2, ((TabLayout) main.findViewById(R.id.tl_ledger)).getTabCount());
        assertEquals("Mustard", text(row(main, R.id.rv_pending, 0), R.id.tv_name));

        selectTab(main, R.id.tl_ledger, 1);
        rows(main, R.id.rv_completed, 1);
        assertEquals("Gram", text(row(main, R.id.rv_completed, 0), R.id.tv_name));
        assertEquals("View Receipt", text(row(main, R.id.rv_completed, 0), R.id.tv_download));
    }

    /** A trader's ledger has a third tab, the stock bought, each with its invoice. */
    @Test
    public void aTradersLedgerAlsoShowsThePurchasedStock() {
        EMainActivity main = logIn(TRADER);
        main.findViewById(R.id.rl_ledger).performClick();
        // The trader has nothing pending, and waiting for 0 rows needs no laid-out children.
        rows(main, R.id.rv_pending, 0);
        assertEquals(3, ((TabLayout) main.findViewById(R.id.tl_ledger)).getTabCount());

        // The third tab, index 2, is only present for a trader. It fills the same rv_completed
        // list, here with two bought lots.
        selectTab(main, R.id.tl_ledger, 2);
        rows(main, R.id.rv_completed, 2);
        assertEquals("Gram", text(row(main, R.id.rv_completed, 0), R.id.tv_name));
        assertEquals("Soybean", text(row(main, R.id.rv_completed, 1), R.id.tv_name));
        row(main, R.id.rv_completed, 1).findViewById(R.id.rl_download).performClick();
        Activity invoice = Robolectric.buildActivity(LabReportActivity.class, next(main)).setup().get();
        assertTrue(shows(invoice, "Invoice"));
        // The invoice page is addressed by the lot's id in the URL path, and the path ends in
        // viewInvoice.
        assertTrue(shadowOf((WebView) invoice.findViewById(R.id.web_privacy_policy)).getLastLoadedUrl().endsWith("/user/commodity/L109/viewInvoice"));
    }

    /** E7: a sale's receipt opens as a page and downloads as a PDF into Downloads. */
    @Test
    public void aReceiptIsViewedAndDownloaded() throws Exception {
        EMainActivity main = logIn(FARMER);
        main.findViewById(R.id.rl_ledger).performClick();
        rows(main, R.id.rv_pending, 1);
        selectTab(main, R.id.tl_ledger, 1);
        rows(main, R.id.rv_completed, 1);
        row(main, R.id.rv_completed, 0).findViewById(R.id.rl_download).performClick();
        Intent open = next(main);
        Activity receipt = Robolectric.buildActivity(LabReportActivity.class, open).setup().get();
        assertTrue(shows(receipt, "Receipt"));

        // The loaded URL is fetched with no token, and the server serves it as an HTML page.
        String page = fetch(shadowOf((WebView) receipt.findViewById(R.id.web_privacy_policy)).getLastLoadedUrl(), null);
        // Passing the page as the assertion message prints the whole body if a check fails.
        assertTrue(page, page.startsWith("text/html") && page.contains("Seller receipt") && page.contains("Malwa Agro Traders") && page.contains("Rs. 78750.0"));
        receipt.findViewById(R.id.cv_download).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) receipt.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        // The file is saved under Downloads with a name built from the lot id L103.
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Download/FARMTRADE_L103.pdf"));
        String pdf = fetch(shadowOf(request).getUri().toString(), null);
        // The PDF must carry its header and, after trim removes trailing whitespace, end with the
        // end-of-file marker, which shows the whole file was served.
        assertTrue(pdf, pdf.startsWith("application/pdf\n%PDF-1.4") && pdf.contains("(Seller receipt)") && pdf.trim().endsWith("%%EOF"));
    }
}
