/*
 * Shows one product's detail screen. It reads the "id" extra and fetches the product detail over
 * Volley. The response fills the bound views, the specification list and the SKU spinner, then
 * triggers a related-products fetch using the product's parent and category ids. The fields model,
 * productid and skuid carry state from the detail response to the button handlers; model stays
 * null until a detail response succeeds, so the buy-now, notify-me and add-to-cart handlers do
 * nothing before then. Buy now goes through a confirmation dialog before posting an order, while
 * add to cart posts at once and opens the cart on success.
 */
package com.jalvilio;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.Adapter.RelatedProductAdapter;
import com.jalvilio.Adapter.SpecificationAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.AgrimartpopularGetterSetter;
import com.jalvilio.GetterSetter.AllSKUModel;
import com.jalvilio.GetterSetter.Product_DetailModel;
import com.jalvilio.GetterSetter.Specificationgettersetter;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.URL.StaticDataHelper;
import com.jalvilio.databinding.ProductinformationBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose views come from ProductinformationBinding; several TextView and ImageView fields
 * are declared but never assigned here, and the screen reads its views through binding instead.
 */
public class ProductInformation extends BaseActivity {
    private FloatingActionButton fab;
    Button addtocart;
    RecyclerView relatedproductrecyclerview, specificationrecyclerview;
    TextView name, mrp, off, selling_price, quantity, plus, minus;
    ImageView productimage;
    ProgressDialog progressDialog;
    ProductinformationBinding binding;

    /**
     * Related products from getrelatedproduct; the list is never cleared, so every response
     * appends to what is already there.
     */
    ArrayList<AgrimartpopularGetterSetter> agrimartarrylist = new ArrayList<>();
    /**
     * SKU choices backing the weight spinner: index 0 is always the base product, followed by the
     * entries of "all_sku", so spinner positions match indexes here.
     */
    ArrayList<AllSKUModel> skuarraylist = new ArrayList<>();


    RelatedProductAdapter agrimartadapter;
    /**
     * id is the product id taken from the launching intent; productid is the product id currently
     * chosen in the spinner and is what gets sent to the cart and order calls.
     */
    String id, productid;

    /**
     * SKU code paired with productid; both are first set from the base product when the detail
     * arrives and are then replaced by spinner selections.
     */
    String skuid;
    SpecificationAdapter specificationAdapter;

