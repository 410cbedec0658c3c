/*
 * Shows the details of one listed product and the bids on it. The product id comes from the
 * launching intent and the auth token comes from stored preferences, so both must be read before
 * the request is sent. A successful response fills the header views, then replaces the two bid
 * lists and the unit. A new adapter is then built over those lists. The sort icon rebuilds that
 * adapter, switching between the ascending and descending list the response supplied.
 */
package com.jalvilio.etrading.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.BaseActivity;
import com.jalvilio.R;
import com.jalvilio.databinding.ActivityCommodityDetailBinding;
import com.jalvilio.etrading.adapters.BidsAdapter;
import com.jalvilio.etrading.interfaces.OnDialogClickListener;
import com.jalvilio.etrading.utils.DialogUtils;
import com.jalvilio.etrading.utils.Helper;
import com.jalvilio.etrading.utils.PrefManager;
import com.jalvilio.etrading.webservices.ApiClient;
import com.jalvilio.etrading.webservices.ApiInterface;
import com.jalvilio.etrading.webservices.responsebean.ProductDetailBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommodityDetailActivity extends BaseActivity implements View.OnClickListener {

    ActivityCommodityDetailBinding binding;
    private PrefManager prefManager;
    /**
     * unit stays null until a successful response sets it, so an adapter built before then gets a
     * null unit.
     */
    private String authToken, userType, productId, userId, unit;
    /**
     * Both lists start empty in init(), so tapping sort before the response arrives builds an
     * adapter over empty lists instead of failing. The response replaces them with its own list
     * objects.
     */
    private List<ProductDetailBean.DataBean.AssendingBidListBean> asscendintBidList;
    private List<ProductDetailBean.DataBean.DescendingBidListBean> descendintBidList;
    private BidsAdapter bidsAdapter;
    /**
     * Tracks which order the adapter currently shows; true matches the setAdapter(true) call made
     * after a successful load.
     */
    private boolean isAccending=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commodity_detail);
        // Order matters: productId and authToken must be set before getProductDetail() builds the
        // request. The call is asynchronous, so setting listeners afterwards still happens before
        // any response is handled.
        getDataFromIntent();
        init();
        getProductDetail(false);
        setListeners();
    }

    private void getDataFromIntent() {
        productId = getIntent().getStringExtra("productId");
    }

    private void init() {
        prefManager = PrefManager.getInstance(CommodityDetailActivity.this);
        authToken = prefManager.getPreference("authToken", "");
        userType = prefManager.getPreference("typeOfUser", "Kisan");
        // userId is passed to the bids adapter together with both lists; authToken is sent with
        // the detail request.
        userId = prefManager.getPreference("userId", "");

        asscendintBidList = new ArrayList<>();
        descendintBidList = new ArrayList<>();

    }

    private void setListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.cvDownload.setOnClickListener(this);
        binding.ivSort.setOnClickListener(this);
    }

    /**
     * Builds a new adapter on every call instead of updating the old one. Both lists are always
     * passed, and isAscending tells the adapter which of them to show.
     */
    private void setAdapter(boolean isAscending) {
        bidsAdapter = new BidsAdapter(CommodityDetailActivity.this, asscendintBidList, descendintBidList, unit, userId, isAscending);
        binding.rvBids.setLayoutManager(new LinearLayoutManager(CommodityDetailActivity.this));
        binding.rvBids.setAdapter(bidsAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_download:
                // Opens LabReportActivity for the same product, passing isLab=true and the
                // productId this screen was opened with.
                Intent intent = new Intent(CommodityDetailActivity.this, LabReportActivity.class);
                intent.putExtra("isLab", true);
                intent.putExtra("productId", productId);
                startActivity(intent);
                break;
            case R.id.iv_sort:
                // Toggles the order: the label and adapter switch first, then the flag flips. For
                // example, starting from true, the label becomes "high to low", the descending
                // list is shown and the flag becomes false.
                if (isAccending) {
                    binding.tvSort.setText(getString(R.string.sort_high_to_low));
                    setAdapter(false);
                    isAccending = false;
                }else {
                    binding.tvSort.setText(getString(R.string.sort_low_to_high));
                    setAdapter(true);
                    isAccending = true;
                }
                break;
        }
    }


    /**
     * Requests the product only when a connection is available; otherwise it just shows a
     * snackbar. Each callback dismisses the progress HUD before doing anything else, so the loader
     * never stays on screen after a reply or failure.
     */
    private void getProductDetail(boolean isLoaderVisible) {
        if (Helper.isInternetOn(CommodityDetailActivity.this)) {
            KProgressHUD dialog = DialogUtils.getCustomDialog(CommodityDetailActivity.this);
            if (dialog != null)
                dialog.show();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<ProductDetailBean> call = apiInterface.getProductDetail(authToken, productId);
            call.enqueue(new Callback<ProductDetailBean>() {
                @Override
                public void onResponse(Call<ProductDetailBean> call, Response<ProductDetailBean> response) {
                    // Any exception while reading the body, such as a null field in the response,
                    // is caught and printed, so it never propagates out of the callback. HTTP
                    // responses that are not successful fall through with no message shown.
                    try {
                        if (dialog != null)
                            dialog.dismiss();
                        if (response.isSuccessful()) {
                            ProductDetailBean bean = response.body();
                            // This is the status code inside the response body, separate from the
                            // HTTP status already checked above.
                            if (bean.getStatus() == 200) {
                                // setProductDetail runs before unit and the lists are assigned;
                                // setAdapter runs last, so the adapter sees the fresh lists and
                                // unit. The bids are shown in ascending order after every load.
                                setProductDetail(bean.getData());
                                unit=bean.getData().getUnitId().getUnit();
                                asscendintBidList = bean.getData().getAssending_bidList();
                                descendintBidList = bean.getData().getDescending_bidList();
                                setAdapter(true);
                            } else if (bean.getStatus() == 401) {
                                // A body status of 401 shows the server's message, and confirming
                                // the dialog logs the user out.
                                DialogUtils.showAlertDialogWithSingleButton(CommodityDetailActivity.this, bean.getUserMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(CommodityDetailActivity.this);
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
                public void onFailure(Call<ProductDetailBean> call, Throwable t) {
                    if (dialog != null)
                        dialog.dismiss();
                    // Reached on network errors or an unreadable response; the user gets a generic
                    // "try later" message.
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }


    private void setProductDetail(ProductDetailBean.DataBean dataBean) {
        // Glide loads the product image and shows the placeholder drawable until it loads;
        // dontAnimate stops the fade-in.
        Glide.with(CommodityDetailActivity.this)
                .load(dataBean.getProductId().getImage())
                .apply(new RequestOptions().placeholder(R.drawable.placeholder).dontAnimate())
                .into(binding.ivCommodities);
        binding.tvCommodityName.setText(dataBean.getProductId().getName());
        binding.tvLocation.setText(dataBean.getWarehouseId().getAddress());
        // Quantity and price both use the unit name, for example quantity 50 with unit "kg" shows
        // "50 kg", and price 1200 shows "1200/kg".
        binding.tvQuantity.setText(dataBean.getQuantity() + " " + dataBean.getUnitId().getUnit());
        binding.tvPrice.setText(dataBean.getPrice() + "/" + dataBean.getUnitId().getUnit());
        binding.tvDate.setText(getString(R.string.ends_on, Helper.formatDate(dataBean.getEndDate())));
        // Only "Live" gets the red badge; the three pending or sold states get green. Matching
        // ignores case, and any other status leaves the badge as the layout defined it.
        if (dataBean.getStatus().equalsIgnoreCase("Live")) {
            binding.tvLive.setVisibility(View.VISIBLE);
            binding.tvLive.setBackground(getResources().getDrawable(R.drawable.red_solid_rect));
            binding.tvLive.setText(getResources().getString(R.string.live));
        } else if (dataBean.getStatus().equalsIgnoreCase("Publish Pending")) {
            binding.tvLive.setVisibility(View.VISIBLE);
            binding.tvLive.setBackground(getResources().getDrawable(R.drawable.green_solid_rect));
            binding.tvLive.setText(getResources().getString(R.string.publish_pending));
        } else if (dataBean.getStatus().equalsIgnoreCase("Payment Pending")) {
            binding.tvLive.setVisibility(View.VISIBLE);
            binding.tvLive.setBackground(getResources().getDrawable(R.drawable.green_solid_rect));
            binding.tvLive.setText(getResources().getString(R.string.payment_pending));
        } else if (dataBean.getStatus().equalsIgnoreCase("Sold")) {
            binding.tvLive.setVisibility(View.VISIBLE);
            binding.tvLive.setBackground(getResources().getDrawable(R.drawable.green_solid_rect));
            binding.tvLive.setText(getResources().getString(R.string.sold));
        }
    }
}
