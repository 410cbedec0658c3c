/*
 * Adapter for seasonal commodity cells with single selection. Each cell shows the commodity image
 * and name. A tap stores that position in highlightedPosition and rebinds every cell, so only the
 * chosen one gets a border. The position is then reported to the RecyclerItemListener.
 */
package com.jalvilio.etrading.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;
import com.jalvilio.databinding.LayoutCellCommoditiesBinding;
import com.jalvilio.etrading.interfaces.RecyclerItemListener;
import com.jalvilio.etrading.webservices.responsebean.SeasonalCommodityList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CommoditiesAdapter extends RecyclerView.Adapter<CommoditiesAdapter.ViewResource> {

    private List<SeasonalCommodityList.DataBean> commodityList;
    private Activity activity;
    private RecyclerItemListener recyclerItemListener;
    /**
     * -1 means no cell is highlighted. Positions start at 0, so no cell has a border until the
     * first tap.
     */
    int highlightedPosition = -1;

    public CommoditiesAdapter(Activity activity, RecyclerItemListener recyclerItemListener, List<SeasonalCommodityList.DataBean> commodityList) {
        this.activity = activity;
        this.commodityList = commodityList;
        this.recyclerItemListener = recyclerItemListener;
    }


    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = (LayoutInflater.from(parent.getContext())).inflate(R.layout.layout_cell_commodities, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewResource holder, int position) {
        Glide.with(activity).load(commodityList.get(position).getImage()).apply(new RequestOptions().placeholder(R.drawable.placeholder).dontAnimate()).into(holder.binding.ivCommodities);
        holder.binding.tvCommodities.setText(commodityList.get(position).getName());

        if (highlightedPosition == position) {
            // getDimension returns pixels as a float, and the cast truncates, so 5.25 becomes 5.
            holder.binding.ivCommodities.setBorderWidth((int) activity.getResources().getDimension(R.dimen._2sdp));
        } else {
            // Resetting to 0 removes the border from a cell that was highlighted before the
            // selection moved.
            holder.binding.ivCommodities.setBorderWidth(0);
        }

        holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position stored and reported is the one captured when this cell was bound.
                highlightedPosition = position;
                // Rebinds all rows so the previous cell loses its border and the new one gains it.
                // This happens before the listener is told.
                notifyDataSetChanged();
                recyclerItemListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return commodityList == null ? 0 : commodityList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellCommoditiesBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
