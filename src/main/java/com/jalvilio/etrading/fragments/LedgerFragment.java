/*
 * Builds the ledger screen: a toolbar titled Ledger, a tab row and a ViewPager2, where selecting a
 * tab or swiping a page keeps the other in step. Whether the stored user type equals Trader,
 * ignoring case, decides if a third purchased-stock tab is added, and the same flag is passed to
 * LedgerPagerAdapter. Setup runs in onViewCreated in a fixed order, because the tabs and the pager
 * both need isTrader from init.
 */
package com.jalvilio.etrading.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilio.R;
import com.jalvilio.databinding.FragmentLedgerBinding;
import com.jalvilio.etrading.adapters.LedgerPagerAdapter;
import com.jalvilio.etrading.utils.PrefManager;
import com.google.android.material.tabs.TabLayout;

/**
 * A simple {@link Fragment} subclass.
 */
public class LedgerFragment extends Fragment {

    private FragmentLedgerBinding binding;
    private Context context;
    private LedgerPagerAdapter ledgerPagerAdapter;
    /**
     * True only when typeOfUser equals Trader in any letter case; a missing preference defaults to
     * empty and gives false.
     */
    boolean isTrader;
    PrefManager prefManager;

    public LedgerFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // init casts this context to Activity, so the host must be an Activity.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ledger, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        setToolBarTitle();
        // setTabLayout and setViewPager both read isTrader, so init must come before them.
        setTabLayout();
        setViewPager();
    }

    private void init() {
        prefManager = PrefManager.getInstance((Activity) context);
        String userType = prefManager.getPreference("typeOfUser", "");
        if (userType.equalsIgnoreCase("Trader")) {

            isTrader = true;
        } else {

            isTrader = false;
        }
    }

    private void setToolBarTitle() {
        binding.tbLedger.tvTitle.setText(getResources().getString(R.string.ledger));
        binding.tbLedger.toolbar.setBackgroundColor(getResources().getColor(R.color.ledgerselectedTabColor));
    }

    private void setTabLayout() {

        // Tabs are added in page order: pending at 0, completed at 1 and, for traders only,
        // purchased stock at 2.
        binding.tlLedger.addTab(binding.tlLedger.newTab().setText(getResources().getString(R.string.pending)));
        binding.tlLedger.addTab(binding.tlLedger.newTab().setText(getResources().getString(R.string.completed)));
        if (isTrader) {
            binding.tlLedger.addTab(binding.tlLedger.newTab().setText(getResources().getString(R.string.purchsed_stock)));
        }

        binding.tlLedger.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the same index; ViewPager2 smooth-scrolls by
                // default.
                binding.viewPagerLedger.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setViewPager() {

        // The adapter gets the activity and the same isTrader flag that decided the tab count.
        ledgerPagerAdapter = new LedgerPagerAdapter(getActivity(), isTrader);
        binding.viewPagerLedger.setAdapter(ledgerPagerAdapter);

        binding.viewPagerLedger.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, whose listener then sets the pager to the page
                // it is already on, so the two stay in step both ways.
                binding.tlLedger.getTabAt(position).select();
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

    }


}
