/*
 * Shows a three-level location picker whose state, district and tehsil lists are fetched one after
 * another from the server. onCreate fills each list with a placeholder row and requests the
 * states. Picking a state empties the lower levels and requests that state's districts, and
 * picking a district does the same for its tehsils. getlist appends each answer to the list that
 * matches its level. The three lists are shared with their adapters, so they are only ever cleared
 * and refilled in place. OK checks the levels from the top down before it passes on the tehsil id.
 */
package com.jalvilio.CustomDialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.jalvilio.GetterSetter.Districtgettersetter;
import com.jalvilio.GetterSetter.StateGetterSetter;
import com.jalvilio.GetterSetter.TehsileGetterSetter;
import com.jalvilio.Interfaces.Select_Location;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.URL.Serverlurl;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Location picker: state, then district, then tehsil, each list loaded from the server. OK hands
 * the chosen tehsil id back through Select_Location.
 */
public class Select_location_Dialog extends Dialog implements View.OnClickListener {

    Activity activity;
    /**
     * Receives the chosen tehsil id once, just before the dialog is dismissed.
     */
    Select_Location mCallback;
    /**
     * Shown while a list request runs and hidden in both the success and the error callback.
     */
    ProgressDialog dialog;
    Spinner selectstate, selectdistrict, selecttehsil;
    Button ok, cancel;
    /**
     * Each ArrayAdapter keeps the very list it was built with, so these lists are cleared and
     * added to, never reassigned; a new list object would no longer be shown.
     */
    List<StateGetterSetter> statelist = new ArrayList<>();
    List<Districtgettersetter> districlist = new ArrayList<>();
    List<TehsileGetterSetter> tehsillist = new ArrayList<>();
    ArrayAdapter<StateGetterSetter> stateadapter;
    ArrayAdapter<Districtgettersetter> districtadapter;
    ArrayAdapter<TehsileGetterSetter> tehsiladapter;

    public Select_location_Dialog(Activity a, Select_Location callback) {
        super(a);
        this.activity = a;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_location_dialog);
        dialog = new ProgressDialog(activity);
        selectstate = findViewById(R.id.selectstate);
        selectdistrict = findViewById(R.id.selectdistrict);
        selecttehsil = findViewById(R.id.selecttehsil);
        ok = findViewById(R.id.ok);
        cancel = findViewById(R.id.cancel);

        // Index 0 of each list is the placeholder row, which has no id.
        stateadapter = new ArrayAdapter<>(activity, R.layout.custom_spinner_items, R.id.textView, statelist);
        districtadapter = new ArrayAdapter<>(activity, R.layout.custom_spinner_items, R.id.textView, districlist);
        tehsiladapter = new ArrayAdapter<>(activity, R.layout.custom_spinner_items, R.id.textView, tehsillist);
        selectstate.setAdapter(stateadapter);
        selectdistrict.setAdapter(districtadapter);
        selecttehsil.setAdapter(tehsiladapter);
        // The adapters must exist before these calls, since each reset notifies its adapter;
        // together they leave one placeholder row per spinner.
        resetstates();
        resetdistricts();
        resettehsils();

