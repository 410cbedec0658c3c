/*
 * Hosts an eight-page swipeable video browser: a ViewPager whose adapter builds one home page plus
 * seven category pages, with a tab strip linked to the pager so each tab takes its label from the
 * adapter's page titles. onCreate inflates the layout through data binding and wires the back
 * button. It then attaches the adapter, links the tabs to the pager and styles them, so
 * setupWithViewPager already finds the adapter's titles when it runs.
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
import androidx.viewpager.widget.ViewPager;

import com.jalvilio.Fragment.AgriVideoHomeFragment;
import com.jalvilio.Fragment.AgriViewpagerFragment;
import com.jalvilio.databinding.ActivityAgriVideoBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class AgriVideoActivity extends BaseActivity {
    ActivityAgriVideoBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_agri_video);
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setupViewPager(binding.viewpager);
        binding.tabs.setupWithViewPager(binding.viewpager);

        binding.tabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        // The indicator height is 3 dp converted to pixels by screen density, e.g. 3 × 2.0 = 6 px;
        // the int cast drops fractions, so 3 × 1.5 = 4.5 becomes 4 px.
        binding.tabs.setSelectedTabIndicatorHeight((int) (3 * getResources().getDisplayMetrics().density));
        // Selected and unselected tab text use the same black, so only the indicator marks the
        // chosen tab.
        binding.tabs.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#000000"));
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // Gives each tab that exists at this moment an all-caps TextView inflated from
        // tab_textview as its custom view; the count is read live from the TabLayout, so tabs
        // added afterwards are not touched.
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.tab_textview, null);
            tv.setAllCaps(true);
            binding.tabs.getTabAt(i).setCustomView(tv);
        }
    }

    /**
     * Supplies pages by position; FragmentStatePagerAdapter may destroy off-screen fragments and
     * call getItem again later, so each call builds a fresh instance rather than reusing one.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the home page; positions 1 to 7 each get an AgriViewpagerFragment
            // whose Bundle carries one string under the key "catagory" naming its category. Any
            // other position leaves frag null, which the count of eight keeps the pager from
            // asking for.
            Fragment frag = null;
            if (position == 0) {
                frag = new AgriVideoHomeFragment();
            }else if (position == 1) {
                frag = new AgriViewpagerFragment();
                Bundle bundle=new Bundle();

                bundle.putString("catagory","favourite");
                frag.setArguments(bundle);
            }
            else if (position == 2) {
                frag = new AgriViewpagerFragment();
                Bundle bundle=new Bundle();
                bundle.putString("catagory","fertilizers");
                frag.setArguments(bundle);
            } else if (position == 3) {
                frag = new AgriViewpagerFragment();
                Bundle bundle=new Bundle();
                bundle.putString("catagory","field");
                frag.setArguments(bundle);
            } else if (position == 4) {
                frag = new AgriViewpagerFragment();
                Bundle bundle=new Bundle();
                bundle.putString("catagory","irrigation-type");
                frag.setArguments(bundle);
            } else if (position == 5) {
                frag = new AgriViewpagerFragment();
                Bundle bundle=new Bundle();
                bundle.putString("catagory","new");
                frag.setArguments(bundle);
            }
            else if (position == 6) {
                frag = new AgriViewpagerFragment();
                Bundle bundle=new Bundle();
                bundle.putString("catagory","pesticide");
                frag.setArguments(bundle);
            }
            else if(position==7)
            {
                frag = new AgriViewpagerFragment();
                Bundle bundle=new Bundle();
                bundle.putString("catagory","seeds");
                frag.setArguments(bundle);
            }
            return frag;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same order as getItem, so position 3 labels the field page;
            // reordering one chain without the other mislabels tabs. Positions outside 0–7 fall
            // through to the empty string.
            CharSequence title = "";
            if (position == 0) {
                title =getResources().getString(R.string.all);
            }
            else if (position == 1) {
                title = getResources().getString(R.string.favourite);
            } else if (position == 2) {
                title =getResources().getString(R.string.fertilizers);
            }
            else if (position == 3) {
                title =getResources().getString(R.string.field);
            } else if (position == 4) {
                title = getResources().getString(R.string.irrigation);
            } else if (position == 5) {
                title = getResources().getString(R.string.videonew);
            }
            else if (position == 6) {
                title = getResources().getString(R.string.pesticide);
            }
            else if (position == 7) {
                title = getResources().getString(R.string.seed);
            }
            return title;
        }

        @Override
        public int getCount() {
            // Must equal the number of branches in getItem and getPageTitle (positions 0–7);
            // raising it without adding branches would hand the pager a null fragment and a blank
            // title.
            return 8;
        }
    }
}
