/*
 * Pager for the ledger tabs. Traders get three pages, pending, completed and purchased stock;
 * everyone else gets two, pending and completed. getItemCount and createFragment must agree, so
 * the pager only asks for positions that have a fragment.
 */
package com.jalvilio.etrading.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalvilio.etrading.fragments.CompletedFragment;
import com.jalvilio.etrading.fragments.PendingFragment;
import com.jalvilio.etrading.fragments.PurchasedStockFragment;

public class LedgerPagerAdapter extends FragmentStateAdapter {
    boolean isTrader;

    /**
     * isTrader is fixed at construction, so the page count never changes for this adapter.
     */
    public LedgerPagerAdapter(@NonNull FragmentActivity fragmentActivity, boolean isTrader) {
        super(fragmentActivity);
        this.isTrader = isTrader;
    }

    @Override
    public Fragment createFragment(int position) {
        if (isTrader) {
            if (position == 0)
                return new PendingFragment();
            else if (position == 1)
                return new CompletedFragment();
            else if (position == 2)
                return new PurchasedStockFragment();
        } else {
            if (position == 0)
                return new PendingFragment();
            else if (position == 1)
                return new CompletedFragment();
        }
        // Reached only for a position outside the range that getItemCount reports.
        return null;
    }

    @Override
    public int getItemCount() {
        return isTrader ? 3 : 2;
    }
}
