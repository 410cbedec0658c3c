/*
 * Shows products as cards with image, name, price and stock status, and opens ProductInformation
 * with the product's id when a card is tapped. The adapter starts with an empty list; setData
 * swaps in the caller's list and asks the RecyclerView to rebind rows from 0 up to the new size.
 * Binding fills every view on each call, clearing or resetting those with no value, so recycled
 * rows show no leftovers.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.AgrimartpopularGetterSetter;
import com.jalvilio.ProductInformation;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FertilizerAdapterView extends RecyclerView.Adapter<FertilizerAdapterView.ViewHolder> {
    Context context;
    /**
     * Empty until setData runs, so getItemCount returns 0 and nothing is drawn before the first
     * data arrives.
     */
    ArrayList<AgrimartpopularGetterSetter> pupulararraylist = new ArrayList<>();
    LayoutInflater layoutInflater;

    public FertilizerAdapterView(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<AgrimartpopularGetterSetter> pupulararraylist) {
        // Keeps the caller's list itself, not a copy, so later changes to it are seen on the next
        // bind.
        this.pupulararraylist = pupulararraylist;
        notifyItemRangeChanged(0, pupulararraylist.size());
    }

    @NonNull
    @Override
    public FertilizerAdapterView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.agrimartadapterview, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AgrimartpopularGetterSetter getterSetter = pupulararraylist.get(position);
        holder.productname.setText(getterSetter.getName());
        if (getterSetter.getSelling_price() != null) {
            // The price is prefixed with the rs string and a space; a selling price of "250" shows
            // as that string, a space, then 250.
            holder.productprice.setText(context.getResources().getString(R.string.rs) + " " + getterSetter.getSelling_price());
        } else {
            // Clearing the text keeps a recycled row from showing the previous product's price.
            holder.productprice.setText("");
        }
        holder.productinto.setText(getterSetter.getStock_status());
        // A missing feature image shows the placeholder, also in a recycled row.
        Picasso.get().load(TextUtils.isEmpty(getterSetter.getFeature_image()) ? null : getterSetter.getFeature_image()).placeholder(R.drawable.agriboloicon).into(holder.serviceimage);


        holder.productlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductInformation.class);
                intent.putExtra("id", pupulararraylist.get(position).getId());
                // The new-task flag lets the intent start even when the context is not an
                // activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return pupulararraylist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView serviceimage;
        TextView productname, productinto, productprice;
        LinearLayout productlayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            serviceimage = itemView.findViewById(R.id.serviceimage);
            productname = itemView.findViewById(R.id.productname);
            productinto = itemView.findViewById(R.id.productinto);
            productprice = itemView.findViewById(R.id.productprice);
            productlayout = itemView.findViewById(R.id.productlayout);
        }
    }
}
