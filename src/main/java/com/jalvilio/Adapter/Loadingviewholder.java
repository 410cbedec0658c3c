/*
 * Holds a loading row's progress bar, found once by id so an adapter can show or hide it without
 * searching the view again.
 */
package com.jalvilio.Adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

public class Loadingviewholder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public Loadingviewholder(@NonNull View itemView) {
        super(itemView);
        progressBar = itemView.findViewById(R.id.progressBar1);

    }
}
