/*
 * Builds an agrimart home screen from two independent GET requests issued in onViewCreated.
 * getpupulardata fills one horizontal row of popular products. getcategorydata inflates one
 * section per category into mainlayouts; each section has a title and either its own horizontal
 * product row or a no-data message. Each request uses its own RequestQueue, stopped in its
 * callback once the single request finishes. The progress dialog covers only the category request,
 * and the popular row fills in whenever its response arrives.
 */
package com.jalvilio.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.Adapter.AgrimartpopularAdapterView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AgrimartHomeFragment extends Fragment{

    RecyclerView popularrecyclerview;
    /**
     * Replaced by a new instance on every getpupulardata call; the response listener reads this
     * field, not a local.
     */
    AgrimartpopularAdapterView agrimartpopularAdapterView;
    /**
     * Refilled by each getpupulardata response, which runs again whenever the pager recreates
     * this tab's view.
     */
    ArrayList<AgrimartpopularGetterSetter> pupulararraylist = new ArrayList<>();
    ArrayList<AgrimartpopularGetterSetter> seedsarraylist = new ArrayList<>();
    ProgressDialog progressDialog;
    /**
     * Container for the category sections; nothing in this class removes its children, so each
     * getcategorydata call on the same view appends another full set.
     */
    LinearLayout mainlayouts;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.agrimarthomefragment,container,false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here, with the view, because getcategorydata shows it straight away.
        progressDialog = new ProgressDialog(getActivity());
        popularrecyclerview = (RecyclerView) view.findViewById(R.id.popular);
        mainlayouts = (LinearLayout) view.findViewById(R.id.mainlayouts);
        popularrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));

        // The two requests run on separate queues, so either response may arrive first; each one
        // updates its own views.
        getpupulardata();

        getcategorydata();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false until the view is attached, so a hint sent before the view exists
        // clears nothing here.
        if (isVisible()&&isVisibleToUser){
                seedsarraylist.clear();
                Log.e("setuser visible hint","user visible hint set");
        }
    }

    public void getpupulardata() {

        String url = "";
        url = new Serverlurl().agrimartpopulrproduct+"&lang="+(new LocalData().getlang(getActivity()));


        Map<String, String> param = new HashMap<>();
        // The language goes in the query string and again in the JSON body built from param.
        param.put("lang",(new LocalData().getlang(getContext())));

        // A new queue per call; it carries only this request and is stopped in whichever callback
        // runs.
        final RequestQueue queue = Volley.newRequestQueue(getActivity());
        queue.getCache().clear();


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Stopping ends the queue's dispatcher threads once its one request is done.
                queue.stop();
                Log.wtf("popularproductresponse", response.toString());
                if (response.optString("status").equals("true")) {
                    JSONArray jsonArray = response.optJSONArray("data");
                    pupulararraylist.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        AgrimartpopularGetterSetter getterSetter;
                            JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                            String id = jsonObject.optString("id");
                            String name = jsonObject.optString("name");
                            String stock_status = jsonObject.optString("stock_status");
                            String feature_image = jsonObject.optString("feature_image");
                            String buying_price = jsonObject.optString("buying_price");
                            String selling_price = jsonObject.optString("selling_price");
                            String unit_price_mrp = jsonObject.optString("unit_price_mrp");
                            getterSetter = new AgrimartpopularGetterSetter();
                            getterSetter.setId(id);
                            getterSetter.setName(name);
                            getterSetter.setStock_status(stock_status);
                            getterSetter.setFeature_image(feature_image);
                            getterSetter.setBuying_price(buying_price);
                            getterSetter.setSelling_price(selling_price);
                            getterSetter.setUnit_price_mrp(unit_price_mrp);
                            pupulararraylist.add(getterSetter);
                            // The adapter is given the same list after each item, so after the
                            // last pass it holds every entry; an empty data array leaves the
                            // adapter's data unset.
                            agrimartpopularAdapterView.setData(pupulararraylist);
                            agrimartpopularAdapterView.notifyDataSetChanged();
                            popularrecyclerview.invalidate();

                    }

                } else {
                    // Any status other than "true" shows a fixed string resource rather than a
                    // message from the server.
                    Toast.makeText(getActivity(), getResources().getString(R.string.mobileincorrect), Toast.LENGTH_SHORT).show();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();

                Log.e("error", "" + error);

                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap();

                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));

                return params;
            }

        };
        // Assigned after the request object is built but before queue.add, so the field is set
        // before any callback can read it. Moving these lines after add would leave the listener
        // with a stale or null adapter.
        agrimartpopularAdapterView = new AgrimartpopularAdapterView(getActivity());
        popularrecyclerview.setAdapter(agrimartpopularAdapterView);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        queue.add(request);
    }


    public void getcategorydata() {
        // Shown before the URL is built and hidden by either callback; getpupulardata shows no
        // dialog of its own.
        progressDialog.showDialog();
        String url = "";
        url = new Serverlurl().groupcategory+"&lang="+(new LocalData().getlang(getActivity()));


        Map<String, String> param = new HashMap<>();
        param.put("lang",(new LocalData().getlang(getContext())));

        Log.e("url", url);
        Log.e("param", param.toString());
        final RequestQueue queue = Volley.newRequestQueue(getActivity());
        queue.getCache().clear();


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                queue.stop();
                if (progressDialog != null){progressDialog.hideDialog();}
                Log.wtf("popularproductresponse", response.toString());
                if (response.optString("status").equals("true")) {
                    JSONArray jsonArray = response.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // A fresh list and adapter for each category, so rows do not share data;
                        // this local adapter shadows the field used by the popular row.
                        List<AgrimartpopularGetterSetter> array_list = new ArrayList<>();
                        // Inflated with mainlayouts as the parent for layout parameters but not
                        // attached; addView below attaches it after its contents are set.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.agrimart_home_content_main,mainlayouts,false);
                        TextView catnametv = (TextView) view.findViewById(R.id.catname);
                        TextView nodatatv = (TextView) view.findViewById(R.id.nodatafound);
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.reycclerview);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));
                        AgrimartpopularAdapterView agrimartpopularAdapterView = new AgrimartpopularAdapterView(getActivity());
                        recyclerView.setAdapter(agrimartpopularAdapterView);

                        JSONObject object_main = jsonArray.optJSONObject(i);
                        String category_name = object_main.optString("cat_name");
                        catnametv.setText(category_name);

                        // countsubcat decides the layout. Above zero, the categorydata array is
                        // parsed into the row; otherwise the row is hidden and nodatafound is
                        // shown, so a count of 0 shows the message even if categorydata has
                        // entries.
                        int count = object_main.optInt("countsubcat");
                        if (count>0){
                            nodatatv.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            JSONArray jsonArray1 = object_main.optJSONArray("categorydata");
                            for (int j = 0; j < jsonArray1.length(); j++) {
                                JSONObject jsonObject = jsonArray1.optJSONObject(j);
                                String id = jsonObject.optString("id");
                                String name = jsonObject.optString("name");
                                String stock_status = jsonObject.optString("stock_status");
                                String feature_image = jsonObject.optString("feature_image");
                                // Category items carry no buying price and store an empty string,
                                // unlike the popular row, which reads it from the response.
                                String buying_price = "";
                                String selling_price = jsonObject.optString("selling_price");
                                String unit_price_mrp = jsonObject.optString("unit_price_mrp");
                                AgrimartpopularGetterSetter getterSetter = new AgrimartpopularGetterSetter();
                                getterSetter.setId(id);
                                getterSetter.setName(name);
                                getterSetter.setStock_status(stock_status);
                                getterSetter.setFeature_image(feature_image);
                                getterSetter.setBuying_price(buying_price);
                                getterSetter.setSelling_price(selling_price);
                                getterSetter.setUnit_price_mrp(unit_price_mrp);
                                array_list.add(getterSetter);


                            }
                            // The cast succeeds because array_list was created as an ArrayList.
                            agrimartpopularAdapterView.setData((ArrayList<AgrimartpopularGetterSetter>) array_list);
                        }else {
                            nodatatv.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);

                        }
                        // Sections are added in the order of the data array, one per category,
                        // including those that show only the no-data message.
                        mainlayouts.addView(view);


                    }

                } else {
                    // Same fixed string resource as in getpupulardata.
                    Toast.makeText(getActivity(), getResources().getString(R.string.mobileincorrect), Toast.LENGTH_SHORT).show();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Stops the queue and hides the dialog, so a failed request does not leave the
                // dialog showing.
                queue.stop();
                if (progressDialog != null) {progressDialog.hideDialog();}
                Log.e("error", "" + error);

                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Same headers as the popular request: JSON content type and the http.agent user
                // agent.
                Map<String, String> params = new HashMap();

                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));

                return params;
            }

        };
        // 30 seconds for the first attempt; with Volley's default retry count and a backoff of
        // 1.0, a retry gets 30 + 30 = 60 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        queue.add(request);
    }

}
