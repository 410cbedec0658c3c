/*
 * Lists Seva Kendras near the user and lets the list be filtered by typed text. onCreate wires the
 * views and loads once with the default distance. Picking another distance in
 * Select_distance_Dialog comes back through distanceListener, which stores it, relabels the button
 * and loads again. getSevakendra sends language, tehsil, the last known coordinates and the
 * distance, and each answer is parsed with fromJson into a fresh adapter. Both the search box and
 * each new answer apply the current text as the adapter's filter, so a search stays in force
 * across a reload.
 */
package com.jalvilio;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.Adapter.Sevakendraadapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.CustomDialog.Select_distance_Dialog;
import com.jalvilio.GetterSetter.SevakendraGetterSetter;
import com.jalvilio.Interfaces.GetDistanceListener;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Seva Kendras within the chosen distance (30/50/100/200 km) of the phone's last known location,
 * or of the user's tehsil when the phone has none; searchable, with call and directions per row.
 */
public class Sevakendra extends BaseActivity {
    ImageView nback;
    EditText search;
    Button selectdistance;
    TextView nodatafound;
    RecyclerView recyclerview;
    /**
     * Null until the first answer arrives; it is replaced, not updated, on every load.
     */
    Sevakendraadapter adapter;
    ProgressDialog dialog;
    /**
     * The radius in km that is sent to the server and shown on the button; it goes only into the
     * URL and the label, so it is kept as text.
     */
    String distance = "50";

    /**
     * Each chosen distance starts a new request at once, even when it equals the current one.
     */
    GetDistanceListener distanceListener = new GetDistanceListener() {
        @Override
        public void onsuccess(String titles) {
            distance = titles;
            selectdistance.setText(getResources().getString(R.string.within_km, distance));
            getSevakendra();
        }

        @Override
        public void attachfrom(String from) {
            // the distance dialog reports only onsuccess
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sevakendra);
        nback = findViewById(R.id.nback);
        search = findViewById(R.id.search);
        selectdistance = findViewById(R.id.selectdistance);
        nodatafound = findViewById(R.id.nodatafound);
        recyclerview = findViewById(R.id.recyclerview);
        dialog = new ProgressDialog(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // within_km is formatted with the distance, so the button always names the radius in
        // force.
        selectdistance.setText(getResources().getString(R.string.within_km, distance));

        nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        selectdistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current distance goes to the dialog, and the dialog's choice comes back
                // through distanceListener.onsuccess.
                new Select_distance_Dialog(Sevakendra.this, distanceListener, distance).show();
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text typed before the first answer is not lost: the response applies it when it
                // builds the adapter.
                if (adapter != null) {
                    adapter.getFilter().filter(s.toString());
                }
            }
        });

        getSevakendra();
    }

    /**
     * The newest fix of any enabled provider, or null without the location permission or a fix.
     */
    private Location lastLocation() {
        // Without the fine location permission no provider is read, so the request goes out with
        // empty latitude and longitude.
        if (!hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // getProviders(true) lists only enabled providers, and the loop keeps the fix with the
        // latest timestamp; e.g. a GPS fix from 10 min ago loses to a network fix from 1 min ago.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    public void getSevakendra() {
        // Offline, only a toast appears, and the list and its adapter stay as they were.
        if (!NetworkUtils.isNetworkConnected(this)) {
            Toast.makeText(this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
            return;
        }
        Location location = lastLocation();
        // A null location becomes empty values, e.g. ...&latitude=&longitude=&distance=50.
        String url = new Serverlurl().sevakendra + "&lang=" + new LocalData().getlang(this) + "&tehsil_id=" + new LocalData().gettehsil(this)
                + "&latitude=" + (location == null ? "" : location.getLatitude()) + "&longitude=" + (location == null ? "" : location.getLongitude())
                + "&distance=" + distance;
        Map<String, String> params = new HashMap<>();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.getCache().clear();
        dialog.showDialog();
        Log.e("url", url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.wtf("sevakendra", response.toString());
                // The list stays empty on status false, so a failed answer still clears the
                // previous rows and shows nodatafound.
                ArrayList<SevakendraGetterSetter> list = new ArrayList<>();
                if (response.optBoolean("status")) {
                    JSONArray data = response.optJSONArray("data");
                    // Each entry goes through fromJson, the same parser the detail screen uses.
                    for (int i = 0; i < data.length(); i++) {
                        list.add(fromJson(data.optJSONObject(i)));
                    }
                } else {
                    Toast.makeText(Sevakendra.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
                // A new adapter for every load, so rows of the previous distance are not reused.
                adapter = new Sevakendraadapter(Sevakendra.this);
                adapter.setData(list);
                recyclerview.setAdapter(adapter);
                // Reapplies any typed text so the new rows are filtered the same way as the old
                // ones.
                if (!search.getText().toString().isEmpty()) {
                    adapter.getFilter().filter(search.getText().toString());
                }
                // Visibility follows the unfiltered list, so a search that matches nothing still
                // keeps this text hidden.
                nodatafound.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the previous adapter and its rows stay on screen.
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };
        // The same policy as the detail screen: 30 s, then one retry with the timeout doubled to
        // 60 s.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        queue.add(request);
    }

    /**
     * One kendra of the sevakendra / sevakendradetail answers.
     */
    public static SevakendraGetterSetter fromJson(JSONObject obj) {
        // optString turns any missing key into an empty string, so a partial object still yields a
        // full model. The key order must match the SevakendraGetterSetter constructor's parameter
        // order; every value is a string, so a swap would still compile.
        return new SevakendraGetterSetter(obj.optString("id"), obj.optString("zone"), obj.optString("district"), obj.optString("location"),
                obj.optString("franchise_mdo"), obj.optString("mobile_number"), obj.optString("kisan_kendra_firm"), obj.optString("complete_address"),
                obj.optString("franchiseowner_name"), obj.optString("franchiseowner_profile"), obj.optString("branding_status"), obj.optString("launch_date"),
                obj.optString("ranchisestock_detail"), obj.optString("lat"), obj.optString("longe"), obj.optString("lang"), obj.optString("distance"),
                obj.optString("jalvilio"), obj.optString("map_image"));
    }
}
