/*
 * Builds one FragmentA page per crop in titlelist, passing the crop's id under the "cropid"
 * argument and using the crop's name as the tab title. Page count and titles read the same list,
 * so it must not change without notifying the adapter.
 */
package com.jalvilio.Adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvilio.Fragment.FragmentA;
import com.jalvilio.GetterSetter.AllCropsModel;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    List<AllCropsModel> titlelist = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fragmentManager, List<AllCropsModel> titlelist) {
        super(fragmentManager);
        this.titlelist = titlelist;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // each page's arguments are set once.
        Fragment fragment = new FragmentA();
        Bundle bundle = new Bundle();
        bundle.putString("cropid", titlelist.get(position).getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return titlelist.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titlelist.get(position).getName();
    }
}
