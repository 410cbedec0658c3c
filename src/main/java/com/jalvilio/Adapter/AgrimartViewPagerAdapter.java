/*
 * Supplies the Agrimart tab pages from a list of tab entries: each position becomes one page,
 * titled with the entry's cat_name. The entry's id string decides which fragment is created. Id
 * "1" gets an AgrimartHomeFragment, while each of the other listed ids gets a SeedsFragment that
 * receives the id and a display name in its arguments.
 */
package com.jalvilio.Adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvilio.Fragment.AgrimartHomeFragment;
import com.jalvilio.Fragment.SeedsFragment;
import com.jalvilio.GetterSetter.AgrimarttabsGetterSetter;

import java.util.ArrayList;

public class AgrimartViewPagerAdapter extends FragmentPagerAdapter
{
    ArrayList<AgrimarttabsGetterSetter> arrayList = new ArrayList<>();
    public  AgrimartViewPagerAdapter(FragmentManager fm, ArrayList<AgrimarttabsGetterSetter> arrayList) {
        super(fm);
        this.arrayList = arrayList;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;
        // Ids are compared as exact strings with equals, so getId must return the plain digits,
        // for example "115" for the Seeds page.
        if(arrayList.get(position).getId().equals("1")){
            fragment = new AgrimartHomeFragment();
            Bundle bundle = new Bundle();
            // Fragments read their inputs from the arguments bundle; the home page receives only
            // the id.
            bundle.putString("id",arrayList.get(position).getId());
            fragment.setArguments(bundle);
        } else if(arrayList.get(position).getId().equals("115")){
            fragment = new SeedsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id",arrayList.get(position).getId());
            bundle.putString("name","Seeds");
            fragment.setArguments(bundle);
        }
        else if(arrayList.get(position).getId().equals("116")){
            fragment = new SeedsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id",arrayList.get(position).getId());
            bundle.putString("name","Nutrients");
            fragment.setArguments(bundle);
        }
        else if(arrayList.get(position).getId().equals("117")){
            fragment = new SeedsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id",arrayList.get(position).getId());
            bundle.putString("name","Fertilizers");
            fragment.setArguments(bundle);
        }
        else if(arrayList.get(position).getId().equals("119")){
            fragment = new SeedsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id",arrayList.get(position).getId());
            bundle.putString("name","Fertilizers");
            fragment.setArguments(bundle);
        }
        else if(arrayList.get(position).getId().equals("120")){
            fragment = new SeedsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id",arrayList.get(position).getId());
            bundle.putString("name","Hardware");
            fragment.setArguments(bundle);
        }

        return fragment;    }

    @Override
    public int getCount() {
       // One page per tab entry, so a list of four entries gives four pages.
       return arrayList.size();
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
         return arrayList.get(position).getCat_name();
    }
}
