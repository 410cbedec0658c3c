/*
 * Chat screen for the Chaupal group. getMessages fetches the whole list, refills modelList (which
 * ChopalAdapter displays) and scrolls to the newest message. sendMessage posts the text and, on
 * success, clears the box and calls getMessages again. Attach starts Choupaladd under POST_FILE
 * and reloads when it returns RESULT_OK. One request queue, created on first use, serves every
 * call and is stopped in onDestroy.
 */
package com.jalvilio;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.ChopalAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.ChopalModel;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityChopalBinding;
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
 * The village Chaupal group: its messages, oldest first, and a box to send a text; the attach
 * button opens Choupaladd to send an image, audio or video file, and the list reloads after it.
 */
public class ChopalActivity extends BaseActivity {
    /**
     * Used only to recognise the result coming back from Choupaladd.
     */
    private static final int POST_FILE = 201;
    ActivityChopalBinding binding;
    ProgressDialog dialog;
    /**
     * The adapter was given this list object, so it is cleared and refilled in place and followed
     * by notifyDataSetChanged, never reassigned.
     */
    List<ChopalModel> modelList = new ArrayList<>();
    ChopalAdapter adapter;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chopal);
        dialog = new ProgressDialog(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Rows stack from the bottom, so a short list sits next to the input like a chat.
        layoutManager.setStackFromEnd(true);
        binding.recyclerview.setLayoutManager(layoutManager);
        adapter = new ChopalAdapter(this, modelList);
        binding.recyclerview.setAdapter(adapter);
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.input.getText().toString().trim().isEmpty()) {
                    Toast.makeText(ChopalActivity.this, getResources().getString(R.string.please_enter_message), Toast.LENGTH_SHORT).show();
                } else if (NetworkUtils.isNetworkConnected(ChopalActivity.this)) {
                    sendMessage(binding.input.getText().toString().trim());
                } else {
                    Toast.makeText(ChopalActivity.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.attach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ChopalActivity.this, Choupaladd.class), POST_FILE);
            }
        });
        // The first load starts as soon as the screen is built.
        getMessages();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when Choupaladd reports success; a cancelled attach leaves the list as it
        // is.
        if (requestCode == POST_FILE && resultCode == RESULT_OK) {
            getMessages();
        }
    }

    /**
     * Created on first use and reused, so onDestroy has one queue to stop for all pending
     * requests.
     */
    private RequestQueue getQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy so no queued reply is handled for a destroyed screen.
        if (requestQueue != null)
            requestQueue.stop();
        super.onDestroy();
    }

    public void getMessages() {
        dialog.showDialog();
        // User id and language are added to the query with "&", which suits a base URL that
        // already carries a query string.
        String url = new Serverlurl().chopalmessages + "&user_id=" + new LocalData().getId(this) + "&lang=" + new LocalData().getlang(this);
        Map<String, String> params = new HashMap<>();
        RequestQueue queue = getQueue();
        queue.getCache().clear();
        Log.e("url", url);
        // All inputs travel in the query string; the body is an empty JSON object.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null)
                    dialog.hideDialog();
                Log.wtf("Chaupal messages : ", response.toString());
                if (response.optBoolean("status")) {
                    // The list is cleared only on a true status, so a failed reload keeps the old
                    // messages on screen.
                    modelList.clear();
                    JSONArray array = response.optJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        // Missing fields become empty strings through optString.
                        modelList.add(new ChopalModel(object.optString("uid"),
                                object.optString("display_name"),
                                object.optString("ago"),
                                object.optString("image"),
                                object.optString("image_url"),
                                object.optString("message")));
                    }
                    adapter.notifyDataSetChanged();
                    // An empty reply shows the nodatafound view instead of a blank list.
                    binding.nodatafound.setVisibility(modelList.isEmpty() ? View.VISIBLE : View.GONE);
                    // Scrolls to the last index, so 12 messages gives position 11. The guard
                    // avoids -1 on an empty list.
                    if (!modelList.isEmpty())
                        binding.recyclerview.scrollToPosition(modelList.size() - 1);
                } else {
                    Toast.makeText(ChopalActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null)
                    dialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        // A 30-second timeout with one retry at the same timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        queue.add(request);
    }

    /**
     * Posts a text message; the box is cleared and the list reloaded once the server keeps it.
     */
    public void sendMessage(String message) {
        // The progress dialog stays up until either listener hides it.
        dialog.showDialog();
        String url = new Serverlurl().sendchopalmessage;
        Map<String, String> params = new HashMap<>();
        params.put("user_id", new LocalData().getId(this));
        params.put("lang", new LocalData().getlang(this));
        params.put("message", message);
        RequestQueue queue = getQueue();
        queue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null)
                    dialog.hideDialog();
                Log.wtf("sendchopalmessage : ", response.toString());
                if (response.optBoolean("status")) {
                    // The box is cleared only after the server accepts the message, so on failure
                    // the text is still there to resend.
                    binding.input.setText("");
                    // The list is reloaded from the server rather than adding the message locally.
                    // This reload shows its own progress dialog.
                    getMessages();
                } else {
                    Toast.makeText(ChopalActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null)
                    dialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        request.setShouldCache(false);
        queue.add(request);
    }
}
