/*
 * Supplies a ViewPager2 with three fragments chosen by position, each new fragment created on
 * demand. FragmentStateAdapter may destroy off-screen pages and create them again later.
 */
package com.jalvilio.etrading.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalvilio.etrading.fragments.LiveFragment;
import com.jalvilio.etrading.fragments.SoldFragment;
import com.jalvilio.etrading.fragments.StockFragment;

/**
 * My product tabs in the order ProductFragment adds them: stock 0, live 1, sold 2.
 */
public class ProductPagerAdapter extends FragmentStateAdapter {

    public ProductPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Every position other than 1 and 2, including 0 and any out-of-range value, gets a
        // StockFragment.
        if (position == 1)
            return new LiveFragment();
        else if (position == 2)
            return new SoldFragment();
        return new StockFragment();
    }

    @Override
    public int getItemCount() {
        // Positions run 0 to 2; a new tab needs both this count and a branch above.
        return 3;
    }
}
