/*
 * Shows product cards with name, price, stock status and feature image, and each card opens
 * ProductInformation for its product id on tap. setData swaps the list reference and notifies the
 * changed range, and rows are bound straight from that list.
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

public class NutrietiensAdapterView extends RecyclerView.Adapter<NutrietiensAdapterView.ViewHolder> {
    LayoutInflater layoutInflater;
    Context context;
   ArrayList<AgrimartpopularGetterSetter> pupulararraylist = new ArrayList<>();

    public NutrietiensAdapterView(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the reference without copying, and the notification covers positions 0 to the new
     * size minus one.
     */
    public void setData( ArrayList<AgrimartpopularGetterSetter> pupulararraylist) {
        this.pupulararraylist=pupulararraylist;
        notifyItemRangeChanged(0, pupulararraylist.size());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= layoutInflater.inflate(R.layout.agrimartadapterview,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AgrimartpopularGetterSetter getterSetter=pupulararraylist.get(position);

        holder.productname.setText(getterSetter.getName());
        // A null selling price clears the text, so a recycled row doesn't show the previous
        // product's price; otherwise the currency string from resources comes before the price.
        if (getterSetter.getSelling_price() != null) {
            holder.productprice.setText(context.getResources().getString(R.string.rs) + " " + getterSetter.getSelling_price());
        } else {
            holder.productprice.setText("");
        }
        holder.productinto.setText(getterSetter.getStock_status());
        // A missing feature image shows the placeholder, also in a recycled row.
        Picasso.get().load(TextUtils.isEmpty(getterSetter.getFeature_image()) ? null : getterSetter.getFeature_image()).placeholder(R.drawable.agriboloicon).into(holder.serviceimage);
        holder.productlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, ProductInformation.class);
                // Looks up the id at click time using the position captured when the row was
                // bound.
                intent.putExtra("id",pupulararraylist.get(position).getId());
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the context is not an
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
        TextView productname,productprice,productinto;
        LinearLayout productlayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            serviceimage=itemView.findViewById(R.id.serviceimage);
            productname=itemView.findViewById(R.id.productname);
            productinto=itemView.findViewById(R.id.productinto);
            productprice=itemView.findViewById(R.id.productprice);
            productlayout=itemView.findViewById(R.id.productlayout);
        }
    }
}
