/*
 * Shows a crop's water-management text from a serializable model passed under "model". When the
 * model is present, its sowing time and water fields are rendered as HTML and the content block
 * replaces the no-data view; when absent, only the no-data view is visible.
 */
package com.jalvilio.Fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jalvilio.GetterSetter.CropDetail.CropWaterMgtModel;
import com.jalvilio.R;
import com.jalvilio.databinding.FragmentCropDetailWtrMgmtBinding;

public class CropDetailWtrMgmt extends Fragment {
    FragmentCropDetailWtrMgmtBinding binding;
    CropWaterMgtModel model;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crop_detail_wtr_mgmt, container, false);

        // The argument is read twice, once for this check and again to keep it; getArguments()
        // must be set or this line throws.
        if ((CropWaterMgtModel) getArguments().getSerializable("model") != null) {
            model = (CropWaterMgtModel) getArguments().getSerializable("model");
            // Html.fromHtml turns markup in the stored text into styled spans, so tags show as
            // formatting rather than literal characters.
            binding.sowingtime.setText(Html.fromHtml(model.getSowing_time()));
            binding.water.setText(Html.fromHtml(model.getWater()));
            binding.nodatafound.setVisibility(View.GONE);
            binding.wtrmanagement.setVisibility(View.VISIBLE);
        } else {
            // Both visibilities are set in each branch so exactly one of the two views shows,
            // whatever the layout's defaults are.
            binding.nodatafound.setVisibility(View.VISIBLE);
            binding.wtrmanagement.setVisibility(View.GONE);
        }
        return binding.getRoot();

    }
}
