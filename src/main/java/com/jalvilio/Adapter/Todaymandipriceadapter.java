/*
 * Shows one card per market with its minimum and maximum price, each prefixed by the currency
 * string, in alternating background colours. setData swaps in the caller's list, and
 * onBindViewHolder reads it by position.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.Mandi_Model;
import com.jalvilio.R;

import java.util.ArrayList;

public class Todaymandipriceadapter extends RecyclerView.Adapter<Todaymandipriceadapter.ViewHolder> {

    LayoutInflater layoutInflater;
    Context context;
    /**
     * Starts empty, so getItemCount returns 0 before setData is called.
     */
    ArrayList<Mandi_Model> data=new ArrayList<>();

    public Todaymandipriceadapter(Context context) {
        this.context = context;
        this.layoutInflater=LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list without copying and reports only rows 0 to size-1 as changed, with
     * no insertions or removals; a list going from 3 to 5 entries reports changes to rows 0 to 4.
     */
    public void setData(ArrayList<Mandi_Model> data){
        this.data=data;
        notifyItemRangeChanged(0,data.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view=layoutInflater.inflate(R.layout.topmandipriceadapterview,parent,false);
        return new ViewHolder(view,context);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView cityname,minprice,maxprice;
        CardView cardview;
        public ViewHolder(@NonNull View itemView, Context context) {
            super(itemView);

            cardview=itemView.findViewById(R.id.cardview);
            cityname=itemView.findViewById(R.id.cityname);
            minprice=itemView.findViewById(R.id.minprice);
            maxprice=itemView.findViewById(R.id.maxprice);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Mandi_Model model=data.get(position);
        holder.cityname.setText(model.getMarket_name());
        holder.minprice.setText(context.getResources().getString(R.string.rs)+" "+model.getMin_price());
        holder.maxprice.setText(context.getResources().getString(R.string.rs)+" "+model.getMax_pric());
         // Even positions use agriservicetwo and odd positions use agriserviceone, so row 0 gets
         // agriservicetwo, row 1 agriserviceone and row 2 agriservicetwo.
         if(position%2==0){
            holder.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.agriservicetwo));
        }
        else {
            holder.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.agriserviceone));
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
