/*
 * Shows a contact and referral screen with the user's wallet credits, referral code, display name
 * from the stored login JSON, mobile number and a message box. Submit checks the message and
 * connectivity, then posts the message with the user id, mobile and name as JSON. getLink builds
 * the share link once in onCreateView, and the refer button's shareLink sends it through a text
 * share intent, so getLink must have run before any click.
 */
package com.jalvilio.Fragment;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ContactusfragmentBinding;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactusFragment extends Fragment {

    ContactusfragmentBinding binding;
    ProgressDialog dialog;

    Uri dynamicLink;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.contactusfragment, container, false);

        dialog = new ProgressDialog(getActivity());

        getLink();

        // The wallet text is the stored amount, then a space, then the credits string resource.
        binding.wallet.setText(new LocalData().getwalletAmount(getActivity()) + " " + getResources().getString(R.string.credits));
        binding.refcode.setText(new LocalData().getrefercode(getActivity()));

        binding.refer.setOnClickListener(v -> {shareLink(); });

        JSONObject jsonObject = null;
        try {
            // If the stored login JSON is missing or fails to parse, jsonObject stays null and
            // the name is left blank.
            jsonObject = new JSONObject(new LocalData().getLoginResponse(getActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject object = jsonObject != null ? jsonObject.optJSONObject("data") : null;
        if (object != null) {
            binding.username.setText(object.optString("display_name"));
        }
        // The mobile and name TextViews are later read back as the submit values, so whatever is
        // shown here, a blank name included, is what gets posted.
        binding.mobilenumber.setText(new LocalData().getmobile(getActivity()));


        binding.submit.setOnClickListener(v -> {
            // Only an empty field is rejected; a message of spaces passes and is sent as typed.
            if (binding.etMessage.getText().toString().isEmpty()) {
                binding.etMessage.setError(getResources().getString(R.string.please_enter_message));
                binding.etMessage.requestFocus();
            } else if (NetworkUtils.isNetworkConnected(getActivity())) {
                submit(binding.etMessage.getText().toString(), binding.mobilenumber.getText().toString(), binding.username.getText().toString());
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
            }
        });

        return binding.getRoot();
    }

    /**
     * Shows the dialog, then POSTs user_id, mobile, name and message as a JSON body; both
     * listeners hide the dialog before reporting.
     */
    public void submit(String message, String number, String username) {
        dialog.showDialog();
        String url = new Serverlurl().contactus;

        Map<String, String> params = new HashMap<>();

        params.put("user_id", new LocalData().getId(getActivity()));
        params.put("mobile", number);
        params.put("name", username);
        params.put("message", message);

        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();

        Log.e("url", url);
        Log.e("param", params.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, new JSONObject(params),


                response -> {
                    if (dialog != null) {
                        dialog.hideDialog();
                    }
                    Log.wtf("place order Cart list : ", response.toString());
                    // optBoolean accepts a JSON true or the string "true". On success the message
                    // field is emptied; otherwise the server's msg is shown and the text is kept.
                    if (response.optBoolean("status")) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.etradingsubmit), Toast.LENGTH_SHORT).show();
                        binding.etMessage.setText("");
                    } else {
                        Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
            if (dialog != null) {
                dialog.hideDialog();
            }
            Log.e("error", "" + error);
            Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                1,
                1.0F));
        // Caching is turned off on the request itself as well as clearing the queue's cache above.
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);
    }

    public void getLink() {
        // The referral code is appended directly after the package prefix inside the Play Store
        // URL, and the result becomes the value of the link parameter.
        Uri refuri = Uri.parse("https://play.google.com/store/apps/details?id=com.jalvilio." + new LocalData().getrefercode(getActivity()));

        String appcode = getActivity().getPackageName();

        // Uri.Builder percent-encodes the query values, so the nested URL, with its ? and =,
        // travels as one link parameter beside apn, which holds the running package name.
        Uri.Builder builder = new Uri.Builder()
                .scheme("https")
                .authority("referral.example")
                .path("/")
                .appendQueryParameter("link", refuri.toString()) //deep link
                .appendQueryParameter("apn", appcode);

        dynamicLink = builder.build();

    }

    public void shareLink() {
        try {
            // URLDecoder reverses that encoding so the shared text shows the nested URL readably,
            // and it also turns any + into a space. A malformed result, or having no app to
            // receive the intent, lands in the catch and is only logged.
            URL url = new URL(URLDecoder.decode(dynamicLink.toString(), "UTF-8"));
            Log.e("Refer A friend", "URL = " + url.toString());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Firebase Deep Link");
            intent.putExtra(Intent.EXTRA_TEXT, url.toString());
            startActivity(intent);
        } catch (Exception e) {
            Log.e("Refer A friend", "Could not decode Uri: " + e.getLocalizedMessage());
        }
    }
}
