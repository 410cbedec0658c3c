/*
 * Shows the user's products in the Approved state as a list. Once the view exists, it reads the
 * auth token and user type from preferences, then asks the server for products with status
 * Approved. The network callback fills productList and builds a fresh ApprovedAdapter on
 * rvApproved, or shows the ivNoData image when nothing came back. A 401 status in the body leads
 * to a one-button dialog that logs the user out, and other statuses show the server's message in a
 * snackbar. Row clicks arrive through RecyclerItemListener but do nothing here.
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
import com.jalvilio.databinding.FragmentApprovedBinding;
import com.jalvilio.etrading.adapters.ApprovedAdapter;
import com.jalvilio.etrading.interfaces.OnDialogClickListener;
import com.jalvilio.etrading.interfaces.RecyclerItemListener;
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

/**
 * A simple {@link Fragment} subclass.
 */
public class ApprovedFragment extends Fragment implements RecyclerItemListener {

    private FragmentApprovedBinding binding;
    private Context context;
    private ApprovedAdapter approvedAdapter;
    private List<ProductListBean.DataBean> productList;
    /**
     * authToken falls back to an empty string and userType to Kisan when no preference is stored.
     */
    private String authToken, userType;
    private PrefManager prefManager;

    public ApprovedFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host context; later calls cast it to Activity, so the fragment must be
        // attached to an Activity.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_approved, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init must run first, because the request reads authToken and the empty-result path
        // builds the adapter on the list that init creates.
        init();

        getMyProductList();

    }

    private void init() {

        prefManager = PrefManager.getInstance((Activity) context);
        authToken = prefManager.getPreference("authToken", "");
        userType = prefManager.getPreference("typeOfUser", "Kisan");

        productList = new ArrayList<>();
    }

    private void setAdapter() {

        // Each call creates a new adapter and layout manager, replacing any earlier ones.
        approvedAdapter = new ApprovedAdapter((Activity) context, productList);
        binding.rvApproved.setLayoutManager(new LinearLayoutManager((Activity) context));
        binding.rvApproved.setAdapter(approvedAdapter);


    }

    private void getMyProductList() {

        // Without a connection, no request is made and a snackbar explains why.
        if (Helper.isInternetOn((Activity) context)) {

            // The progress HUD may be null, so every show and dismiss is guarded.
            KProgressHUD dialog = DialogUtils.getCustomDialog((Activity) context);
            if (dialog != null)
                dialog.show();

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            Call<ProductListBean> responseBeanCall = apiInterface.getMyProduct(authToken, "Approved");
            responseBeanCall.enqueue(new Callback<ProductListBean>() {
                @Override
                public void onResponse(Call<ProductListBean> call, Response<ProductListBean> response) {

                    // Any exception while handling the body, such as a missing body, is caught and
                    // printed, and the list is left as it was.
                    try {
                        if (dialog != null)
                            dialog.dismiss();

                        // An unsuccessful HTTP response only dismisses the dialog; the checks
                        // below use the status field inside the body, not the HTTP code.
                        if (response.isSuccessful()) {
                            ProductListBean bean = response.body();
                            if (bean.getStatus() == 200) {

                                if (bean.getData() != null && bean.getData().size() > 0) {

                                    binding.ivNoData.setVisibility(View.GONE);
                                    // Swaps in the server's list before the adapter is built, so
                                    // the new adapter gets the new rows.
                                    productList = bean.getData();
                                    setAdapter();
                                } else {
                                    // With no rows, the adapter is still set, on the empty list
                                    // from init, and the no-data image is shown.
                                    setAdapter();
                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                }


                            } else if (bean.getStatus() == 401) {
                                DialogUtils.showAlertDialogWithSingleButton((Activity) context, bean.getUserMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // Logout runs only when the user confirms the dialog.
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
                public void onFailure(Call<ProductListBean> call, Throwable t) {
                    // On a network failure, only the dialog is hidden and the list stays
                    // unchanged.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });


        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Row clicks are ignored on this screen.
     */
    @Override
    public void onItemClick(int index) {

    }
}
