/*
 * Shows crops as clickable cards with an image and a name, and opens the CropDetail screen for the
 * tapped crop. Each bind loads the crop's image through Picasso, or resets the image when the
 * string is empty, sets the name and installs a click listener on the card. The click passes the
 * crop's id and name as the intent extras "id" and "name".
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.CropDetail;
import com.jalvilio.GetterSetter.CropListModel;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CroplistRecyclerAdapter extends RecyclerView.Adapter<CroplistRecyclerAdapter.Viewholder> {
    Context context;
    List<CropListModel> modelList;

    public CroplistRecyclerAdapter(Context context, List<CropListModel> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public CroplistRecyclerAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.croprecycleritem, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CroplistRecyclerAdapter.Viewholder viewholder, final int position) {

        // An empty image string skips loading and shows the placeholder instead.
        if (!modelList.get(position).getImage().isEmpty()) {
            Picasso.get().load(modelList.get(position).getImage()).placeholder(R.drawable.agriboloicon).into(viewholder.imageView);
        } else {
            // Cancelling first stops any load still running for the item this recycled row showed
            // before, which could otherwise finish later and overwrite the placeholder.
            Picasso.get().cancelRequest(viewholder.imageView);
            viewholder.imageView.setImageResource(R.drawable.agriboloicon);
        }
        viewholder.name.setText(modelList.get(position).getName());
        // Logs each bound name at error level as a diagnostic.
        Log.e("name", modelList.get(position).getName());

        viewholder.mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the fertilizer adapter, no new-task flag is set here, so the
                // constructor's context is expected to be an activity.
                Intent intent = new Intent(context, CropDetail.class);
                intent.putExtra("id", modelList.get(position).getId());
                intent.putExtra("name", modelList.get(position).getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView name;
        CardView mainlayout;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            mainlayout = itemView.findViewById(R.id.mainlayout);
        }
    }
}
