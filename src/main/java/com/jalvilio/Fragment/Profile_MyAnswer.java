/*
 * Shows the user's credits and referral code with a share button, and lists the user's own answers
 * in pages fetched from the AllAnswers URL. The first page loads in onCreateView under a progress
 * dialog. Later pages are requested through the PaginationScrollListener, which calls
 * loadMoreItems and reads isLoading and isLastPage from this class. A scroll load moves page
 * forward and sets isLoading; a response clears isLoading and sets isnextpageavail; a failed
 * scroll load moves page back. getLink builds the referral link that shareLink sends.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.MyAnswerRecyclerAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.All_Answer_Model;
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
import com.android.volley.RetryPolicy;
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

public class Profile_MyAnswer extends Fragment {

    private static final String TAG = "Profile_MyQuestions";
    /**
     * Static, so shared by every instance; this class only clears it, on each successful response.
     */
    public static boolean Need_To_Api_Refreshed = false;
    /**
     * Zero-based page index; scroll loads step it forward before requesting.
     */
    int page = 0;
    /**
     * Sent as limit, and also the size a page must reach for another page to be requested.
     */
    int pageSize = 10;
    MyAnswerRecyclerAdapter adapter;
    FragmentProfilequestionBinding binding;
    /**
     * Gates loadMoreItems; it starts true and this class never changes it.
     */
    boolean isallExibitor_showing = true;
    /**
     * Set from each successful page's size; isLastPage returns its negation.
     */
    boolean isnextpageavail = true;
    ProgressDialog pd;
    /**
     * Set only by scroll loads, not by the first load, which lets the error handler tell whether
     * to roll page back.
     */
    private boolean isLoading = false;
    Uri dynamicLink;

    public Profile_MyAnswer() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profilequestion, container, false);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This second manager replaces the one set above and is the one passed to the scroll
        // listener.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(llm);
        // Builds dynamicLink now, before the refer button can be tapped, since shareLink reads it.
        getLink();
        // Wallet amount, a space and the credits string; for example, an amount of 25 gives "25 "
        // followed by that string.
        binding.credits.setText(new LocalData().getwalletAmount(getActivity()) + " " + getResources().getString(R.string.credits));
        binding.refcode.setText(new LocalData().getrefercode(getActivity()));
        binding.refer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLink();
            }
        });
        adapter = new MyAnswerRecyclerAdapter(getActivity());
        binding.recyclerview.setAdapter(adapter);
        pd = new ProgressDialog(getActivity());
        // The dialog covers only the first page; scroll loads show a loading footer instead.
        pd.showDialog();
        getAnswers(pageSize, page);
        binding.recyclerview.addOnScrollListener(new PaginationScrollListener(llm) {
            @Override
            protected void loadMoreItems() {
                Log.e("loadMoreItems", "loadMoreItems");
                if (isallExibitor_showing) {
                    // Set before the page step and the request so the listener sees a load in
                    // flight; e.g. page 0 becomes 1 and page 1 is requested.
                    isLoading = true;
                    page = page + 1;
                    // Posted so the footer is added after the scroll callback returns, since
                    // RecyclerView rejects adapter changes made during one.
                    binding.recyclerview.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.addLoadingFooter();
                        }
                    });
                    getAnswers(pageSize, page);
                }
            }

            @Override
            public int getTotalPageCount() {
                // Returns 0; the end of the list is decided by isLastPage instead.
                return 0;
            }

            @Override
            public boolean isLastPage() {
                return !isnextpageavail;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        return binding.getRoot();
    }

    public void getAnswers(int pageSize, int page) {
        // The base URL already carries a query string. Example: pageSize 10 and page 2 end the URL
        // with "&limit=10&page=2".
        String url = new Serverlurl().AllAnswers + "&user_id=" + new LocalData().getId(getActivity()) +
                "&lang=" + new LocalData().getlang(getActivity()) + "&limit=" + pageSize + "&page=" + page;
        Map<String, String> params = new HashMap<String, String>();
        // A new queue per call, so each page's request runs on its own queue.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Profile_MyAnswer.Need_To_Api_Refreshed = false;
                // Runs on every response, including the first page, which added no footer.
                adapter.removeLoadingFooter();
                // Cleared on a response and on a network error.
                isLoading = false;
                Log.wtf("News list : ", response.toString());
                List<All_Answer_Model> gettersetterlist = new ArrayList<>();
                // optBoolean accepts a boolean true or the string "true"; anything else falls to
                // the toast branch.
                if (response.optBoolean("status")) {
                    JSONArray dataArray = response.optJSONArray("data");
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject dataobject = dataArray.optJSONObject(i);
                        // Only "ago" comes from the nested userInfo object; every other field is
                        // read from the item itself.
                        JSONObject userinfo = dataobject.optJSONObject("userInfo");
                        All_Answer_Model gettersetter = new All_Answer_Model(dataobject.optString("id"),
                                dataobject.optString("user_id"),
                                dataobject.optString("quistion_id"),
                                dataobject.optString("title"),
                                dataobject.optString("description"),
                                dataobject.optString("privacy"),
                                dataobject.optString("attachment"),
                                dataobject.optString("created_at"),
                                dataobject.optString("user_nicename"),
                                dataobject.optString("display_name"),
                                userinfo.optString("ago"),
                                dataobject.optString("Attachments"));
                        gettersetterlist.add(gettersetter);
                    }
                    // page here is the method parameter, the page this request asked for. Only the
                    // first page toggles the no-data label, so a later empty page leaves it as it
                    // was.
                    if (page == 0) {
                        if (gettersetterlist.size() <= 0) {
                            binding.nodatafound.setVisibility(View.VISIBLE);
                        } else {
                            binding.nodatafound.setVisibility(View.GONE);
                        }
                    }
                    // A short page marks the end. With pageSize 10, 7 items stop further loads,
                    // while exactly 10 allow another request, which may come back empty.
                    if (gettersetterlist.size() < pageSize) {
                        isnextpageavail = false;
                    } else {
                        isnextpageavail = true;
                    }
                    // Appends to the items already shown, so pages accumulate.
                    adapter.addAll(gettersetterlist);
                } else {
                    // A false status shows the server's msg and leaves isnextpageavail unchanged.
                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                }


            }
        }, new Response.ErrorListener() {
            // Hides the progress dialog, removes the loading footer, undoes a scroll load's page
            // step and clears isLoading.
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pd != null) {
                    pd.hideDialog();
                }
                adapter.removeLoadingFooter();
                // page on the right is the requested page. A failed scroll load of page 3 sets the
                // field back to 2, and the next scroll requests page 3 again; a failed first load
                // leaves it at 0.
                if (isLoading) Profile_MyAnswer.this.page = page - 1;
                isLoading = false;
                Log.e("error", "" + error);
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

        };
        int socketTimeout = 30000;
        // Same timeouts as the other requests: 30000 ms, then one retry at 60000 ms.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
        request.setRetryPolicy(policy);
        requestQueue.add(request);
    }
    /**
     * Builds an https URI with a fixed host and path "/". Its "link" parameter holds a store URL
     * whose id ends with the referral code, and its "apn" parameter holds this app's package name.
     * Uri.Builder percent-encodes the nested link.
     */
    public void getLink(){
        String domainUrl = "https://play.google.com/store/apps/details?id=com.jalvilio."+new LocalData().getrefercode(getActivity());
        String packageName = getActivity().getPackageName();
        dynamicLink = new Uri.Builder()
                .scheme("https")
                .authority("agribolotest.page.link")
                .path("/")
                .appendQueryParameter("link", domainUrl)
                .appendQueryParameter("apn", packageName)
                .build();
    }
    public void shareLink() {
        try {
            // Decoding undoes the percent-encoding of the nested link before parsing it as
            // java.net.URL. Any failure here, including startActivity finding no app, is only
            // logged.
            URL url = new URL(URLDecoder.decode(dynamicLink.toString(), "UTF-8"));
            Log.e("Refer A friend", "URL = " + url.toString());
            Intent sendIntent = new Intent();
            // A plain-text ACTION_SEND started without a chooser; the decoded URL is the message
            // text.
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Firebase Deep Link");
            sendIntent.putExtra(Intent.EXTRA_TEXT, url.toString());
            startActivity(sendIntent);
        } catch (Exception e) {
            Log.e("Refer A friend", "Could not decode Uri: " + e.getLocalizedMessage());
        }
    }
}
