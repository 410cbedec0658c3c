/*
 * Wraps one private SharedPreferences file so that the e-trading screens share the same stored
 * values. Each getInstance call makes a new wrapper, but every wrapper reads and writes the same
 * file, so nothing is lost between instances.
 */
package com.jalvilio.etrading.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The e-trading session, stored under the keys of UserConstantsValue (token, user id, name,
 * avatar, user type, mobile number and the profile/KYC completion flags).
 */
public class PrefManager {

    private static final String PREF_NAME = "ETradingPreferences";
    private final SharedPreferences preferences;

    private PrefManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static PrefManager getInstance(Context context) {
        return new PrefManager(context);
    }

    public void savePreference(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following read
        // already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void savePreference(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getPreference(String key, String defaultValue) {
        // Throws ClassCastException if the key holds a boolean rather than a string.
        return preferences.getString(key, defaultValue);
    }

    /**
     * The stored value as it was saved (String or Boolean), or null when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public <T> T getPreference(String key) {
        // The cast is unchecked: asking for the wrong type fails with ClassCastException where the
        // caller assigns the result.
        return (T) preferences.getAll().get(key);
    }

    public boolean isPreferenceExists(String key) {
        return preferences.contains(key);
    }

    public void clearPreferences() {
        // Removes every key in the file, not only the session fields.
        preferences.edit().clear().apply();
    }
}
