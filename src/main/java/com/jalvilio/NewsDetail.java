/*
 * Shows a single news item: title, formatted date, HTML description, image and a button that opens
 * the item's link. The item either arrives as a serialized NewsGetterSetter in the "model" extra,
 * which onCreate shows at once, or, when that extra is absent, is fetched by the "id" extra
 * through getBlogDetail, whose response fills the same views. Both paths set the shared model
 * field, which the link button reads when tapped.
 */
package com.jalvilio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.NewsGetterSetter;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityNewsDetailBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsDetail extends BaseActivity {
    ActivityNewsDetailBinding binding;
    NewsGetterSetter model;
    ProgressDialog pd;
    String id;

    /**
     * Reparses a "yyyy-MM-dd hh:mm" timestamp into day-month-year form. Parsing starts at the
     * first character and may ignore trailing text such as seconds; if the text doesn't match, the
     * input string is returned unchanged rather than an empty one.
     */
    public static String Format_Date(String datetostring1) {
        SimpleDateFormat desiredformat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        String finaldate = "";
        try {
            Date date = sdf.parse(datetostring1);
            finaldate = desiredformat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            finaldate = datetostring1;
        }
        return finaldate;

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);
        pd = new ProgressDialog(this);
        // A non-null model extra takes priority; the id extra is read only when it is absent.
        if (getIntent().getSerializableExtra("model") != null) {
            model = (NewsGetterSetter) getIntent().getSerializableExtra("model");
        } else {
            id = getIntent().getStringExtra("id");
            getBlogDetail(id);
        }

        if (model != null) {
            binding.title.setText(model.getTitle());
            binding.date.setText(Format_Date(model.getCreated()));
            // Html.fromHtml renders the description's markup as styled text rather than showing
            // raw tags.
            binding.description.setText(Html.fromHtml(model.getDescription()));
            // The placeholder drawable is shown until Picasso has loaded the image URL.
            Picasso.get().load(model.getImage()).placeholder(R.drawable.agriboloicon).into(binding.imageview);
            // An empty link hides the button, since there is nothing for it to open.
            if (model.getLink().isEmpty()) {
                binding.getdetail.setVisibility(View.GONE);
            } else {
                binding.getdetail.setVisibility(View.VISIBLE);
            }
        }
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.getdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a fetch is still pending, model is null and a tap does nothing.
                if (model != null) {
                    // ACTION_VIEW with the parsed link lets the system pick an app that handles
                    // that URI, typically a browser for web links.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getLink()));
                    startActivity(i);
                }
            }
        });

    }

    /**
     * Fetches one item by id in the current language and, on success, stores it in model and fills
     * the views the same way onCreate does for a model passed in.
     */
    public void getBlogDetail(String id) {
        String subcategorylisturl = new Serverlurl().newsdetail + "&lang=" + new LocalData().getlang(NewsDetail.this) + "&id=" + id;
        final Map<String, String> params = new HashMap<>();
        // A fresh queue with its cache cleared sends each detail request to the network.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.getCache().clear();
        Log.e("url", subcategorylisturl);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, subcategorylisturl, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (pd != null) {
                    pd.hideDialog();
                }
                {
                    Log.wtf("News detail : ", response.toString());
                    List<NewsGetterSetter> newsGetterSetters = new ArrayList<>();
                    if (response.optBoolean("status")) {
                        JSONArray exhibitors_array = response.optJSONArray("data");
                        // Only the first element of the data array is used.
                        JSONObject obj = exhibitors_array.optJSONObject(0);
                        model = new NewsGetterSetter(obj.optString("id"), obj.optString("title"), obj.optString("link"), obj.optString("description"), obj.optString("image"), obj.optString("created"), obj.optString("type"));
                        binding.title.setText(model.getTitle());
                        if (model.getLink().isEmpty()) {
                            binding.getdetail.setVisibility(View.GONE);
                        } else {
                            binding.getdetail.setVisibility(View.VISIBLE);
                        }
                        binding.date.setText(Format_Date(model.getCreated()));
                        binding.description.setText(Html.fromHtml(model.getDescription()));
                        Picasso.get().load(model.getImage()).placeholder(R.drawable.agriboloicon).into(binding.imageview);

                    } else {
                        // A false status leaves the views unfilled and shows the server's msg text
                        // instead.
                        Toast.makeText(NewsDetail.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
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
                // Errors are shown as the VolleyError's string form; model stays null, so the link
                // button does nothing.
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };

        // 30000 ms timeout with one retry at the same timeout.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        queue.add(jsObjRequest);
    }
}