    /**
     * Stays null until productDetail gets a successful response; click handlers check it before
     * acting.
     */
    Product_DetailModel model=null;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation in this activity passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBinding inflates the layout and returns the binding that every handler and response
        // callback below writes through.
        binding = DataBindingUtil.setContentView(this, R.layout.productinformation);
        Window window;
        // setStatusBarColor exists only from API 21; the system-bar flag must be added and
        // translucent status cleared, or the colour is not drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        }
        fab = findViewById(R.id.call);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button hands the helpline string resource to StaticDataHelper.Call.
                StaticDataHelper.Call(ProductInformation.this, getResources().getString(R.string.helpline));
            }
        });
        progressDialog = new ProgressDialog(ProductInformation.this);
        relatedproductrecyclerview = (RecyclerView) findViewById(R.id.relatedproductrecyclerview);
        // Related products scroll horizontally in a single row.
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        relatedproductrecyclerview.setLayoutManager(horizontalLayoutManagaer);
        specificationrecyclerview = (RecyclerView) findViewById(R.id.specificationrecyclerview);
        // Despite the variable name, this manager uses the default vertical orientation, so
        // specifications stack in a column.
        LinearLayoutManager horizontalLayoutManagaer2
                = new LinearLayoutManager(getApplicationContext());
        specificationrecyclerview.setLayoutManager(horizontalLayoutManagaer2);

        // Without an "id" extra no request is made, model stays null and every model-guarded
        // button does nothing.
        id = getIntent().getStringExtra("id");

        if (id != null) {
            // When offline the detail is never loaded; only a toast is shown and nothing retries
            // later.
            if (NetworkUtils.isNetworkConnected(ProductInformation.this)) {
                productDetail(id);
            } else {
                Toast.makeText(ProductInformation.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
            }
        }

        // The position i indexes model.getAll_sku(), which is the same list as skuarraylist, so
        // position 0 restores the base product and later positions pick a variant.
        binding.select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                productid = model.getAll_sku().get(i).getId();
                skuid = model.getAll_sku().get(i).getSku();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With nothing selected, the cart and order target falls back to the base
                // product's id and SKU.
                productid = model.getId();
                skuid = model.getSku();

            }
        });


        // Only wires the click listeners; it runs before the detail response, which is why those
        // listeners check model.
        getspecification();
    }


    /**
     * Attaches the quantity, buy, notify, cancel, cart and back handlers; all read the quantity
     * from binding.count, which must hold an integer string.
     */
    public void getspecification() {
        binding.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus has no upper bound: a count of "3" becomes "4".
                binding.count.setText("" + (Integer.parseInt(binding.count.getText().toString()) + 1));
            }
        });

        binding.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1, so a count of "1" stays "1" and a count of "2" becomes "1".
                if (Integer.parseInt(binding.count.getText().toString()) > 1) {
                    binding.count.setText("" + (Integer.parseInt(binding.count.getText().toString()) - 1));
                }
            }
        });




        binding.buynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the detail loads there is no price or id, so the tap is ignored.
                if (model == null) return;
                Log.e("product_id", model.getId());
                // Both operands are parsed as int and multiplied before widening to double, so the
                // price must be an integer string; for example a price of "250" with count "2"
                // gives 500.0, sent as "500.0".
                double amount=Integer.parseInt(model.getUnit_price_mrp())* Integer.parseInt(binding.count.getText().toString());
                // The order is only placed if the user confirms in the dialog; productid and skuid
                // are the spinner's current choice.
                AskOptionPlaceOrder(productid,skuid,binding.count.getText().toString(),amount+"").show();
            }
        });

        binding.informe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) return;
                // Notify-me always receives the base product's name, id and SKU, not the SKU
                // chosen in the spinner.
                Intent intent=new Intent(ProductInformation.this,NotifyMeActivity.class);
                intent.putExtra("name",model.getName());
                intent.putExtra("id",model.getId());
                intent.putExtra("sku",model.getSku());
                startActivity(intent);
            }
        });


        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.addtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(model!=null){
                    if (NetworkUtils.isNetworkConnected(ProductInformation.this)) {

                        // The user id comes from LocalData; product and SKU follow the spinner
                        // choice and the quantity is sent as the raw count text.
                        addtocart(new LocalData().getId(ProductInformation.this),productid,skuid,binding.count.getText().toString());
                    } else {
                        Toast.makeText(ProductInformation.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Loads products related by parent and category into the horizontal list and toggles the
     * no-data view accordingly.
     */
    public void getrelatedproduct(String parentid, String categoryid) {
        // The base URL must already carry a query string, because parameters are appended with
        // "&"; values are concatenated without URL encoding.
        String url = new Serverlurl().relatedproduct + "&lang=" + new LocalData().getlang(this)+"&parent_id="+parentid+"&category_id="+categoryid;

        // The raw map stays empty, so the POST body is an empty JSON object and all inputs travel
        // in the URL.
        Map params = new HashMap();

        // A fresh request queue per call, with its cache cleared so an earlier response is never
        // reused.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.getCache().clear();
        JSONObject jsonObj = new JSONObject(params);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.wtf("agrimartresponse", response.toString());
                String productid, name, status, image, buy, sell, mrp;
                String status1 = response.optString("status");
                // Here status is compared as the string "true", unlike the other calls, which read
                // it with optBoolean.
                if (status1.equals("true")) {

                    JSONArray data = response.optJSONArray("data");

                    // Each entry is copied into an AgrimartpopularGetterSetter with its id, name,
                    // stock status, image and three prices.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = (JSONObject) data.opt(i);
                        productid = jsonObject.optString("id");
                        name = jsonObject.optString("name");
                        status = jsonObject.optString("stock_status");
                        image = jsonObject.optString("feature_image");
                        buy = jsonObject.optString("buying_price");
                        sell = jsonObject.optString("selling_price");
                        mrp = jsonObject.optString("unit_price_mrp");
                        AgrimartpopularGetterSetter agrimartlist = new AgrimartpopularGetterSetter();
                        agrimartlist.setId(productid);
                        agrimartlist.setName(name);
                        agrimartlist.setStock_status(status);
                        agrimartlist.setFeature_image(image);
                        agrimartlist.setBuying_price(buy);
                        agrimartlist.setSelling_price(sell);
                        agrimartlist.setUnit_price_mrp(mrp);
                        agrimartarrylist.add(agrimartlist);
                    }
                    // The empty check uses the accumulated list, so data left from an earlier
                    // response keeps the no-data view hidden.
                    if (agrimartarrylist.size()<=0) {
                        binding.nodatafound.setVisibility(View.VISIBLE);
                    } else {
                        binding.nodatafound.setVisibility(View.GONE);
                    }
                    // The adapter gets the whole accumulated list and is told everything changed.
                    agrimartadapter.setData(agrimartarrylist);
                    agrimartadapter.notifyDataSetChanged();
                    relatedproductrecyclerview.invalidate();
                } else {
                    // A status other than "true" only shows the no-data view; the list is left as
                    // it was.
                    binding.nodatafound.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("error", "" + error);
                // Network or parse failures show the VolleyError's string form to the user.
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));
                return params;
            }
        };
        // The adapter is created and attached before the request is queued; Volley delivers
        // responses on the main thread afterwards, so onResponse always finds agrimartadapter set.
        agrimartadapter = new RelatedProductAdapter(ProductInformation.this);
        relatedproductrecyclerview.setAdapter(agrimartadapter);
        // 30-second timeout with Volley's default retry count and backoff multiplier; the same
        // policy is used by every request here.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Posts the chosen product, SKU and quantity to the cart endpoint and opens the cart screen
     * when the server reports success.
     */
    public void addtocart(String userid,String product_id,String sku,String quantity) {
        // The progress dialog is hidden in both the success and error listeners, so every path
        // closes it.
        progressDialog.showDialog();
        String url = new Serverlurl().addtocart;


        Map params = new HashMap();

        params.put("user_id", userid);
        params.put("product_id", product_id);
        params.put("sku", sku);
        params.put("quantity", quantity);

        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.getCache().clear();
        // The four string values become the JSON request body.
        JSONObject jsonObj = new JSONObject(params);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressDialog.hideDialog();
                Log.wtf("addtocartResponse", response.toString());

                // optBoolean accepts a JSON true or the string "true"; anything else counts as
                // failure.
                boolean status = response.optBoolean("status");
                if (status) {
                    Toast.makeText(ProductInformation.this,getResources().getString(R.string.cartupdated),Toast.LENGTH_SHORT).show();
                    // On success the cart screen opens on top; this activity stays in the back
                    // stack.
                    startActivity(new Intent(ProductInformation.this, CartActivity.class));
                } else {
                    // The server's "msg" is shown as the reason when status is false.
                    Toast.makeText(ProductInformation.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));
                return params;
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Places an order for one SKU at the given quantity and amount, then opens the order list with
     * the new order's id.
     */
    public void buynow(String id,String sku,String quantity,String amount) {
        progressDialog.showDialog();
        String url = new Serverlurl().buynow;


        Map params = new HashMap();

        // The user id is read from LocalData here instead of being passed in like the other
        // values.
        params.put("user_id",new LocalData().getId(this));
        params.put("product_id", id);
        params.put("sku", sku);
        params.put("quantity", quantity);
        params.put("amount", amount);

        Log.e("url",url);
        Log.e("param",params.toString());

        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.getCache().clear();
        JSONObject jsonObj = new JSONObject(params);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressDialog.hideDialog();
                Log.wtf("buynowresponse", response.toString());

                boolean status = response.optBoolean("status");
                if (status) {
                    Toast.makeText(ProductInformation.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(ProductInformation.this,OrderList_Activity.class);
                    // The new order's "Id" inside "data" is forwarded to the order list under the
                    // extra key "orderid".
                    intent.putExtra("orderid",response.optJSONObject("data").optString("Id"));
                    startActivity(intent);
                } else {
                    // On failure the server's "msg" is shown and the user stays on this screen.
                    Toast.makeText(ProductInformation.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));
                return params;
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Fetches the full product record and is the only place model, the specification list and the
     * SKU list get filled.
     */
    public void productDetail(String id) {
        progressDialog.showDialog();
        // Same URL shape as the related call: language and product id are appended as query
        // parameters and the body is empty.
        String url = new Serverlurl().productdetail + "&lang=" + new LocalData().getlang(this)+"&product_id="+id;


        Map params = new HashMap();

        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.getCache().clear();
        Log.e("url",url);
        Log.e("param",params.toString());
        JSONObject jsonObj = new JSONObject(params);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The null check guards the hide call, although progressDialog is created in
                // onCreate before any request.
                if (progressDialog != null)
                    progressDialog.hideDialog();
                Log.wtf("product details : ", response.toString());
                // Collected from "alldetail" and later handed to both the adapter and model.
                List<Specificationgettersetter> specificationlist = new ArrayList<>();
                boolean status = response.optBoolean("status");
                if (status) {

                    JSONObject data=response.optJSONObject("data");
                    binding.productName.setText(data.optString("name"));
                    // The sellingPrice view shows unit_price_mrp and the mrp view shows
                    // selling_price, each prefixed with the rs string resource.
                    binding.sellingPrice.setText(getResources().getString(R.string.rs)+" "+ data.optString("unit_price_mrp"));
                    binding.mrp.setText(getResources().getString(R.string.rs)+" "+data.optString("selling_price"));
                    // ORing in the strike-through flag keeps any paint flags the view already had.
                    binding.mrp.setPaintFlags(binding.mrp.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.off.setText(data.optString("offper"));
                    // Title reads as parent category name, a slash, then category name, for
                    // example "Seeds/Vegetables".
                    binding.title.setText(data.optString("parent_category_Name")+"/"+data.optString("cat_name"));

                    Log.e("Unit price",data.optString("unit_price_mrp"));
                    // Any stock_status other than "in_stock", compared ignoring case and including
                    // an absent value, takes the out-of-stock branch, which hides the buy buttons,
                    // quantity and weight pickers and shows the notify-me buttons.
                    if (!data.optString("stock_status").equalsIgnoreCase("in_stock")) {
                        binding.outofstock.setVisibility(View.VISIBLE);
                        binding.buttonwhenavail.setVisibility(View.GONE);
                        binding.buttonwhennotavail.setVisibility(View.VISIBLE);
                        binding.choosequantity.setVisibility(View.GONE);
                        binding.chooseweight.setVisibility(View.GONE);
                        binding.outofstock.setText(ProductInformation.this.getResources().getString(R.string.outofstock));
                        binding.availability.setText(ProductInformation.this.getResources().getString(R.string.outofstock));
                        binding.outofstock.setTextColor(ProductInformation.this.getResources().getColor(R.color.colorAccent));
                    } else {
                        binding.outofstock.setVisibility(View.GONE);
                        binding.buttonwhenavail.setVisibility(View.VISIBLE);
                        binding.buttonwhennotavail.setVisibility(View.GONE);
                        binding.choosequantity.setVisibility(View.VISIBLE);
                        // The weight picker shown here is set again below according to how many
                        // SKUs exist.
                        binding.chooseweight.setVisibility(View.VISIBLE);
                        binding.outofstock.setText(ProductInformation.this.getResources().getString(R.string.instock));
                        binding.availability.setText(ProductInformation.this.getResources().getString(R.string.instock));
                        binding.outofstock.setTextColor(ProductInformation.this.getResources().getColor(R.color.black));
                    }
                    // Picasso shows the placeholder drawable until the feature image loads or if
                    // it fails.
                    Picasso.get().load(data.optString("feature_image")).placeholder(R.drawable.agriboloicon).into(binding.productimage);

                    JSONArray specification_list = data.optJSONArray("alldetail");
                    // Each "alldetail" object becomes one specification row with its id, custom
                    // id, crop id, key, value and label.
                    for (int i = 0; i < specification_list.length(); i++) {
                        JSONObject note_object = null;
                        try {
                            note_object = specification_list.getJSONObject(i);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        specificationlist.add(new Specificationgettersetter(
                                note_object.optString("id"),
                                note_object.optString("custom_id"),
                                note_object.optString("crop_id"),
                                note_object.optString("key"),
                                note_object.optString("value"),
                                note_object.optString("label")));

                    }


                    // The product itself is added first, so spinner position 0 always stands for
                    // the base SKU.
                    AllSKUModel firstmodel = new AllSKUModel(data.optString("id"), data.optString("sku"), data.optString("weight"),data.optString("parent_sku_product"),data.optString("uom"));
                    // skuarraylist is never cleared, so a second successful detail response would
                    // append duplicates.
                    skuarraylist.add(firstmodel);


                    JSONArray sku_list = data.optJSONArray("all_sku");
                    for (int j = 0; j < sku_list.length(); j++) {
                        JSONObject sku_object = null;
                        try {
                            sku_object = sku_list.getJSONObject(j);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Every variant takes its unit of measure from the parent product's "uom",
                        // not from its own entry.
                        AllSKUModel model1 = new AllSKUModel(sku_object.optString("id"), sku_object.optString("sku"), sku_object.optString("weight"),sku_object.optString("parent_sku_product"),response.optJSONObject("data").optString("uom"));
                        skuarraylist.add(model1);
                    }


                    // A new specification adapter is attached on every response, replacing any
                    // earlier one.
                    specificationAdapter = new SpecificationAdapter(ProductInformation.this.getApplicationContext());
                    specificationrecyclerview.setAdapter(specificationAdapter);
                    specificationAdapter.setData((ArrayList<Specificationgettersetter>) specificationlist);
                    specificationAdapter.notifyDataSetChanged();
                    specificationrecyclerview.invalidate();
                    // model is assigned only at this point, which is what enables the guarded
                    // click handlers.
                    model=new Product_DetailModel(data.optString("id"),data.optString("CrmID"),data.optString("SrNo"),data.optString("agro_id"),data.optString("parent_id"),data.optString("category_id"),data.optString("post_author"),data.optString("product_vendor"),data.optString("name"),data.optString("stock_status"),data.optString("parent_sku_product"),data.optString("sku"),data.optString("buying_price"),data.optString("selling_price"),data.optString("unit_price_mrp"),data.optString("slug"),data.optString("description"),data.optString("lang"),data.optString("feature_image"),data.optString("image"),data.optString("thumbnail_image"),data.optString("created_at"),data.optString("status"),data.optString("child_category"),data.optString("parent_category"),data.optString("uom"),data.optString("weight"),data.optString("product_crops"),data.optString("isdelete"),data.optString("cat_name"),data.optString("selling_price_format"),data.optString("unit_price_mrp_format"),data.optString("offper"),data.optString("vendor"),data.optString("brand"),data.optString("parent_category_Name"));

                    // The default cart and order target is the base product until the spinner
                    // reports a selection.
                    productid=model.getId();
                    skuid=model.getSku();


                    model.setAlldetail(specificationlist);
                    // model shares the same skuarraylist instance given to the spinner below, so
                    // spinner positions and getAll_sku() indexes stay aligned.
                    model.setAll_sku(skuarraylist);

                    // The related-products request is chained here because it needs the parent and
                    // category ids from this response.
                    if (NetworkUtils.isNetworkConnected(ProductInformation.this)) {
                        getrelatedproduct(model.getParent_id(),model.getCategory_id());
                    } else {
                        Toast.makeText(ProductInformation.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                    }
                    // The spinner is only filled when at least one variant exists besides the base
                    // product; ArrayAdapter shows each AllSKUModel through its toString.
                    if(skuarraylist.size()>1) {
                        ArrayAdapter<AllSKUModel> aa = new ArrayAdapter<AllSKUModel>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, skuarraylist);
                        aa.setDropDownViewResource(R.layout.spinner_textview);
                        binding.select.setAdapter(aa);
                        binding.chooseweight.setVisibility(View.VISIBLE);
                    }else {
                        // With only the base SKU the weight picker is hidden, even if the in-stock
                        // branch above made it visible.
                        binding.chooseweight.setVisibility(View.GONE);
                    }
                } else {
                    // status false means the product was not found: a toast is shown and the
                    // screen closes.
                    Toast.makeText(ProductInformation.this, getResources().getString(R.string.productdetailnotfound), Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressDialog != null)
                    progressDialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));
                return params;
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Builds, but does not show, the place-order confirmation; the caller calls show(), and the
     * arguments are captured for the positive button.
     */
    private AlertDialog
    AskOptionPlaceOrder(String id, String skuid, String quantity, String amount) {
        AlertDialog myQuittingDialogBox = //show confirmation dialog
                new AlertDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.placeorder))
                        .setMessage(getResources().getString(R.string.conformationdialogforplaceorder))

                        .setIcon(R.drawable.agriboloicon)
                        .setPositiveButton(getResources().getString(R.string.placeorder), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The dialog is dismissed before connectivity is checked, so it
                                // closes whether or not an order is sent.
                                dialog.dismiss();
                                if (NetworkUtils.isNetworkConnected(ProductInformation.this)) {
                                    // Connectivity is checked again at confirmation time, since it
                                    // may have changed while the dialog was open.
                                    buynow(id, skuid, quantity, amount);

                                } else {
                                    Toast.makeText(ProductInformation.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                                }


                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Cancel only closes the dialog; no request is made.
                                dialog.dismiss();
                            }
                        })
                        .create();
        return myQuittingDialogBox;

    }


}
