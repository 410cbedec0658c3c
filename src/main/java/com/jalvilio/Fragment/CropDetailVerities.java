/*
 * Shows a vertical list of crop varieties handed in by the caller. onCreateView inflates the
 * data-binding layout, reads the list from the arguments under "alldeases", and gives it to a
 * CropVaritiesRecyclerAdapter on a linear layout manager.
 */
package com.jalvilio.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.CropVaritiesRecyclerAdapter;
import com.jalvilio.GetterSetter.CropDetail.CropVaritiesModel;
import com.jalvilio.R;
import com.jalvilio.databinding.FragmentCropDetailDiesesBinding;

import java.util.ArrayList;
import java.util.List;

public class CropDetailVerities extends Fragment {

    FragmentCropDetailDiesesBinding binding;
    /**
     * Replaced on every view creation by the list from the arguments, so the initial empty list is
     * only a placeholder.
     */
    List<CropVaritiesModel> modellist = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crop_detail_dieses, container, false);
        // The arguments must hold a serializable list under "alldeases"; the cast is unchecked, so
        // element types are not verified here.
        modellist = (List<CropVaritiesModel>) getArguments().getSerializable("alldeases");
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(new CropVaritiesRecyclerAdapter(getContext(), modellist));
        return binding.getRoot();
    }
}
