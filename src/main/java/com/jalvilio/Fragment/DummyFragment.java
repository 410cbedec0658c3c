/*
 * Fragment that only inflates R.layout.dummyfragment into the given container, without attaching
 * it, and returns that view; it reads no arguments and sets up no listeners or data.
 */
package com.jalvilio.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilio.R;

public class DummyFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View view= inflater.inflate(R.layout.dummyfragment,container,false);

        return view;
    }
}
