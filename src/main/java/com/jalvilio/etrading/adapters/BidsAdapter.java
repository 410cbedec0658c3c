/*
 * Adapter listing the bids on one product in one of two orders. The isAccending flag, fixed at
 * construction, picks the ascending or descending list for both counting and binding; the other
 * list is never read. Each row shows a 1-based rank, the amount with currency and unit, and the
 * bidder's name and address. A row whose bidder id matches userId, ignoring case, is coloured
 * green and tagged with the my_bid text.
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
import com.jalvilio.databinding.LayoutCellBidsBinding;
import com.jalvilio.etrading.webservices.responsebean.ProductDetailBean;

import java.util.List;

public class BidsAdapter extends RecyclerView.Adapter<BidsAdapter.ViewResource> {
    private Activity activity;
    private List<ProductDetailBean.DataBean.AssendingBidListBean> assendingBidListBeans;
    private List<ProductDetailBean.DataBean.DescendingBidListBean> descendingBidListBeans;
    private boolean isAccending;
    /**
     * unit is appended to every amount. userId is compared with each bidder's id to mark the
     * current user's bids.
     */
    private String unit,userId;

    public BidsAdapter(Activity activity, List<ProductDetailBean.DataBean.AssendingBidListBean> assendingBidListBeans,
                       List<ProductDetailBean.DataBean.DescendingBidListBean> descendingBidListBeans, String unit, String userId, boolean isAccending) {
        this.activity = activity;
        this.assendingBidListBeans = assendingBidListBeans;
        this.descendingBidListBeans = descendingBidListBeans;
        this.unit = unit;
        this.userId = userId;
        this.isAccending = isAccending;
    }

    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = (LayoutInflater.from(parent.getContext())).inflate(R.layout.layout_cell_bids, parent, false);
        return new ViewResource(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewResource holder, int position) {
        if (isAccending) {
            // userId must be non-null because equalsIgnoreCase is called on it. A null bidder id
            // simply compares as not equal.
            if(userId.equalsIgnoreCase(assendingBidListBeans.get(position).getUserId().get_id())){
                // All four text views of the current user's row are set to the green colour
                // resource.
                holder.binding.srNo.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                holder.binding.tvBid.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                holder.binding.tvLocation.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                holder.binding.tvName.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                // Example: amount 120 with unit "qtl" gives the currency string, then "120.0/qtl",
                // a space and the my_bid text.
                holder.binding.tvBid.setText(activity.getResources().getString(R.string.currency) + String.format("%.1f", assendingBidListBeans.get(position).getAmount()) + "/" + unit + " " + activity.getString(R.string.my_bid));

            }else {
                holder.binding.tvBid.setText(activity.getResources().getString(R.string.currency) + String.format("%.1f", assendingBidListBeans.get(position).getAmount()) + "/" + unit);
            }
            // The rank is the adapter position plus one, so it follows the order of the chosen
            // list.
            holder.binding.srNo.setText(String.valueOf(position + 1));

            holder.binding.tvLocation.setText(assendingBidListBeans.get(position).getUserId().getAddress());
            holder.binding.tvName.setText(assendingBidListBeans.get(position).getUserId().getName());
        }else{
            if(userId.equalsIgnoreCase(descendingBidListBeans.get(position).getUserId().get_id())){
                holder.binding.srNo.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                holder.binding.tvBid.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                holder.binding.tvLocation.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                holder.binding.tvName.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                holder.binding.tvBid.setText(activity.getResources().getString(R.string.currency) + String.format("%.1f", descendingBidListBeans.get(position).getAmount()) + "/" + unit + " " + activity.getString(R.string.my_bid));

            }else {
                holder.binding.tvBid.setText(activity.getResources().getString(R.string.currency) + String.format("%.1f", descendingBidListBeans.get(position).getAmount()) + "/" + unit);
            }
            holder.binding.srNo.setText(String.valueOf(position + 1));

            holder.binding.tvLocation.setText(descendingBidListBeans.get(position).getUserId().getAddress());
            holder.binding.tvName.setText(descendingBidListBeans.get(position).getUserId().getName());
        }
    }

    @Override
    public int getItemCount() {
        // The outer condition picks which list's size is returned. A null selected list gives zero
        // rows.
        return isAccending ? assendingBidListBeans == null ? 0 : assendingBidListBeans.size() : descendingBidListBeans == null ? 0 : descendingBidListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same row.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellBidsBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
