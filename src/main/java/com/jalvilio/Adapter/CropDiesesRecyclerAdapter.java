/*
 * Shows crop disease entries as cards in a RecyclerView, one row per element of the list given to
 * the constructor. Each bind reads one model by position, renders its name, cause or damage and
 * management text from HTML, and has Picasso load its picture into the row's image, showing the
 * app icon drawable until it arrives. The list is held by reference and read on every bind, so the
 * caller must notify the adapter after changing it.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.CropDetail.CropDeseaseModel;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CropDiesesRecyclerAdapter extends RecyclerView.Adapter<CropDiesesRecyclerAdapter.ViewHolder> {
    Context context;
    List<CropDeseaseModel> modelList;

    public CropDiesesRecyclerAdapter(Context context, List<CropDeseaseModel> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public CropDiesesRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the layout params come from the
        // RecyclerView while the RecyclerView does the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.cropdiesesrecycler_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CropDiesesRecyclerAdapter.ViewHolder holder, final int position) {
        CropDeseaseModel model = modelList.get(position);
        holder.name.setText(Html.fromHtml(model.getDesease_name()));
        holder.natureofdieses.setText(Html.fromHtml(model.getCause_nature_damage()));
        holder.cropmanagement.setText(Html.fromHtml(model.getManagement()));
        Picasso.get().load(model.getPicture()).placeholder(R.drawable.agriboloicon).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, natureofdieses, cropmanagement;
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            natureofdieses = itemView.findViewById(R.id.natureofdieses);
            cropmanagement = itemView.findViewById(R.id.cropmanagement);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
