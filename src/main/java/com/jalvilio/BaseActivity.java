/*
 * Base for the app's screens. When a context is attached, it reads the stored language and wraps
 * the context in that locale, so subclasses that pass through this method load their resources in
 * Hindi or English. It also offers helpers that subclasses call directly: runtime permission
 * checks and requests, an empty-field check, a network check that warns with a toast, keyboard
 * hiding and a return to Login.
 */
package com.jalvilio;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.ContextWrapper;
import com.jalvilio.URL.NetworkUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set anew on each attach, but the language lookup below goes through LocalData.getInstance()
     * rather than this field.
     */
    LocalData localData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        localData=new LocalData();
        String appLanguage = "en";
        // Only a stored value of "hi_IN", in any letter case, selects Hindi. Every other value
        // falls back to English.
        if (LocalData.getInstance().getlang(newBase).equalsIgnoreCase("hi_IN")) {
            appLanguage = "hi";
        } else {
            appLanguage = "en";
        }
        Locale locale = new Locale(appLanguage);
        // Subclasses such as BlogActivity first wrap the context with ViewPump and then call this
        // method, so the locale wrapper sits on top of theirs.
        super.attachBaseContext(ContextWrapper.wrap(newBase, locale));
    }


    /**
     * Below API 23 (M) runtime permissions do not exist, so nothing is requested. hasPermission
     * treats every permission as granted on those versions.
     */
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    public boolean hasPermission(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Returns true when the field has text and false when it is empty, after marking the field
     * with the error.
     */
    public boolean hasText(EditText editText, String error) {
        // Only a truly empty string counts as missing, so a field holding just spaces passes the
        // check.
        if (editText.getText().toString().isEmpty()) {
            editText.setError(error);
            editText.requestFocus();
            return false;
        }
        return true;
    }

    private void showSnackBar(String text) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT);
        View view = snackbar.getView();
        TextView txtv = (TextView) view.findViewById(R.id.snackbar_text);
        // The snackbar's own text view is looked up by the material snackbar_text id so that its
        // colour can be set to white.
        txtv.setTextColor(ContextCompat.getColor(this, R.color.white));
        snackbar.show();
    }

    /**
     * Returns the NetworkUtils result, and on false also shows a toast, so callers only need to
     * stop their work.
     */
    public boolean isNetworkConnected() {
        if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
            return true;
        } else {
            Toast.makeText(this, "No Internet Connection Available", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    /**
     * Login is started and this screen is finished, so Back does not return to a screen whose
     * session has expired.
     */
    public void openActivityOnTokenExpire() {
        startActivity(new Intent(this,Login.class));
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
