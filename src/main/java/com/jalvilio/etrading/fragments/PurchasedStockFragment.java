/*
 * Lists the current user's products that the server returns for the text "Purchased", and opens
 * the lab report screen with isInvoice set when a row is tapped. Each resume rereads the saved
 * token and user type, resets the list and fetches it again; a 401 reply leads to a logout prompt
 * and an empty result to a no-data image. When the view is created it also asks for storage
 * permissions. The adapter is given this fragment as its item listener, which ties row taps back
 * to the list held here.
 */
package com.jalvilio.etrading.fragments;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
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
import com.jalvilio.databinding.FragmentPurchasedStockBinding;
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

public class PurchasedStockFragment extends Fragment implements RecyclerItemListener {
    private FragmentPurchasedStockBinding binding;
    private Context context;
    private PrefManager prefManager;
    private String authToken, userType;
    private List<ProductListBean.DataBean> productList;
    private CompletedAdapter completedAdapter;
    private String url;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchased_stock, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On SDK levels above LOLLIPOP the three permissions are checked together, and if any of
        // them is missing EasyPermissions asks for all three under request code 101 with the given
        // rationale.
        if (Build.VERSION.SDK_INT >  Build.VERSION_CODES.LOLLIPOP) {
            String[] perms = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, ACCESS_NETWORK_STATE};
            if (!EasyPermissions.hasPermissions(((Activity)context), perms)) {
                EasyPermissions.requestPermissions(this,
                        "All permissions are required in oder to run this application",
                        101 , perms);
            }
        }

        // This second request, code 12, runs every time the view is created, whether or not the
        // permissions are already held. It goes through the activity, so its result reaches the
        // host activity rather than this fragment's onRequestPermissionsResult.
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, 12);
    }

    /**
     * Called from onResume, so each return to the screen empties productList and rereads the token
     * before the next request is made.
     */
    private void init(){
        prefManager = PrefManager.getInstance((Activity) context);
        authToken = prefManager.getPreference("authToken", "");
        userType = prefManager.getPreference("typeOfUser","Kisan");
        productList = new ArrayList<>();
        url = ApiRequestUrl.BASE_URL + "user/commodity/";
        }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a denied first permission is handed on to EasyPermissions
        if(grantResults.length > 0  && grantResults[0] == PackageManager.PERMISSION_DENIED){
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // init must come first: the request uses authToken, and the empty-result branch rebuilds
        // the adapter over the list init has just emptied.
        init();
        getMyProductList();
    }

    private void setAdapter(){
        // userType is handed to the adapter, and this fragment is its RecyclerItemListener, so a
        // row tap calls onItemClick with that row's position.
        completedAdapter = new CompletedAdapter((Activity) context, productList, userType,this);
        binding.rvCompleted.setLayoutManager(new LinearLayoutManager((Activity) context));
        binding.rvCompleted.setAdapter(completedAdapter);
    }

    private void getMyProductList() {
        // No connection means no request and only a snackbar; whatever list was shown before
        // stays.
        if (Helper.isInternetOn((Activity) context)) {
            final KProgressHUD dialog = DialogUtils.getCustomDialog((Activity) context);
            if (dialog != null)
                dialog.show();

            ApiClient.getClient().
                    create(ApiInterface.class)
                    .getMyProduct(authToken, "Purchased")
                    .enqueue(new Callback<ProductListBean>() {
                        @Override
                        public void onResponse(Call<ProductListBean> call, Response<ProductListBean> response) {
                            try {
                                if (dialog != null)
                                    dialog.dismiss();

                                // Only a successful HTTP reply changes the list; other replies,
                                // and network failures in onFailure, just close the progress
                                // dialog.
                                if (response.isSuccessful()) {
                                    ProductListBean bean = response.body();
                                    if (bean.getStatus() == 200) {
                                        // With no data the adapter is still rebuilt over the empty
                                        // list from init, so stale rows go and the no-data image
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
                                        // On 401 the server's message is shown with a single
                                        // button, and pressing it logs the user out.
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

    @Override
    public void onItemClick(int position) {
        // The size check ignores taps beyond the current list. For example, position 3 is ignored
        // when three products are loaded, and so is any tap after a resume has emptied the list
        // but before the new reply arrives.
        if(productList != null &&
                productList.size() > position) {
            Intent intent = new Intent((Activity) context, LabReportActivity.class);
            intent.putExtra("productId", productList.get(position).get_id());
            intent.putExtra("isInvoice", true);
            startActivity(intent);
        }
    }
}
