/*
 * Shows one blog post: its title, formatted date, HTML body and image. The post is reached in one
 * of two ways. If the launching intent carries a serialized BlogModel, its title is shown at once
 * and the full post is fetched by the model's id. Otherwise the intent's "id" string is used to
 * fetch it. Both fetches call the same endpoint and fill the views the same way. A call button
 * dials the helpline string resource through StaticDataHelper.
 */
package com.jalvilio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.BlogModel;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.URL.StaticDataHelper;
import com.jalvilio.databinding.BlogdetailsBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BlogDetail extends BaseActivity {
    ProgressDialog pd;
    BlogdetailsBinding binding;
    Intent intent;
    BlogModel model;
    String id;
    private RequestQueue requestQueue;
    /**
     * Reparses a "yyyy-MM-dd HH:mm:ss" value into day-first order with a 12-hour clock, so a time
     * of 14:05:09 comes out as 02:05:09 PM. If the input does not parse, it is returned unchanged
     * after the stack trace is printed.
     */
    public static String Format_Date(String dateValue) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateValue);
            String orderedDate = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format(date);
            return orderedDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateValue;
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = ViewPumpContextWrapper.wrap(newBase);
        super.attachBaseContext(context);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.blogdetails);
        pd = new ProgressDialog(this);
        // A passed model takes precedence. The id extra is read only when there is no model.
        if(getIntent().getSerializableExtra("model")!=null) {
            model = (BlogModel) getIntent().getSerializableExtra("model");
        }else{
            intent=getIntent();
            id=intent.getStringExtra("id");
            getBlogDetailById(id);
        }
        // In the id path model stays null, so this block and getBlogDetail are skipped.
        if (model!=null) {
            // A quick title rendered from HTML. The response later replaces it with the plain
            // title text.
            binding.title.setText(Html.fromHtml(model.getTitle()));
            getBlogDetail();
        }
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the helpline number from the string resources to StaticDataHelper.Call.
                StaticDataHelper.Call(BlogDetail.this,getResources().getString(R.string.helpline));
            }
        });
    }
    /**
     * Needs model to be set, since the post id comes from model.getId(). Shows the progress
     * dialog, which either callback hides.
     */
    public void getBlogDetail() {
        pd.showDialog();
        String url = new Serverlurl().blogdetail+"&lang="+new LocalData().getlang(BlogDetail.this)+  "&post_id=" + model.getId();
        Map<String, String> jsonParams =  new HashMap<>();
        // A new queue is built on each call and stored in the field, and onDestroy stops the queue
        // held there.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                url, new JSONObject(jsonParams),
                response -> {
                    if (pd != null)
                        pd.hideDialog();
                    Log.wtf("Blog detail : ", response.toString());
                    if (response.optBoolean("status")) {
                        // The response's "content" is passed in the slot the list screen uses for
                        // "excerpt", so getExcerpt returns the full post body here.
                        JSONObject mainservies = response.optJSONObject("data");
                             BlogModel model= new BlogModel(mainservies.optString("id"),
                                    mainservies.optString("type"),mainservies.optString("slug"),
                                    mainservies.optString("url"),mainservies.optString("title"),
                                    mainservies.optString("title_plain"),mainservies.optString("attachments"),
                                    mainservies.optString("content"),mainservies.optString("date"));
                             // Set as plain text, which replaces the HTML-rendered title shown in
                             // onCreate.
                             binding.title.setText(model.getTitle());
                             binding.date.setText(Format_Date(model.getDate()));
                             // The body is HTML and is rendered through Html.fromHtml.
                             binding.detail.setText(Html.fromHtml(model.getExcerpt()));
                             // The attachments string is passed to Picasso as the image URL, with
                             // the app icon shown while it loads, if it fails or if there is none.
                             Picasso.get().load(TextUtils.isEmpty(model.getAttachments()) ? null : model.getAttachments()).placeholder(R.drawable.agriboloicon).into(binding.image);
                    } else {
                        Toast.makeText(BlogDetail.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    if (pd != null)
                        pd.hideDialog();
                    Log.e("error", "" + error);
                    Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };
        // 30-second timeout with one retry at the same timeout.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
        requestQueue.add(jsonObjReq);

    }
    /**
     * Same request and rendering as getBlogDetail, but the post id comes from the parameter rather
     * than from a model.
     */
    public void getBlogDetailById(String id) {
        pd.showDialog();
        String url = new Serverlurl().blogdetail+"&lang="+new LocalData().getlang(BlogDetail.this)+  "&post_id=" + id;
        Map<String, String> jsonParams =  new HashMap<>();
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                url, new JSONObject(jsonParams),
                response -> {
                    if (pd != null)
                        pd.hideDialog();
                    Log.wtf("Blog detail : ", response.toString());
                    if (response.optBoolean("status")) {
                        JSONObject mainservies = response.optJSONObject("data");
                        BlogModel model= new BlogModel(mainservies.optString("id"),
                                mainservies.optString("type"),mainservies.optString("slug"),
                                mainservies.optString("url"),mainservies.optString("title"),
                                mainservies.optString("title_plain"),mainservies.optString("attachments"),
                                mainservies.optString("content"),mainservies.optString("date"));
                        // Fills the same views in the same order as getBlogDetail does.
                        binding.title.setText(model.getTitle());
                        binding.date.setText(Format_Date(model.getDate()));
                        binding.detail.setText(Html.fromHtml(model.getExcerpt()));
                        Picasso.get().load(TextUtils.isEmpty(model.getAttachments()) ? null : model.getAttachments()).placeholder(R.drawable.agriboloicon).into(binding.image);
                    } else {
                        Toast.makeText(BlogDetail.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    if (pd != null)
                        pd.hideDialog();
                    Log.e("error", "" + error);
                    Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
        requestQueue.add(jsonObjReq);

    }

    @Override
    protected void onDestroy() {
        // Stops only the queue currently held in the field.
        if (requestQueue != null)
            requestQueue.stop();
        super.onDestroy();
    }
}
