/*
 * Shows a navigation drawer that opens as soon as the activity starts and finishes the activity
 * when it is closed. Sign-up, privacy policy and about us each start their screen and finish this
 * one. The language item opens Select_lang; its callback stores the chosen language, changes the
 * application's locale and restarts Login.
 */
package com.jalvilio;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvilio.CustomDialog.Select_lang;
import com.jalvilio.Interfaces.GetDistanceListener;
import com.jalvilio.LocalData.LocalData;
import com.google.android.material.navigation.NavigationView;

import java.util.Locale;

/**
 * The menu of the login screen (its opendrawer icon): what can be done without an account.
 * It opens with the drawer out; closing the drawer goes back to Login.
 */
public class Drawerlayout extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    DrawerLayout drawer;
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawerlayout);
        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Closing the drawer by any means ends the activity, so the drawer is the whole screen.
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                finish();
            }
        });
        // Opened at once so the menu is visible without a tap.
        drawer.openDrawer(GravityCompat.START);
    }

    /**
     * The language is kept and Login opens again in it; Login does not take the language from
     * LocalData itself, so the application's configuration is switched as in Langaugeselect.
     */
    GetDistanceListener getDistanceListener = new GetDistanceListener() {
        @Override
        public void onsuccess(String lang) {
            // Only "english", in any case, selects English; every other answer selects Hindi.
            boolean english = lang.equalsIgnoreCase("english");
            new LocalData().setlang(english ? "en_US" : "hi_IN", Drawerlayout.this);
            Resources res = getApplicationContext().getResources();
            Configuration conf = res.getConfiguration();
            // The locale is set on the application's resources, so screens created afterwards load
            // their strings in that language.
            conf.locale = new Locale(english ? "en" : "hi");
            res.updateConfiguration(conf, res.getDisplayMetrics());
            // With CLEAR_TOP, a Login already on the back stack is cleared along with the screens
            // above it and created again, so it is built in the new locale.
            startActivity(new Intent(Drawerlayout.this, Login.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }

        @Override
        public void attachfrom(String from) {
        }
    };

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_signup) {
            startActivity(new Intent(Drawerlayout.this, Signup.class));
            finish();
        } else if (id == R.id.navigation_drawer_item3) {
            // This screen is not finished here: it stays open while the language dialog is shown,
            // and the dialog's callback finishes it.
            new Select_lang(Drawerlayout.this, getDistanceListener).show();
        } else if (id == R.id.nav_privacy) {
            startActivity(new Intent(Drawerlayout.this, PrivacyPolicy.class));
            finish();
        } else if (id == R.id.nav_aboutus) {
            startActivity(new Intent(Drawerlayout.this, Aboutus.class));
            finish();
        }
        return true;
    }
}
