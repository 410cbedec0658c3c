/*
 * Lists the user's own products in the "Live" state and lets the user unpublish one by tapping it.
 * Every onResume re-reads the auth token from preferences and fetches the list, and each
 * successful response replaces productList and rebuilds the adapter, toggling the no-data image. A
 * tap is checked against the KYC-completed preference before an unpublish request is sent. When
 * the success alert is confirmed, the list is cleared and fetched again. For both requests, a 401
 * status shows an alert that logs the user out on confirm, and any other non-200 status shows the
 * server's message in a snackbar.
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
import com.jalvilio.databinding.FragmentLiveBinding;
import com.jalvilio.etrading.activity.KycDetailsActivity;
import com.jalvilio.etrading.adapters.LiveAdapter;
import com.jalvilio.etrading.interfaces.OnDialogClickListener;
import com.jalvilio.etrading.interfaces.RecyclerItemListener;
import com.jalvilio.etrading.utils.DialogUtils;
import com.jalvilio.etrading.utils.Helper;
import com.jalvilio.etrading.utils.PrefManager;
import com.jalvilio.etrading.webservices.ApiClient;
import com.jalvilio.etrading.webservices.ApiInterface;
import com.jalvilio.etrading.webservices.responsebean.CommonResponseBean;
import com.jalvilio.etrading.webservices.responsebean.ProductListBean;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveFragment extends Fragment implements RecyclerItemListener {

    /**
     * Saved in onAttach and cast to Activity wherever PrefManager, dialogs or the adapter need
     * one, so a host that is not an Activity would fail the cast with ClassCastException.
     */
    private Context context;

    private FragmentLiveBinding binding;
    private PrefManager prefManager;
    private String authToken, userType;
    private LiveAdapter liveAdapter;

    /**
     * Starts as an empty list from init and is later replaced by the server's own list object
     * rather than filled. The adapter holds this same reference, so clear() here also empties what
     * the adapter sees.
     */
    private List<ProductListBean.DataBean> productList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_live,
                container,
                false
        );

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Runs on every resume, so a token written to preferences after a new login is used by the
     * next fetch. It also resets productList to a fresh empty list.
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

        // init must run first because getMyProductList sends authToken with the request.
        init();
        getMyProductList();
    }

    private void setAdapter() {
        liveAdapter = new LiveAdapter((Activity) context, productList, this);
        binding.rvLive.setLayoutManager(new LinearLayoutManager((Activity) context));
        binding.rvLive.setAdapter(liveAdapter);
    }

    private void getMyProductList() {
        // When offline, only a snackbar is shown and the list on screen is left as it was.
        if (Helper.isInternetOn((Activity) context)) {
            KProgressHUD dialog = null;

            dialog = DialogUtils.getCustomDialog((Activity) context);
            if (dialog != null) {
                dialog.show();
            }
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // The anonymous callback can capture only an effectively final local, so the HUD
            // reference is copied here.
            KProgressHUD finalDialog = dialog;
            apiInterface.getMyProduct(authToken, "Live").enqueue(new Callback<ProductListBean>() {
                @Override
                public void onResponse(Call<ProductListBean> call, Response<ProductListBean> response) {
                    try {
                        if (finalDialog != null) {
                            finalDialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            ProductListBean bean = response.body();
                            // A successful HTTP response is not enough; the status field in the
                            // body decides between data, logout and an error message.
                            if (bean.getStatus() == 200) {
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    productList = bean.getData();

                                    // A new adapter is built on every response rather than
                                    // notifying the old one, because productList now points at a
                                    // different list object.
                                    setAdapter();
                                } else {
                                    // With no data, the adapter is built on the list productList
                                    // already holds. After init or an unpublish confirmation, that
                                    // list is empty, so old rows disappear and the no-data image
                                    // shows.
                                    setAdapter();
                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (bean.getStatus() == 401) {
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
                        }
                    } catch (Exception e) {
                        // An exception thrown while handling the response is printed and dropped.
                        // The HUD was dismissed before that point, so it is not left on screen.
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ProductListBean> call, Throwable t) {
                    // On a transport failure, only the HUD is closed; no message is shown and the
                    // list stays as it was.
                    if (finalDialog != null) {
                        finalDialog.dismiss();
                    }
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Follows the same HUD, status and 401 handling as the list fetch. Unlike the fetch, a
     * transport failure here tells the user to try later.
     */
    private void unPublishProduct(String productId) {
        if (Helper.isInternetOn((Activity) context)) {
            KProgressHUD dialog = null;

            dialog = DialogUtils.getCustomDialog((Activity) context);
            if (dialog != null) {
                dialog.show();
            }
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            KProgressHUD finalDialog = dialog;
            apiInterface.unPublishCommodity(authToken, productId).enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (finalDialog != null) {
                            finalDialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean bean = response.body();

                            if (bean.getStatus() == 200) {
                                DialogUtils.showAlertDialogWithSingleButton((Activity) context, bean.getUserMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // Clearing first empties the shared list the adapter
                                        // shows; the fetch that follows rebuilds the adapter when
                                        // its response arrives.
                                        productList.clear();
                                        getMyProductList();

                                        DialogUtils.dismissAll();

                                    }
                                });
                            } else {
                                if (bean.getStatus() == 401) {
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
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    if (finalDialog != null) {
                        finalDialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }


    @Override
    public void onItemClick(int position) {
        // This single-argument getPreference overload is read as a boolean that gates every action
        // on an item.
        boolean isCompleted = prefManager.getPreference("isKycCompleted");
        if (isCompleted) {
            // The bounds check guards against a position from a row that no longer exists after
            // the list was replaced.
            if (productList != null && productList.size() > position) {
                // Only items whose status equals "Live", ignoring case, are sent for unpublishing;
                // a tap on any other item does nothing.
                if(productList.get(position).getStatus().equalsIgnoreCase("Live")){
                    unPublishProduct(productList.get(position).get_id());
                }
            }
        } else {
            // When KYC is not complete, the alert's positive action opens KycDetailsActivity.
            DialogUtils.showAlertDialog((Activity) context, getResources().getString(R.string.please_complete_your_kyc_first), new OnDialogClickListener() {
                @Override
                public void onPositiveClick() {
                    startActivity(new Intent((Activity) context, KycDetailsActivity.class));
                }
            });
        }
    }
}
