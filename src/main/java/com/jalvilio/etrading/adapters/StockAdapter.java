/*
 * Binds a list of product stock entries to card rows in a RecyclerView. Each row shows the image,
 * name, price and quantity per unit, highest bid, warehouse address and a status badge. Rows are
 * inflated from layout_cell_stock and reached through the data-binding object held by each
 * ViewResource. The publish button reports the row's current position to the supplied
 * RecyclerItemListener. Taps on the card and on the CIF link start CommodityDetailActivity or
 * LabReportActivity directly with the product id. The status string decides the badge and the
 * publish button's label and background.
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
import com.jalvilio.databinding.LayoutCellStockBinding;
import com.jalvilio.etrading.activity.CommodityDetailActivity;
import com.jalvilio.etrading.activity.LabReportActivity;
import com.jalvilio.etrading.interfaces.RecyclerItemListener;
import com.jalvilio.etrading.webservices.responsebean.ProductListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class StockAdapter extends RecyclerView.Adapter<StockAdapter.ViewResource> {

    private Activity activity;
    private List<ProductListBean.DataBean> productList;
    private RecyclerItemListener recyclerItemListener;

    /**
     * Keeps the list reference it is given, not a copy; getItemCount treats a null list as empty,
     * while onBindViewHolder indexes it directly.
     */
    public StockAdapter(Activity activity, RecyclerItemListener recyclerItemListener, List<ProductListBean.DataBean> productList) {
        this.activity = activity;
        this.recyclerItemListener = recyclerItemListener;
        this.productList = productList;
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_stock, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewResource holder, int position) {

        // Glide ties the load to the activity and shows the placeholder until the image arrives;
        // dontAnimate swaps straight from placeholder to image without a fade.
        Glide.with(activity)
                .load(productList.get(position).getProductId().getImage())
                .apply(new RequestOptions().placeholder(R.drawable.placeholder).dontAnimate())
                .into(holder.binding.ivItem);

        holder.binding.tvName.setText(productList.get(position).getProductId().getName());
        // Price is formatted to one decimal in the default locale, so a price of 45 with unit kg
        // reads as the currency symbol followed by 45.0/kg.
        holder.binding.tvOfferedPrice.setText(activity.getResources().getString(R.string.currency) + String.format("%.1f", productList.get(position).getPrice()) + "/" + productList.get(position).getUnitId().getUnit());
        // Quantity uses the same one-decimal format with a hyphen before the unit, so 120 with kg
        // reads 120.0-kg.
        holder.binding.tvQuantity.setText(String.format("%.1f", productList.get(position).getQuantity()) + "-" + productList.get(position).getUnitId().getUnit());
        // A null or empty highest bid shows the not_available string instead of a bare unit
        // suffix.
        if (productList.get(position).getHighestBid() != null && !productList.get(position).getHighestBid().isEmpty()) {
            holder.binding.tvHighestBid.setText(productList.get(position).getHighestBid() + "/" +
                    productList.get(position).getUnitId().getUnit());
        } else {
            holder.binding.tvHighestBid.setText(activity.getString(R.string.not_available));
        }
        holder.binding.tvLocation.setText(productList.get(position).getWarehouseId().getAddress());

        holder.binding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's position at click time, so the listener gets where the row
                // sits now.
                recyclerItemListener.onItemClick(holder.getAdapterPosition());
            }
        });


        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(activity, CommodityDetailActivity.class);
                intent.putExtra("productId", productList.get(position).get_id());
                activity.startActivity(intent);

            }
        });

        holder.binding.tvViewCif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(activity, LabReportActivity.class);
                // Sends the same productId extra as the card tap, plus isCif set to true.
                intent.putExtra("isCif", true);
                intent.putExtra("productId", productList.get(position).get_id());
                activity.startActivity(intent);

            }
        });

        // Status is compared ignoring case, so live or LIVE also take this branch; the badge shows
        // and the button becomes an unpublish action.
        if (productList.get(position).getStatus().equalsIgnoreCase("Live")) {

            holder.binding.tvLive.setVisibility(View.VISIBLE);
            holder.binding.tvPublish.setBackground(activity.getResources().getDrawable(R.drawable.unpublish_bg));
            holder.binding.tvPublish.setText(activity.getResources().getString(R.string.unpublish));

        } else if (productList.get(position).getStatus().equalsIgnoreCase("Publish Pending")) {

            // Both pending states reuse the badge with their own text and the approved_bg
            // background, and hide the publish button.
            holder.binding.tvLive.setText(activity.getResources().getString(R.string.publish_pending));
            holder.binding.tvLive.setBackground(activity.getResources().getDrawable(R.drawable.approved_bg));
            holder.binding.tvLive.setVisibility(View.VISIBLE);
            holder.binding.tvPublish.setVisibility(View.GONE);

        } else if (productList.get(position).getStatus().equalsIgnoreCase("Payment Pending")) {

            holder.binding.tvLive.setText(activity.getResources().getString(R.string.payment_pending));
            holder.binding.tvLive.setBackground(activity.getResources().getDrawable(R.drawable.approved_bg));
            holder.binding.tvLive.setVisibility(View.VISIBLE);
            holder.binding.tvPublish.setVisibility(View.GONE);

        } else {
            // Any other status hides the badge and offers publish on the blue background.
            holder.binding.tvLive.setVisibility(View.GONE);
            holder.binding.tvPublish.setBackground(activity.getResources().getDrawable(R.drawable.blue_solid_rect));
            holder.binding.tvPublish.setText(activity.getResources().getString(R.string.publish));
        }


    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a recycled holder is only
        // reused for the same position.
        return position;
    }

    /**
     * Holds one row's data-binding object, created once per inflated view and reused on each bind.
     */
    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellStockBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
