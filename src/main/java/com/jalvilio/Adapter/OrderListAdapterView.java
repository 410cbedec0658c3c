/*
 * Displays order lines with order id, date, product name, total, quantity and image, taken from a
 * list the adapter owns. setData refills that list and refreshes the whole view.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.Ordetail;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapterView extends RecyclerView.Adapter<OrderListAdapterView.ViewHolder> {
    LayoutInflater layoutInflater;
    Context context;
   /**
    * Adapter-owned list that setData fills in place rather than replacing.
    */
   ArrayList<Ordetail> orderListModels =new ArrayList<>();

    public OrderListAdapterView(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Clears the list, then copies the caller's elements into it, so later changes to the caller's
     * list don't reach the rows until setData runs again. notifyDataSetChanged then refreshes
     * every row, including when the new list is shorter than the old one.
     */
    public void setData( List<Ordetail> orderListModel) {
        orderListModels.clear();
        this.orderListModels.addAll(orderListModel);
        notifyItemRangeChanged(0, orderListModel.size());
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= layoutInflater.inflate(R.layout.orderlist_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Ordetail ordetail= orderListModels.get(position);
        holder.orderid.setText(context.getResources().getString(R.string.orderid)+" : "+ordetail.getCompleteorderId());
        holder.date.setText(context.getResources().getString(R.string.date)+" "+ordetail.getOrderdate());
        holder.name.setText(ordetail.getName());
        holder.amount.setText(context.getResources().getString(R.string.rs)+" "+ordetail.getTotalAmount());
        holder.quantity.setText(context.getResources().getString(R.string.quantity)+" : "+ordetail.getQuantity());
        // Picasso shows the placeholder until the image arrives, and the new load replaces
        // whatever image a recycled row held.
        Picasso.get().load(ordetail.getFeatureImage()).placeholder(R.drawable.agriboloicon).into(holder.productimage);
    }

    @Override
    public int getItemCount() {
        return orderListModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView productimage;
        TextView orderid,date,name,quantity,amount;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productimage=itemView.findViewById(R.id.productimage);
            name=itemView.findViewById(R.id.productname);
            quantity=itemView.findViewById(R.id.quantity);
            amount=itemView.findViewById(R.id.amont);
            orderid=itemView.findViewById(R.id.orderid);
            date=itemView.findViewById(R.id.date);
        }
    }
}
