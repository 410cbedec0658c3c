/*
 * Edits a filter made of a name and a state, district and tehsil, opening on the values it is
 * given. Each level is rebuilt from a server answer by its set method, which makes a fresh adapter
 * and preselects the row whose id equals the saved one. That selection fires the spinner listener,
 * which clears the lower levels and loads the next one, so a saved state, district and tehsil are
 * restored as a chain of requests. OK reads the three ids through selectedId, and any click closes
 * the dialog.
 */
package com.jalvilio.CustomDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.jalvilio.GetterSetter.Districtgettersetter;
import com.jalvilio.GetterSetter.StateGetterSetter;
import com.jalvilio.GetterSetter.TehsileGetterSetter;
import com.jalvilio.Interfaces.Select_Location_pro_farmer;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.URL.Serverlurl;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Filter for the progressive farmers: a name and a state, district and tehsil, shown with the
 * current filter. OK hands back the name and the three ids ("" where nothing is chosen).
 */
public class Select_location_Dialog_profarmer extends Dialog implements View.OnClickListener {

    public Context c;
    private Select_Location_pro_farmer mCallback;
    /**
     * The filter being edited; the ids are only compared with server ids to choose the starting
     * rows and are never changed here.
     */
    String name, state, district, tehsil;
    EditText nameview;
    Spinner selectstate, selectdistrict, selecttehsil;
    Button ok, cancel;
    ProgressDialog dialog;
    /**
     * Each list is rebuilt by its set method with the hint at index 0, and the spinner gets a new
     * adapter over it each time.
     */
    List<StateGetterSetter> statelist = new ArrayList<>();
    List<Districtgettersetter> districtlist = new ArrayList<>();
    List<TehsileGetterSetter> tehsillist = new ArrayList<>();

    public Select_location_Dialog_profarmer(Context a, Select_Location_pro_farmer callback, String name, String state, String district, String tehsil) {
        super(a);
        this.c = a;
        mCallback = callback;
        this.name = name;
        this.state = state;
        this.district = district;
        this.tehsil = tehsil;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_location_dialog_profarmer);
        nameview = findViewById(R.id.name);
        selectstate = findViewById(R.id.selectstate);
        selectdistrict = findViewById(R.id.selectdistrict);
        selecttehsil = findViewById(R.id.selecttehsil);
        ok = findViewById(R.id.ok);
        cancel = findViewById(R.id.cancel);
        // The context must be an Activity, since the progress dialog is built from it with a cast.
        dialog = new ProgressDialog((Activity) c);

        nameview.setText(name);
        // District and tehsil start with only their hints until a state's answer arrives.
        setdistricts(new JSONArray());
        settehsils(new JSONArray());

