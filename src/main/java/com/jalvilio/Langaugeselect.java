/*
 * Shows two buttons, and each one calls chooselanguage with a code to store and a language to
 * build the Locale from. chooselanguage saves the code, switches the locale of the application's
 * resources and then opens Login.
 */
package com.jalvilio;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.LocalData.LocalData;
import com.jalvilio.databinding.LanguageselectBinding;

import java.util.Locale;

/**
 * First start: the user picks English or Hindi. The choice is kept in LocalData ("en_US" or
 * "hi_IN") and the login opens in that language.
 */
public class Langaugeselect extends BaseActivity {
    LanguageselectBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.languageselect);
        binding.english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "en_US" is what LocalData keeps, while "en" builds the Locale; the two strings
                // of each button must name the same language.
                chooselanguage("en_US", "en");
            }
        });
        binding.hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooselanguage("hi_IN", "hi");
            }
        });
    }

    /**
     * Login does not wrap its context in the stored language, so, as SplashScreen.setLocale does
     * before HomeActivity, the configuration the next screens share (the application's) is
     * switched before Login starts.
     */
    public void chooselanguage(String lang, String locale) {
        new LocalData().setlang(lang, Langaugeselect.this);
        Resources res = getApplicationContext().getResources();
        Configuration conf = res.getConfiguration();
        // new Locale("hi") has a language and no country, so resources are chosen by language
        // alone.
        conf.locale = new Locale(locale);
        // Applies the change to these Resources at once, so screens created after this point read
        // their strings in the new language.
        res.updateConfiguration(conf, res.getDisplayMetrics());
        startActivity(new Intent(Langaugeselect.this, Login.class));
        // Removes this screen from the back stack, so Back from Login does not return to the
        // language choice.
        finish();
    }
}
