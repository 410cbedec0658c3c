// Stand-in for the TedPermission 2.x library (not served by any registry): checks runtime
// permissions and, for those not yet granted, asks for them through a headless androidx Fragment
// added to the FragmentActivity, then reports the outcome to a PermissionListener.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Map;

public class TedPermission {

    private static final String FRAGMENT_TAG = "com.gun0912.tedpermission.request";

    private final Context context;
    private PermissionListener listener;
    private String[] permissions = new String[0];

    private TedPermission(Context context) {
        this.context = context;
    }

    public static TedPermission with(Context context) {
        return new TedPermission(context);
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    /** Replaces the permissions set by an earlier call. */
    public TedPermission setPermissions(String... permissions) {
        this.permissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    /**
     * Unlike TedPermission, which throws when no permissions were set, this stub treats an empty
     * or null list as all granted and calls onPermissionGranted at once.
     */
    public void check() {
        if (listener == null) throw new IllegalStateException("You must setPermissionListener() on TedPermission");
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                    && !missing.contains(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        String[] request = missing.toArray(new String[0]);
        // TedPermission asks from its own activity, which it starts with a new-task flag, so any
        // Context works at once. This stub needs a FragmentActivity: given an application context,
        // it waits for the next FragmentActivity to resume before asking.
        FragmentActivity activity = findActivity(context);
        if (activity != null) {
            ask(activity, request, listener);
        } else {
            // An application context names no screen: ask from the next FragmentActivity that resumes
            // (when called from onCreate, that is the calling activity).
            Application app = (Application) context.getApplicationContext();
            PermissionListener target = listener;
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity resumed) {
                    if (!(resumed instanceof FragmentActivity)) return;
                    app.unregisterActivityLifecycleCallbacks(this);
                    ask((FragmentActivity) resumed, request, target);
                }

                @Override public void onActivityCreated(Activity a, Bundle state) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
                @Override public void onActivityDestroyed(Activity a) { }
            });
        }
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void ask(FragmentActivity activity, String[] permissions, PermissionListener listener) {
        if (activity.isFinishing()) return;
        RequestFragment fragment = new RequestFragment();
        Bundle args = new Bundle();
        args.putStringArray(FRAGMENT_TAG, permissions);
        fragment.setArguments(args);
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /** Headless fragment that requests the permissions and routes the answer to the listener. */
    public static class RequestFragment extends Fragment {
        PermissionListener listener;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // Recreated after a configuration change: the listener is gone, nothing to report to.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (savedInstanceState == null) {
                launcher.launch(requireArguments().getStringArray(FRAGMENT_TAG));
            }
        }

        private void onResult(Map<String, Boolean> result) {
            ArrayList<String> denied = new ArrayList<>();
            for (String permission : requireArguments().getStringArray(FRAGMENT_TAG)) {
                if (!Boolean.TRUE.equals(result.get(permission))) denied.add(permission);
            }
            PermissionListener target = listener;
            listener = null;
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (target == null) return;
            if (denied.isEmpty()) target.onPermissionGranted();
            else target.onPermissionDenied(denied);
        }
    }
}
