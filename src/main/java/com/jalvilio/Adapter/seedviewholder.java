/*
 * Holds the views of one seed product row: an image, a layout and name, intro and price texts,
 * looked up once when the row view is created.
 */
package com.jalvilio.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

public class seedviewholder extends RecyclerView.ViewHolder {
    ImageView serviceimage;
    LinearLayout productlayout;
    TextView productname, productinto, productprice;
    /**
     * The row layout must define all five ids, since findViewById returns null for a missing one.
     */
    public seedviewholder(@NonNull View itemView) {
        super(itemView);
        serviceimage=itemView.findViewById(R.id.serviceimage);
        productlayout=itemView.findViewById(R.id.productlayout);
        productname=itemView.findViewById(R.id.productname);
        productinto=itemView.findViewById(R.id.productinto);
        productprice=itemView.findViewById(R.id.productprice);
    }
}
