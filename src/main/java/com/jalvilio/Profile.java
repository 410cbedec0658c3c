/*
 * Shows the signed-in user's details and a four-tab area below them. The name, mobile number,
 * tehsil and profile picture come from the locally stored login, so no request is made here. Each
 * tab selection swaps a new fragment into the container through showTab, and onCreate calls
 * showTab(0) directly to fill the container at startup.
 */
package com.jalvilio;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.Fragment.ContactusFragment;
import com.jalvilio.Fragment.CroplistFragment;
import com.jalvilio.Fragment.Profile_MyAnswer;
import com.jalvilio.Fragment.Profile_MyQuestions;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.databinding.ActivityEditProfileBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * My profile: my details from the stored login, then tabs for my crops, my questions, my answers
 * and contact us. The crops tab opens first, since Home sends users without crops here.
 */
public class Profile extends BaseActivity {
    ActivityEditProfileBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Every field is read from LocalData on the device, so the values shown are those saved at
        // login, not fresh server data.
        binding.username.setText(new LocalData().getusername(this));
        binding.mobile.setText(new LocalData().getmobile(this));
        binding.tehsil.setText(new LocalData().gettehsilname(this));
        // The profileuser image appears while the picture loads and also replaces it when loading
        // fails, which includes a missing URL.
        Glide.with(this).load(new LocalData().getprofile(this)).apply(RequestOptions.placeholderOf(R.mipmap.profileuser).error(R.mipmap.profileuser)).into(binding.profileimage);

        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.my_crops));
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.my_questions));
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.my_answers));
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.contact_us));
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // does not reach it. This is why showTab(0) is called explicitly below.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Fills the container with the crops fragment, matching the tab that is already selected
        // by default.
        showTab(0);
    }

    /**
     * Maps a tab position to a new fragment: 1 is questions, 2 is answers, 3 is contact us, and 0
     * or any other value falls to crops. A new instance is made on every call, so switching tabs
     * rebuilds the fragment and reloads its state.
     */
    public void showTab(int position) {
        Fragment fragment;
        switch (position) {
            case 1:
                fragment = new Profile_MyQuestions();
                break;
            case 2:
                fragment = new Profile_MyAnswer();
                break;
            case 3:
                fragment = new ContactusFragment();
                break;
            default:
                fragment = new CroplistFragment();
                break;
        }
        // Uses the framework fragment manager, not the AndroidX one, so every fragment placed here
        // must extend android.app.Fragment. replace discards whatever fragment was in the
        // container before.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
