/*
 * Shows one crop's details in five tabs. onCreate reads the crop id and name from the launching
 * Intent, shows the name, links the tab strip to the pager and, when an id is present, calls
 * getCropDetail. That request fills five lists and the image field from the server's JSON, and
 * only in its success branch attaches a ViewPagerAdapter. The adapter's getItem then passes each
 * tab's fragment one of those lists in its argument Bundle. Because the adapter is created after
 * the lists are filled, the fragments receive the parsed data, and each tab gets its custom text
 * view once the adapter exists.
 */
package com.jalvilio;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.Fragment.CropDetailDieses;
import com.jalvilio.Fragment.CropDetailInsect;
import com.jalvilio.Fragment.CropDetailOverview;
import com.jalvilio.Fragment.CropDetailVerities;
import com.jalvilio.Fragment.CropDetailWtrMgmt;
import com.jalvilio.GetterSetter.CropDetail.CropAllDetail;
import com.jalvilio.GetterSetter.CropDetail.CropDeseaseModel;
import com.jalvilio.GetterSetter.CropDetail.CropInsectModel;
import com.jalvilio.GetterSetter.CropDetail.CropVaritiesModel;
import com.jalvilio.GetterSetter.CropDetail.CropWaterMgtModel;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityCropDetailBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CropDetail extends BaseActivity {
    /**
     * Assigned in onCreate by data binding; it gives access to nback, cropname, tabs and
     * viewPager.
     */
    ActivityCropDetailBinding binding;
    /**
     * Each of these five lists feeds one tab, in tab order. getCropDetail appends entries and
     * never clears them.
     */
    List<CropAllDetail> cropAllDetailList = new ArrayList<>();
    List<CropDeseaseModel> cropDeseaseModelList = new ArrayList<>();
    List<CropInsectModel> cropInsectModelList = new ArrayList<>();
    List<CropVaritiesModel> cropVaritiesModelList = new ArrayList<>();
    List<CropWaterMgtModel> cropWaterMgtModelList = new ArrayList<>();
    /**
     * Crop image string from the response's data object. It stays null until a successful response
     * arrives, and optString makes it "" when the key is absent.
     */
    String image;

    /**
     * Shown when the request starts and hidden in the success branch, the failure branch and the
     * error listener.
     */
    ProgressDialog dialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes every view this activity inflates go through ViewPump's
        // inflation pipeline.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and sets it as the content view. It must run before any binding
        // field below is used.
        binding = DataBindingUtil.setContentView(CropDetail.this, R.layout.activity_crop_detail);
        // Created before getCropDetail, which shows the dialog straight away.
        dialog = new ProgressDialog(CropDetail.this);

        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Log.e("Crop name","Name "+getIntent().getStringExtra("name"));
        // With no id extra, no request is sent and the pager never gets an adapter.
        if(getIntent().getStringExtra("id")!=null){
            getCropDetail(getIntent().getStringExtra("id"));
        }

        if(getIntent().getStringExtra("name")!=null){
            binding.cropname.setText(getIntent().getStringExtra("name"));
        }

        setupViewPager();

        // The link is made before an adapter exists. TabLayout rebuilds its tabs when the adapter
        // is set later, which is why getCropDetail applies the custom tab views only after
        // setAdapter.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        float tabHeight = (float) 3;
        // Converts 3 dp to pixels. At density 2.0 this gives 6 px; at 1.5 it gives 4.5, which the
        // int cast truncates to 4.
        binding.tabs.setSelectedTabIndicatorHeight((int) (tabHeight * getResources().getDisplayMetrics().density));
        // Normal and selected text are both black, so only the indicator marks the selected tab.
        binding.tabs.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#000000"));

    }

    /**
     * Posts an empty JSON body with the language and crop id in the query string. The response is
     * handled on Volley's callback thread, the main thread, so the lists and views can be touched
     * directly.
     */
    public void getCropDetail(String id){
        dialog.showDialog();

        // Both parameters are appended after getcropdetail with '&'. The language comes from
        // LocalData for this activity.
        String url = new Serverlurl().getcropdetail+"&lang="+new LocalData().getlang(CropDetail.this)+"&crop_id="+id;
        // The map is empty, so the request body is the JSON text {}.
        Map<String, String> postParam = new HashMap<String, String>();

        // A new queue is built for each call. Clearing its cache means no stored response is
        // reused.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.getCache().clear();

        Log.e("url",url);

        JsonObjectRequest jsonObjReq =
                new JsonObjectRequest(Request.Method.POST,
                        url, new JSONObject(postParam),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                Log.wtf("Cart list : ", response+"");

                                // A missing or false "status" gives false here, so the else branch
                                // shows the server's "msg".
                                if(response.optBoolean("status")){
                                    JSONObject j = response.optJSONObject("data");
                                    // Each array is parsed into its list in array order, so the
                                    // server's order becomes the tab's display order.
                                    JSONArray AllDetail  =j.optJSONArray("AllDetail");
                                    JSONArray  Desease = j.optJSONArray("Desease");
                                    JSONArray   Insect=j.optJSONArray("Insect");
                                    JSONArray  Varieties=j.optJSONArray("Varieties");
                                    JSONArray WaterManagement = j.optJSONArray("WaterManagement");
                                    image = j.optString("image");
                                    for (int i=0;i<AllDetail.length();i++){
                                        JSONObject jo = AllDetail.optJSONObject(i);
                                        CropAllDetail cropAllDetail = new CropAllDetail(jo.optString("id"),jo.optString("crop_id"),jo.optString("key"),jo.optString("value"));
                                        cropAllDetailList.add(cropAllDetail);
                                    }

                                    for (int i=0;i<Desease.length();i++){
                                        JSONObject jo = Desease.optJSONObject(i);
                                        CropDeseaseModel cropDeseaseModel = new CropDeseaseModel(jo.optString("id"),jo.optString("crop_id"),jo.optString("desease_name"),jo.optString("cause_nature_damage"),jo.optString("management"),jo.optString("picture"));
                                        cropDeseaseModelList.add(cropDeseaseModel);
                                    }

                                    for (int i=0;i<Insect.length();i++){
                                        JSONObject jo = Insect.optJSONObject(i);
                                        CropInsectModel cropInsectModel = new CropInsectModel(jo.optString("id"),jo.optString("crop_id"),jo.optString("insects_name"),jo.optString("insects_damage"),jo.optString("management"),jo.optString("picture"));
                                        cropInsectModelList.add(cropInsectModel);
                                    }
                                    for (int i=0;i<Varieties.length();i++){
                                        JSONObject jo = Varieties.optJSONObject(i);
                                        CropVaritiesModel cropVaritiesModel = new CropVaritiesModel(jo.optString("id"),jo.optString("crop_id"),jo.optString("improved_varieties"),jo.optString("characteristics"),jo.optString("maturity_period"),jo.optString("average_yield"),jo.optString("special_features"));
                                        cropVaritiesModelList.add(cropVaritiesModel);
                                    }
                                    for (int i=0;i<WaterManagement.length();i++){
                                        JSONObject jo = WaterManagement.optJSONObject(i);
                                        CropWaterMgtModel cropWaterMgtModel = new CropWaterMgtModel(jo.optString("id"),jo.optString("crop_id"),jo.optString("water"),jo.optString("state"),jo.optString("districts"),jo.optString("sowing_time"));
                                        cropWaterMgtModelList.add(cropWaterMgtModel);
                                    }


                                    // The adapter is created here rather than in onCreate, so
                                    // getItem runs only once the lists hold the parsed data.
                                    ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
                                    binding.viewPager.setAdapter(adapter);

                                    // The tab count is 5 once the adapter is set. Inflating with a
                                    // null parent means the root layout params in tab_textview are
                                    // not applied.
                                    for (int i = 0; i < binding.tabs.getTabCount(); i++) {
                                        LayoutInflater inflater = LayoutInflater.from(CropDetail.this);
                                        TextView v = (TextView) inflater.inflate(R.layout.tab_textview,null);

                                        binding.tabs.getTabAt(i).setCustomView(v);
                                    }

                                    // The dialog is hidden only after the tabs are ready.
                                    if (dialog != null) {
                                        dialog.hideDialog();
                                    }
                                }else {
                                    if (dialog != null) {
                                        dialog.hideDialog();
                                    }
                                    Toast.makeText(CropDetail.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                                }

                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (dialog != null) {
                            dialog.hideDialog();
                        }
                        Log.e("error", "" + error);
                        // The toast shows the VolleyError's string form, for example its class
                        // name plus any message.
                        Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
                    }
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");

                return headers;
            }
        };

        // Uses a 30000 ms timeout, one retry and a backoff multiplier of 1.0. The retry also waits
        // 30 s, so a dead server reaches the error listener after about 60 s.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));

        queue.add(jsonObjReq);
    }

    private void setupViewPager() {

    }

    /**
     * Supplies five fixed pages. FragmentStatePagerAdapter destroys fragments that move out of
     * range and calls getItem again later. Each call builds a fresh Bundle from the current lists.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            if (position == 0) {
                fragment = new CropDetailOverview();
                Bundle bundle = new Bundle();
                // The list is cast to Serializable to fit putSerializable. The field is created as
                // an ArrayList, which implements Serializable.
                bundle.putSerializable("alldetails", (Serializable) cropAllDetailList);
                bundle.putString("image",image);
                fragment.setArguments(bundle);
            }else if(position == 1){
                fragment = new CropDetailDieses();
                Bundle bundle = new Bundle();
                bundle.putSerializable("alldeases", (Serializable) cropDeseaseModelList);
                fragment.setArguments(bundle);
            }else if(position == 2){
                fragment = new CropDetailInsect();
                Bundle bundle = new Bundle();
                // Positions 1 to 3 all use the key "alldeases", so the disease, insect and
                // varieties fragments each receive their own list under that same key.
                bundle.putSerializable("alldeases", (Serializable) cropInsectModelList);
                fragment.setArguments(bundle);
            }else if(position == 3){
                fragment = new CropDetailVerities();
                Bundle bundle = new Bundle();
                bundle.putSerializable("alldeases", (Serializable) cropVaritiesModelList);
                fragment.setArguments(bundle);
            }else if(position == 4){
                fragment = new CropDetailWtrMgmt();
                Bundle bundle = new Bundle();
                // Only the first water-management entry is passed. With an empty list, the Bundle
                // has no "model" key at all.
                if(cropWaterMgtModelList !=null && cropWaterMgtModelList.size()>0){
                    bundle.putSerializable("model", cropWaterMgtModelList.get(0));
                }
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // This count must match the five branches in getItem and getPageTitle.
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            if (position == 0) {
                title = getResources().getString(R.string.cropdetailtab1);
            }else if(position == 1){
                title = getResources().getString(R.string.cropdetailtab2);
            }else if(position == 2){
                title = getResources().getString(R.string.cropdetailtab3);
            }else if(position == 3){
                title = getResources().getString(R.string.cropdetailtab4);
            }else if(position == 4){
                title = getResources().getString(R.string.cropdetailtab5);
            }

            return title;
        }
    }

}
