/*
 * Shows crop insect entries in the same row layout as the disease list, reusing its name, nature
 * and management views for the insect name, damage and management. Each bind reads one model by
 * position. The insect name goes in as plain text, the other two fields are rendered from HTML,
 * and Picasso loads the picture with the app icon as placeholder.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.CropDetail.CropInsectModel;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CropInsectRecyclerAdapter extends RecyclerView.Adapter<CropInsectRecyclerAdapter.ViewHolder> {
    Context context;
    List<CropInsectModel> modelList;

    public CropInsectRecyclerAdapter(Context context, List<CropInsectModel> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public CropInsectRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the disease row layout, so both adapters rely on the same view ids.
        View view = LayoutInflater.from(context).inflate(R.layout.cropdiesesrecycler_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CropInsectRecyclerAdapter.ViewHolder holder, final int position) {
        CropInsectModel model = modelList.get(position);
        holder.name.setText(model.getInsects_name());
        holder.natureofdieses.setText(Html.fromHtml(model.getInsects_damage()));
        holder.cropmanagement.setText(Html.fromHtml(model.getManagement()));
        // An empty or null picture string becomes a null path, which Picasso treats as no request
        // and only shows the placeholder, so a recycled row never keeps the image of its previous
        // item.
        Picasso.get().load(TextUtils.isEmpty(model.getPicture()) ? null : model.getPicture()).placeholder(R.drawable.agriboloicon).into(holder.imageView);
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
