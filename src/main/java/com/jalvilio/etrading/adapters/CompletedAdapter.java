/*
 * Adapter for completed products. Rows show image, name, price, quantity, highest bid and
 * warehouse address, as in the approved list. The download label depends on userType: view_invoice
 * for "Trader", ignoring case, and view_receipt otherwise. Tapping the card opens
 * CommodityDetailActivity with the product's _id as the "productId" extra. Tapping the download
 * area passes the row's position to the RecyclerItemListener, which decides what happens next.
 */
package com.jalvilio.etrading.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;
import com.jalvilio.databinding.LayoutCellCompletedBinding;
import com.jalvilio.etrading.activity.CommodityDetailActivity;
import com.jalvilio.etrading.interfaces.RecyclerItemListener;
import com.jalvilio.etrading.webservices.responsebean.ProductListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CompletedAdapter extends RecyclerView.Adapter<CompletedAdapter.ViewResource> {

    private List<ProductListBean.DataBean> productList;
    private Activity activity;
    private RecyclerItemListener recyclerItemListener;
    /**
     * Compared with "Trader" ignoring case on every bind, so it must be non-null.
     */
    private String userType;

    public CompletedAdapter(Activity activity, List<ProductListBean.DataBean> productList, String userType, RecyclerItemListener recyclerItemListener) {
        this.activity = activity;
        this.productList = productList;
        this.userType = userType;
        this.recyclerItemListener = recyclerItemListener;
    }


    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = (LayoutInflater.from(parent.getContext())).inflate(R.layout.layout_cell_completed, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewResource holder, int position) {
        // Any other value, such as "Kisan", gets the receipt label.
        if (userType.equalsIgnoreCase("Trader"))
            holder.binding.tvDownload.setText(activity.getResources().getString(R.string.view_invoice));
        else
            holder.binding.tvDownload.setText(activity.getResources().getString(R.string.view_receipt));

        Glide.with(activity).load(productList.get(position).getProductId().getImage()).apply(new RequestOptions().placeholder(R.drawable.placeholder).dontAnimate()).into(holder.binding.ivItem);
        holder.binding.tvName.setText(productList.get(position).getProductId().getName());
        // Example: price 40.5 with unit "kg" gives the currency string followed by "40.5/kg".
        // Formatting follows the default locale.
        holder.binding.tvOfferedPrice.setText(activity.getResources().getString(R.string.currency) + String.format("%.1f", productList.get(position).getPrice()) + "/" + productList.get(position).getUnitId().getUnit());
        holder.binding.tvQuantity.setText(String.format("%.1f", productList.get(position).getQuantity()) + "-" + productList.get(position).getUnitId().getUnit());
        // A null or empty bid shows not_available. Otherwise the raw bid text is followed by
        // "/unit".
        if (productList.get(position).getHighestBid() == null || productList.get(position).getHighestBid().isEmpty()) {
            holder.binding.tvHighestBid.setText(activity.getString(R.string.not_available));
        } else {
            holder.binding.tvHighestBid.setText(productList.get(position).getHighestBid() + "/" + productList.get(position).getUnitId().getUnit());
        }

        holder.binding.tvLocation.setText(productList.get(position).getWarehouseId().getAddress());

        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CommodityDetailActivity.class);
                // Reads the product at the position captured when the row was bound, then launches
                // the detail screen from the adapter's activity.
                intent.putExtra("productId", productList.get(position).get_id());
                activity.startActivity(intent);
            }
        });

        holder.binding.rlDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at click time. It returns RecyclerView.NO_POSITION,
                // which is -1, while the row is being removed or a layout is pending, and the
                // listener receives that value.
                recyclerItemListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same row.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellCompletedBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
