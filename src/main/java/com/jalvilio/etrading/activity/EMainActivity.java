/*
 * Hosts the four main sections in a ViewPager2 driven by a custom bottom bar. Swiping is turned
 * off, so pages change only through bar taps or the back key. Each page change recolours the tabs
 * and the status bar through setupTabs(). Back on a later page returns to the first page. On the
 * first page, back must be pressed twice within two seconds to leave.
 */
package com.jalvilio.etrading.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilio.BaseActivity;
import com.jalvilio.R;
import com.jalvilio.databinding.ActivityEMainBinding;
import com.jalvilio.etrading.adapters.ViewPagerAdapter;
import com.jalvilio.etrading.utils.Helper;
import com.jalvilio.etrading.utils.PrefManager;

public class EMainActivity extends BaseActivity implements View.OnClickListener {

    ActivityEMainBinding binding;
    private PrefManager prefManager;
    private String userType;

    private ViewPagerAdapter pagerAdapter;

    /**
     * Set by the first back press on page 0 and cleared again 2000 ms later by a posted Runnable;
     * a second press while it is true exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_e_main);
        init();
        setViewPager();
        setListeners();
    }

    private void init() {
        prefManager = PrefManager.getInstance(EMainActivity.this);
    }

    private void setListeners() {
        binding.bottomNavigation.rlMaket.setOnClickListener(this);
        binding.bottomNavigation.rlProduct.setOnClickListener(this);
        binding.bottomNavigation.rlLedger.setOnClickListener(this);
        binding.bottomNavigation.rlProfile.setOnClickListener(this);
    }



    private void setViewPager() {
        pagerAdapter = new ViewPagerAdapter(EMainActivity.this);
        binding.viewPager.setAdapter(pagerAdapter);
        // Disables swiping, so the page-change callback fires only for programmatic setCurrentItem
        // calls.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Highlighting is driven by page selection rather than by the click handler, so
                // both tab taps and the back-key return to page 0 update the bar.
                setupTabs(binding.viewPager.getCurrentItem());
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Maps each bar item to its page: market 0, product 1, ledger 2, profile 3. Passing false
        // switches without the scroll animation.
        switch (view.getId()) {
            case R.id.rl_ledger:
                binding.viewPager.setCurrentItem(2,false);
                break;
            case R.id.rl_maket:
                binding.viewPager.setCurrentItem(0,false);
                break;
            case R.id.rl_product:
                binding.viewPager.setCurrentItem(1,false);
                break;
            case R.id.rl_profile:
                binding.viewPager.setCurrentItem(3,false);
                break;
        }
    }

    /**
     * Each case first resets all four tabs to the unselected colour, then tints only the chosen
     * one. The same index is passed to changeStatusBarColor, so the status bar colour follows the
     * page.
     */
    private void setupTabs(int pos) {
        switch (pos) {
            case 0:
                setDefault();
                Helper.changeStatusBarColor(EMainActivity.this,0);
                binding.bottomNavigation.tvMarket.setTextColor(getResources().getColor(R.color.marketelectedTabColor));
                binding.bottomNavigation.ivMarket.setColorFilter(ContextCompat.getColor(this, R.color.marketelectedTabColor), PorterDuff.Mode.SRC_IN);
                break;
            case 1:
                setDefault();
                Helper.changeStatusBarColor(EMainActivity.this,1);
                binding.bottomNavigation.tvProduct.setTextColor(getResources().getColor(R.color.productselectedTabColor));
                binding.bottomNavigation.ivProduct.setColorFilter(ContextCompat.getColor(this, R.color.productselectedTabColor), PorterDuff.Mode.SRC_IN);
                break;
            case 2:
                setDefault();
                Helper.changeStatusBarColor(EMainActivity.this,2);
                binding.bottomNavigation.tvLedger.setTextColor(getResources().getColor(R.color.ledgerselectedTabColor));
                binding.bottomNavigation.ivLedger.setColorFilter(ContextCompat.getColor(this, R.color.ledgerselectedTabColor), PorterDuff.Mode.SRC_IN);
                break;
            case 3:
                setDefault();
                Helper.changeStatusBarColor(EMainActivity.this,3);
                binding.bottomNavigation.tvProfile.setTextColor(getResources().getColor(R.color.profileselectedTabColor));
                binding.bottomNavigation.ivProfile.setColorFilter(ContextCompat.getColor(this, R.color.profileselectedTabColor), PorterDuff.Mode.SRC_IN);
                break;
        }
    }

    /**
     * Puts every tab label and icon in the unselected colour; the icons use SRC_IN so the tint
     * replaces their original colour.
     */
    private void setDefault() {
        binding.bottomNavigation.tvMarket.setTextColor(getResources().getColor(R.color.unselectedTabColor));
        binding.bottomNavigation.tvProduct.setTextColor(getResources().getColor(R.color.unselectedTabColor));
        binding.bottomNavigation.tvLedger.setTextColor(getResources().getColor(R.color.unselectedTabColor));
        binding.bottomNavigation.tvProfile.setTextColor(getResources().getColor(R.color.unselectedTabColor));
        binding.bottomNavigation.ivMarket.setColorFilter(ContextCompat.getColor(this, R.color.unselectedTabColor), PorterDuff.Mode.SRC_IN);
        binding.bottomNavigation.ivProduct.setColorFilter(ContextCompat.getColor(this, R.color.unselectedTabColor), PorterDuff.Mode.SRC_IN);
        binding.bottomNavigation.ivLedger.setColorFilter(ContextCompat.getColor(this, R.color.unselectedTabColor), PorterDuff.Mode.SRC_IN);
        binding.bottomNavigation.ivProfile.setColorFilter(ContextCompat.getColor(this, R.color.unselectedTabColor), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onBackPressed() {
        // Only page 0 can exit the activity; from any other page, back navigates to page 0
        // instead.
        if(binding.viewPager.getCurrentItem() == 0){
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return ;
            }
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, getResources().getString(R.string.please_click_back_again_to_exit), Toast.LENGTH_SHORT).show();

            // Opens a two-second window. For example, a press at 0 s shows the toast; a press at
            // 1.5 s exits, while a press at 2.5 s finds the flag cleared and shows the toast
            // again.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce=false;
                }
            }, 2000);
        }
        else {
            // Uses the one-argument setCurrentItem, so unlike the bar taps this change scrolls
            // smoothly to page 0.
            binding.viewPager.setCurrentItem(0);
        }
    }
}
