/*
 * Shows one farmer's story, fetched by the id in the launching intent, and lets the user call the
 * farmer or share the story. getStory asks the farmer list endpoint for that farmer_id and fills
 * the name, date, location, story text and image. It keeps the model in the farmer field, which
 * the call and share buttons read, so both buttons act only after a successful fetch. Sharing
 * builds a text from the name, the location in the user's language and the shown story. WhatsApp
 * sharing first downloads the farmer's image to external storage and sends it with the text, while
 * Facebook sharing posts a link with the text as a quote.
 */
package com.jalvilio;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.Progressive_Farmer_Model;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.URL.StaticDataHelper;
import com.jalvilio.databinding.ActivityProFarmerStoryBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Pro_Farmer_Story_Activity extends BaseActivity {

    /**
     * Null until the fetch succeeds; the call and share buttons do nothing while it is null.
     */
    Progressive_Farmer_Model farmer;
    ShareDialog shareDialog;
    CallbackManager callbackManager;
    /**
     * Target file for the WhatsApp image; shareWith sets it before the download, and
     * shareonWhatsapp reads it afterwards.
     */
    File imageFile;
    String farmerid;
    /**
     * pd covers the story fetch and pd2 covers the image download.
     */
    ProgressDialog pd,pd2;

    ActivityProFarmerStoryBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_farmer__story);

        // The SDK is set up here, before the ShareDialog below is created.
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager=CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);

        pd = new ProgressDialog(this);
        pd2 = new ProgressDialog(this);


        if(getIntent().getStringExtra("id")!= null)
            farmerid = getIntent().getStringExtra("id");

        // Without a non-empty id no fetch is made, so the screen stays empty and the buttons do
        // nothing.
        if(farmerid != null && !farmerid.isEmpty())
        getStory(farmerid);

        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (farmer == null) return;
                StaticDataHelper.Call(Pro_Farmer_Story_Activity.this,farmer.getMobile());
            }
        });

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (farmer == null) return;
                String shareLink;
                // Under "en_US" the English names are used; any other language uses the Hindi
                // fields, where the tehsil's Hindi name comes from hindi_name.
                if(new LocalData().getlang(Pro_Farmer_Story_Activity.this).equalsIgnoreCase("en_US"))
                {
                    shareLink = farmer.getTehsil_name() +", "+
                            farmer.getDistrict_name() +", "+
                            farmer.getState_name();
                }
                else{
                    shareLink = farmer.getHindi_name() +", "+
                            farmer.getDistrict_name_hindi() +", "+
                            farmer.getState_name_hindi();
                }


                // Example shape: "<name>\n<tehsil>, <district>, <state>\n \n<story>", with the
                // story taken from the view as it is shown.
                String shareText =  farmer.getName() + "\n" +
                        ""+shareLink+"\n \n"+
                        binding.story.getText().toString();

                shareWith(shareText);
            }
        });

    }

     /**
      * isContin holds the farmer id. Each call makes its own queue with a cleared cache, so the
      * story is always read from the server.
      */
     public void getStory(String isContin) {
         pd.showDialog();
         String url = new Serverlurl().progressivefarmerlist + "&lang=" + new LocalData().getlang(Pro_Farmer_Story_Activity.this)+"&farmer_id="+isContin;
         Map<String, String> jsonParams = new HashMap<>();
         RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
         requestQueue.getCache().clear();
         Log.e("url", url);
         JsonObjectRequest request_json = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(jsonParams), new Response.Listener<JSONObject>() {
             @Override
             public void onResponse(JSONObject jayobj) {
                 if (pd != null) {
                     pd.hideDialog();
                 }

                 Log.wtf("Progressive farmer list : ", jayobj.toString());

                 List<Progressive_Farmer_Model> list = new ArrayList<>();
                 // Each item in "data" replaces the farmer field and rewrites the views, so when
                 // several come back the last one is shown; a status that is not true leaves
                 // farmer null.
                 if (jayobj.optBoolean("status")) {
                     JSONArray jsonArray = jayobj.optJSONArray("data");
                     for (int i = 0; i < jsonArray.length(); i++) {
                         JSONObject job = jsonArray.optJSONObject(i);

                         JSONObject stateobj = job.optJSONObject("state");
                         JSONObject districtobj = job.optJSONObject("district");
                         JSONObject tehsilobj = job.optJSONObject("tehsil");

                         farmer = new Progressive_Farmer_Model(
                                 job.optString("id"),
                                 job.optString("name"),
                                 job.optString("image"),
                                 stateobj.optString("id"),
                                 stateobj.optString("state_name"),
                                 stateobj.optString("state_name_hindi"),
                                 districtobj.optString("id"),
                                 districtobj.optString("district_name"),
                                 districtobj.optString("district_name_hindi"),
                                 tehsilobj.optString("id"),
                                 tehsilobj.optString("tehsil_name"),
                                 tehsilobj.optString("hindi_name"),
                                 job.optString("created_at"),
                                 job.optString("description"),
                                 job.optString("mobile")
                         );
                         list.add(farmer);

                         binding.farmername.setText(farmer.getName());
                         // Only the part of created_at before its first space is passed to the
                         // date formatter.
                         binding.date.setText(getResources().getString(R.string.date) + " "+ StaticDataHelper.Format_Date_Weather1(farmer.getCreated_at().split(" ")[0]) );

                         String joindate;
                         if(new LocalData().getlang(Pro_Farmer_Story_Activity.this).equalsIgnoreCase("en_US"))
                         {
                             // The shown location uses " ," between names, unlike the ", " used in
                             // the share text.
                             joindate = farmer.getTehsil_name() +" ,"+
                                     farmer.getDistrict_name() +" ,"+
                                     farmer.getState_name();
                         }
                         else
                         {
                             joindate = farmer.getHindi_name() +" ,"+
                                     farmer.getDistrict_name_hindi() +" ,"+
                                     farmer.getState_name_hindi();
                         }

                         binding.location.setText(joindate);
                         // The description is read as HTML, so its markup becomes formatted text.
                         binding.story.setText(Html.fromHtml(farmer.getDescription()));
                         // An empty image URL skips loading; otherwise the placeholder shows until
                         // Picasso fills the view.
                         if(!farmer.getImage().isEmpty())
                         Picasso.get().load(farmer.getImage()).placeholder(R.drawable.agriboloicon).into(binding.farmerimage);

                     }
                 }

             }
         }, new Response.ErrorListener() {
             @Override
             public void onErrorResponse(VolleyError error) {
                 if (pd != null) {
                     pd.hideDialog();
                 }
                 Log.e("error", "" + error);
                 Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
             }
         }) {
             @Override
             public Map<String, String> getHeaders() throws AuthFailureError {
                 Map<String, String> headers = new HashMap<String, String>();
                 headers.put("Content-Type", "application/x-www-form-urlencoded");
                 return headers;
             }
         };
         request_json.setRetryPolicy(new DefaultRetryPolicy(
                 30000,
                 DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                 DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
         requestQueue.add(request_json);
     }

    /**
     * Offers WhatsApp, Facebook or cancel, and matches the tapped item by its label text.
     */
    private void shareWith(String text) {
        final CharSequence[] items = {getResources().getString(R.string.sharewithwa), getResources().getString(R.string.sharewithfb), getResources().getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.sharewith));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals(getResources().getString(R.string.sharewithwa))) {
                    // Same fixed name that downloadFilefronurl writes to, so imageFile points at
                    // the downloaded image.
                    String FileName = "progressivefarmer.jpeg";
                    Log.e("filename", FileName);
                    imageFile = new File(SaveImage(), FileName);
                    downloadFilefronurl(farmer.getImage(), text,"WA");
                    dialog.dismiss();
                } else if (items[item].equals(getResources().getString(R.string.sharewithfb))) {
                    shareonfacebook(text);
                    dialog.dismiss();
                } else if (items[item].equals(getResources().getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Returns the absolute path of a folder named after the app under the external storage root,
     * creating it first when it is absent.
     */
    public String SaveImage() {
        String rootpath;
        String notimage = getResources().getString(R.string.app_name);
        File storageDirectory = new File(Environment.getExternalStorageDirectory(), notimage);
        if (!storageDirectory.exists()) {
            storageDirectory.mkdirs();
        }
        rootpath = storageDirectory.getAbsolutePath();
        return rootpath;
    }

    /**
     * Downloads the image into the SaveImage folder. WhatsApp sharing starts only after a complete
     * download; on error the dialog is closed and the error is only logged, so nothing is shared.
     */
    public void downloadFilefronurl(String fileUrl, String msg, String shareTxt) {

        pd2.showDialog();

        AndroidNetworking.download(fileUrl, SaveImage(), "progressivefarmer.jpeg")
                .setTag("downloadImage")
                .setPriority(Priority.MEDIUM)
                .build()
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        Log.e("onDownloadComplete", "onDownloadComplete");
                        pd2.hideDialog();
                        shareonWhatsapp(msg);
                    }

                    @Override
                    public void onError(ANError anError) {
                        pd2.hideDialog();
                        Log.e("error", "onError" + anError.getMessage());
                    }
                });

    }

    public void shareonWhatsapp(String text) {

        // The URI is built from the plain file path.
        Uri imageUri = Uri.parse(imageFile.getAbsolutePath());
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.whatsapp");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // This second setType replaces "text/plain", so the intent goes out as image/jpeg with the
        // text as an extra.
        sendIntent.setType("image/jpeg");
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(Pro_Farmer_Story_Activity.this, getResources().getString(R.string.whatsappnotinstalled), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shares a link with a fixed hashtag, using the story text as the quote.
     */
    public void shareonfacebook(String text) {
        ShareHashtag shareHashtag = new ShareHashtag.Builder()
                .setHashtag("#Jalvilio")
                .build();
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setShareHashtag(shareHashtag)
                .setQuote(text)
                .setContentUrl(Uri.parse("Jalvilio.com"))
                .build();
        shareDialog.show(content);
    }
}
