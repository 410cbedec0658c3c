/*
 * Shows the rent-out screen with the same two-tab layout and binding class as the rent-in screen,
 * but with the rent_out title and rent-out fragments. onCreate styles the TabLayout and links it
 * to the ViewPager before it sets the adapter.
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

import com.jalvilio.Fragment.Rentout_Implement;
import com.jalvilio.Fragment.Rentout_Tractor;
import com.jalvilio.databinding.ActivityRentInBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class RentOut_Activity extends BaseActivity {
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
                RentOut_Activity.this.onBackPressed();
            }
        });
        binding.title.setText(getResources().getString(R.string.rent_out));
        binding.tabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        // Converts 3 dp to pixels. For example, a density of 3.0 gives 9 px.
        binding.tabs.setSelectedTabIndicatorHeight((int) (3.0f * getResources().getDisplayMetrics().density));
        // Both text states are black, so the indicator alone marks the selected tab.
        binding.tabs.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#000000"));

        binding.tabs.setupWithViewPager(binding.viewpager);

        // Inflates a tab_textview for each tab present when this loop runs.
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            TextView tv = (TextView) LayoutInflater.from(RentOut_Activity.this).inflate(R.layout.tab_textview, null);
            binding.tabs.getTabAt(i).setCustomView(tv);
        }
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
    }

    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public Fragment getItem(int position) {
            // Page 0 is the tractor fragment and page 1 the implement fragment. getCount of 2
            // keeps other positions from being requested.
            switch (position){
                case 0:
                    return new Rentout_Tractor();
                case 1:
                    return new Rentout_Implement();
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab labels follow the same page order as getItem.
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
