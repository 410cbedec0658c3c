/*
 * Supplies a ViewPager2 with four fragments chosen by position. A fresh fragment is built each
 * time one is needed, since FragmentStateAdapter may destroy off-screen pages and recreate them.
 */
package com.jalvilio.etrading.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalvilio.etrading.fragments.LedgerFragment;
import com.jalvilio.etrading.fragments.MarketFragment;
import com.jalvilio.etrading.fragments.ProductFragment;
import com.jalvilio.etrading.fragments.ProfileFragment;

/**
 * Pages of the e-trading main screen in bottom bar order: market 0, product 1, ledger 2, profile 3.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position not matched below, including 0 or an out-of-range value, falls through to
        // MarketFragment.
        if (position == 1)
            return new ProductFragment();
        else if (position == 2)
            return new LedgerFragment();
        else if (position == 3)
            return new ProfileFragment();
        return new MarketFragment();
    }

    @Override
    public int getItemCount() {
        // Positions run 0 to 3; this count and the branches above must change together.
        return 4;
    }
}
