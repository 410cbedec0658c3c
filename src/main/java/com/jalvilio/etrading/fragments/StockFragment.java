/*
 * Lists the user's products filtered as "Stock" and lets a tap on a row switch that product
 * between published and unpublished. On every resume, init rereads the token and resets
 * productList, then getMyProductList fetches the list and rebuilds the adapter. A row tap first
 * checks the stored KYC flag; if KYC is not complete the user is offered the KYC details screen,
 * otherwise the row's status picks publishProduct or unPublishProduct. When either call succeeds
 * and the user confirms its message, productList is cleared and fetched again, so the rows show
 * the statuses the server now holds.
 */
package com.jalvilio.etrading.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.R;
import com.jalvilio.databinding.FragmentStockBinding;
import com.jalvilio.etrading.activity.KycDetailsActivity;
import com.jalvilio.etrading.adapters.StockAdapter;
import com.jalvilio.etrading.interfaces.OnDialogClickListener;
import com.jalvilio.etrading.interfaces.RecyclerItemListener;
import com.jalvilio.etrading.utils.DialogUtils;
import com.jalvilio.etrading.utils.Helper;
import com.jalvilio.etrading.utils.PrefManager;
import com.jalvilio.etrading.webservices.ApiClient;
import com.jalvilio.etrading.webservices.ApiInterface;
import com.jalvilio.etrading.webservices.responsebean.CommonResponseBean;
import com.jalvilio.etrading.webservices.responsebean.ProductListBean;
import com.google.gson.JsonObject;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes itself to the adapter as its RecyclerItemListener, so taps on rows in StockAdapter arrive
 * at onItemClick with the tapped position.
 */
public class StockFragment extends Fragment implements RecyclerItemListener {

    /**
     * Set in onAttach and cast to Activity by every method below, including the network callbacks
     * and dialog listeners.
     */
    private Context context;
    private FragmentStockBinding binding;

    private PrefManager prefManager;
    private String authToken;
    private String userType;

    /**
     * Holds the rows the adapter shows; onItemClick looks items up by position in this list, so it
     * has to be the same list the current adapter was built with.
     */
    private List<ProductListBean.DataBean> productList;

    private StockAdapter stockAdapter;

