/*
 * Shows the current user's products that the server returns for the text "Payment Pending" in a
 * vertical list, with a no-data image when there are none. Each time the screen resumes, init
 * rereads the saved auth token and user type and resets the list, then getMyProductList fetches
 * from the server and setAdapter rebuilds the list view from the fields. A 401 reply leads to a
 * logout prompt and other server errors lead to a snackbar. The host context kept in onAttach is
 * cast to Activity throughout, so the fragment assumes an Activity host.
 */
package com.jalvilio.etrading.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.R;
import com.jalvilio.databinding.FragmentPendingBinding;
import com.jalvilio.etrading.adapters.PendingAdapter;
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

public class PendingFragment extends Fragment {

    /**
     * Set in onCreateView; every later view access goes through it, so nothing may touch it before
     * the view is inflated.
     */
    private FragmentPendingBinding binding;
    private Context context;
    private List<ProductListBean.DataBean> productList;
    private PendingAdapter pendingAdapter;
    private PrefManager prefManager;
    private String authToken, userType;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pending, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Runs on every resume rather than once, so a token saved elsewhere while this screen was
     * hidden is used by the next request, and the list starts empty again until the reply arrives.
     */
    private void init(){
        prefManager = PrefManager.getInstance((Activity) context);
        authToken = prefManager.getPreference("authToken", "");
        userType = prefManager.getPreference("typeOfUser","Kisan");
        productList = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
            // init must run before the request, because the call reads authToken and the
            // empty-result branch relies on productList being set.
            init();
            getMyProductList();
    }

    /**
     * Builds a fresh adapter and layout manager over whatever productList holds at call time, so
     * it must run only after productList has been assigned.
     */
    private void setAdapter(){
        pendingAdapter = new PendingAdapter((Activity) context, productList);
        binding.rvPending.setLayoutManager(new LinearLayoutManager((Activity) context));
        binding.rvPending.setAdapter(pendingAdapter);
    }

    private void getMyProductList() {
        // Without a connection no request is made and the list already shown is left untouched;
        // only a snackbar tells the user.
        if (Helper.isInternetOn((Activity) context)) {
            // getCustomDialog may hand back null, hence the null checks before both show and
            // dismiss.
            final KProgressHUD dialog = DialogUtils.getCustomDialog((Activity) context);
            if (dialog != null)
                dialog.show();

            ApiClient.getClient().
                    create(ApiInterface.class)
                    .getMyProduct(authToken, "Payment Pending")
                    .enqueue(new Callback<ProductListBean>() {
                        @Override
                        public void onResponse(Call<ProductListBean> call, Response<ProductListBean> response) {
                            try {
                                if (dialog != null)
                                    dialog.dismiss();

                                // Only a successful HTTP reply changes the screen; any other reply
                                // just closes the progress dialog, and so does a network failure
                                // in onFailure.
                                if (response.isSuccessful()) {
                                    ProductListBean bean = response.body();
                                    if (bean.getStatus() == 200) {
                                        // An empty or absent data list still rebuilds the adapter
                                        // over the empty list init made on this resume, so rows
                                        // from an earlier load disappear and the no-data image
                                        // shows.
                                        if (bean.getData() != null && bean.getData().size() > 0) {
                                            binding.ivNoData.setVisibility(View.GONE);
                                            productList = bean.getData();
                                            setAdapter();
                                        } else {
                                            setAdapter();
                                            binding.ivNoData.setVisibility(View.VISIBLE);
                                        }
                                    } else if (bean.getStatus() == 401) {
                                        // On 401 the user must confirm the server's message, and
                                        // confirming logs them out.
                                        DialogUtils.showAlertDialogWithSingleButton((Activity) context, bean.getUserMessage(), new OnDialogClickListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                Helper.logoutUser((Activity) context);
                                            }
                                        });
                                    } else {
                                        Helper.showSnackBar(binding.getRoot(), bean.getUserMessage());
                                    }
                                }
                            }catch (Exception e){
                                // Any exception while handling the reply is printed and otherwise
                                // ignored, leaving the screen as it was.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ProductListBean> call, Throwable t) {
                            if (dialog != null)
                                dialog.dismiss();
                        }
                    });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }

    }
}
