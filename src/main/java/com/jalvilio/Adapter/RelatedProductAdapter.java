/*
 * Lists product cards using the agrimartadapterview layout, one for each
 * AgrimartpopularGetterSetter in the list given to setData. Each card shows a name, a stock label,
 * a price line and a feature image loaded with Picasso. Tapping a card opens ProductInformation
 * with the product id in the "id" extra. The item count equals the list size, with no extra rows.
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

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.AgrimartpopularGetterSetter;
import com.jalvilio.ProductInformation;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class RelatedProductAdapter extends RecyclerView.Adapter<RelatedProductAdapter.ViewHolder> {
    Context context;
    LayoutInflater layoutInflater;
    ArrayList<AgrimartpopularGetterSetter> pupulararraylist = new ArrayList<>();


    public RelatedProductAdapter(Context contex) {
        this.context = contex;
        layoutInflater = LayoutInflater.from(contex);
    }

    /**
     * Stores the caller's list reference and notifies a change over positions 0 up to its size
     * minus one.
     */
    public void setData(ArrayList<AgrimartpopularGetterSetter> pupulararraylist) {
        this.pupulararraylist = pupulararraylist;
        notifyItemRangeChanged(0, pupulararraylist.size());
    }

    @Override
    public RelatedProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.agrimartadapterview, parent, false);
        RelatedProductAdapter.ViewHolder viewHolder = new RelatedProductAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RelatedProductAdapter.ViewHolder holder, int position) {
        final AgrimartpopularGetterSetter currentdata = pupulararraylist.get(position);

        holder.productname.setText(currentdata.getName());

        // Only the value in_stock, in any letter case, shows the in-stock label. Every other
        // status shows the out-of-stock label.
        if (currentdata.getStock_status().equalsIgnoreCase("in_stock")) {
            holder.productinto.setText(context.getResources().getString(R.string.instock));
        } else {
            holder.productinto.setText(context.getResources().getString(R.string.outofstock));
        }

        // A non-null selling price decides whether a price line appears, but the text shown is the
        // unit MRP after the rs string and a space. Setting empty text keeps a recycled row from
        // showing an old price.
        if (currentdata.getSelling_price() != null) {
            holder.productprice.setText(context.getResources().getString(R.string.rs) + " " + currentdata.getUnit_price_mrp());
        } else {
            holder.productprice.setText("");
        }

        // A missing image path shows the placeholder, also in a recycled row.
        Picasso.get().load(TextUtils.isEmpty(currentdata.getFeature_image()) ? null : currentdata.getFeature_image()).placeholder(R.drawable.agriboloicon).into(holder.serviceimage);

        holder.productlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductInformation.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", currentdata.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pupulararraylist.size();
    }

    /**
     * Finds the card's views once per inflated row, so binding does not repeat the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView serviceimage;
        LinearLayout productlayout;
        TextView productname, productinto, productprice;

        public ViewHolder(View itemView) {
            super(itemView);
            serviceimage = (ImageView) itemView.findViewById(R.id.serviceimage);
            productlayout = (LinearLayout) itemView.findViewById(R.id.productlayout);
            productname = (TextView) itemView.findViewById(R.id.productname);
            productinto = (TextView) itemView.findViewById(R.id.productinto);
            productprice = (TextView) itemView.findViewById(R.id.productprice);
        }
    }
}
