/*
 * Shows the referral screen and lets the user share a referral link through any text-sharing app
 * or through one of three specific apps. onCreate builds the link once with getLink, picks a
 * language-specific GIF, wires the buttons, and fills in the stored refer code and wallet amount.
 * Each share method reads the shared dynamicLink field, decodes it back to a plain URL and sends
 * it as the text of an ACTION_SEND intent.
 */
package com.jalvilio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.LocalData.LocalData;
import com.jalvilio.databinding.ActivityReferAfriendBinding;
import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.widget.ShareDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

public class ReferAFriendActivity extends BaseActivity {
    ActivityReferAfriendBinding binding;
    CallbackManager callbackManager;
    ShareDialog shareDialog;
    /**
     * Set only by getLink and read by all four share methods. Those methods call toString on it
     * without a null check, so getLink must run before any share button can be tapped; onCreate
     * does this by calling it before the listeners are attached.
     */
    Uri dynamicLink;
    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_refer_afriend);
        getLink();
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        shareDialog=new ShareDialog(this);

        // The language value is compared ignoring case, so "en_us" also selects the English GIF.
        // Any other stored value loads the other drawable.
        String lan=new LocalData().getlang(ReferAFriendActivity.this);
        if (lan.equalsIgnoreCase("en_US")){
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.refer_friendenglish)
                    .into(binding.gifimage);
        }else{
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.refer_friendhindi)
                    .into(binding.gifimage);
        }

        binding.whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareonWhatsapp();
            }
        });

        binding.facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareonfacebook();
            }
        });


        binding.instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareoninsta();
            }
        });

        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareLink();
            }
        });

        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReferAFriendActivity.this.onBackPressed();
            }
        });

        // Both labels show the stored strings exactly as LocalData returns them, with no
        // formatting.
        binding.myrefcode.setText(new LocalData().getrefercode(ReferAFriendActivity.this));
        binding.mycredit.setText(new LocalData().getwalletAmount(ReferAFriendActivity.this));
    }

    public void getLink(){
        Uri deepLink = Uri.parse("https://play.google.com/store/apps/details?id=com.jalvilio/"+(new LocalData().getrefercode(ReferAFriendActivity.this)));
        String appCode = "referlinks";
        String pkgName = getApplicationContext().getPackageName();
        // appendQueryParameter percent-encodes each value, so inside "link" a ':' becomes %3A and
        // each '/' becomes %2F. The share methods later decode this again.
        dynamicLink=new Uri.Builder()
                .scheme("https")
                .authority(appCode + ".example")
                .path("/")
                // the "link" parameter points to the associated deep link
                .appendQueryParameter("link", deepLink.toString())
                .appendQueryParameter("apn", pkgName)
                .build();
    }

    public void shareLink() {
        try {

            String dynamicLinkString = dynamicLink.toString();
            // URLDecoder reverses the percent-encoding so the shared text reads as a plain URL. It
            // also turns any '+' into a space. new URL only checks that the decoded string parses
            // as a URL.
            URL url = new URL(URLDecoder.decode(dynamicLinkString, "UTF-8"));
            Log.e("Refer A friend", "URL = " + url.toString());

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Firebase Deep Link");
            sendIntent.putExtra(Intent.EXTRA_TEXT, url.toString());
            // No target package is set, so the system lets the user pick any app that accepts
            // text/plain.
            startActivity(sendIntent);
        } catch (Exception e) {
            Log.e("Refer A friend", "Could not decode Uri: " + e.getLocalizedMessage());
        }
    }

    public void shareonWhatsapp(){

        try {
            String dynamicLinkString = dynamicLink.toString();
            URL url = new URL(URLDecoder.decode(dynamicLinkString, "UTF-8"));
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // setPackage limits the intent to that one app. If that app is not installed,
        // startActivity throws ActivityNotFoundException, and the last catch shows a toast.
        share.setPackage("com.whatsapp");
        share.putExtra(Intent.EXTRA_TEXT, url.toString());
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(share);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(ReferAFriendActivity.this, getResources().getString(R.string.whatsappnotinstalled), Toast.LENGTH_SHORT).show();
        }
    }

    public void shareonfacebook(){
        try {
            String dynamicLinkString = dynamicLink.toString();
            URL url = new URL(URLDecoder.decode(dynamicLinkString, "UTF-8"));
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // Same flow as shareonWhatsapp, but the intent targets the com.facebook.orca package
            // and shows the fbnotinstalled string when that package is missing.
            share.setPackage("com.facebook.orca");
            share.putExtra(Intent.EXTRA_TEXT, url.toString());
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(share);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(ReferAFriendActivity.this, getResources().getString(R.string.fbnotinstalled), Toast.LENGTH_SHORT).show();
        }
    }

    public void shareoninsta(){
        try {
            String dynamicLinkString = dynamicLink.toString();
            URL url = new URL(URLDecoder.decode(dynamicLinkString, "UTF-8"));
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // Same flow again, this time for the Instagram package and its own not-installed
            // message.
            share.setPackage("com.instagram.android");
            share.putExtra(Intent.EXTRA_TEXT, url.toString());
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(share);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(ReferAFriendActivity.this, getResources().getString(R.string.instanotinstalled), Toast.LENGTH_SHORT).show();
        }
    }
}
