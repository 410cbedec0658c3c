/*
 * Fetches and shows a multi-day weather forecast for a tehsil id. onCreate loads the tehsil stored
 * in LocalData, and the location dialog can later supply another id through the Select_Location
 * callback; both paths reach getweather after a connectivity check. getweather POSTs with Volley,
 * then fills the location, current temperature, icon and condition from the hourly block, and the
 * high/low, date and horizontal list from the daily array. One ProgressDialog is shown for each
 * request and hidden in both response paths.
 */
package com.jalvilio;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.Adapter.Weather_Recycler_Adapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.CustomDialog.Select_location_Dialog;
import com.jalvilio.GetterSetter.Weather_Full;
import com.jalvilio.Interfaces.Select_Location;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.URL.StaticDataHelper;
import com.jalvilio.databinding.ActivityWeatherBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Weather_Activity extends BaseActivity {
    ActivityWeatherBinding binding;
    ProgressDialog dialog;
    /**
     * Handed to Select_location_Dialog; each chosen tehsil id triggers a fresh fetch whose adapter
     * replaces the current list. Without a connection it shows a toast and leaves the activity via
     * onBackPressed.
     */
    Select_Location location = new Select_Location() {
        @Override
        public void onsuccess(String tehsil_id) {
            if(NetworkUtils.isNetworkConnected(Weather_Activity.this)){
                getweather(tehsil_id);
            }else{
                Toast.makeText(Weather_Activity.this,getResources().getString(R.string.nointernetconnection),Toast.LENGTH_SHORT).show();
                onBackPressed();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_weather_);
        // Created before the first getweather call below, which shows this dialog at once.
        dialog = new ProgressDialog(Weather_Activity.this);
        if(NetworkUtils.isNetworkConnected(this)){
            getweather(new LocalData().gettehsil(Weather_Activity.this));
        }else{
            Toast.makeText(Weather_Activity.this,getResources().getString(R.string.nointernetconnection),Toast.LENGTH_SHORT).show();
            // When offline on open, the toast is shown and the activity closes instead of staying
            // empty.
            onBackPressed();
        }
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.selectlocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Select_location_Dialog(Weather_Activity.this, location).show();
            }
        });
        // A placeholder from the current day; a successful response overwrites it with the first
        // forecast day's date.
        binding.date.setText(StaticDataHelper.getcurrentdatedashboardhindi(Weather_Activity.this));
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(Weather_Activity.this, RecyclerView.HORIZONTAL, false));

    }
    public void getweather(String tehsil_id){
        // Hidden again in both the response and the error listener.
        dialog.showDialog();
        // Query values are appended as given, so lang "hi_IN" and tehsil "12" add
        // "&lang=hi_IN&tehsil_id=12" to the weather5day base.
        String url =new Serverlurl().weather5day+"&lang="+new LocalData().getlang(this)+"&tehsil_id="+tehsil_id;
        Map<String, String> params = new HashMap<>();
        // Filled only inside the success listener and then handed to the adapter.
        final List<Weather_Full> dataModelList = new ArrayList<>();

        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        // Clears the new queue's cache so a stored earlier response is not returned.
        queue.getCache().clear();
        Log.e("url", url);
        // The empty params map makes the POST body "{}"; tehsil and language travel in the URL.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (dialog != null)
                            dialog.hideDialog();
                        Log.wtf("Weather data : ", jsonObject.toString());
                        // A false or missing status shows the server's msg field and updates no
                        // view.
                        if (jsonObject.optBoolean("status")) {
                            JSONObject jsonObject1=jsonObject.optJSONObject("data");
                            binding.location.setText(jsonObject1.optString("district_name")+","+jsonObject1.optString("state_name"));
                            // Current conditions come from entry 0 of
                            // data.WeatherHourly.data.WeatherData, while the daily rows come from
                            // data.WeatherData.
                            JSONArray weatherhourlyobject=jsonObject1.optJSONObject("WeatherHourly").optJSONObject("data").optJSONArray("WeatherData");
                            binding.temprature.setText(weatherhourlyobject.optJSONObject(0).optString("tempratureValue")+"°C");
                            Picasso.get().load(weatherhourlyobject.optJSONObject(0).optString("WeatherIconsBig")).placeholder(R.drawable.weather).into(binding.todayweatherimage);

                             JSONArray jsonArray=jsonObject1.optJSONArray("WeatherData");
                            binding.status.setText(weatherhourlyobject.optJSONObject(0).optString("IconPhrase"));
                            // Each daily entry becomes one Weather_Full, with its minimum and
                            // maximum read from Temperature.Minimum.Value and
                            // Temperature.Maximum.Value.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject arr=jsonArray.optJSONObject(i);
                                Weather_Full model =new Weather_Full(arr.optString("Weatherdate"),arr.optString("WeatherDay"),arr.optString("WeatherIconsSmall"),arr.optString("WeatherIconsBig"),arr.optString("IconPhrase"),arr.optJSONObject("Temperature").optJSONObject("Minimum").optString("Value"),arr.optJSONObject("Temperature").optJSONObject("Maximum").optString("Value"));
                                dataModelList.add(model);
                            }
                           // Uses the first day in the list: with a maximum of 34 and a minimum of
                           // 22 the text after the highlow label is "34/22°C". The daily array
                           // must therefore hold at least one entry.
                           String minandmax=getResources().getString(R.string.highlow)+dataModelList.get(0).getMaximumValue()+"/"+dataModelList.get(0).getMinimumValue()+"°C";
                            binding.minmax.setText(minandmax);
                            binding.date.setText(StaticDataHelper.Format_Date_Weather_HINDI(dataModelList.get(0).getWeatherdate(),Weather_Activity.this));
                            Log.e("date hindi",StaticDataHelper.Format_Date_Weather_HINDI(dataModelList.get(0).getWeatherdate(),Weather_Activity.this));
                            // A new adapter each time, so a later location replaces the whole
                            // list.
                            Weather_Recycler_Adapter adapter=new Weather_Recycler_Adapter(Weather_Activity.this,dataModelList);
                            binding.recyclerview.setAdapter(adapter);


                        } else {
                            Toast.makeText(Weather_Activity.this, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (dialog != null)
                    dialog.hideDialog();
                // A failed request only hides the dialog and logs; the screen keeps its earlier
                // content.
                Log.e("error", "" + volleyError);

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };

        // A 30000 ms first timeout with Volley's default of one retry and backoff multiplier 1, so
        // the retry waits up to 60000 ms (30000 + 30000 × 1).
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Runs asynchronously; Volley delivers the listeners on the main thread, where the views
        // are updated.
        queue.add(jsonObjectRequest);
    }
}
