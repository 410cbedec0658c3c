/*
 * Lists a crop's diseases in a vertical RecyclerView, taking the models from the fragment's
 * arguments instead of loading them.
 */
package com.jalvilio.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.CropDiesesRecyclerAdapter;
import com.jalvilio.GetterSetter.CropDetail.CropDeseaseModel;
import com.jalvilio.R;
import com.jalvilio.databinding.FragmentCropDetailDiesesBinding;

import java.util.ArrayList;
import java.util.List;

public class CropDetailDieses extends Fragment {

    FragmentCropDetailDiesesBinding binding;

    List<CropDeseaseModel> modellist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding= DataBindingUtil.inflate(inflater,
                R.layout.fragment_crop_detail_dieses, container, false);

        // The fragment must be created with arguments holding a Serializable List of
        // CropDeseaseModel under "alldeases". The cast is unchecked, and the result replaces the
        // field's initial empty list.
        modellist=(List<CropDeseaseModel>) getArguments().getSerializable("alldeases");

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(new CropDiesesRecyclerAdapter(getContext(),modellist));


        return binding.getRoot();
    }
}
