/*
 * RecyclerView adapter listing approved products from the given list, which is stored as passed
 * in. Each row reuses the live-product cell layout. It hides that layout's live, unpublish and
 * bottom sections and shows the approved badge, then fills image, name, price, quantity, highest
 * bid and warehouse address from the row's DataBean.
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
import com.jalvilio.databinding.LayoutCellLiveBinding;
import com.jalvilio.etrading.webservices.responsebean.ProductListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ApprovedAdapter extends RecyclerView.Adapter<ApprovedAdapter.ViewResource> {

    private List<ProductListBean.DataBean> productList;
    private Activity activity;

    public ApprovedAdapter(Activity activity, List<ProductListBean.DataBean> productList) {
        this.activity = activity;
        this.productList = productList;
    }


    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = (LayoutInflater.from(parent.getContext())).inflate(R.layout.layout_cell_live, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewResource holder, int position) {
        // Visibility is set on every bind, so the shared layout's other states never show in this
        // list.
        holder.binding.tvLive.setVisibility(View.GONE);
        holder.binding.tvUnpublish.setVisibility(View.GONE);
        holder.binding.llBottom.setVisibility(View.GONE);
        holder.binding.tvApproved.setVisibility(View.VISIBLE);
        // Glide shows the placeholder drawable while the product image loads, and dontAnimate
        // drops the fade-in.
        Glide.with(activity).load(productList.get(position).getProductId().getImage()).apply(new RequestOptions().placeholder(R.drawable.placeholder).dontAnimate()).into(holder.binding.ivItem);
        holder.binding.tvName.setText(productList.get(position).getProductId().getName());
        // Example: price 25 with unit "kg" gives the currency string followed by "25.0/kg".
        // String.format uses the default locale, so the decimal mark may be a comma.
        holder.binding.tvOfferedPrice.setText(activity.getResources().getString(R.string.currency) + String.format("%.1f", productList.get(position).getPrice()) + "/" + productList.get(position).getUnitId().getUnit());
        // Quantity uses a hyphen before the unit, so 12.34 kg shows as "12.3-kg".
        holder.binding.tvQuantity.setText(String.format("%.1f", productList.get(position).getQuantity()) + "-" + productList.get(position).getUnitId().getUnit());
        // A null or empty highest bid shows not_available. Otherwise the raw string is shown with
        // "/unit" and no currency or formatting.
        if (productList.get(position).getHighestBid() == null || productList.get(position).getHighestBid().isEmpty()) {
            holder.binding.tvHighestBid.setText(activity.getString(R.string.not_available));
        } else {
            holder.binding.tvHighestBid.setText(productList.get(position).getHighestBid() + "/" + productList.get(position).getUnitId().getUnit());
        }
        holder.binding.tvLocation.setText(productList.get(position).getWarehouseId().getAddress());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return productList == null ? 0 : productList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellLiveBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
