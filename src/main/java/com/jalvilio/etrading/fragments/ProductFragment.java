/*
 * Hosts the product section: a toolbar with the section title and colour, a tab bar with three
 * tabs, and a ViewPager2 whose pages come from ProductPagerAdapter. Tabs and pages are kept in
 * step in both directions: selecting a tab moves the pager to the same index, and moving to a page
 * selects the tab at that index. Tab position and page position are treated as the same number, so
 * the tab order must match the adapter's page order.
 */
package com.jalvilio.etrading.fragments;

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
import com.jalvilio.databinding.FragmentProductBinding;
import com.jalvilio.etrading.adapters.ProductPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class ProductFragment extends Fragment{
    private FragmentProductBinding binding;
    private Context context;
    ProductPagerAdapter pagerAdapter;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
              // Tabs are added before the pager gets its adapter and callback, so getTabAt can
              // find a tab when the pager reports its first page.
              setToolBarTitle();
             setTabLayout();
             setViewPager();
    }
    /*
     * Set Layout title
     */
    private void setToolBarTitle() {
        binding.tbProduct.tvTitle.setText(getResources().getString(R.string.my_product));
        binding.tbProduct.toolbar.setBackgroundColor(getResources().getColor(R.color.productselectedTabColor));
    }
    /*
       Add the tabs to the tab layout and switch pages on tab selection
        */
    private void setTabLayout(){
                binding.tlProduct.addTab(binding.tlProduct.newTab().setText(getResources().getString(R.string.stock)));
                binding.tlProduct.addTab(binding.tlProduct.newTab().setText(getResources().getString(R.string.live)));
                binding.tlProduct.addTab(binding.tlProduct.newTab().setText(getResources().getString(R.string.sold)));
                binding.tlProduct.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // The position is 0, 1 or 2 for the three tabs in the order they were
                        // added, and the pager moves to the page with that same index.
                        binding.viewPagerProduct.setCurrentItem(tab.getPosition());
                    }
                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
        }
    private void setViewPager(){
        // The pager adapter is built from the host activity rather than from this fragment.
        pagerAdapter = new ProductPagerAdapter(getActivity());
        binding.viewPagerProduct.setAdapter(pagerAdapter);
        binding.viewPagerProduct.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
               @Override
            public void onPageSelected(int position) {
                // getTabAt returns null for a position that has no tab, so the adapter must not
                // offer more pages than the three tabs added above.
                binding.tlProduct.getTabAt(position).select();
                super.onPageSelected(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }
    private void init() {
    }
}