        selectstate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder, and it is also the selection reported when the
                // spinner is first laid out, so it starts no request. Choosing position 3 sends
                // the id of statelist.get(3), the third row from the server, because the
                // placeholder sits at 0.
                if (i > 0) {
                    // The lower levels are emptied first so the district answer lands right after
                    // a lone placeholder, and no tehsil of the previous state stays on offer.
                    resetdistricts();
                    resettehsils();
                    getlist(new Serverlurl().destrict + "&lang=" + new LocalData().getlang(activity) + "&district_state=" + statelist.get(i).getId(), 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        selectdistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same offset as for states: position i is districlist.get(i), so position 2 is
                // the second district that came back.
                if (i > 0) {
                    resettehsils();
                    getlist(new Serverlurl().tehsil + "&lang=" + new LocalData().getlang(activity) + "&districtid=" + districlist.get(i).getId(), 2);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // Only the states are fetched at start; districts and tehsils follow from the selections
        // above.
        getlist(new Serverlurl().states + "&lang=" + new LocalData().getlang(activity), 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok) {
            // The checks run from state down to tehsil so that the first unchosen level is
            // reported; a position of -1, with nothing selected, fails too.
            if (selectstate.getSelectedItemPosition() <= 0) {
                Toast.makeText(activity, activity.getResources().getString(R.string.pleaseselectstate), Toast.LENGTH_SHORT).show();
            } else if (selectdistrict.getSelectedItemPosition() <= 0) {
                Toast.makeText(activity, activity.getResources().getString(R.string.pleaseselectdistrict), Toast.LENGTH_SHORT).show();
            } else if (selecttehsil.getSelectedItemPosition() <= 0) {
                Toast.makeText(activity, activity.getResources().getString(R.string.pleaseselecttehsil), Toast.LENGTH_SHORT).show();
            } else {
                // The spinner position indexes tehsillist directly, because both hold the
                // placeholder at 0.
                mCallback.onsuccess(tehsillist.get(selecttehsil.getSelectedItemPosition()).getId());
                dismiss();
            }
        } else {
            // Cancel closes the dialog without calling back.
            dismiss();
        }
    }

    /**
     * Unlike the other two resets, this one does not move the spinner, because it only runs once
     * at start, before any state is loaded.
     */
    void resetstates() {
        statelist.clear();
        StateGetterSetter state = new StateGetterSetter();
        state.setState_name(activity.getResources().getString(R.string.state));
        statelist.add(state);
        stateadapter.notifyDataSetChanged();
    }

    /**
     * Moving the spinner back to the placeholder makes OK report the district as unchosen until a
     * new one is picked.
     */
    void resetdistricts() {
        districlist.clear();
        Districtgettersetter district = new Districtgettersetter();
        district.setDistrict_name(activity.getResources().getString(R.string.district));
        districlist.add(district);
        districtadapter.notifyDataSetChanged();
        selectdistrict.setSelection(0);
    }

    void resettehsils() {
        tehsillist.clear();
        TehsileGetterSetter tehsil = new TehsileGetterSetter();
        tehsil.setTehsil_name(activity.getResources().getString(R.string.tehsil));
        tehsillist.add(tehsil);
        tehsiladapter.notifyDataSetChanged();
        selecttehsil.setSelection(0);
    }

    /**
     * Loads one level of the location lists: 0 states, 1 districts of a state, 2 tehsils of a
     * district.
     */
    void getlist(String url, final int level) {
        dialog.showDialog();
        Map<String, String> param = new HashMap<>();
        // A new queue is built for every call, and its cache is cleared so each list is fetched
        // fresh instead of answered from a stored copy.
        RequestQueue queue = Volley.newRequestQueue(activity);
        queue.getCache().clear();
        Log.e("url", url);
        // POST with an empty JSON body; the language and the parent id travel only in the URL
        // query.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null)
                    dialog.hideDialog();
                Log.wtf("locationresponse", response.toString());
                // optString also turns a boolean true into "true", so either form of the status is
                // accepted.
                if (response.optString("status").equals("true")) {
                    JSONArray data = response.optJSONArray("data");
                    // Rows are appended after the placeholder; the level picks the list, and any
                    // level other than 0 or 1 fills the tehsils.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = data.optJSONObject(i);
                        if (level == 0) {
                            StateGetterSetter state = new StateGetterSetter();
                            state.setId(jsonObject.optString("id"));
                            state.setState_name(jsonObject.optString("state_name"));
                            state.setState_short_name(jsonObject.optString("state_short_name"));
                            statelist.add(state);
                        } else if (level == 1) {
                            Districtgettersetter district = new Districtgettersetter();
                            district.setId(jsonObject.optString("id"));
                            district.setDistrict_name(jsonObject.optString("district_name"));
                            district.setLatitude(jsonObject.optString("latitude"));
                            district.setLongitude(jsonObject.optString("longitude"));
                            districlist.add(district);
                        } else {
                            TehsileGetterSetter tehsil = new TehsileGetterSetter();
                            tehsil.setId(jsonObject.optString("id"));
                            tehsil.setTehsil_name(jsonObject.optString("tehsil_name"));
                            tehsil.setLatitude(jsonObject.optString("latitude"));
                            tehsil.setLongitude(jsonObject.optString("longitude"));
                            tehsil.setLocation_key(jsonObject.optString("location_key"));
                            tehsillist.add(tehsil);
                        }
                    }
                    // All three adapters are notified, so whichever list grew is redrawn.
                    stateadapter.notifyDataSetChanged();
                    districtadapter.notifyDataSetChanged();
                    tehsiladapter.notifyDataSetChanged();
                } else {
                    // When the status is not true, the server's msg is shown and the level keeps
                    // only its placeholder.
                    Toast.makeText(activity, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null)
                    dialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(activity, "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        // 30 s timeout and one retry; with a multiplier of 1.0 Volley doubles the timeout for that
        // retry, so 30 s and then 60 s.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        queue.add(jsonObjReq);
    }
}
