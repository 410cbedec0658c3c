/*
 * Runs the launch screen: while an animated splash image plays, it reads any incoming Firebase
 * dynamic link and stores its referral code through LocalData, asks the App Invite API for an
 * invitation deep link, logs the signing key hashes, starts the SMS retriever and calls
 * AppSignatureHelper. After a fixed delay it routes by stored data: an empty id opens
 * Langaugeselect, otherwise the stored language picks a locale and HomeActivity opens. The link
 * and SMS listeners report mostly to the log, and the splash finishes itself when it navigates.
 */
package com.jalvilio;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.AppSignatureHelper;
import com.bumptech.glide.Glide;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class SplashScreen extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener{
    /**
     * Delay in milliseconds before the routing runnable fires, so the splash shows for 5 seconds
     * whether or not the link lookups have finished by then.
     */
    private final int SPLASH_DISPLAY_LENGTH = 5000;
    /**
     * Built with enableAutoManage, so Play services connects and disconnects it along the activity
     * lifecycle and reports unresolvable connection errors to onConnectionFailed; the App Invite
     * lookup below needs this client.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Set by setLocale to the last locale applied.
     */
    Locale myLocale;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(AppInvite.API)
                .build();
        //receiving the dynamic link
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // A null result means the intent carried no dynamic link, and then nothing
                        // is stored.
                        if (pendingDynamicLinkData != null) {

                            Uri deepLink = pendingDynamicLinkData.getLink();

                            // the referral code is the part after the last dot of the last path segment
                            String[] path = deepLink.toString().split("/");
                            // Java's split drops trailing empty strings, so a trailing slash still
                            // leaves the last real segment here. For a last segment "invite.R42"
                            // the dot split gives ["invite", "R42"] and ref is "R42"; a segment
                            // with no dot is kept whole.
                            String check=path[path.length-1];
                            String[] link=check.split("\\.");

                            Log.e("Refer code", link.length + "");
                            final String ref = link[link.length - 1];

                            // Persists the referral code so later screens can read it after the
                            // splash is gone.
                            new LocalData().setref(ref, SplashScreen.this);


                            Log.e("Found", "Dynamic link : " + deepLink);
                            Log.e("Found", "Dynamic link : " + ref);

                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e("Not found", "getDynamicLink:onFailure", e);
                    }
                });

        //receiving the deep link
        AppInvite.AppInviteApi.getInvitation(googleApiClient, this, false)
                .setResultCallback(
                        new ResultCallback<AppInviteInvitationResult>() {
                            @Override
                            public void onResult(AppInviteInvitationResult result) {
                                // A failed status covers both the no-invitation case and an error;
                                // either way only a log line is written.
                                if (result.getStatus().isSuccess()) {
                                    Log.e("dynamic link","Deeplink found");
                                    Intent intent = result.getInvitationIntent();
                                    String deepLink = AppInviteReferral.getDeepLink(intent);
                                    handleDeeplink(deepLink);
                                } else {
                                    Log.e("dynamic link 1","Deeplink not found");
                                }
                            }
                        });

        // log the app's signing key hash
        getHashkey();

        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                Log.e("started", "Successfully started retriever");

            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.e("not started", "failed to started retriever");

            }
        });
        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(this);
        appSignatureHelper.getAppSignatures();


        ImageView splashimage = findViewById(R.id.splashimage);
        // Any stored language other than "en_US", including an empty value, shows the Hindi GIF.
        if(new LocalData().getlang(SplashScreen.this).equalsIgnoreCase("en_US")){
            Glide.with(this).asGif().load(R.mipmap.splashagriboloenglish).into(splashimage);
        }else{
            Glide.with(this).asGif().load(R.mipmap.splashagribolohindi).into(splashimage);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread after the delay. An empty stored id opens language
                // selection; otherwise setLocale opens HomeActivity, so both branches finish the
                // splash.
                if(new LocalData().getId(SplashScreen.this).isEmpty()){
                    startActivity(new Intent(SplashScreen.this, Langaugeselect.class));
                    finish();
                }else{
                    // Only "hi_IN" maps to Hindi; every other stored value, such as "en_US", falls
                    // back to English.
                    if(new LocalData().getlang(SplashScreen.this).equalsIgnoreCase("hi_IN"))
                        setLocale("hi");
                    else
                        setLocale("en");
                }

            }
        }, SPLASH_DISPLAY_LENGTH);
    }
    /**
     * Replaces the locale on this activity's Resources configuration, then starts HomeActivity and
     * finishes so Back does not return to the splash. lang is a bare language code such as "hi" or
     * "en".
     */
    public void setLocale(String lang) {

        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        Intent refresh = new Intent(this, HomeActivity.class);
        startActivity(refresh);
        finish();

    }
    /**
     * Logs, for each certificate the package is signed with, the Base64 of its digest on one line
     * (NO_WRAP). Both checked exceptions are logged and swallowed, so onCreate carries on.
     */
    public void getHashkey(){
        // generate hashkey
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(),PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // "SHA" is the standard Java alias for SHA-1.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("Jalvilio Base64", Base64.encodeToString(md.digest(), Base64.NO_WRAP));
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            Log.e("Name not found", e.getMessage(), e);

        }
        catch (NoSuchAlgorithmException e) {
            Log.e("Error", e.getMessage(), e);

        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // An unresolvable error has occurred and Google APIs (including Invitation) will not
        // be available.
        Log.w("", "onConnectionFailed:" + connectionResult);
        // The numeric error code is the only detail the user sees; nothing here retries the
        // connection.
        Toast.makeText(this, "Google Play Services Error: " + connectionResult.getErrorCode(),
                Toast.LENGTH_SHORT).show();

    }

    /**
     * Called from the App Invite result callback with the invitation's deep link string.
     */
    public void handleDeeplink(String  deepLink) {
        Log.e("deep link",deepLink);
        final Uri deeplink = Uri.parse(deepLink);
        final String desc_path = deeplink.getPath();
        // getPath() can be null for a link without a path, so the literal is compared first. Any path
        // other than "/credit" is ignored.
        if("/credit".equals(desc_path)) {
            // Only logs the raw query: for "/credit?50" getQuery returns "50" and the message
            // reads "50 points have been applied to your account". No account data is changed
            // here.
            Log.e("link", deeplink.getQuery() + " points have been applied to your account");

        }
    }

}
