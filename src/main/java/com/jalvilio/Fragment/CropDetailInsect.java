/*
 * Lists a crop's insects in a vertical RecyclerView, reusing the disease screen's layout binding
 * and reading its models from the fragment's arguments.
 */
package com.jalvilio.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.CropInsectRecyclerAdapter;
import com.jalvilio.GetterSetter.CropDetail.CropInsectModel;
import com.jalvilio.R;
import com.jalvilio.databinding.FragmentCropDetailDiesesBinding;

import java.util.ArrayList;
import java.util.List;

public class CropDetailInsect extends Fragment {

    FragmentCropDetailDiesesBinding binding;

    List<CropInsectModel> modellist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding= DataBindingUtil.inflate(inflater,
                R.layout.fragment_crop_detail_dieses, container, false);

        // Reads the same "alldeases" key as the disease screen but expects a Serializable List of
        // CropInsectModel, so the arguments must be set before the view is created.
        modellist=(List<CropInsectModel>) getArguments().getSerializable("alldeases");

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(new CropInsectRecyclerAdapter(getContext(),modellist));

        return binding.getRoot();
    }
}
