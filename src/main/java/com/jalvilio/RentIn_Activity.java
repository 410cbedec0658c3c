/*
 * Shows the rent-in screen as two swipeable tabs, tractors and implements, backed by a fragment
 * pager. onCreate styles the TabLayout, links it to the ViewPager and only then sets the adapter,
 * which supplies both the fragments and the tab titles.
 */
package com.jalvilio;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalvilio.Fragment.Rent_In_Implement;
import com.jalvilio.Fragment.Rent_In_Tractor;
import com.jalvilio.databinding.ActivityRentInBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class RentIn_Activity extends BaseActivity {
ActivityRentInBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_rent_in_);
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RentIn_Activity.this.onBackPressed();
            }
        });
        binding.title.setText(getResources().getString(R.string.rent_in));
        binding.tabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        // The 3 dp indicator height is converted to pixels. At a density of 2.0 this gives (int)
        // 6.0 = 6 px.
        binding.tabs.setSelectedTabIndicatorHeight((int) (3.0f * getResources().getDisplayMetrics().density));
        // Selected and unselected text colors are both black, so only the indicator shows which
        // tab is active.
        binding.tabs.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#000000"));

        binding.tabs.setupWithViewPager(binding.viewpager);

        // Gives every tab that exists at this point a custom TextView inflated from tab_textview.
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            TextView tv = (TextView) LayoutInflater.from(RentIn_Activity.this).inflate(R.layout.tab_textview, null);
            binding.tabs.getTabAt(i).setCustomView(tv);
        }
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * FragmentStatePagerAdapter builds a fresh fragment through getItem when a page is needed and
     * keeps only the saved state of pages that are dropped.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public Fragment getItem(int position) {

            // Position 0 maps to the tractor list and 1 to the implement list. The null return is
            // not reached, because getCount limits positions to 0 and 1.
            switch (position){
                case 0:
                return new Rent_In_Tractor();
                case 1:
                    return new Rent_In_Implement();
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These titles label the tabs in the same order as getItem.
            switch (position){
                case 0:
                    return getResources().getString(R.string.tractor);
                case 1:
                    return getResources().getString(R.string.implement);
            }
            return null;
        }
    }
}
