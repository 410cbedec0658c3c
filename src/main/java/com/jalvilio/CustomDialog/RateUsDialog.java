/*
 * Asks for an app rating and, for low ratings, a written suggestion, then posts both to the
 * server. The rating bar listener keeps the latest value in rating and switches the prompt: 4 or
 * more hides the suggestion box, and anything lower shows it. Submit goes through rateus, which
 * shows a ProgressDialog and posts the user id, rating and comment as JSON with Volley. On a
 * "true" status the reply shows ThankyouDialog, and ratings of 4 or more also open the app's store
 * page.
 */
package com.jalvilio.CustomDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.URL.Serverlurl;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RateUsDialog extends Dialog implements
        View.OnClickListener {

    public Context c;
    public Dialog d;
    public Button later,submit;
    RatingBar ratingBar;
    TextView text;
    /**
     * Shared by the bar listener, the submit check and the response handler, which each read it at
     * the moment they run.
     */
    Float rating = 0f;
    EditText suggestion;
    ProgressDialog dialog;

    public RateUsDialog(Context a) {
        super(a);
        this.c = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rate_us_dialog);
        later = (Button) findViewById(R.id.later);
        submit = (Button) findViewById(R.id.submit);
        text = (TextView)findViewById(R.id.text1);
        ratingBar = (RatingBar)findViewById(R.id.ratingbar);
        suggestion = (EditText)findViewById(R.id.suggestion);
        // The cast requires the dialog to be built with an Activity as its context, since the
        // loader dialog is created against it.
        dialog = new ProgressDialog((Activity)c);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                rating =v;
                // Example: 4.0 or 4.5 counts as liked and hides the suggestion box, while 3.5
                // shows it.
                if (v >= 4) {
                    text.setText(c.getResources().getString(R.string.likeourapp));
                    suggestion.setVisibility(View.GONE);


                } else {
                    text.setText(c.getResources().getString(R.string.enjyoingourapp));
                    suggestion.setVisibility(View.VISIBLE);

                }
            }
        });

        later.setOnClickListener(this);
        submit.setOnClickListener(this);




    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.later:
                dismiss();
                break;
            case R.id.submit:
                // rating starts at 0 (the bar's start), so submitting before touching the bar
                // asks for a suggestion like any low rating.
                if (rating >= 4)
                {
                    rateus();
                }else {

                    if (suggestion.getText().toString().isEmpty()){
                        suggestion.setError(c.getResources().getString(R.string.cant_remain_blank));
                        return;
                    }else {
                        rateus();
                    }
                }
                break;

            default:
                break;
        }
        // The blank-suggestion path returns above, so the dialog stays open with its error.
        dismiss();
    }

    public void rateus(){
        String url = new Serverlurl().rateus;
        Map<String, String> params = new HashMap<>();

        dialog.showDialog();
        params.put("user_id", new LocalData().getId(c));
        // Sent as text, so a rating of 4.5 becomes "4.5".
        params.put("apprating", "" + rating);
        // For ratings of 4 or more the box is hidden, but its text, possibly empty, is still sent.
        params.put("comment", suggestion.getText().toString());



        // A new queue is made for each submit, and its cache is cleared before the request is
        // added.
        RequestQueue requestQueue = Volley.newRequestQueue(c);
        requestQueue.getCache().clear();

        // The body is a flat JSON object built from the three string entries in params.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                url, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        if (dialog!=null){
                            dialog.hideDialog();
                        }
                        Log.wtf("loginResponse", response.toString());
                        // Any other status, or a missing one (optString then gives an empty
                        // string), does nothing beyond hiding the loader.
                        if (response.optString("status").equals("true")) {

                            // Uses rating as it stands when the reply arrives.
                            if (rating >= 4) {
                                new ThankyouDialog(c).show();
                                // Opens the store listing through a market: URI, which needs an
                                // installed app that handles that scheme.
                                c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.jalvilio")));
                                dismiss();
                            } else {

                                ThankyouDialog dialog = new ThankyouDialog(c);
                                dismiss();
                                dialog.show();
                            }

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the loader is hidden and the error is only logged; nothing is shown
                // to the user.
                if (dialog!=null){
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);

            }
        });
        // Adding request to request queue

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each attempt has a 30-second timeout, with Volley's default retry count and backoff
        // multiplier, and the policy is set before the request is queued.
        requestQueue.add(jsonObjReq);
    }
}
