/*
 * Builds a context whose resources resolve in a chosen locale: it copies the caller's
 * configuration, sets the locale on the copy and wraps the context created from it.
 */
package com.jalvilio.URL;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * A context whose resources are in the given language.
 */
public class ContextWrapper extends android.content.ContextWrapper {
    public ContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return new ContextWrapper(context.createConfigurationContext(configuration));
    }
}
