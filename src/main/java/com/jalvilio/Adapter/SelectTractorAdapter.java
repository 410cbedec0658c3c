/*
 * Binds a list of TractorModel items to rent_select_item rows. Each row's photo is loaded by
 * Picasso, and its button passes that row's model to the OnTractorSelect callback. The adapter
 * keeps the caller's list object itself, so the caller must notify the adapter after changing that
 * list.
 */
package com.jalvilio.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.Rental.TractorModel;
import com.jalvilio.Interfaces.OnTractorSelect;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Items of the tractor picker: the tractor's photo and a button that hands the tractor to the
 * callback.
 */
public class SelectTractorAdapter extends RecyclerView.Adapter<SelectTractorAdapter.ViewHolder> {
    /**
     * The same list object the caller passed in; getItemCount reads its size on every call.
     */
    List<TractorModel> tractorModelList;
    OnTractorSelect callback;

    public SelectTractorAdapter(List<TractorModel> tractorModelList, OnTractorSelect callback) {
        this.tractorModelList = tractorModelList;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rent_select_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Captured as final so the click handler reports the tractor that was bound here, not one
        // looked up again when the click happens.
        final TractorModel model = tractorModelList.get(position);
        // The app icon stays in the ImageView until Picasso finishes loading, or stays there if
        // the load fails.
        Picasso.get().load(model.getImage()).placeholder(R.drawable.agriboloicon).into(holder.image);
        holder.select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onTractorSelect(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no callback can fire.
        return tractorModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        Button select;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            select = itemView.findViewById(R.id.select);
        }
    }
}
