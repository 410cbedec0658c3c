/*
 * Hosts the two add-for-rent-out forms, tractor and implement, as tabs in the shared rent-in
 * layout. Here the adapter is set before setupWithViewPager, so the tabs already exist when they
 * are styled. The launching intent's "type" extra chooses which form opens first.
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

import com.jalvilio.Fragment.Rentout_AddImplement;
import com.jalvilio.Fragment.Rentout_AddTractor;
import com.jalvilio.databinding.ActivityRentInBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class RentOut_Add_Activity extends BaseActivity {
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
                RentOut_Add_Activity.this.onBackPressed();
            }
        });

        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        binding.tabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        // 3 dp in pixels, for example 3 × 2.0 = 6 px at a density of 2.0.
        binding.tabs.setSelectedTabIndicatorHeight((int) (3.0f * getResources().getDisplayMetrics().density));
        binding.tabs.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#000000"));

        binding.tabs.setupWithViewPager(binding.viewpager);

        // Callers must pass a "type" string extra. The value "addimplement", matched ignoring
        // case, opens page 1, the implement form. Any other value leaves the pager on page 0, the
        // tractor form.
        if (getIntent()!=null){
            if (getIntent().getStringExtra("type").equalsIgnoreCase("addimplement")){
                 binding.viewpager.setCurrentItem(1);
            }
        }

        // The adapter is already attached, so this loop runs once for each of the two tabs.
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            TextView tv = (TextView) LayoutInflater.from(RentOut_Add_Activity.this).inflate(R.layout.tab_textview, null);
            binding.tabs.getTabAt(i).setCustomView(tv);
        }

    }

    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public Fragment getItem(int position) {
            // Position 0 is the add-tractor form and 1 the add-implement form. The null branch
            // cannot be reached while getCount returns 2.
            switch (position){
                case 0:
                    return new Rentout_AddTractor();
                case 1:
                    return new Rentout_AddImplement();
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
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