    public StockFragment() {
        // Required empty public constructor
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Runs on every onResume, so a token stored while the fragment was paused is used by the next
     * request and the list starts empty each time.
     */
    private void init(){

        prefManager = PrefManager.getInstance((Activity) context);
        authToken = prefManager.getPreference("authToken", "");
        userType = prefManager.getPreference("typeOfUser", "Kisan");

        productList = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();

        // init must come first because the request reads authToken and the callback may pass
        // productList to the adapter, both set there.
        init();
        getMyProductList();

    }

    /**
     * Creates a new adapter on each call instead of updating an existing one, so it must run after
     * productList has been assigned; the fragment is passed as the click listener.
     */
    private void setStockAdapter() {
        stockAdapter = new StockAdapter((Activity)context, this, productList);
        binding.rvStock.setLayoutManager(new LinearLayoutManager((Activity) context));
        binding.rvStock.setAdapter(stockAdapter);
    }


    @Override
    public void onItemClick(int pos) {

        // The stored KYC flag gates both publish and unpublish; no network call is made until it
        // is true.
        if (((Boolean) prefManager.getPreference("isKycCompleted"))) {

            // A position at or past the end is ignored rather than read; for example, position 3
            // in a three-item list does nothing.
            if (productList != null && productList.size() > pos) {

                // Compared without regard to case, so a status of "Live" or "LIVE" leads to
                // unPublishProduct and any other value leads to publishProduct, each given the
                // item's id.
                if (productList.get(pos).getStatus().equalsIgnoreCase("Live")) {
                    unPublishProduct(productList.get(pos).get_id());
                } else {
                    publishProduct(productList.get(pos).get_id());
                }
            }

        } else {

            DialogUtils.showAlertDialog((Activity) context, getResources().getString(R.string.please_complete_your_kyc_first), new OnDialogClickListener() {
                @Override
                public void onPositiveClick() {
                    // The KYC screen opens only if the user accepts the dialog; the tapped item is
                    // not changed, so it must be tapped again once KYC is done.
                    startActivity(new Intent((Activity) context, KycDetailsActivity.class));
                }
            });

        }

    }

    /*GET STOCK PRODUCT LIST*/
    private void getMyProductList() {

        if (Helper.isInternetOn((Activity) context)) {

            // Kept in a local variable that the callback captures, so each request closes the HUD
            // it opened.
            KProgressHUD dialog = DialogUtils.getCustomDialog((Activity) context);
            if (dialog != null) {
                dialog.show();
            }

            ApiClient.getClient().create(ApiInterface.class).getMyProduct(authToken, "Stock").enqueue(new Callback<ProductListBean>() {
                @Override
                public void onResponse(Call<ProductListBean> call, Response<ProductListBean> response) {

                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        if (response.isSuccessful()) {

                            ProductListBean productListBean = response.body();
                            // The HTTP result and the status inside the body are checked
                            // separately: a successful HTTP response can still carry 200, 401 or
                            // another code, each handled below.
                            if (productListBean.getStatus() == 200) {

                                if (productListBean.getData() != null && productListBean.getData().size() > 0) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    productList = productListBean.getData();
                                    setStockAdapter();
                                }else {
                                    // With no data the adapter is rebuilt over productList as it
                                    // stands, which after init or a clear is empty, so earlier
                                    // rows leave the screen.
                                    setStockAdapter();
                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                }

                            } else if (productListBean.getStatus() == 401) {

                                /*Show dialog */
                                DialogUtils.showAlertDialogWithSingleButton((Activity) context, productListBean.getUserMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        /*Logout here..*/
                                        Helper.logoutUser((Activity) context);
                                    }
                                });

                            } else {
                                Helper.showSnackBar(binding.getRoot(), productListBean.getUserMessage());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ProductListBean> call, Throwable t) {

                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });

        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /*PUBLISH PRODUCT*/
    private void publishProduct(String _id) {

        if (Helper.isInternetOn((Activity) context)) {

            KProgressHUD dialog = DialogUtils.getCustomDialog((Activity)context);
            if (dialog != null) {
                dialog.show();
            }

            // Publishing sends the id inside a JSON body under the key "commodityId", while
            // unPublishProduct passes the id to its call directly.
            JsonObject obj = new JsonObject();
            obj.addProperty("commodityId", _id);

            ApiClient.getClient().create(ApiInterface.class).publishCommodity(authToken, obj).enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {

                    try {

                        // Closed first so the HUD disappears even when a later step throws and the
                        // catch takes over.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {

                            CommonResponseBean bean = response.body();
                            if (bean.getStatus() == 200) {

                                // The refresh waits for the user to confirm the server's message;
                                // until then the list still shows the old status.
                                DialogUtils.showAlertDialogWithSingleButton((Activity) context, bean.getUserMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {

                                        // Clearing first matters because getMyProductList does not
                                        // call init: if the reload returns no data, the empty
                                        // branch rebuilds the adapter over this emptied list
                                        // instead of the rows from before the change.
                                        productList.clear();
                                        getMyProductList();
                                        DialogUtils.dismissAll();

                                    }
                                });

                            } else {
                                // Any status other than 200, including 401, only shows the
                                // server's message here; no logout is offered.
                                Helper.showSnackBar(binding.getRoot(), bean.getUserMessage());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {

                    // Closed before the isAdded check so the HUD is dismissed even when the
                    // fragment is gone.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // A screen closed meanwhile has no view left to show the message on.
                    if (isAdded())
                        Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });

        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }

    }

    /*UNPUBLISH PRODUCT*/
    private void unPublishProduct(String _id) {

        if (Helper.isInternetOn((Activity) context)) {

            KProgressHUD dialog = DialogUtils.getCustomDialog((Activity)context);
            if (dialog != null) {
                dialog.show();
            }

            // The id goes to the call as a plain argument rather than in a JSON body.
            ApiClient.getClient().create(ApiInterface.class).unPublishCommodity(authToken, _id).enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {

                    try {
                        // Closed first so the HUD disappears even when a later step throws and the
                        // catch takes over.
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        if (response.isSuccessful()) {

                            CommonResponseBean bean = response.body();
                            if (bean.getStatus() == 200) {

                                DialogUtils.showAlertDialogWithSingleButton((Activity) context, bean.getUserMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {

                                        // Cleared before reloading for the same reason as in
                                        // publishProduct: an empty reply must not leave the rows
                                        // from before the change on screen.
                                        productList.clear();
                                        getMyProductList();
                                        DialogUtils.dismissAll();

                                    }
                                });

                            } else if (bean.getStatus() == 401) {

                                /*Show dialog */
                                DialogUtils.showAlertDialogWithSingleButton((Activity) context, bean.getUserMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        /*Logout here..*/
                                        Helper.logoutUser((Activity) context);
                                    }
                                });

                            } else {
                                Helper.showSnackBar(binding.getRoot(), bean.getUserMessage());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {

                    // Closed before the isAdded check so the HUD is dismissed even when the
                    // fragment is gone.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // A screen closed meanwhile has no view left to show the message on.
                    if (isAdded())
                        Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });

        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }

    }


}
