/*
 * Shows seasonal commodities as a horizontal strip and a market list of products below it. From
 * these, the user can filter the list by commodity, open a product's details, or place or update a
 * bid. On each resume, the fragment re-reads preferences, redraws the toolbar, empties commodityId
 * and starts two independent requests, one for commodities and one for the market list. Choosing a
 * commodity stores its id in commodityId, which every market list request sends. A bid passes from
 * onBid through quoteDialog to addQuotes, which calls either the add-bid or the update-bid
 * endpoint. A successful bid clears the list and reloads it without a progress HUD. For every
 * request, a 401 status leads to a logout alert and any other non-200 status shows the server's
 * message.
 */
package com.jalvilio.etrading.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;
import com.jalvilio.databinding.FragmentMarketBinding;
import com.jalvilio.databinding.LayoutBidDialogBinding;
import com.jalvilio.etrading.activity.CommodityDetailActivity;
import com.jalvilio.etrading.activity.KycDetailsActivity;
import com.jalvilio.etrading.adapters.CommoditiesAdapter;
import com.jalvilio.etrading.adapters.MarketAdapter;
import com.jalvilio.etrading.interfaces.MarketItemListener;
import com.jalvilio.etrading.interfaces.OnDialogClickListener;
import com.jalvilio.etrading.interfaces.RecyclerItemListener;
import com.jalvilio.etrading.utils.DialogUtils;
import com.jalvilio.etrading.utils.Helper;
import com.jalvilio.etrading.utils.PrefManager;
import com.jalvilio.etrading.webservices.ApiClient;
import com.jalvilio.etrading.webservices.ApiInterface;
import com.jalvilio.etrading.webservices.responsebean.CommonResponseBean;
import com.jalvilio.etrading.webservices.responsebean.ProductListBean;
import com.jalvilio.etrading.webservices.responsebean.SeasonalCommodityList;
import com.google.gson.JsonObject;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class is used to show the market ( SEASONAL ) commodities
 */
public class MarketFragment extends Fragment implements MarketItemListener, RecyclerItemListener {

    /**
     * Saved in onAttach and cast to Activity for PrefManager, dialogs, adapters and intents; a
     * host that is not an Activity would fail that cast.
     */
    private Context context;

    private FragmentMarketBinding binding;
    private PrefManager prefManager;
    /**
     * commodityId is the filter passed to getMarketList. It is emptied on every resume and set
     * only by a commodity tap.
     */
    private String authToken, commodityId = "", userType, userId;

    private CommoditiesAdapter commoditiesAdapter;
    private MarketAdapter marketAdapter;

