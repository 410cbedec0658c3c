/*
 * Runs a keyword search over the server's products, crops, blog posts and news, and shows each
 * kind in its own list. onCreateView wires up four RecyclerViews and two triggers, the search icon
 * and the keyboard's search action. Both triggers empty the four backing lists, hide the section
 * headers and call getFilteredData. getFilteredData sends one GET carrying the keyword and the
 * stored language. Its response listener refills the same lists and, for each kind, either
 * attaches a fresh adapter and shows the section or hides it, using the lists, adapters and
 * progress dialog held in shared fields.
 */
package com.jalvilio.Fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.Adapter.Filter.BlogSearchAdapter;
import com.jalvilio.Adapter.Filter.CropSearchAdapter;
import com.jalvilio.Adapter.Filter.NewsSearchAdapter;
import com.jalvilio.Adapter.Filter.ProductSearchAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.Model.BlogModel;
import com.jalvilio.Model.CropModel;
import com.jalvilio.Model.NewsModel;
import com.jalvilio.Model.ProductModel;
import com.jalvilio.R;
import com.jalvilio.URL.Serverlurl;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchFragment extends Fragment {


    private EditText search_box;
    private ImageView search;
    private CropSearchAdapter cropAdapter;
    private ProductSearchAdapter productAdapter;
    private BlogSearchAdapter blogAdapter;
    private NewsSearchAdapter newsAdapter;
    /**
     * The backing lists are created once with the fragment and never replaced; each search clears
     * them in place. Adapters built on them keep pointing at the same objects, which is why
     * clearing plus notifyDataSetChanged empties what is on screen.
     */
    private ArrayList<ProductModel> productList = new ArrayList<>();
    private ArrayList<BlogModel> blogList = new ArrayList<>();
    private ArrayList<NewsModel> newsList = new ArrayList<>();
    private ArrayList<CropModel> cropList = new ArrayList<>();
    private ProgressDialog dialog;
    private TextView product_hint,news_hint,crop_hint,blog_hint;
    private RecyclerView product_recyclerview,news_recyclerview,crop_recyclerview,blog_recyclerview;
    /**
     * Holds the last product row built: the product loop assigns this field, while the crop, blog
     * and news loops declare locals of the same name that shadow it.
     */
    ProductModel model;
    /**
     * Created lazily in getFilteredData on the first search and reused for every later one.
     */
    private RequestQueue requestQueue;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);

        // The SDK is initialized here because getFilteredData builds its request queue from
        // FacebookSdk.getApplicationContext(). A search can only start from the listeners set
        // further down, so this always runs before it.
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        FacebookSdk.sdkInitialize(getActivity());

        search_box = view.findViewById(R.id.searchbox);
        search = view.findViewById(R.id.search);

        product_hint = view.findViewById(R.id.product_hint);
        news_hint = view.findViewById(R.id.news_hint);
        crop_hint = view.findViewById(R.id.crop_hint);
        blog_hint = view.findViewById(R.id.blog_hint);



        product_recyclerview = view.findViewById(R.id.product_recyclerview);
        // Each list is laid out vertically, and nested scrolling is turned off so it moves with
        // its parent instead of scrolling by itself.
        product_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        product_recyclerview.setHasFixedSize(true);
        product_recyclerview.setNestedScrollingEnabled(false);

        crop_recyclerview = view.findViewById(R.id.crop_recyclerview);
        crop_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        crop_recyclerview.setHasFixedSize(true);
        crop_recyclerview.setNestedScrollingEnabled(false);

        news_recyclerview = view.findViewById(R.id.news_recyclerview);
        news_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        news_recyclerview.setHasFixedSize(true);
        news_recyclerview.setNestedScrollingEnabled(false);

        blog_recyclerview = view.findViewById(R.id.blog_recycerview);
        blog_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        blog_recyclerview.setHasFixedSize(true);
        blog_recyclerview.setNestedScrollingEnabled(false);

        // One dialog serves every search: it is shown when a request goes out and hidden on
        // success, on a non-true status and on error.
        dialog = new ProgressDialog(getActivity());


        // Every callback is empty, so typing alone never starts a search; only the icon and the
        // keyboard action below do.
        search_box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing first makes the old results vanish right away while the new request is
                // in flight. The headers stay hidden until the response decides which sections
                // have rows, and these null checks never fail because the lists are created with
                // the fragment.
                if (productList != null) {
                    productList.clear();
                    product_hint.setVisibility(View.GONE);
                }

                if (newsList != null) {
                    newsList.clear();
                    news_hint.setVisibility(View.GONE);
                }

                if (cropList != null) {
                    cropList.clear();
                    crop_hint.setVisibility(View.GONE);
                }

                if (blogList != null) {
                    blogList.clear();
                    blog_hint.setVisibility(View.GONE);
                }
                // An adapter stays null until a search has returned rows of that kind, so only
                // sections that were filled before get refreshed here.
                if (productAdapter != null) productAdapter.notifyDataSetChanged();
                if (newsAdapter != null) newsAdapter.notifyDataSetChanged();
                if (cropAdapter != null) cropAdapter.notifyDataSetChanged();
                if (blogAdapter != null) blogAdapter.notifyDataSetChanged();
                // The raw text goes in unchanged, so an empty box still sends a request with an
                // empty filter.
                getFilteredData(search_box.getText().toString());
            }
        });

        search_box.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is handled, with the same steps as the icon. Returning
                // true consumes it, while any other action returns false so the system's default
                // handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {

                    if (productList != null) {
                        productList.clear();
                        product_hint.setVisibility(View.GONE);
                    }

                    if (newsList != null) {
                        newsList.clear();
                        news_hint.setVisibility(View.GONE);
                    }

                    if (cropList != null) {
                        cropList.clear();
                        crop_hint.setVisibility(View.GONE);
                    }

                    if (blogList != null) {
                        blogList.clear();
                        blog_hint.setVisibility(View.GONE);
                    }
                    if (productAdapter != null) productAdapter.notifyDataSetChanged();
                    if (newsAdapter != null) newsAdapter.notifyDataSetChanged();
                    if (cropAdapter != null) cropAdapter.notifyDataSetChanged();
                    if (blogAdapter != null) blogAdapter.notifyDataSetChanged();

                    getFilteredData(search_box.getText().toString());

                    return true;
                }

                return false;
            }
        });

        return view;
    }


    /**
     * Builds the search URL, shows the dialog and queues one GET; all the list work happens later
     * in the listeners, on the main thread, once the response arrives. Callers clear the four
     * lists first, because the listener only appends to them.
     */
    public void getFilteredData(String key) {
        // The keyword is percent-encoded so spaces and reserved characters stay inside the filter
        // value. For rice & wheat the URL gets filter=rice%20%26%20wheat, and the & cannot start a
        // new parameter. The language comes from LocalData for the current activity.
        String url = new Serverlurl().search_products + "&filter=" + Uri.encode(key)+"&lang="+new LocalData().getlang(getActivity());
        // The map stays empty, so the JSON object built from it is {}.
        Map<String, String> params = new HashMap<>();
        dialog.showDialog();
        // The queue is built once, on the first search, from the application context rather than
        // the activity. A response that arrives after the fragment's view is gone still runs the
        // listener.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(FacebookSdk.getApplicationContext());
        // Clearing the cache before each request means a repeated keyword is fetched again rather
        // than answered from a stored response.
        requestQueue.getCache().clear();
        JsonObjectRequest jsonObjectRequest;
        jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // optString gives an empty string when status is missing, so anything but
                        // the literal "true" lands in the else branch. There the dialog goes away
                        // and the lists, already cleared by the caller, stay empty.
                        if (response.optString("status").equals("true")) {
                            dialog.hideDialog();
                            Log.wtf("search response", response.toString());
                            // optJSONArray returns null for an absent key, and length() is called
                            // on each result directly. A "true" response is therefore expected to
                            // carry product_data, crop_data, blog_data and news_data as arrays.
                            JSONArray jsonArray = response.optJSONArray("product_data");
                            Log.e("model data size", "" + jsonArray.length());
                            for (int i=0;i<jsonArray.length();i++) {
                                JSONObject object = jsonArray.optJSONObject(i);
                                // optString returns an empty string for a missing field, so a row
                                // lacking an image is still added with an empty feature_image.
                                String id = object.optString("id");
                                String name = object.optString("name");
                                String images = object.optString("feature_image");

                                model = new ProductModel();
                                model.setId(id);
                                model.setName(name);
                                model.setFeature_image(images);
                               productList.add(model);
                            }

                            // A fresh adapter is attached each time there are rows; with none,
                            // both the list and its header are hidden. For example, 3 products and
                            // 0 news show the product section and hide the news one.
                            if (productList.size()>0) {
                                product_recyclerview.setVisibility(View.VISIBLE);
                                product_hint.setVisibility(View.VISIBLE);
                                productAdapter = new ProductSearchAdapter(getActivity(), productList);
                                product_recyclerview.setAdapter(productAdapter);
                            } else {
                                product_recyclerview.setVisibility(View.GONE);
                                product_hint.setVisibility(View.GONE);
                            }


                            JSONArray jsonArray1 = response.optJSONArray("crop_data");
                            for (int i=0;i<jsonArray1.length();i++) {
                                JSONObject object = jsonArray1.optJSONObject(i);
                                String img = object.optString("image");
                                String id = object.optString("id");
                                String name = object.optString("name");
                                String crop_type = object.optString("crop_type");
                                String sub_type = object.optString("sub_type");

                                CropModel model = new CropModel();
                                model.setImage(img);
                                model.setId(id);
                                model.setName(name);
                                model.setCrop_type(crop_type);
                                model.setSub_type(sub_type);
                                cropList.add(model);
                            }

                            // As for products: the section shows only when a crop came back.
                            if (cropList.size()>0) {
                                crop_recyclerview.setVisibility(View.VISIBLE);
                                crop_hint.setVisibility(View.VISIBLE);
                                cropAdapter = new CropSearchAdapter(getActivity(), cropList);
                                crop_recyclerview.setAdapter(cropAdapter);
                            } else {
                                crop_recyclerview.setVisibility(View.GONE);
                                crop_hint.setVisibility(View.GONE);
                            }

                            JSONArray jsonArray2 = response.optJSONArray("blog_data");
                            for (int i=0;i<jsonArray2.length();i++) {
                                JSONObject object = jsonArray2.optJSONObject(i);
                                String id = object.optString("id");
                                String type = object.optString("type");
                                String slug = object.optString("slug");
                                // This local url shadows the method's request url only inside the
                                // loop body.
                                String url = object.optString("url");
                                String title = object.optString("title");
                                String title_plain = object.optString("title_plain");
                                // attachments is read with optString, so an array or object value
                                // is stored as its JSON text.
                                String attachements = object.optString("attachments");

                                BlogModel model = new BlogModel();
                                model.setId(id);
                                model.setType(type);
                                model.setSlug(slug);
                                model.setUrl(url);
                                model.setTitle(title);
                                model.setTitle_plain(title_plain);
                                model.setAttachments(attachements);
                                blogList.add(model);
                            }

                            // Same rule as the other kinds: the blog header appears only alongside
                            // at least one blog row.
                            if (blogList.size()>0) {
                                blog_recyclerview.setVisibility(View.VISIBLE);
                                blog_hint.setVisibility(View.VISIBLE);
                                blogAdapter = new BlogSearchAdapter(getActivity(), blogList);
                                blog_recyclerview.setAdapter(blogAdapter);
                            } else {
                                blog_recyclerview.setVisibility(View.GONE);
                                blog_hint.setVisibility(View.GONE);
                            }

                            JSONArray jsonArray3 = response.optJSONArray("news_data");
                            for (int i=0;i<jsonArray3.length();i++) {
                                JSONObject object = jsonArray3.optJSONObject(i);
                                String id = object.optString("id");
                                String title = object.optString("title");
                                String link = object.optString("link");
                                String description = object.optString("description");
                                String image = object.optString("image");
                                String created = object.optString("created");
                                // Every news field, including created and type, is kept as a plain
                                // string; no parsing happens here.
                                String type = object.optString("type");

                                NewsModel model = new NewsModel();
                                model.setId(id);
                                model.setTitle(title);
                                model.setLink(link);
                                model.setDescription(description);
                                model.setImage(image);
                                model.setCreated(created);
                                model.setType(type);
                                newsList.add(model);
                            }

                            // News is filled last, but each section is decided on its own, so any
                            // mix of shown and hidden sections can result.
                            if (newsList.size()>0){
                                news_recyclerview.setVisibility(View.VISIBLE);
                                news_hint.setVisibility(View.VISIBLE);
                                newsAdapter = new NewsSearchAdapter(getActivity(), newsList);
                                news_recyclerview.setAdapter(newsAdapter);
                            } else {
                                news_recyclerview.setVisibility(View.GONE);
                                news_hint.setVisibility(View.GONE);
                            }

                            
                        } else {
                            dialog.hideDialog();
                        }
                    }
                }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the lists remain as the caller left them, cleared and with their
                // headers hidden, so a failed search shows no rows in any section.
                if (dialog != null) {
                    dialog.hideDialog();

                }
                Log.e("error", "" + error);
            }
        });
        // Adding to the queue starts the request, and nothing waits for it here. The method
        // returns before any result is shown.
        requestQueue.add(jsonObjectRequest);

    }


}
