/*
 * Shows a fixed layout, newsfeedgragment, and holds no state or logic beyond inflating it.
 */
package com.jalvilio.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvilio.R;

public class Newsfeedfragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view=inflater.inflate(R.layout.newsfeedgragment,container,false);
        return view;
    }
}
