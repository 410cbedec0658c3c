/*
 * Prepares the application the way a device install would before any screen runs: a package
 * signature, the two install-time permissions, and the manifest's content providers created and
 * registered in init order.
 */
package com.jalvilio;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;

import androidx.core.content.FileProvider;

import org.robolectric.shadows.ShadowContentResolver;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The application as Robolectric hosts it, as on a device: signed, its install-time permissions
 * granted, and the content providers of the manifest created at start (Picasso and Firebase
 * initialise themselves in theirs). FileProvider's static cache of roots is emptied, since each test
 * has its own storage folder.
 */
public class HostApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PackageInfo self = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        // One fixed signature, so code that reads the package's signatures finds one rather than
        // none.
        self.signatures = new Signature[] {new Signature("308201a83082011102")};
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        try {
            // Reached by reflection and emptied before any of the providers below is created.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            // Higher initOrder first, the order Android uses when starting providers.
            java.util.Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
            for (ProviderInfo p : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(p.name).getDeclaredConstructor().newInstance();
                // attachInfo gives the provider its context and info and runs its onCreate.
                provider.attachInfo(this, p);
                // Registered under its authority, so ContentResolver calls made during tests reach
                // this instance.
                ShadowContentResolver.registerProviderInternal(p.authority, provider);
            }
        } catch (Exception e) {
            // Any failure stops the application's start rather than leaving the providers half set
            // up.
            throw new IllegalStateException(e);
        }
    }
}