    /**
     * Replaced by the server's list when the commodity request returns data; otherwise it stays as
     * the empty list from init.
     */
    private List<SeasonalCommodityList.DataBean> commodityList;
    /**
     * Shared by reference with marketAdapter, so the clear() calls elsewhere must be followed by
     * notifyDataSetChanged to keep the rows in step.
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

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_market,
                container,
                false
        );

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set here and again in onResume. Each call also installs the back button listener, which
        // finishes the host activity.
        setToolBarTitle();
    }

    @Override
    public void onResume() {
        super.onResume();

        init();

        setToolBarTitle();
        // Emptied before the market request so that a filter chosen on an earlier visit is not
        // sent again.
        commodityId = "";
        // The two requests run independently; either response may arrive first, and each updates
        // only its own list and adapter.
        getSeasonalList();
        getMarketList(true);
    }

    private void init() {
        prefManager = PrefManager.getInstance((Activity) context);
        authToken = prefManager.getPreference("authToken", "");
        userType = prefManager.getPreference("typeOfUser", "Kisan");
        userId = prefManager.getPreference("userId", "");

        binding.tbMarket.tvMobile.setText(prefManager.getPreference("userMobileNumber", ""));
        // With "Kisan" stored as the user type, the toolbar shows "(Kisan)"; with nothing stored,
        // the empty default gives "()".
        binding.tbMarket.tvType.setText("(" + (String) prefManager.getPreference("typeOfUser", "") + ")");
        // Both lists are reset on every resume, before the new responses arrive.
        commodityList = new ArrayList<>();
        productList = new ArrayList<>();
    }

    private void setToolBarTitle() {
        binding.tbMarket.tvTitle.setText(getResources().getString(R.string.market));
        binding.tbMarket.ivBack.setVisibility(View.VISIBLE);
        binding.tbMarket.toolbar.setBackgroundColor(getResources().getColor(R.color.colorGreen));
        binding.tbMarket.rlInfo.setVisibility(View.VISIBLE);

        binding.tbMarket.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
    }

    private void setCommoditiesAdapter() {
        commoditiesAdapter = new CommoditiesAdapter((Activity) context, this, commodityList);
        // A horizontal, non-reversed layout places the commodities in a single scrolling row.
        binding.rvCommodities.setLayoutManager(new LinearLayoutManager((Activity) context, RecyclerView.HORIZONTAL, false));
        binding.rvCommodities.setAdapter(commoditiesAdapter);
    }

    private void setMarketAdapter() {
        // The fragment is passed as the adapter's listener, so onMainItemClick and onBid receive
        // row positions from this adapter.
        marketAdapter = new MarketAdapter((Activity) context, this, userType, productList, userId);
        binding.rvMarket.setLayoutManager(new LinearLayoutManager((Activity) context));
        binding.rvMarket.setAdapter(marketAdapter);
    }

    @Override
    public void onMainItemClick(int position) {
        // Opens the detail screen with the product's id under the "productId" extra, after
        // checking that the position is still within the list.
        if (productList != null && productList.size() > position) {
            Intent intent = new Intent((Activity) context, CommodityDetailActivity.class);
            intent.putExtra("productId", productList.get(position).get_id());
            startActivity(intent);
        }
    }

    @Override
    public void onBid(int position) {

        // Bidding uses the same KYC gate as the other screens; when KYC is incomplete, the alert
        // offers to open KycDetailsActivity.
        boolean isCompleted = prefManager.getPreference("isKycCompleted");
        if (isCompleted) {
            if (productList != null && productList.size() > position) {
                // A non-zero existing bid opens the dialog prefilled in update mode. No price
                // (null) or a bid of 0.0 counts as no bid and opens an empty add dialog.
                if (productList.get(position).getMyBidPrice() != null &&
                        productList.get(position).getMyBidPrice().doubleValue() != 0.0 &&
                        !(String.valueOf(productList.get(position).getMyBidPrice())).isEmpty()) {
                    // The prefilled amount is the bid price's String.valueOf text, and true
                    // selects update mode, so the submit label and the endpoint both change.
                    quoteDialog(productList.get(position).get_id(), String.valueOf(productList.get(position).getMyBidPrice()), true);

                } else {
                    quoteDialog(productList.get(position).get_id(), null, false);
                }
            }
        } else {
            DialogUtils.showAlertDialog((Activity) context, getResources().getString(R.string.please_complete_your_kyc_first),
                    new OnDialogClickListener() {
                        @Override
                        public void onPositiveClick() {
                            startActivity(new Intent((Activity) context, KycDetailsActivity.class));
                        }
                    });
        }

    }


    /**
     * Dialog to take input from the user for specific commodity
     */
    private void quoteDialog(String productId, String amount, boolean isUpdate) {

        // This local binding hides the fragment's binding field, so inside the dialog code
        // "binding" refers to the dialog's views. The layout is inflated with no parent, and its
        // width, height and gravity are set on the window below.
        LayoutBidDialogBinding binding = DataBindingUtil.bind(
                LayoutInflater.from((Activity) context).inflate(
                        R.layout.layout_bid_dialog,
                        null));

        Dialog dialog = new Dialog((Activity) context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Cancelling with back or a touch outside closes the dialog without sending anything.
        dialog.setCancelable(true);

        if (isUpdate) {
            binding.etQuote.setText(amount);
            binding.tvSubmit.setText(getResources().getString(R.string.update));
        }

        binding.cvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only quote keeps the dialog open, moves focus to the field
                // and shows a snackbar on it. Otherwise, the trimmed text is sent as the amount
                // string.
                if (binding.etQuote.getText().toString().trim().isEmpty()) {
                    binding.etQuote.requestFocus();
                    Helper.showSnackBar(binding.etQuote, getString(R.string.please_enter_your_quote));
                } else {
                    // The dialog is dismissed before the request starts, so the HUD from addQuotes
                    // is not hidden behind it.
                    dialog.dismiss();
                    addQuotes(productId, binding.etQuote.getText().toString().trim(), isUpdate);
                }
            }
        });

        // The window gets a transparent background, full width, wrapped height and bottom gravity,
        // which makes the layout sit as a sheet along the bottom of the screen.
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
        dialog.show();
    }

    @Override
    public void onItemClick(int position) {
        // Choosing a commodity empties the current list, records its id as the filter, and reloads
        // the market list with the HUD shown. The adapter shares the list and is told.
        if (commodityList != null && commodityList.size() > 0) {
            productList.clear();
            if (marketAdapter != null) {
                marketAdapter.notifyDataSetChanged();
            }
            commodityId = commodityList.get(position).get_id();
            getMarketList(true);
        }
    }


    private void getSeasonalList() {
        // When offline, only a snackbar is shown and no commodity request is made.
        if (Helper.isInternetOn((Activity) context)) {
            KProgressHUD dialog = null;

            dialog = DialogUtils.getCustomDialog((Activity) context);
            if (dialog != null) {
                dialog.show();
            }
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            KProgressHUD finalDialog = dialog;
            apiInterface.getCommodityList(authToken).enqueue(new Callback<SeasonalCommodityList>() {
                @Override
                public void onResponse(Call<SeasonalCommodityList> call, Response<SeasonalCommodityList> response) {
                    try {
                        if (finalDialog != null) {
                            finalDialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            SeasonalCommodityList bean = response.body();
                            if (bean.getStatus() == 200) {
                                // Only a non-empty list rebuilds the commodity adapter. An empty
                                // or null data list leaves the RecyclerView with whatever adapter
                                // it already had.
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    commodityList = bean.getData();

                                    setCommoditiesAdapter();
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
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<SeasonalCommodityList> call, Throwable t) {
                    // On a transport failure, only the HUD is closed and the commodity strip stays
                    // unchanged.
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
     * isFirstTime only controls the HUD. Resume and commodity taps pass true, while the reload
     * after a bid passes false, so that reload runs behind the success alert with no HUD. The HUD
     * is still created when the flag is false, but it is never shown.
     */
    private void getMarketList(boolean isFirstTime) {
        if (Helper.isInternetOn((Activity) context)) {
            KProgressHUD dialog = null;

            dialog = DialogUtils.getCustomDialog((Activity) context);
            if (dialog != null && isFirstTime) {
                dialog.show();
            }
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            KProgressHUD finalDialog = dialog;
            apiInterface.getMarketList(authToken, commodityId).enqueue(new Callback<ProductListBean>() {
                @Override
                public void onResponse(Call<ProductListBean> call, Response<ProductListBean> response) {
                    try {
                        // The HUD is dismissed only when it was shown, which the same flag
                        // decides.
                        if (finalDialog != null && isFirstTime) {
                            finalDialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            ProductListBean bean = response.body();
                            if (bean.getStatus() == 200) {
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    // Replacing the reference means the adapter must be rebuilt
                                    // rather than notified.
                                    productList = bean.getData();

                                    setMarketAdapter();
                                } else {
                                    // With no data, the adapter is built on the list productList
                                    // already holds. A commodity tap or a successful bid has
                                    // cleared that list, and init leaves it empty, so old rows
                                    // disappear and the no-data image shows.
                                    setMarketAdapter();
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
                        // An exception thrown while handling the response is printed and dropped;
                        // the HUD was already dismissed when it was shown.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ProductListBean> call, Throwable t) {
                    if (finalDialog != null && isFirstTime) {
                        finalDialog.dismiss();
                    }
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Sends the product id under the key "commodityId" and the amount as a string, then reports
     * the result in an alert or a snackbar.
     */
    private void addQuotes(String productId, String amount, boolean isUpdate) {
        if (Helper.isInternetOn((Activity) context)) {
            KProgressHUD dialog = null;

            dialog = DialogUtils.getCustomDialog((Activity) context);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("commodityId", productId);
            jsonObject.addProperty("amount", amount);

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            KProgressHUD finalDialog = dialog;
            Call<CommonResponseBean> callElement;
            // isUpdate comes from onBid, where a non-zero existing bid makes it true, so it
            // chooses between the update-bid and add-bid endpoints.
            if (isUpdate) {
                callElement = apiInterface.updateBid(authToken, jsonObject);
            } else {
                callElement = apiInterface.addBid(authToken, jsonObject);
            }

            callElement.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (finalDialog != null) {
                            finalDialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean bean = response.body();

                            if (bean.getStatus() == 200) {
                                // The list is cleared and the adapter told first so the old bid
                                // values vanish at once. The reload runs without a HUD, and its
                                // response rebuilds the adapter while the success alert is open.
                                productList.clear();
                                marketAdapter.notifyDataSetChanged();
                                getMarketList(false);

                                DialogUtils.showAlertDialogWithSingleButton((Activity) context, bean.getUserMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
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
                                    // For a status other than 200 or 401, the server's message is
                                    // shown in a snackbar and the list is left untouched.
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
                    // Unlike the list requests, a failed bid shows a retry-later message so the
                    // user knows it was not saved. A screen closed meanwhile has no view left to
                    // show it on.
                    if (isAdded())
                        Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));

                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }
}
