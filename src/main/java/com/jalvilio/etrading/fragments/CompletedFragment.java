/*
 * Lists the user's sold products, lets a row open the seller's lab report, and can save an invoice
 * PDF through the system DownloadManager. Storage permissions are requested once the view is
 * created. Preferences, the list and the request are set up again on every resume, so returning to
 * the screen reloads the Sold list. Rows go to a CompletedAdapter that also receives the user type
 * and this fragment as its click listener. An empty result shows ivNoData, a 401 status logs out
 * after a dialog, and other statuses show the server's message.
 */
package com.jalvilio.etrading.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.R;
import com.jalvilio.databinding.FragmentCompletedBinding;
import com.jalvilio.etrading.activity.LabReportActivity;
import com.jalvilio.etrading.adapters.CompletedAdapter;
import com.jalvilio.etrading.interfaces.OnDialogClickListener;
import com.jalvilio.etrading.interfaces.RecyclerItemListener;
import com.jalvilio.etrading.utils.DialogUtils;
import com.jalvilio.etrading.utils.Helper;
import com.jalvilio.etrading.utils.PrefManager;
import com.jalvilio.etrading.webservices.ApiClient;
import com.jalvilio.etrading.webservices.ApiInterface;
import com.jalvilio.etrading.webservices.ApiRequestUrl;
import com.jalvilio.etrading.webservices.responsebean.ProductListBean;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class CompletedFragment extends Fragment implements RecyclerItemListener {

    private Context context;
    private FragmentCompletedBinding binding;
    private CompletedAdapter completedAdapter;
    private List<ProductListBean.DataBean> productList;
    private String authToken, userType, url;
    private PrefManager prefManager;

    public CompletedFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Later calls cast this context to Activity, so the host must be an Activity.
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_completed, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Above Lollipop, EasyPermissions asks for storage and network-state permissions with
        // request code 101, but only if any of them is missing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE};
            if (!EasyPermissions.hasPermissions((Activity) context, perms)) {
                EasyPermissions.requestPermissions(this, "All permissions are required in oder to run this application", 101, perms);
            }
        }

        // This second request, for the two storage permissions with code 12, runs on every view
        // creation whatever the API level. It goes through the Activity, so its result reaches the
        // Activity's callback rather than this fragment's.
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12);
    }

    private void init() {
        prefManager = PrefManager.getInstance((Activity) context);
        authToken = prefManager.getPreference("authToken", "");
        userType = prefManager.getPreference("typeOfUser", "Kisan");
        productList = new ArrayList<>();
        // url is the base URL followed by user/commodity/.
        url = ApiRequestUrl.BASE_URL + "user/commodity/";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // The result is passed to EasyPermissions only when at least one result came back and the
        // first one is denied; a granted first result is not forwarded.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // init runs on each resume, so the token is re-read and productList reset to empty before
        // every reload.
        init();
        getMyProductList();
    }

    private void setAdapter() {
        // The adapter receives userType and this fragment, whose onItemClick handles its row
        // clicks.
        completedAdapter = new CompletedAdapter((Activity) context, productList, userType, this);
        binding.rvCompleted.setLayoutManager(new LinearLayoutManager((Activity) context));
        binding.rvCompleted.setAdapter(completedAdapter);
    }

    private void getMyProductList() {

        if (Helper.isInternetOn((Activity) context)) {
            KProgressHUD dialog = DialogUtils.getCustomDialog((Activity) context);

            if (dialog != null)
                dialog.show();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            // Requests products with status Sold, authorised by the stored token.
            Call<ProductListBean> responseBeanCall = apiInterface.getMyProduct(authToken, "Sold");
            responseBeanCall.enqueue(new Callback<ProductListBean>() {
                @Override
                public void onResponse(Call<ProductListBean> call, Response<ProductListBean> response) {
                    try {
                        if (dialog != null)
                            dialog.dismiss();

                        // Only a successful HTTP response is examined; the status field in the
                        // body then chooses between filling the list, forcing logout and showing
                        // userMessage.
                        if (response.isSuccessful()) {

                            ProductListBean bean = response.body();
                            if (bean.getStatus() == 200) {

                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    productList = bean.getData();
                                    setAdapter();
                                } else {
                                    // With no rows, the adapter is built on the empty list from
                                    // init and the no-data image is shown.
                                    setAdapter();
                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                }


                            } else if (bean.getStatus() == 401) {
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ProductListBean> call, Throwable t) {
                    // On a network failure, only the progress dialog is hidden.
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
     * Queues a download of url into the public Downloads folder as fileName plus .pdf, with
     * fileName as the notification title; for example, fileName INV-7 saves INV-7.pdf.
     */
    public void downloadInvoice(String url, String fileName) {

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);

        // Media scanning and a completion notification are set only on Honeycomb or later, though
        // scanning is enabled again further down on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }

        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + ".pdf");

        // Uses getActivity(), so this must be called while the fragment is attached.
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);

        request.setMimeType("application/pdf");
        request.allowScanningByMediaScanner();
        // The download may use either mobile data or Wi-Fi.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);

        downloadManager.enqueue(request);

    }


    @Override
    public void onItemClick(int index) {
        // Ignores any index at or past the end of the list; for example, index 3 with 3 items
        // returns without opening anything.
        if (productList == null || !(productList.size() > index))
            return;

        // Opens the lab report for the chosen sold product, with isSeller set to true.
        Intent intent = new Intent((Activity) context, LabReportActivity.class);
        intent.putExtra("productId", productList.get(index).get_id());
        intent.putExtra("isSeller", true);
        startActivity(intent);

    }
}
