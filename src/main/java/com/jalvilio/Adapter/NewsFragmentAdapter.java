/*
 * Feeds a ViewPager with one page per tab entry, using each entry's category name as the tab title
 * and its id to choose the page fragment.
 */
package com.jalvilio.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvilio.Fragment.Newsfeedfragment;
import com.jalvilio.GetterSetter.AgrimarttabsGetterSetter;

import java.util.ArrayList;

public class NewsFragmentAdapter extends FragmentPagerAdapter {
    ArrayList<AgrimarttabsGetterSetter> arrayList=new ArrayList<>();

    public NewsFragmentAdapter(FragmentManager fm,ArrayList<AgrimarttabsGetterSetter> arrayList) {
        super(fm);
        this.arrayList=arrayList;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Both ids "1" and "2" produce a Newsfeedfragment; any other id leaves the result null.
        if (arrayList.get(position).getId().equals("1")) {
                fragment = new Newsfeedfragment();
        }
        else if (arrayList.get(position).getId().equals("2")) {
                fragment = new Newsfeedfragment();

        }

        return fragment;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return arrayList.get(position).getCat_name();
    }
}
