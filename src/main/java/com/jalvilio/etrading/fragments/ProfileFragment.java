/*
 * Shows the signed-in user's profile: photo, name and phone number read from saved preferences,
 * plus cards that open the personal and KYC detail screens and a toolbar logout button. Logout
 * asks for confirmation, tells the server, and then ends the local session through
 * Helper.logoutUser. The fragment keeps a static reference to its latest instance so that
 * setDetail can be called from outside to redraw the saved details. The view must exist before
 * init or setDetail runs, since both write into the binding.
 */
package com.jalvilio.etrading.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jalvilio.R;
import com.jalvilio.databinding.FragmentProfileBinding;
import com.jalvilio.etrading.activity.KycDetailsActivity;
import com.jalvilio.etrading.activity.PersonalDetailsActivity;
import com.jalvilio.etrading.interfaces.OnDialogClickListener;
import com.jalvilio.etrading.utils.DialogUtils;
import com.jalvilio.etrading.utils.Helper;
import com.jalvilio.etrading.utils.PrefManager;
import com.jalvilio.etrading.webservices.ApiClient;
import com.jalvilio.etrading.webservices.ApiInterface;
import com.jalvilio.etrading.webservices.responsebean.CommonResponseBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kaopiz.kprogresshud.KProgressHUD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment implements View.OnClickListener {

    private FragmentProfileBinding binding;
    /**
     * Set to the latest fragment whose view was created here; getInstance hands it out.
     */
    private static ProfileFragment instance;
    private Context context;
    private String userTpe, authToken;
    private PrefManager prefManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init writes into the binding, so it can only run after inflation; listeners are attached
        // last.
        setToolBarTitle();
        init();
        setListeners();
    }

    /**
     * Returns null until a profile view has been created at least once.
     */
    public static ProfileFragment getInstance() {
        return instance;
    }

    private void init(){
        prefManager = PrefManager.getInstance((Activity) context);
        userTpe = prefManager.getPreference("typeOfUser", "Kisan");
        authToken = prefManager.getPreference("authToken", "");
        // Each saved value is applied only when the one-argument lookup is non-null and the value
        // read with an empty default is not empty; otherwise the layout's own image or text stays.
        // For example, a stored userName of "" leaves tvName unchanged.
        if(prefManager.getPreference("profileImageUrl") != null &&
                !((String)prefManager.getPreference("profileImageUrl", "")).isEmpty()){
            // Glide shows the placeholder drawable while the image loads, and dontAnimate skips
            // the transition when it arrives.
            Glide.with((Activity) context).load((String) prefManager.getPreference("profileImageUrl", ""))
                    .apply(new RequestOptions().placeholder(R.drawable.placeholder).dontAnimate())
                    .into(binding.ivProfile);
        }
        if(prefManager.getPreference("userName") != null &&
                ! ((String)prefManager.getPreference("userName", "")).isEmpty()){
            binding.tvName.setText((String)prefManager.getPreference("userName", ""));
        }
        if(prefManager.getPreference("userMobileNumber") != null &&
                ! ((String)prefManager.getPreference("userMobileNumber", "")).isEmpty()){
            binding.tvPhone.setText((String)prefManager.getPreference("userMobileNumber", ""));
        }
    }

    private void setListeners() {
        // The logout icon and the cards all share this fragment's onClick, which tells them apart
        // by view id.
        binding.tbProfile.ivLogout.setOnClickListener(this);
        binding.cvPersonalDetails.setOnClickListener(this);
        binding.cvKycDetails.setOnClickListener(this);
        binding.cvUserWallet.setOnClickListener(this);
    }

    /**
     * Repeats init's view updates without rereading the token. It relies on the prefManager that
     * init sets, so it must only be called on an instance whose onViewCreated has already run.
     */
    public void setDetail(){
        if(prefManager.getPreference("profileImageUrl") != null &&
                !((String)prefManager.getPreference("profileImageUrl", "")).isEmpty()){
            Glide.with((Activity) context).load((String) prefManager.getPreference("profileImageUrl", ""))
                    .apply(new RequestOptions().placeholder(R.drawable.placeholder).dontAnimate())
                    .into(binding.ivProfile);
        }
        if(prefManager.getPreference("userName") != null &&
                ! ((String)prefManager.getPreference("userName", "")).isEmpty()){
            binding.tvName.setText((String)prefManager.getPreference("userName", ""));
        }
        if(prefManager.getPreference("userMobileNumber") != null &&
                ! ((String)prefManager.getPreference("userMobileNumber", "")).isEmpty()){
            binding.tvPhone.setText((String)prefManager.getPreference("userMobileNumber", ""));
        }
    }

    /*
    Set the layout title and set the custom background for the layout
     */
    private void setToolBarTitle(){
        binding.tbProfile.tvTitle.setText(getResources().getString(R.string.profile));
        binding.tbProfile.toolbar.setBackgroundColor(getResources().getColor(R.color.profileselectedTabColor));
        // Makes the logout icon visible so that the click listener attached in setListeners can be
        // reached.
        binding.tbProfile.ivLogout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_logout:
                // Logout needs confirmation; only the positive button starts the server call.
                DialogUtils.showAlertDialog((Activity) context,
                        getResources().getString(R.string.are_you_sure_you_want_to_logout),
                        new OnDialogClickListener() {
                            @Override
                            public void onPositiveClick() {
                                userSignOut();
                            }
                        });
                break;
            case R.id.cv_personal_details:
                    startActivity(new Intent((Activity) context, PersonalDetailsActivity.class));
                break;
            case R.id.cv_kyc_details:
                    startActivity(new Intent((Activity) context, KycDetailsActivity.class));
                break;
        }
    }
    // -------------------- Api Call Functions--------------------
    /*
       Log the user out of the application
        */
    private void userSignOut(){
        // With no connection the user stays signed in and only sees a snackbar.
        if(Helper.isInternetOn((Activity) context)) {
            final KProgressHUD dialog = DialogUtils.getCustomDialog((Activity) context);
            if(dialog != null)
                dialog.show();

            ApiClient.getClient().
                    create(ApiInterface.class)
                    .userLogout(authToken)
                    .enqueue(new Callback<CommonResponseBean>() {
                        @Override
                        public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                            try {
                                if (dialog != null)
                                    dialog.dismiss();
                                // Any reply from the server, whatever its status, ends the local
                                // session because the response is not inspected; only onFailure
                                // leaves the user signed in.
                                Helper.logoutUser((Activity) context);
                            }catch (Exception e){
                                // An exception from dismissing the dialog or logging out is
                                // printed and otherwise ignored.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                            if (dialog != null)
                                dialog.dismiss();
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
