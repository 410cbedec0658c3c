/*
 * Lets the user list an implement for rent by choosing its type, entering a specification and an
 * hourly price, then posting them to the server. When the view is created, getImplementType
 * fetches the implement types into modelList and makeyearspinner binds that list to the spinner. A
 * placeholder entry is put into modelList before the server's types, so spinner position 0 means
 * nothing is chosen and every other position indexes modelList directly. Save runs validation and
 * then submit, cancel resets the form, and close goes back.
 */
package com.jalvilio.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.Rental.Implement_Type_Model;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.FragmentAddImplementBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Rentout_AddImplement extends Fragment {
    FragmentAddImplementBinding binding;
    ProgressDialog pd;
    /**
     * Spinner source data, filled only by getImplementType. Index 0 is the placeholder hint, so
     * code reading the selected type must skip position 0.
     */
    List<Implement_Type_Model> modelList=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_implement, container, false);
        pd=new ProgressDialog(getActivity());

        // The type list is requested once per view creation. Offline, no adapter is set, so the
        // spinner stays empty and validation stops at the type check.
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            getImplementType();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
        }

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs before the network check, so input errors are shown even when
                // offline.
                if(validation()){
                    if (NetworkUtils.isNetworkConnected(getActivity())) {
                        submit();
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back to position 0 also fires the selection listener, which hides the
                // implement image.
                binding.specification.setText("");
                binding.rateperhour.setText("");
                binding.implementtype.setSelection(0);
            }
        });

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        binding.implementtype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, whose image is an empty string, so the image view
                // is hidden rather than loaded.
                if(position>0){
                    binding.implementimage.setVisibility(View.VISIBLE);
                    // The app icon is shown while Picasso loads the type's image from the model's
                    // image field.
                    Picasso.get().load(modelList.get(position).getImage()).placeholder(R.drawable.agriboloicon).into(binding.implementimage);
                }else{
                    binding.implementimage.setVisibility(View.GONE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        return binding.getRoot();
    }

    /**
     * Greys out position 0 and shows real types in black, in both the closed spinner and its
     * drop-down, so the placeholder reads as a hint.
     */
    public class CustomAdapter extends ArrayAdapter {

        public CustomAdapter(Context context, int resource, int textViewResourceId, List objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            int count = super.getCount();
            return count;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View mView = super.getView(position, convertView, parent);
            // The superclass already fills the row's text. The custom_spinner_items layout must
            // contain R.id.textView for this recolouring to work.
            TextView mTextView = (TextView) mView.findViewById(R.id.textView);
            if(position==0){
                mTextView.setTextColor(getResources().getColor(R.color.gray));
            }else
            {
                mTextView.setTextColor(Color.BLACK);
            }
            return mView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View v = super.getDropDownView(position, convertView, parent);
            // Converts 5dp to pixels, with +0.5 rounding to the nearest pixel. For example, at
            // density 2.0 the value is 10.5, which truncates to 10px.
            int dp5 = (int) (getResources().getDisplayMetrics().density * 5 + 0.5f);
            v.setPadding(dp5,dp5,dp5,dp5);
            TextView mTextView = (TextView) v.findViewById(R.id.textView);
            // Without a unit, setTextSize is in sp, so drop-down rows use 16sp text.
            mTextView.setTextSize(16);
            if(position==0){
                mTextView.setTextColor(getResources().getColor(R.color.gray));
            }else {
                mTextView.setTextColor(Color.BLACK);
            }
            return v;
        }

    }

    /**
     * Binds the spinner to modelList itself. It is called only after the server's types have been
     * appended to that list.
     */
    public void makeyearspinner() {
        CustomAdapter dataAdapter = new CustomAdapter(getActivity(),R.layout.custom_spinner_items, R.id.textView, modelList);
        binding.implementtype.setAdapter(dataAdapter);
    }

    public void getImplementType(){
        pd.showDialog();
        // The user's stored language is sent so the type titles come back localised.
        String url = new Serverlurl().get_all_implementstype+"&lang="+new LocalData().getlang(getActivity());

        Map<String, String> params = new HashMap<String, String>();

        RequestQueue rQueue = Volley.newRequestQueue(getActivity());
        // Each call uses a new queue with its cache cleared, so the list is always fetched again
        // rather than served from the cache.
        rQueue.getCache().clear();
        Log.e("url",url);

        // The empty params map becomes an empty JSON object body on this GET.
        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The screen may have closed while the list was on its way.
                if (getActivity() == null) {
                    return;
                }
                // The placeholder is added before the status is checked, so it goes in even when
                // the server reports failure.
                Implement_Type_Model dmodel = new Implement_Type_Model("", getResources().getString(R.string.implementtype),"");
                modelList.add(dmodel);
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.wtf("Implements list : ", response.toString());
                // When status is false, only the dialog is dismissed. No adapter is set and no
                // message is shown.
                if(response.optBoolean("status")){
                    JSONArray dataarray=response.optJSONArray("data");
                    for(int l=0;l<dataarray.length();l++){
                        JSONObject jsonObj=dataarray.optJSONObject(l);
                        // optString yields an empty string for any missing field, so incomplete
                        // entries still appear in the list.
                        Implement_Type_Model data = new Implement_Type_Model(jsonObj.optString("id"), jsonObj.optString("title"), jsonObj.optString("image"));
                        modelList.add(data);
                    }
                    makeyearspinner();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.e("error",error+"");
                if (getActivity() != null) {
                    Toast.makeText(getActivity(),""+error, Toast.LENGTH_SHORT).show();
                }
            }
        })
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String>  headerMap = new HashMap<String, String>();
                headerMap.put("Content-Type", "application/x-www-form-urlencoded");
                return headerMap;
            }
        };

        // Allows 30 seconds per attempt, with Volley's default retry count and backoff multiplier.
        jr.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        rQueue.add(jr);
    }

    /**
     * Checks the fields in order: type, specification, price, and stops at the first failure. A
     * missing type gets a toast, while the text fields get an inline error and focus. Only
     * emptiness is checked, so whitespace or a non-numeric price passes.
     */
    public boolean validation(){
        if(binding.implementtype.getSelectedItemPosition()<1){
            Toast.makeText(getActivity(), getResources().getString(R.string.selectimplements), Toast.LENGTH_SHORT).show();
            return false;
        }else if(binding.specification.getText().toString().isEmpty()){
            binding.specification.setError(getResources().getString(R.string.please_enter_specification));
            binding.specification.requestFocus();
            return false;
        }else if(binding.rateperhour.getText().toString().isEmpty()){
            binding.rateperhour.setError(getResources().getString(R.string.Enter_price));
            binding.rateperhour.requestFocus();
            return false;
        }
        return true;
    }

    public void submit() {
        pd.showDialog();
        String url = new Serverlurl().add_implement;
        Map<String, String> params = new HashMap<String, String>();
        params.put("lang", new LocalData().getlang(getActivity()));
        params.put("user_id",new LocalData().getId(getActivity()));
        // The selected position maps straight onto modelList. Validation has already ensured the
        // position is at least 1, so the placeholder's empty id is never sent.
        params.put("implementType",modelList.get(binding.implementtype.getSelectedItemPosition()).getId());
        params.put("specification",binding.specification.getText().toString());
        params.put("hiring_price",binding.rateperhour.getText().toString());

        RequestQueue rQueue = Volley.newRequestQueue(getActivity());
        rQueue.getCache().clear();

        Log.e("url",url);
        Log.e("param",params.toString());

        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The dialog is dismissed before the activity check, so it does not stay open when
                // the screen has closed.
                if (pd != null) {
                    pd.hideDialog();
                }
                // The screen may have closed while the answer was on its way.
                if (getActivity() == null) {
                    return;
                }
                Log.wtf("place order Cart list : ", response.toString());
                // On success the user is sent back to the previous screen. On failure the server's
                // msg text is shown and the form stays filled for another try.
                if(response.optBoolean("status")){
                    Toast.makeText(getActivity(),getResources().getString(R.string.implement_added_successfully), Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                }else{
                    Toast.makeText(getActivity(),response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.e("error",error+"");
                if (getActivity() != null) {
                    Toast.makeText(getActivity(),""+error, Toast.LENGTH_SHORT).show();
                }
            }
        });

        jr.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Keeps this submission out of Volley's cache, so each save reaches the server.
        jr.setShouldCache(false);
        rQueue.add(jr);
    }
}
