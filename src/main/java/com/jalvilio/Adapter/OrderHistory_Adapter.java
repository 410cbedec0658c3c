/*
 * Shows past orders as an accordion. Each row has a header with order number, date and total, plus
 * a product list that is visible for one expanded row at a time. The expanded index lives in
 * expendposition. Tapping a header stores that row's position and rebinds every row, so the
 * previously open one collapses. Each bind rebuilds the product list from the order's products.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.OrderHistoryProduct;
import com.jalvilio.GetterSetter.Orderhistory_Model;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderHistory_Adapter extends RecyclerView.Adapter<OrderHistory_Adapter.Viewholder> {
    Context context;
    List<Orderhistory_Model> modelList;
    /**
     * Position of the single expanded order; it starts at 0, so the first order is open at first.
     */
    int expendposition=0;

    public OrderHistory_Adapter(Context context, List<Orderhistory_Model> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.order_history_adapter,parent,false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, final int position) {
        Orderhistory_Model model=modelList.get(position);

        holder.ordernumber.setText(context.getResources().getString(R.string.ordernumber)+ " : "+model.getOrderId());
        holder.date.setText(model.getDateAdded());
        holder.totalamount.setText(context.getResources().getString(R.string.rs)+" "+model.getTotal_amount());
        if (position == expendposition) {
            holder.addproduct.setVisibility(View.VISIBLE);
        } else {
            holder.addproduct.setVisibility(View.GONE);
        }
        // Clears the views added by an earlier bind, since a recycled holder would otherwise keep
        // the previous order's products and append the new ones below them.
        holder.addproduct.removeAllViews();
        for (int i = 0; i < model.getProducts().size(); i++) {
            OrderHistoryProduct orderHistoryProduct = model.getProducts().get(i);
            View orderhistoryview=LayoutInflater.from(context).inflate(R.layout.order_history_product,holder.addproduct,false);
            TextView productname=orderhistoryview.findViewById(R.id.productname);
            TextView Quantity=orderhistoryview.findViewById(R.id.quantity);
            TextView Price=orderhistoryview.findViewById(R.id.amount);
            TextView unitprice=orderhistoryview.findViewById(R.id.unitprice);
            ImageView productimage=orderhistoryview.findViewById(R.id.productimage);

            productname.setText(orderHistoryProduct.getName());
            Quantity.setText(context.getResources().getString(R.string.quantity)+" : "+orderHistoryProduct.getQuantity());
            // The line total is quantity times unit amount, both parsed from strings; for quantity
            // "3" and amount "12.5" it shows 37.50. A non-numeric value throws
            // NumberFormatException during the bind.
            double totalamount = Double.parseDouble(orderHistoryProduct.getQuantity()) * Double.parseDouble(orderHistoryProduct.getAmount());
            Price.setText(context.getResources().getString(R.string.rs) + " " + String.format("%.2f", totalamount));
            unitprice.setText(context.getResources().getString(R.string.rs) +" "+orderHistoryProduct.getAmount());
            Picasso.get().load(orderHistoryProduct.getFeature_image()).placeholder(R.drawable.agriboloicon).into(productimage);
            holder.addproduct.addView(orderhistoryview);
        }
        holder.visiblelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; notifyDataSetChanged rebinds all rows,
                // so each one compares itself to the new expendposition.
                expendposition=position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        LinearLayout visiblelayout,addproduct;
        TextView ordernumber,date,totalamount;
        public Viewholder(@NonNull View view) {
            super(view);
            visiblelayout=view.findViewById(R.id.visibleview);
            ordernumber=view.findViewById(R.id.ordernumber);
            date=view.findViewById(R.id.date);
            totalamount=view.findViewById(R.id.amount);
            addproduct=view.findViewById(R.id.addproduct);
        }
    }
}
