/*
 * Shows the signed-in user's products fetched from the server with the filter "Sold" in a vertical
 * list. Each time the fragment resumes, init rereads the auth token from preferences and resets
 * the list. getMyProductList then sends an asynchronous request whose callback does one of three
 * things: replaces productList and rebuilds the adapter, shows a no-data image, or answers a 401
 * by offering logout. The context saved in onAttach is cast to Activity for every helper call, so
 * the fragment must be hosted by an Activity.
 */
package com.jalvilio.etrading.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.R;
import com.jalvilio.databinding.FragmentSoldBinding;
import com.jalvilio.etrading.adapters.SoldAdapter;
import com.jalvilio.etrading.interfaces.OnDialogClickListener;
import com.jalvilio.etrading.utils.DialogUtils;
import com.jalvilio.etrading.utils.Helper;
import com.jalvilio.etrading.utils.PrefManager;
import com.jalvilio.etrading.webservices.ApiClient;
import com.jalvilio.etrading.webservices.ApiInterface;
import com.jalvilio.etrading.webservices.responsebean.ProductListBean;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SoldFragment extends Fragment {


    /**
     * Set in onAttach and cast to Activity by every method below, including the network callbacks.
     */
    private Context context;
    private FragmentSoldBinding binding;

    private PrefManager prefManager;
    private String authToken;
    private String userType;

    /**
     * Starts as a new empty list on each init and is replaced, not appended to, by the data of a
     * successful response; setAdapter uses whatever it holds at that moment.
     */
    private List<ProductListBean.DataBean> productList;

    private SoldAdapter soldAdapter;

    public SoldFragment() {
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

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sold, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }


    /**
     * Runs on every onResume, so a token stored while the fragment was paused is read before the
     * next request; the given defaults apply when no value is stored.
     */
    private void init() {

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
     * Builds a new adapter over the current productList on each call instead of updating an
     * existing one, so it must run after productList has been assigned.
     */
    private void setAdapter() {
        soldAdapter = new SoldAdapter((Activity) context, productList);
        binding.rvSold.setLayoutManager(new LinearLayoutManager((Activity) context));
        binding.rvSold.setAdapter(soldAdapter);

    }

    /*GET SOLD PRODUCT LIST*/
    private void getMyProductList() {

        if (Helper.isInternetOn((Activity) context)) {

            KProgressHUD dialog = DialogUtils.getCustomDialog((Activity) context);
            if (dialog != null) {
                dialog.show();
            }

            ApiClient.getClient().create(ApiInterface.class).getMyProduct(authToken, "Sold").enqueue(new Callback<ProductListBean>() {
                @Override
                public void onResponse(Call<ProductListBean> call, Response<ProductListBean> response) {

                    try {
                        // The progress HUD is closed before any other step, so it disappears even
                        // when a later step throws and the catch below takes over.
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
                                    setAdapter();
                                } else {
                                    // With no data, productList is still the empty list from init,
                                    // so the rebuilt adapter shows no rows and any earlier rows
                                    // are cleared from the screen.
                                    setAdapter();
                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                }

                            } else if (productListBean.getStatus() == 401) {

                                /*Show dialog */
                                DialogUtils.showAlertDialogWithSingleButton((Activity) context, productListBean.getUserMessage(), new OnDialogClickListener() {
                                    // Logout happens only after the user taps the dialog's button,
                                    // not as soon as the 401 arrives.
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


}