        selectstate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any state selection, the hint included, clears both lower levels; only a real
                // state loads its districts.
                setdistricts(new JSONArray());
                settehsils(new JSONArray());
                if (position > 0) {
                    // The language is added inside getlist, so callers pass the address without
                    // it.
                    getlist(new Serverlurl().destrict + "&district_state=" + statelist.get(position).getId(), 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        selectdistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new district drops the tehsils of the old one before they are reloaded.
                settehsils(new JSONArray());
                if (position > 0) {
                    getlist(new Serverlurl().tehsil + "&districtid=" + districtlist.get(position).getId(), 2);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // Only the states are requested here; the rest follow from the selection chain.
        getlist(new Serverlurl().states, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok) {
            // The name is trimmed, and each level that is still on its hint gives "".
            mCallback.onsuccess(nameview.getText().toString().trim(), selectedId(selectstate, statelist),
                    selectedId(selectdistrict, districtlist), selectedId(selecttehsil, tehsillist));
        }
        // Cancel and any other click close the dialog without calling back.
        dismiss();
    }

    /**
     * The id of the chosen item; position 0 is the hint and gives "".
     */
    private String selectedId(Spinner spinner, List<?> list) {
        int position = spinner.getSelectedItemPosition();
        // A hint (0), no selection (-1) or a position beyond a list that was just rebuilt all give
        // "".
        if (position <= 0 || position >= list.size()) {
            return "";
        }
        Object item = list.get(position);
        // The list type is told apart by the class of the item. For example, tehsil position 2 in
        // a four-row list returns tehsillist.get(2).getId().
        if (item instanceof StateGetterSetter) return ((StateGetterSetter) item).getId();
        if (item instanceof Districtgettersetter) return ((Districtgettersetter) item).getId();
        return ((TehsileGetterSetter) item).getId();
    }

    private void setstates(JSONArray jsonArray) {
        statelist.clear();
        StateGetterSetter hint = new StateGetterSetter();
        hint.setState_name(c.getResources().getString(R.string.state));
        statelist.add(hint);
        int selected = 0;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            StateGetterSetter sgs = new StateGetterSetter();
            sgs.setId(jsonObject.optString("id"));
            sgs.setState_name(jsonObject.optString("state_name"));
            sgs.setState_short_name(jsonObject.optString("state_short_name"));
            statelist.add(sgs);
            // For example, if the saved state id matches the fourth row from the server, the list
            // then holds the hint plus four rows, so selected becomes 4; with no match it stays 0.
            if (sgs.getId().equals(state)) selected = statelist.size() - 1;
        }
        selectstate.setAdapter(new ArrayAdapter<>(c, R.layout.custom_spinner_items, R.id.textView, statelist));
        // This selection fires the state listener, which then loads the districts of the
        // preselected state.
        selectstate.setSelection(selected);
    }

    private void setdistricts(JSONArray jsonArray) {
        districtlist.clear();
        Districtgettersetter hint = new Districtgettersetter();
        hint.setDistrict_name(c.getResources().getString(R.string.district));
        districtlist.add(hint);
        int selected = 0;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            Districtgettersetter dgs = new Districtgettersetter();
            dgs.setId(jsonObject.optString("id"));
            dgs.setDistrict_name(jsonObject.optString("district_name"));
            dgs.setLatitude(jsonObject.optString("latitude"));
            dgs.setLongitude(jsonObject.optString("longitude"));
            districtlist.add(dgs);
            // A district is preselected only when its id equals the saved one, and choosing it
            // goes on to load its tehsils.
            if (dgs.getId().equals(district)) selected = districtlist.size() - 1;
        }
        selectdistrict.setAdapter(new ArrayAdapter<>(c, R.layout.custom_spinner_items, R.id.textView, districtlist));
        selectdistrict.setSelection(selected);
    }

    private void settehsils(JSONArray jsonArray) {
        tehsillist.clear();
        TehsileGetterSetter hint = new TehsileGetterSetter();
        hint.setTehsil_name(c.getResources().getString(R.string.tehsil));
        tehsillist.add(hint);
        int selected = 0;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            TehsileGetterSetter tgs = new TehsileGetterSetter();
            tgs.setId(jsonObject.optString("id"));
            tgs.setTehsil_name(jsonObject.optString("tehsil_name"));
            tgs.setLatitude(jsonObject.optString("latitude"));
            tgs.setLongitude(jsonObject.optString("longitude"));
            tgs.setLocation_key(jsonObject.optString("location_key"));
            tehsillist.add(tgs);
            // The last step of the chain; a match here restores the saved tehsil.
            if (tgs.getId().equals(tehsil)) selected = tehsillist.size() - 1;
        }
        selecttehsil.setAdapter(new ArrayAdapter<>(c, R.layout.custom_spinner_items, R.id.textView, tehsillist));
        selecttehsil.setSelection(selected);
    }

    /**
     * Loads the states (level 0), a state's districts (1) or a district's tehsils (2) into their
     * spinner.
     */
    private void getlist(String address, final int level) {
        dialog.showDialog();
        // Every level is requested in the current language.
        String url = address + "&lang=" + new LocalData().getlang(c);
        Map<String, String> params = new HashMap<>();
        // The queue is built on the application context and its cache is cleared, so each list is
        // fetched fresh.
        RequestQueue queue = Volley.newRequestQueue(c.getApplicationContext());
        queue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dialog.hideDialog();
                        Log.wtf("location", response.toString());
                        if (response.optString("status").equals("true")) {
                            JSONArray jsonArray = response.optJSONArray("data");
                            // Each level replaces its whole list, hint included, instead of
                            // appending to it.
                            if (level == 0) {
                                setstates(jsonArray);
                            } else if (level == 1) {
                                setdistricts(jsonArray);
                            } else {
                                settehsils(jsonArray);
                            }
                        } else {
                            Toast.makeText(c, response.optString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, error -> {
                    dialog.hideDialog();
                    Log.e("error", "" + error);
                    Toast.makeText(c, "" + error, Toast.LENGTH_SHORT).show();
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                // Sends the device's http.agent system property as the User-agent.
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };
        // 30 s timeout and one retry, which Volley runs with a doubled 60 s timeout because the
        // multiplier is 1.0.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        queue.add(jsonObjReq);
    }
}
