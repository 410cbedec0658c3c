/*
 * Lets a new user pick crops and then submits their registration. onCreate loads every crop with
 * getcroptype, whose response fills croplistarraylist. filterthedata then splits that list into
 * seed, fruit and vegetable lists and shows the seeds in a two-column grid. The three category
 * buttons swap the grid's adapter between those lists, which hold the same item objects as
 * croplistarraylist, so a selection flag set on an item under any category is seen when submit
 * scans croplistarraylist. With at least three selected crops, submit passes them and the sign-up
 * fields from the Intent to senduserinfo, which opens Login on success.
 */
package com.jalvilio;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.Adapter.CropListAdpaterView;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.CropListGetterSetter;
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
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Croplist extends BaseActivity {
    /**
     * Category buttons; each one switches the grid to a single category list.
     */
    LinearLayout seedsselect,fruits,Lvegetables;
    RecyclerView croplist;
    Button submit;
    ProgressDialog dialog;
    CropListAdpaterView adpaterView;
    /**
     * Every crop from the server. It is the source for the category lists and the only list that
     * submit scans.
     */
    ArrayList<CropListGetterSetter> croplistarraylist  = new ArrayList<>();
    ArrayList<CropListGetterSetter> seedsdata = new ArrayList<>();
    ArrayList<CropListGetterSetter> fruitsdata= new ArrayList<>();
    ArrayList<CropListGetterSetter> vegetables = new ArrayList<>();
    /**
     * Filled by filterthedata: seeds gets "Rabi" and "Kharif" crops, fruitlist gets "Fruit" and
     * Vegetablelist gets "Vegetable".
     */
    ArrayList<CropListGetterSetter>seeds = new ArrayList<>();
    ArrayList<CropListGetterSetter>fruitlist = new ArrayList<>();
    ArrayList<CropListGetterSetter>Vegetablelist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.croplist);
        seedsselect = (LinearLayout) findViewById(R.id.seedsselect);
        fruits = (LinearLayout) findViewById(R.id.fruits);
        Lvegetables = (LinearLayout) findViewById(R.id.vegetables);
        submit = (Button) findViewById(R.id.submit);
        croplist = (RecyclerView) findViewById(R.id.croplist);

        dialog = new ProgressDialog(this);

        // setStatusBarColor exists from API 21. The colour shows only when the window draws system
        // bar backgrounds and the status bar is not translucent, hence the flag changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        }

        seedsselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap builds a new adapter over the same list object, so the grid shows that
                // list's current contents.
                adpaterView = new CropListAdpaterView(Croplist.this,seeds);
                croplist.setAdapter(adpaterView);
            }
        });

        fruits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adpaterView = new CropListAdpaterView(Croplist.this,fruitlist);
                croplist.setAdapter(adpaterView);

            }
        });

        Lvegetables.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adpaterView = new CropListAdpaterView(Croplist.this,Vegetablelist);
                croplist.setAdapter(adpaterView);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONArray jsoncroplistarray = new JSONArray();
                // Every selected crop, from any category, becomes one entry in the array sent as
                // "crops".
                for(int i=0;i<croplistarraylist.size();i++){
                    if(croplistarraylist.get(i).getIsselected()){
                        JSONObject jo = new JSONObject();
                        try {
                            jo.put("crop_id",croplistarraylist.get(i).getId());
                            // Each entry has the form {"crop_id": id, "crop_type": type}. The keys
                            // are literals, and the catch exists because put declares
                            // JSONException.
                            jo.put("crop_type",croplistarraylist.get(i).getCrop_type());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsoncroplistarray.put(jo);
                    }
                }
                // For example, two selected crops give a length of 2, so only the minimum-three
                // toast appears. With three or more, the request goes ahead.
                if(jsoncroplistarray.length()<3){
                    Toast.makeText(Croplist.this, getResources().getString(R.string.selectmin3crop), Toast.LENGTH_SHORT).show();
                }else {
                    // Sign-up fields come from the previous screen's extras. A missing extra is
                    // null, and JSONObject.put with a null value leaves that key out of the body.
                    String latitude = getIntent().getStringExtra("latitude");
                    String longitude = getIntent().getStringExtra("longitude");
                    String username = getIntent().getStringExtra("username");
                    String displayname = getIntent().getStringExtra("displayname");
                    String password = getIntent().getStringExtra("password");
                    String stateid = getIntent().getStringExtra("stateid");
                    String districtid = getIntent().getStringExtra("districtid");
                    String tehsilid = getIntent().getStringExtra("tehsilid");
                    // Connectivity is checked again here because it may have changed since
                    // onCreate.
                    if (NetworkUtils.isNetworkConnected(Croplist.this)) {
                        senduserinfo(latitude, longitude, username, displayname, password, stateid, districtid, tehsilid, jsoncroplistarray);
                    } else {
                        Toast.makeText(Croplist.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // The layout manager is set before any data arrives, so adapters can be attached later
        // without further setup.
        croplist.setLayoutManager(new GridLayoutManager(Croplist.this,2));
        if(NetworkUtils.isNetworkConnected(Croplist.this)){
            getcroptype();
        }else {
            Toast.makeText(this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Loads the list of crops from the server
     */

    public void getcroptype() {

        // Hidden again at the start of either callback.
        dialog.showDialog();

        Serverlurl serverlurl = new Serverlurl();
        // The app language from LocalData is appended to the croplist URL with '&'.
        String url = serverlurl.croplist+"&lang="+new LocalData().getlang(Croplist.this)  ;
        Map<String, String> postParam = new HashMap<String, String>();

        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.getCache().clear();
        JsonObjectRequest jsonObjReq =
                new JsonObjectRequest(Request.Method.POST,
                        url, new JSONObject(postParam),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (dialog != null)
                                    dialog.hideDialog();
                                Log.wtf("croptyperesponse", response + "");

                                // A response without a "data" array gives null here, and the loop
                                // below then adds nothing.
                                JSONArray array = response.optJSONArray("data");

                                for (int i = 0; array != null && i < array.length(); i++) {
                                    JSONObject jo = (JSONObject) array.opt(i);
                                    String image = jo.optString("image");
                                    String id = jo.optString("id");
                                    String crop_type = jo.optString("crop_type");
                                    String name = jo.optString("name");

                                    CropListGetterSetter permission = new CropListGetterSetter();
                                    permission.setCrop_type(crop_type);
                                    permission.setId(id);
                                    permission.setImage(image);
                                    permission.setName(name);
                                    // Every crop starts unselected, so submit counts only crops
                                    // the user picks.
                                    permission.setIsselected(false);
                                    croplistarraylist.add(permission);
                                }
                                // filterthedata appends to the category lists without clearing
                                // them, so running it a second time would add each crop again.
                                filterthedata();
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (dialog != null) {
                            dialog.hideDialog();
                        }
                        // A failure is only logged, so the grid stays empty and no toast appears.
                        Log.e("error", "" + error);

                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // The User-agent value is the JVM's http.agent system property.
                params.put("User-agent", System.getProperty("http.agent"));

                return params;
            }
        };

        // Uses the same 30 s timeout and single retry as the other requests.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        queue.add(jsonObjReq);
    }

    /**
     * Sends a registration POST in which every field holds the literal "en_US", and only logs the
     * reply or error. Unlike senduserinfo, it takes no arguments and shows no dialog.
     */
    public void registeruser() {

        String url = new Serverlurl().registeruser;

        Map<String, String> postParam = new HashMap<String, String>();
        postParam.put("latitude","en_US");
        postParam.put("longitude","en_US");
        postParam.put("user_name","en_US");
        postParam.put("display_name","en_US");
        postParam.put("user_email","en_US");
        postParam.put("user_pass","en_US");
        postParam.put("user_language","en_US");
        postParam.put("user_state_id","en_US");
        postParam.put("user_district_id","en_US");
        postParam.put("user_tahsil_id","en_US");
        postParam.put("crops","en_US");

        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.getCache().clear();
        JsonObjectRequest jsonObjReq =
                new JsonObjectRequest(Request.Method.POST,
                        url, new JSONObject(postParam),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {


                                Log.wtf("croplistresponse", response + "");


                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Log.e("error", "" + error);

                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));

                return params;
            }
        };

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        queue.add(jsonObjReq);
    }

    /**
     * Makes three passes over croplistarraylist with exact, case-sensitive matches. A crop of type
     * "Spice" or "fruit" lands in no category list but stays in croplistarraylist. optString never
     * returns null, so equals cannot throw here.
     */
    public void filterthedata(){
        for(CropListGetterSetter tmp : croplistarraylist){
            tmp.getCrop_type();
            if(tmp.getCrop_type().equals("Rabi") || tmp.getCrop_type().equals("Kharif")){
                seeds.add(tmp);
            }
        }
        for(CropListGetterSetter tmp : croplistarraylist){
            tmp.getCrop_type();
            if(tmp.getCrop_type().equals("Fruit")){
                fruitlist.add(tmp);
            }
        }
        for(CropListGetterSetter tmp : croplistarraylist){
            tmp.getCrop_type();
            if(tmp.getCrop_type().equals("Vegetable")){
                Vegetablelist.add(tmp);
            }
        }

        // After filtering, the seeds category is shown first, matching the seedsselect button.
        adpaterView = new CropListAdpaterView(Croplist.this,seeds);
        croplist.setAdapter(adpaterView);
    }

    /**
     * Builds a JSON body from the sign-up fields and the selected crops, then posts it with
     * AndroidNetworking instead of Volley. The callbacks hide the dialog shown at the start.
     */
    public void senduserinfo(String latitude, String longitude, String username,
                             String displayname, String password, String stateid,
                             String districtid, String tehsilid, JSONArray jsoncroplistarray) {
        dialog.showDialog();

        String url = new Serverlurl().registeruser;

        JSONObject parampostdata  = new JSONObject();
        try {
            parampostdata.put("latitude",latitude);
            parampostdata.put("longitude",longitude);
            parampostdata.put("user_name",username);
            parampostdata.put("display_name",displayname);
            // user_email is built by appending a fixed domain suffix to the username, so two users
            // with the same username get the same email.
            parampostdata.put("user_email",username+"@mail.example");
            parampostdata.put("user_pass",password);
            parampostdata.put("user_language",new LocalData().getlang(Croplist.this));
            parampostdata.put("user_state_id",stateid);
            parampostdata.put("user_district_id",districtid);
            // Sends the referral value stored by LocalData under the key "inviteFrnd".
            parampostdata.put("inviteFrnd",new LocalData().getref(Croplist.this));
            parampostdata.put("user_tahsil_id",tehsilid);
            // The crops array is sent as a string, not as a nested array. For example, one fruit
            // crop becomes the text [{"crop_id":"4","crop_type":"Fruit"}].
            parampostdata.put("crops",jsoncroplistarray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("url",url);

        AndroidNetworking.post(url).addJSONObjectBody(parampostdata).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                dialog.hideDialog();
                Log.wtf("loginResponse", response+"");

                // On success, finish removes this screen, so pressing back from Login does not
                // return to crop selection.
                if(response.optBoolean("status")){

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.welcomes), Toast.LENGTH_LONG).show();


                    startActivity(new Intent(Croplist.this,Login.class));
                    finish();
                }else {
                    Toast.makeText(getApplicationContext(), response.optString("msg"), Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onError(ANError anError) {
                dialog.hideDialog();
                // The log gets the raw error body, while the toast shows the error detail prefixed
                // with the literal "msg".
                Log.e("error", "" + anError.getErrorBody());

                Toast.makeText(getApplicationContext(), "msg" + anError.getErrorDetail(), Toast.LENGTH_SHORT).show();

            }
        });
    }
}
