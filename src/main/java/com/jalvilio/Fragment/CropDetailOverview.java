/*
 * Shows a crop overview: an image loaded from the "image" argument, and one key/value row for each
 * CropAllDetail in the "alldetails" argument, with both texts rendered from HTML.
 */
package com.jalvilio.Fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jalvilio.GetterSetter.CropDetail.CropAllDetail;
import com.jalvilio.R;
import com.jalvilio.databinding.FragmentCropDetailOverviewBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CropDetailOverview extends Fragment {

    FragmentCropDetailOverviewBinding binding;

    List<CropAllDetail> modellist = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding= DataBindingUtil.inflate(inflater,
                R.layout.fragment_crop_detail_overview, container, false);

        // Picasso shows the placeholder drawable in the ImageView until the image from the URL
        // string has loaded.
        Picasso.get().load(getArguments().getString("image")).placeholder(R.drawable.agriboloicon).into(binding.imageView);

        modellist=(List<CropAllDetail>) getArguments().getSerializable("alldetails");

        for (int i=0; i<modellist.size();i++) {
            // Each row is inflated against binding.details without attaching, so it takes that
            // parent's layout params, then it is added in list order. An empty list leaves the
            // container empty.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.crop_detail_item, binding.details, false);

            TextView key = v.findViewById(R.id.key);
            TextView value = v.findViewById(R.id.value);

            key.setText(Html.fromHtml(modellist.get(i).getKey()));
            value.setText(Html.fromHtml(modellist.get(i).getValue()));
            binding.details.addView(v);
        }


        return binding.getRoot();
    }
}
