/*
 * Shows the signed-in user's own questions in a paged list, together with wallet credits, the
 * referral code and a button that shares a referral link. onCreateView builds the list, shows a
 * progress dialog and requests page 0. A scroll listener then asks for each later page, and every
 * response appends its items to the adapter. The fields page, isLoading and isnextpageavail are
 * shared between the scroll listener and the request callbacks, so each request must end in one of
 * the two callbacks, which clear isLoading. getLink must run before shareLink, because shareLink
 * reads the link that getLink builds.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.MyQuestionRecyclerAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.QuestionAnswerModel;
import com.jalvilio.Interfaces.PaginationScrollListener;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.FragmentProfilequestionBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Profile_MyQuestions extends Fragment {

    private static final String TAG = "Profile_MyQuestions";
    MyQuestionRecyclerAdapter adapter;
    FragmentProfilequestionBinding binding;
    ProgressDialog pd;
    /**
     * Static, so every instance shares it; a successful response clears it, and other code may set
     * it to ask for a reload.
     */
    public static boolean Need_To_Api_Refreshed=false;
    /**
     * page is zero-based and counts requests, not items; pageSize is the limit sent to the server
     * and also the threshold for deciding whether another page exists.
     */
    int page=0,pageSize=10;
    /**
     * Gates loadMoreItems; it starts true and nothing in this class clears it.
     */
    boolean isallExibitor_showing = true;
    boolean isnextpageavail=true;
    private boolean isLoading = false;
    Uri dynamicLink;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profilequestion, container, false);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager((linearLayoutManager));

        // Runs before the refer listener is set, so dynamicLink already exists when a tap reaches
        // shareLink.
        getLink();

        binding.credits.setText(new LocalData().getwalletAmount(getActivity()) + " " + getResources().getString(R.string.credits));
        binding.refcode.setText(new LocalData().getrefercode(getActivity()));

        binding.refer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLink();
            }
        });

        adapter = new MyQuestionRecyclerAdapter(getActivity());
        binding.recyclerview.setAdapter(adapter);
        pd=new ProgressDialog(getActivity());
        // Only the first page shows the dialog; later pages show the adapter's loading footer
        // instead, and each callback hides the dialog only if it exists.
        pd.showDialog();
        getMyQuestions(pageSize,page);

        binding.recyclerview.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                Log.e("loadMoreItems","loadMoreItems");
                if(isallExibitor_showing) {
                    // Set before the request so the scroll listener stops calling loadMoreItems
                    // until a callback clears it.
                    isLoading = true;
                    page= page+1;
                    // The footer is added in a posted Runnable because the scroll callback can
                    // fire while the RecyclerView is computing layout, when changing the adapter
                    // directly is not allowed.
                    binding.recyclerview.post(new Runnable() {
                        public void run() {
                            adapter.addLoadingFooter();
                        }
                    });
                    getMyQuestions(pageSize, page);
                }
            }

            @Override
            public boolean isLastPage() {
                // Paging stops once a response has returned fewer than pageSize items.
                return !isnextpageavail;
            }
            @Override
            public boolean isLoading() {
                return isLoading;
            }
            @Override
            public int getTotalPageCount() {
                return 0;
            }
        });

        return binding.getRoot();
    }

    public void getMyQuestions(final int maxresult, final int page) {
        // The server pages by limit and the zero-based counter, e.g. limit=10&page=2 asks for the
        // third block of ten.
        String url = new Serverlurl().questiondashboard+ "&user_id="+new LocalData().getId(getActivity())+"&lang="+new LocalData().getlang(getActivity())+"&limit="+maxresult+ "&page="+page;
        Map<String, String> params = new HashMap<String, String>();

        // A new queue is created on each call and its cache is cleared, so no cached response is
        // reused for a page.
        RequestQueue rQueue = Volley.newRequestQueue(getActivity());
        rQueue.getCache().clear();
        Log.e("url", url);

        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Need_To_Api_Refreshed=false;
                // Called on every response, including the first page, where no footer was added.
                adapter.removeLoadingFooter();
                isLoading = false;
                Log.wtf("News list : ", response.toString());
                List<QuestionAnswerModel> modelList=new ArrayList<>();
                // When status is false nothing is appended and isnextpageavail is left unchanged;
                // only the server message is shown.
                if(response.optBoolean("status")){
                    JSONArray dataarray=response.optJSONArray("data");
                    for(int i=0;i<dataarray.length();i++){
                        JSONObject dataobj=dataarray.optJSONObject(i);
                        JSONObject userobj=dataobj.optJSONObject("userInfo");
                        QuestionAnswerModel data=new QuestionAnswerModel(
                                dataobj.optString("id"),
                                dataobj.optString("file_type"),
                                dataobj.optString("user_id"),
                                dataobj.optString("title"),
                                dataobj.optString("description"),
                                dataobj.optString("privacy"),
                                dataobj.optString("Attachments"),
                                dataobj.optString("tag"),
                                dataobj.optString("created_at"),
                                dataobj.optString("display_name"),
                                userobj.optString("user_profile_image"),
                                dataobj.optString("answer_count"),
                                dataobj.optString("view_count"),
                                dataobj.optString("ago"),
                                userobj.optString("tehsil_name"),
                                userobj.optString("district_name"),
                                userobj.optString("state_name")
                        );
                        modelList.add(data);
                    }

                    // The empty state is decided only from the first page; an empty later page
                    // leaves the existing rows and the hint as they are.
                    if(page==0) {
                        if (modelList.size() <= 0) {
                            binding.nodatafound.setVisibility(View.VISIBLE);
                        } else {
                            binding.nodatafound.setVisibility(View.GONE);
                        }
                    }

                    // With pageSize 10, a page of 7 items ends paging; a full page of 10 keeps it
                    // open, and if the next page then returns 0 items, paging ends there.
                    if (modelList.size() < pageSize) {
                        isnextpageavail = false;
                    } else {
                        isnextpageavail = true;
                    }
                    // Items are appended, never replaced, so the list grows in page order.
                    adapter.addAll(modelList);

                }else{
                    Toast.makeText(getActivity(),response.optString("msg"),Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pd != null) {
                    pd.hideDialog();
                }
                adapter.removeLoadingFooter();
                // The parameter page shadows the field, hence the qualified name. If a scroll load
                // failed, the counter moves back so the next scroll retries the same page: a
                // failed page 3 sets the field to 2, and the next scroll requests 3 again. The
                // first load runs with isLoading false, so page stays 0.
                if (isLoading) Profile_MyQuestions.this.page = page - 1;
                isLoading = false;
                Log.e("error", error + "");
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        })
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headerMap = new HashMap<String, String>();
                headerMap.put("Content-Type", "application/x-www-form-urlencoded");
                return headerMap;
            }
        };

        // Allows 30 seconds per attempt, with Volley's default retry count and backoff.
        jr.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        rQueue.add(jr);
    }


    public void getLink(){
        // The referral code is appended to the app id inside a store link, and that link becomes
        // the "link" query parameter of the dynamic link.
        Uri link=Uri.parse("https://play.google.com/store/apps/details?id=com.jalvilio."+new LocalData().getrefercode(getActivity()));
        String dynamicLinkDomain="deeplinks.example";
        String packageName = getActivity().getPackageName();

        // Uri.Builder encodes the inner link as a query value; apn carries the installed package
        // name.
        dynamicLink=new Uri.Builder().scheme("https")
                .authority(dynamicLinkDomain)
                .path("/")
                .appendQueryParameter("link",link.toString())
                .appendQueryParameter("apn",packageName)
                .build();
    }

    public void shareLink(){
        try{
            // Decoding turns the encoded inner link back into readable text, so the shared message
            // shows the query values unescaped; new URL rejects a malformed result with an
            // exception.
            URL URL1=new URL(URLDecoder.decode(dynamicLink.toString(),"UTF-8"));
            Log.e("Refer A friend", "URL = "+URL1.toString());

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shhareBodyText =URL1.toString();
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Firebase Deep Link");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shhareBodyText);
            startActivity(sharingIntent);
        }catch(Exception e){
            Log.e("Refer A friend", "Could not decode Uri: "+e.getLocalizedMessage());
        }

    }
}
