/*
 * Lets the user pick crops of interest, grouped into three tabs, and saves the choice to the
 * server, alongside wallet credits, a referral code and a share action. On view creation it builds
 * the share link, loads every crop over Volley, marks crops already listed in the stored login
 * response as selected, then splits them into seed (Rabi/Kharif), fruit and vegetable lists and
 * shows seeds first. Tab taps swap the grid's adapter and highlight that tab. Submit collects
 * selected crops from the full list; with three or more it posts them, and on success refetches
 * the profile into LocalData so the stored selection matches the server.
 */
package com.jalvilio.Fragment;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.Adapter.CropListAdpaterView;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.CropListGetterSetter;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CroplistFragment extends Fragment {

    /**
     * Shared by all three requests: each shows it when sent and hides it in its response and error
     * callbacks.
     */
    ProgressDialog dialog;

    /**
     * Every crop from the server in response order; submit reads selection flags from here,
     * whichever tab is showing.
     */
    ArrayList<CropListGetterSetter> croplistarraylist = new ArrayList<CropListGetterSetter>();

    /**
     * The tab lists hold the same model objects as croplistarraylist, not copies, so a selected
     * flag changed through a tab's list is seen when submit walks the full list.
     */
    ArrayList<CropListGetterSetter> seeds = new ArrayList<CropListGetterSetter>();
    ArrayList<CropListGetterSetter> fruitlist = new ArrayList<CropListGetterSetter>();
    ArrayList<CropListGetterSetter> Vegetablelist = new ArrayList<CropListGetterSetter>();
    RecyclerView croplist;
    Button submit, refer;

    TextView tv_seeds, tv_fruits, tv_vegitables;
    CircleImageView civ_seeds, civ_fruits, civ_vegitables;
    CropListAdpaterView adpaterView;
    LinearLayout seedsselect, fruits, Lvegetables;
    TextView wallet, refcode;
    /**
     * Built by getLink() during onViewCreated and read by shareLink(), so getLink() has to run
     * first.
     */
    Uri dynamicLink;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_croplist, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        seedsselect = view.findViewById(R.id.seedsselect);
        fruits = view.findViewById(R.id.fruits);
        Lvegetables = view.findViewById(R.id.vegetables);
        submit = view.findViewById(R.id.submit);
        croplist = view.findViewById(R.id.croplist);
        wallet = view.findViewById(R.id.wallet);
        refcode = view.findViewById(R.id.refcode);
        refer = view.findViewById(R.id.refer);


        civ_fruits = view.findViewById(R.id.civ_fruits);
        tv_fruits = view.findViewById(R.id.tv_fruits);
        civ_vegitables = view.findViewById(R.id.civ_vegitables);
        tv_vegitables = view.findViewById(R.id.tv_vegitable);
        /* Rabi Kharif*/
        civ_seeds = view.findViewById(R.id.civ_seeds);
        tv_seeds = view.findViewById(R.id.tv_seeds);

        dialog = new ProgressDialog(getActivity());

        croplist.setNestedScrollingEnabled(false);
        // Two-column grid; nested scrolling is off so the enclosing scroll container drives
        // scrolling.
        croplist.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Called before the refer listener is attached, so dynamicLink is set before any tap can
        // reach shareLink().
        getLink();

        // Wallet amount and referral code are read from LocalData once, when the view is created.
        wallet.setText(new LocalData().getwalletAmount(getActivity()) + " " + getResources().getString(R.string.credits));
        refcode.setText(new LocalData().getrefercode(getActivity()));

        refer.setOnClickListener(v -> {
            shareLink();
        });

        // The crop list is requested only from here, so when offline the tabs stay empty until the
        // view is created again.
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            getcroptype();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        }
        // Each tab tap builds a new adapter over that tab's list, gives its icon the
        // primary-colour border and a 16sp label, and resets the other two to white and 14sp.
        seedsselect.setOnClickListener(v -> {
            adpaterView = new CropListAdpaterView(getActivity(), seeds);
            croplist.setAdapter(adpaterView);

            civ_seeds.setBorderColor(getResources().getColor(R.color.colorPrimary));
            civ_fruits.setBorderColor(getResources().getColor(R.color.white));
            civ_vegitables.setBorderColor(getResources().getColor(R.color.white));

            tv_seeds.setTextSize(16);
            tv_fruits.setTextSize(14);
            tv_vegitables.setTextSize(14);

            Log.e("seedlist", "" + seeds.size());
        });
        fruits.setOnClickListener(v -> {
            adpaterView = new CropListAdpaterView(getActivity(), fruitlist);
            croplist.setAdapter(adpaterView);

            civ_seeds.setBorderColor(getResources().getColor(R.color.white));
            civ_fruits.setBorderColor(getResources().getColor(R.color.colorPrimary));
            civ_vegitables.setBorderColor(getResources().getColor(R.color.white));

            tv_seeds.setTextSize(14);
            tv_fruits.setTextSize(16);
            tv_vegitables.setTextSize(14);
            Log.e("fruitlist", "" + fruitlist.size());
        });
        Lvegetables.setOnClickListener(v -> {
            adpaterView = new CropListAdpaterView(getActivity(), Vegetablelist);
            croplist.setAdapter(adpaterView);

            civ_seeds.setBorderColor(getResources().getColor(R.color.white));
            civ_fruits.setBorderColor(getResources().getColor(R.color.white));
            civ_vegitables.setBorderColor(getResources().getColor(R.color.colorPrimary));

            tv_seeds.setTextSize(14);
            tv_fruits.setTextSize(14);
            tv_vegitables.setTextSize(16);

            Log.e("vegitable list", "" + Vegetablelist.size());
        });


        submit.setOnClickListener(v -> {
            // Walks the full list rather than the visible tab, so picks from all three groups are
            // sent together, each as {crop_id, crop_type}.
            JSONArray cropsarray = new JSONArray();

            for (int k = 0; k < croplistarraylist.size(); k++) {
                if (croplistarraylist.get(k).getIsselected()) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("crop_id", croplistarraylist.get(k).getId());
                        object.put("crop_type", croplistarraylist.get(k).getCrop_type());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    cropsarray.put(object);
                }
            }

            // At least three crops are required; with two selected the length is 2 and only the
            // toast appears.
            if (cropsarray.length() < 3) {
                Toast.makeText(getActivity(), getResources().getString(R.string.selectmin3crop), Toast.LENGTH_SHORT).show();
            } else {
                if (NetworkUtils.isNetworkConnected(getActivity())) {
                    senduserinfo(cropsarray);
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Fetches all crops for the stored language by POST with an empty JSON body, appends them to
     * croplistarraylist, then builds the tab lists. Nothing is cleared first, so entries from any
     * earlier call stay in place.
     */
    public void getcroptype() {

        dialog.showDialog();

        Serverlurl url = new Serverlurl();
        String croplistup = url.croplist + "&lang=" + new LocalData().getlang(getActivity());

        Map<String, String> params1 = new HashMap<String, String>();

        RequestQueue MyRequestQueue = Volley.newRequestQueue(getActivity());
        // A fresh queue per call with its cache cleared, so no cached copy answers this request.
        MyRequestQueue.getCache().clear();

        JsonObjectRequest MyStringRequest = new JsonObjectRequest(Request.Method.POST, croplistup, new JSONObject(params1), response -> {
            // response
            if (dialog != null) {
                dialog.hideDialog();
            }

            Log.wtf("croptyperesponse", response.toString());
            JSONArray jsonArray = response.optJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {

                // Each element of "data" is cast to a JSONObject with image, id, crop_type and
                // name fields.
                JSONObject loopobj = (JSONObject) jsonArray.opt(i);
                String image = loopobj.optString("image");
                String id = loopobj.optString("id");
                String croptype = loopobj.optString("crop_type");
                String name = loopobj.optString("name");

                CropListGetterSetter model = new CropListGetterSetter();
                model.setCrop_type(croptype);
                model.setId(id);
                model.setImage(image);
                model.setName(name);


                JSONObject jsonObject = null;

                try {
                    // The stored login response is parsed again for each crop; its data.crops
                    // array holds the user's current picks.
                    jsonObject = new JSONObject(new LocalData().getLoginResponse(getActivity()));
                    jsonObject = jsonObject.optJSONObject("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // mark crops the user has already chosen
                JSONArray croparray = jsonObject.optJSONArray("crops");
                // Stops at the first stored id equal to this crop's id, leaving the flag true;
                // e.g. stored ids [4,7] and crop 7 set false at 4, then true at 7. With an empty
                // crops array the flag is never set and keeps the model's default.
                for (int j = 0; j < croparray.length(); j++) {

                    JSONObject local = croparray.optJSONObject(j);
                    String cropid = local.optString("id");
                    if (cropid.equals(id)) {
                        model.setIsselected(true);
                        break;
                    } else {
                        model.setIsselected(false);
                    }
                }

                croplistarraylist.add(model);

            }
            // Runs only after the whole response is parsed, because the tab lists are built from
            // croplistarraylist.
            filterthedata();

        }, error -> {
            // error
            if (dialog != null) {
                dialog.hideDialog();
            }

            Log.e("error", "" + error);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // Sends a JSON content type and the JVM's http.agent property as the user agent.
                params.put("User-agent", System.getProperty("http.agent"));

                return params;
            }
        };
        // Each attempt waits up to 30 seconds, with Volley's default retry count and backoff
        // multiplier.
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyRequestQueue.add(MyStringRequest);
    }

    /**
     * Sorts crops into tabs by exact, case-sensitive crop_type: Rabi or Kharif into seeds, Fruit
     * into fruitlist, Vegetable into Vegetablelist. A crop of any other type is in no tab but
     * still counts at submit if selected.
     */
    public void filterthedata() {
        // Seeds Kharif Rabi
        for (CropListGetterSetter model : croplistarraylist) {
            String crop_type = model.getCrop_type();

            if (model.getCrop_type().equals("Rabi") || model.getCrop_type().equals("Kharif")) {
                seeds.add(model);
            }

        }

        //Fruits
        for (CropListGetterSetter model : croplistarraylist) {
            String crop_type = model.getCrop_type();
            if (model.getCrop_type().equals("Fruit")) {
                fruitlist.add(model);
            }

        }

        for (CropListGetterSetter model : croplistarraylist) {
            String crop_type = model.getCrop_type();
            if (model.getCrop_type().equals("Vegetable")) {
                Vegetablelist.add(model);
            }
        }
        // Seeds are shown first; the tab icons keep whatever highlight the layout gives them until
        // a tab is tapped.
        adpaterView = new CropListAdpaterView(getActivity(), seeds);
        croplist.setAdapter(adpaterView);
    }

    /**
     * Posts user id, language and selected crops as one JSON body; crops goes as the array's text,
     * so the server gets a string field holding JSON rather than a nested array.
     */
    public void senduserinfo(JSONArray cropsarray) {

        dialog.showDialog();
        Serverlurl serverlurl = new Serverlurl();
        String sessionurl = serverlurl.updateusercrop;
        JSONObject params = new JSONObject();

        try {
            params.put("user_id", new LocalData().getId(getActivity()));
            params.put("lang", new LocalData().getlang(getActivity()));
            params.put("crops", cropsarray.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("url", sessionurl);
        Log.e("param", params.toString());

        AndroidNetworking.post(sessionurl)
                .addJSONObjectBody(params)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Hidden before the activity check so the dialog closes even when the
                        // screen has gone.
                        dialog.hideDialog();
                        // The screen may have closed while the answer was on its way.
                        if (getActivity() == null) {
                            return;
                        }
                        Log.wtf("loginResponse", response.toString());
                        // Status is read as a boolean; on false the server's msg is shown instead.
                        boolean status = response.optBoolean("status");
                        if (status) {
                            Toast.makeText(getActivity(), getResources().getString(R.string.crop_updated_successfully), Toast.LENGTH_LONG).show();
                            // Refreshing the profile rewrites LocalData's login response, which
                            // getcroptype() reads to mark selected crops next time.
                            userProfile();
                        } else {
                            String msg = response.optString("msg");
                            Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        dialog.hideDialog();
                        Log.e("error", "" + anError.getErrorBody());
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "msg" + anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Fetches the profile by POST, with language and user id in the query string and an empty
     * body, and on success stores the response and several profile fields in LocalData.
     */
    public void userProfile() {

        Serverlurl url = new Serverlurl();
        String profileurl = null;
        profileurl = url.userprofile + "&lang=" + new LocalData().getlang(getActivity()) + "&user_id=" + new LocalData().getId(getActivity());

        Map<String, String> params1 = new HashMap<>();
        dialog.showDialog();
        RequestQueue MyRequestQueue = Volley.newRequestQueue(getActivity());
        MyRequestQueue.getCache().clear();

        Log.e("url", profileurl);

        JsonObjectRequest MyStringRequest = new JsonObjectRequest(Request.Method.POST, profileurl, new JSONObject(params1), response -> {
            // response
            // The screen may have closed while the answer was on its way.
            if (getActivity() == null) {
                return;
            }
            Log.wtf("userprofile", response.toString());
            String status = response.optString("status");
            // Status is read as text here; org.json's optString turns a boolean true into "true",
            // so either form matches.
            if (status.equals("true")) {

                JSONObject data = response.optJSONObject("data");

                String email = data.optString("user_email");
                String Username = data.optString("display_name");
                String currentlang = data.optString("lang");
                String tehsilid = data.optString("_user_tehsil");
                String tehsilname = data.optString("tehsil_name");
                String district_id = data.optString("_user_district");
                String state_id = data.optString("_user_state");
                // The user's crops are stored as the crop response.
                String crops = data.optString("crops");

                // Keeping the whole response as the login response preserves data.crops, the list
                // getcroptype() matches against.
                new LocalData().saveloginResponse(response.toString(), getActivity());
                new LocalData().saveCropResponse(crops, getActivity());
                new LocalData().setusername(Username, getActivity());
                new LocalData().settehsil(tehsilid, getActivity());
                new LocalData().settehsilname(tehsilname, getActivity());
                new LocalData().setdistrictid(district_id, getActivity());
                new LocalData().setstateid(state_id, getActivity());
                new LocalData().setNotificationSetting(data.optString("notification_status"), getActivity());

                if (dialog != null) {
                    dialog.hideDialog();
                }

            } else {
                if (dialog != null) {
                    dialog.hideDialog();
                }
            }

        }, error -> {
            // error
            if (dialog != null) {
                dialog.hideDialog();
            }
            Log.e("error", "" + error);
        });
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyRequestQueue.add(MyStringRequest);

    }

    /**
     * Builds the referral share link: a store-page URL carrying this user's referral code goes in
     * the link query parameter and the app's package name in apn, with Uri.Builder
     * percent-encoding the nested URL.
     */
    public void getLink() {
        Uri link = Uri.parse(
                "https://play.google.com/store/apps/details?id=com.jalvilio." + new LocalData().getrefercode(getActivity()));

        String minimumAppVersion = getActivity().getPackageName();

        dynamicLink = new Uri.Builder()
                .scheme("https")
                .authority("links.example")
                .path("/")
                .appendQueryParameter("link", link.toString())
                .appendQueryParameter("apn", minimumAppVersion)
                .build();


    }

    public void shareLink() {
        try {
            // The link is URL-decoded so the nested store URL reads plainly in the shared text;
            // any failure, such as a malformed URL, is only logged and nothing is shared.
            URL url = new URL(URLDecoder.decode(dynamicLink.toString(), "UTF-8"));

            Log.e("Refer A friend", "URL = " + url.toString());


            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Firebase Deep Link");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, url.toString());
            startActivity(sharingIntent);

        } catch (Exception e) {

            Log.e("Refer A friend", "Could not decode Uri: " + e.getLocalizedMessage());
        }

    }
}
