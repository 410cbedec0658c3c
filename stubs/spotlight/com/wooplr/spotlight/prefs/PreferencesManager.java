// Stand-in for the Spotlight library (not served by any registry): remembers, in
// SharedPreferences, which spotlight usage ids have already been shown.
package com.wooplr.spotlight.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {

    private static final String PREFS_NAME = "com.wooplr.spotlight.prefs";

    private final SharedPreferences prefs;

    public PreferencesManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Forgets that the spotlight with this id was shown, so it shows again. */
    public void reset(String id) {
        prefs.edit().remove(id).apply();
    }

    /** Used by SpotlightView. */
    public boolean isDisplayed(String id) {
        return prefs.getBoolean(id, false);
    }

    /** Used by SpotlightView. */
    public void setDisplayed(String id) {
        prefs.edit().putBoolean(id, true).apply();
    }
}
