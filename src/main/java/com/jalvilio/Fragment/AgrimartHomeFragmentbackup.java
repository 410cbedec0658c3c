/*
 * Fills a home screen with four horizontal product rows from two JSON GET requests: one for
 * popular products, and one for category groups whose first three entries feed the seeds,
 * nutrients and fertilizer rows. onViewCreated gives each RecyclerView a horizontal
 * LinearLayoutManager and then starts both loads. Each load clears its lists, attaches a fresh
 * adapter and queues a request on a new Volley queue. Its listener appends parsed models to the
 * shared lists and hands them to that adapter. Only the category load shows the progress dialog,
 * and both of its listeners hide it.
 */
package com.jalvilio.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.Adapter.AgrimartpopularAdapterView;
import com.jalvilio.Adapter.FertilizerAdapterView;
import com.jalvilio.Adapter.NutrietiensAdapterView;
import com.jalvilio.Adapter.SeedsAdapterView;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.AgrimartpopularGetterSetter;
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
import com.smarteist.autoimageslider.SliderLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AgrimartHomeFragmentbackup extends Fragment {

    /**
     * The views are bound in onViewCreated, but the adapters are only created inside the load
     * methods, so nothing may call setData on them before a load has run.
     */
    RecyclerView popularrecyclerview,seedsrecyclerview,Nutrientsrecyclerview,fertilizersrecyclerview;
    AgrimartpopularAdapterView agrimartpopularAdapterView ;
    FertilizerAdapterView fertilizerAdapterView;

    NutrietiensAdapterView nutrietiensAdapterView;

    SliderLayout sliderLayout;

    SeedsAdapterView seedsAdapterView ;

    /**
     * Each response appends to its lists; each load empties its lists first, so a reload does not
     * show items twice.
     */
    ArrayList<AgrimartpopularGetterSetter> pupulararraylist = new ArrayList<>();
    ArrayList<AgrimartpopularGetterSetter> seedsarraylist = new ArrayList<>();
    ArrayList<AgrimartpopularGetterSetter> nutrientsarraylist = new ArrayList<>();
    ArrayList<AgrimartpopularGetterSetter> fertilizerarraylist = new ArrayList<>();

    /**
     * Created in onViewCreated before getcategorydata runs, because that method calls showDialog
     * on it as its first step.
     */
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.agrimarthomefragment, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressDialog = new ProgressDialog(getActivity());

        // Each row gets its own horizontal, non-reversed LinearLayoutManager, because a layout
        // manager can belong to only one RecyclerView at a time.
        popularrecyclerview = view.findViewById(R.id.popular);
        popularrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        seedsrecyclerview = view.findViewById(R.id.seedsrecyclerview);
        seedsrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        Nutrientsrecyclerview = view.findViewById(R.id.Nutrientsrecyclerview);
        Nutrientsrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        fertilizersrecyclerview = view.findViewById(R.id.fertilizersrecyclerview);
        fertilizersrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        sliderLayout = view.findViewById(R.id.imageSlider);

        // Both loads need the views found above, since they set adapters on the rows before
        // queuing. They run on separate queues, so the rows may fill in either order.
        getpupulardata();
        getcategorydata();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when the fragment is already showing and the hint says it is visible. It then
        // empties the seeds list and logs, without notifying the seeds adapter.
        if (isVisible() && isVisibleToUser) {
            seedsarraylist.clear();
            Log.e("setuser visible hint", "user visible hint set");
        }
    }

    public void getpupulardata() {
        // Clearing first keeps a repeated call from showing the popular items twice; this list is
        // the instance the adapter receives.
        pupulararraylist.clear();

        // The language code is appended to the URI query, and the same value is also put into the
        // JSON body map below.
        String uri = new Serverlurl().agrimartpopulrproduct + "&lang=" + new LocalData().getlang(getActivity());

        Map<String, String> params = new HashMap<String, String>();

        params.put("lang", new LocalData().getlang(getContext()));

        // A new queue is built for each call, and its cache is emptied before this request is
        // queued, dropping any stored responses.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, uri, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The response can arrive after the fragment is detached; getActivity() is
                        // then null, and the listener stops before touching toasts or adapters.
                        if (getActivity() == null) return;
                        Log.wtf("popularproductresponse", response.toString());

                        // optString turns a boolean true or the string "true" into "true", so
                        // either form passes. A missing status gives "" and falls to the toast
                        // branch.
                        if (response.optString("status").equals("true")) {

                            JSONArray array = response.optJSONArray("data");

                            // Every element must be an object. Each one becomes a model with its
                            // id, name, stock, image and three price strings, and missing keys
                            // read as empty strings.
                            for (int i = 0; i < array.length(); i++) {

                                JSONObject jsonObjectorder = (JSONObject) array.opt(i);

                                String id = jsonObjectorder.optString("id");
                                String name = jsonObjectorder.optString("name");
                                String stock_status = jsonObjectorder.optString("stock_status");
                                String feature_image = jsonObjectorder.optString("feature_image");
                                String buying_price = jsonObjectorder.optString("buying_price");
                                String selling_price = jsonObjectorder.optString("selling_price");
                                String unit_price_mrp = jsonObjectorder.optString("unit_price_mrp");

                                AgrimartpopularGetterSetter model = new AgrimartpopularGetterSetter();
                                model.setId(id);
                                model.setName(name);
                                model.setStock_status(stock_status);
                                model.setFeature_image(feature_image);
                                model.setBuying_price(buying_price);
                                model.setSelling_price(selling_price);
                                model.setUnit_price_mrp(unit_price_mrp);
                                pupulararraylist.add(model);


                                // The adapter is handed the whole list and notified after every
                                // element, so after the last pass it shows all N items of the
                                // response.
                                agrimartpopularAdapterView.setData(pupulararraylist);
                                agrimartpopularAdapterView.notifyDataSetChanged();
                                popularrecyclerview.invalidate();

                            }

                        } else {
                            // Any status other than "true" ends in this fixed toast and leaves the
                            // popular row as it was cleared at the start.
                            Toast.makeText(getActivity(), "Mobile Number is incorrect", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("error", "" + error);
                // The error is logged before the detach check, so it is recorded even when no
                // toast can be shown.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // Sends a JSON content type and the platform HTTP agent string, read from the
                // system property.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };

        // The adapter is created and attached before the request is queued, so the listener's
        // setData calls find it in place.
        agrimartpopularAdapterView = new AgrimartpopularAdapterView(getActivity());
        popularrecyclerview.setAdapter(agrimartpopularAdapterView);

        // The timeout is 30 000 ms, with one retry and a multiplier of 1.0. Volley grows the
        // timeout by timeout × multiplier, so the retry waits 60 000 ms and a silent server fails
        // after about 90 s.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                1,
                1.0F));
        requestQueue.add(jsonObjectRequest);

    }

    public void getcategorydata() {
        // Shown before any request. Both listeners hide it, and the success listener does so
        // before its detach check, so the dialog closes even when the fragment is gone.
        progressDialog.showDialog();
        // All three category lists are cleared together because one response refills all three.
        seedsarraylist.clear();
        nutrientsarraylist.clear();
        fertilizerarraylist.clear();
        String uri = new Serverlurl().groupcategory + "&lang=" + new LocalData().getlang(getActivity());

        Map<String, String> params = new HashMap<String, String>();

        params.put("lang", new LocalData().getlang(getContext()));

        Log.e("url",uri);
        Log.e("param",params.toString());

        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, uri, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (progressDialog != null) {
                            progressDialog.hideDialog();
                        }
                        if (getActivity() == null) return;
                        Log.wtf("popularproductresponse", response.toString());

                        if (response.optString("status").equals("true")) {

                            JSONArray array = response.optJSONArray("data");

                            // The rows are bound by position: index 0 fills seeds, 1 nutrients, 2
                            // fertilizers. A group the server does not return counts as empty.
                            JSONObject object1 = array.optJSONObject(0);
                            int countsubcat1 = object1 == null ? 0 : object1.optInt("countsubcat");
                            // The gate uses the server's countsubcat, but the loop walks
                            // categorydata itself. For example, countsubcat 5 with three
                            // categorydata entries adds three models, and countsubcat 0 adds none
                            // even if entries exist.
                            if (countsubcat1 > 0) {
                                JSONArray subcategory1 = object1.optJSONArray("categorydata");
                                for (int i = 0; i < subcategory1.length(); i++) {
                                    // Category models carry only id, name, stock status and image;
                                    // the price setters used for popular items are not called
                                    // here.
                                    JSONObject jsonObjectorder = (JSONObject) subcategory1.opt(i);
                                    String id = jsonObjectorder.optString("id");
                                    String name = jsonObjectorder.optString("name");
                                    String stock_status = jsonObjectorder.optString("stock_status");
                                    String feature_image = jsonObjectorder.optString("feature_image");

                                    AgrimartpopularGetterSetter model = new AgrimartpopularGetterSetter();
                                    model.setId(id);
                                    model.setName(name);
                                    model.setStock_status(stock_status);
                                    model.setFeature_image(feature_image);
                                    seedsarraylist.add(model);

                                    // As with the popular row, the adapter gets the full list and
                                    // a notify after each item.
                                    seedsAdapterView.setData(seedsarraylist);
                                    seedsAdapterView.notifyDataSetChanged();
                                    seedsrecyclerview.invalidate();

                                }
                            }

                            // The second group goes through the same steps and fills the nutrients
                            // row.
                            JSONObject object2 = array.optJSONObject(1);
                            int countsubcat2 = object2 == null ? 0 : object2.optInt("countsubcat");
                            if (countsubcat2 > 0) {
                                JSONArray subcategory2 = object2.optJSONArray("categorydata");
                                for (int i = 0; i < subcategory2.length(); i++) {
                                    JSONObject jsonObjectorder = (JSONObject) subcategory2.opt(i);
                                    String id = jsonObjectorder.optString("id");
                                    String name = jsonObjectorder.optString("name");
                                    String stock_status = jsonObjectorder.optString("stock_status");
                                    String feature_image = jsonObjectorder.optString("feature_image");

                                    AgrimartpopularGetterSetter model = new AgrimartpopularGetterSetter();
                                    model.setId(id);
                                    model.setName(name);
                                    model.setStock_status(stock_status);
                                    model.setFeature_image(feature_image);
                                    nutrientsarraylist.add(model);

                                    nutrietiensAdapterView.setData(nutrientsarraylist);
                                    nutrietiensAdapterView.notifyDataSetChanged();
                                    Nutrientsrecyclerview.invalidate();

                                }
                            }

                            // The third group fills the fertilizer row; any groups after index 2
                            // are ignored.
                            JSONObject object3 = array.optJSONObject(2);
                            int countsubcat3 = object3 == null ? 0 : object3.optInt("countsubcat");
                            if (countsubcat3 > 0) {
                                JSONArray subcategory3 = object3.optJSONArray("categorydata");
                                for (int i = 0; i < subcategory3.length(); i++) {
                                    JSONObject jsonObjectorder = (JSONObject) subcategory3.opt(i);
                                    String id = jsonObjectorder.optString("id");
                                    String name = jsonObjectorder.optString("name");
                                    String stock_status = jsonObjectorder.optString("stock_status");
                                    String feature_image = jsonObjectorder.optString("feature_image");

                                    AgrimartpopularGetterSetter model = new AgrimartpopularGetterSetter();
                                    model.setId(id);
                                    model.setName(name);
                                    model.setStock_status(stock_status);
                                    model.setFeature_image(feature_image);
                                    fertilizerarraylist.add(model);

                                    fertilizerAdapterView.setData(fertilizerarraylist);
                                    fertilizerAdapterView.notifyDataSetChanged();
                                    fertilizersrecyclerview.invalidate();

                                }
                            }
                        } else {
                            // A status other than "true" shows the same fixed toast and leaves all
                            // three rows as they were cleared.
                            Toast.makeText(getActivity(), "Mobile Number is incorrect", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Hidden before the detach check, so a failed request does not leave the dialog on
                // screen.
                if (progressDialog != null) {
                    progressDialog.hideDialog();
                }
                Log.e("error", "" + error);
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };

        // All three adapters are created and attached before the request is queued, since the
        // listener may fill any of them.
        fertilizerAdapterView = new FertilizerAdapterView(getActivity());
        fertilizersrecyclerview.setAdapter(fertilizerAdapterView);

        nutrietiensAdapterView = new NutrietiensAdapterView(getActivity());
        Nutrientsrecyclerview.setAdapter(nutrietiensAdapterView);

        seedsAdapterView = new SeedsAdapterView(getActivity());
        seedsrecyclerview.setAdapter(seedsAdapterView);

        // Same timing as the popular load: a 30 s first attempt, then one retry that waits 60 s.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                1,
                1.0F));
        requestQueue.add(jsonObjectRequest);

    }
}
