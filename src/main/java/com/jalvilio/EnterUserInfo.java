/*
 * Collects the user's name, password and location while signing up. The three location spinners
 * are filled by fill from lists of raw JSON rows, which load refreshes from the server. Choosing a
 * state loads its districts, and choosing a district loads its tehsils. isvalid gates Next, and
 * Next reads the chosen rows back with a one-position offset for the hints.
 */
package com.jalvilio;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.jalvilio.CustomDialog.ProgressDialog;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sign-up step after the verified mobile number ("mobile" extra): name, password and the
 * state / district / tehsil. Croplist gets them as extras, with the tehsil's latitude and
 * longitude and the mobile number as the user name.
 */
public class EnterUserInfo extends BaseActivity {
    EditText displayname, password, confirmpassword;
    Spinner selectstate, selectdistrict, selecttehsil;
    Button next;
    /**
     * Shown during each location request and hidden in both callbacks.
     */
    ProgressDialog dialog;
    /**
     * The rows of the states, destrict and tehsil answers. Each spinner shows its hint at position
     * 0, so spinner position i is row i - 1.
     */
    List<JSONObject> states = new ArrayList<>();
    List<JSONObject> districts = new ArrayList<>();
    List<JSONObject> tehsils = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enteruserinfo);
        dialog = new ProgressDialog(this);
        displayname = (EditText) findViewById(R.id.displayname);
        password = (EditText) findViewById(R.id.password);
        confirmpassword = (EditText) findViewById(R.id.confirmpassword);
        selectstate = (Spinner) findViewById(R.id.selectstate);
        selectdistrict = (Spinner) findViewById(R.id.selectdistrict);
        selecttehsil = (Spinner) findViewById(R.id.selecttehsil);
        next = (Button) findViewById(R.id.next);

        // All three spinners start with only their hint, because the lists are still empty.
        fill(selectstate, states, "state_name", R.string.state);
        fill(selectdistrict, districts, "district_name", R.string.district);
        fill(selecttehsil, tehsils, "tehsil_name", R.string.tehsil);

        selectstate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Position 0 is the hint, which is also what a new adapter reports on layout, so
                // it triggers no request.
                if (pos > 0) {
                    // A new state empties the tehsils of the previous district.
                    tehsils.clear();
                    fill(selecttehsil, tehsils, "tehsil_name", R.string.tehsil);
                    // The districts list is replaced only when the answer arrives. Position 2
                    // sends states.get(1), the second state from the server.
                    load(new Serverlurl().destrict + "&lang=" + new LocalData().getlang(EnterUserInfo.this) + "&district_state=" + states.get(pos - 1).optString("id"),
                            districts, selectdistrict, "district_name", R.string.district);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        selectdistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                if (pos > 0) {
                    // Position pos is row pos - 1, so position 1 sends the first district's id.
                    load(new Serverlurl().tehsil + "&lang=" + new LocalData().getlang(EnterUserInfo.this) + "&districtid=" + districts.get(pos - 1).optString("id"),
                            tehsils, selecttehsil, "tehsil_name", R.string.tehsil);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isvalid()) {
                    // isvalid has already ensured every position is at least 1, so pos - 1 is a
                    // real row. For example, tehsil position 3 reads tehsils.get(2).
                    JSONObject tehsil = tehsils.get(selecttehsil.getSelectedItemPosition() - 1);
                    Intent intent = new Intent(EnterUserInfo.this, Croplist.class);
                    intent.putExtra("latitude", tehsil.optString("latitude"));
                    intent.putExtra("longitude", tehsil.optString("longitude"));
                    // The verified mobile number from the previous step becomes the user name.
                    intent.putExtra("username", getIntent().getStringExtra("mobile"));
                    intent.putExtra("displayname", displayname.getText().toString());
                    intent.putExtra("password", password.getText().toString());
                    intent.putExtra("stateid", states.get(selectstate.getSelectedItemPosition() - 1).optString("id"));
                    intent.putExtra("districtid", districts.get(selectdistrict.getSelectedItemPosition() - 1).optString("id"));
                    intent.putExtra("tehsilid", tehsil.optString("id"));
                    startActivity(intent);
                }
            }
        });

        // Without a connection the states are never requested and all spinners keep only their
        // hints.
        if (NetworkUtils.isNetworkConnected(EnterUserInfo.this)) {
            load(new Serverlurl().states + "&lang=" + new LocalData().getlang(EnterUserInfo.this), states, selectstate, "state_name", R.string.state);
        } else {
            Toast.makeText(this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checked in order; the first failure is marked and stops the check.
     */
    public boolean isvalid() {
        if (displayname.getText().toString().trim().isEmpty()) {
            displayname.setError(getResources().getString(R.string.pleaseentername));
            displayname.requestFocus();
            return false;
        } else if (password.getText().toString().isEmpty()) {
            password.setError(getResources().getString(R.string.pleaseenterpassword));
            password.requestFocus();
            return false;
        } else if (password.getText().toString().length() < 6) {
            password.setError(getResources().getString(R.string.passminsixchar));
            password.requestFocus();
            return false;
        } else if (!password.getText().toString().equals(confirmpassword.getText().toString())) {
            confirmpassword.setError(getResources().getString(R.string.passwordnotmatched));
            confirmpassword.requestFocus();
            return false;
        } else if (selectstate.getSelectedItemPosition() < 1) {
            Toast.makeText(this, getResources().getString(R.string.pleaseselectstate), Toast.LENGTH_SHORT).show();
            return false;
        } else if (selectdistrict.getSelectedItemPosition() < 1) {
            Toast.makeText(this, getResources().getString(R.string.pleaseselectdistrict), Toast.LENGTH_SHORT).show();
            return false;
        } else if (selecttehsil.getSelectedItemPosition() < 1) {
            Toast.makeText(this, getResources().getString(R.string.pleaseselecttehsil), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Shows the hint and then each row's name in the spinner.
     */
    public void fill(Spinner spinner, List<JSONObject> rows, String namekey, int hint) {
        // The names are copied into a new list, so the spinner shows a snapshot; a later change to
        // rows appears only after fill runs again.
        List<String> names = new ArrayList<>();
        names.add(getResources().getString(hint));
        for (JSONObject row : rows) {
            names.add(row.optString(namekey));
        }
        // A new adapter moves the spinner back to position 0, the hint.
        spinner.setAdapter(new ArrayAdapter<String>(this, R.layout.custom_spinner_items, R.id.textView, names));
    }

    /**
     * Fetches one of the location lists and puts it into its spinner.
     */
    public void load(String url, final List<JSONObject> rows, final Spinner spinner, final String namekey, final int hint) {
        // The url must already carry the language and any parent id; the body is an empty JSON
        // object.
        dialog.showDialog();
        Map<String, String> param = new HashMap<String, String>();
        // A new queue is built for each call, and its cache is cleared so the lists are not served
        // from a stored answer.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.getCache().clear();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.wtf("locationresponse", response.toString());
                if (response.optString("status").equals("true")) {
                    // The old rows are dropped only on success; on a false status or an error they
                    // and the spinner stay as they were.
                    rows.clear();
                    JSONArray data = response.optJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        rows.add(data.optJSONObject(i));
                    }
                    // Redraws the spinner with the hint followed by the new rows' names.
                    fill(spinner, rows, namekey, hint);
                } else {
                    // The server's msg is shown as it was sent.
                    Toast.makeText(getApplicationContext(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                // Sends the device's http.agent system property as the User-agent.
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };
        // 30 s timeout and one retry; with a multiplier of 1.0 Volley gives the retry 60 s.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }
}
