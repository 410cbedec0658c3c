/*
 * Renders sold lots on the live-cell layout, turning it into a read-only card. Each bind hides the
 * live badge, the unpublish control and the bottom bar, and shows the approved label carrying the
 * "sold" text. It then fills image, name, price, quantity, highest bid and warehouse address from
 * the lot. The only tap opens CommodityDetailActivity for that lot.
 */
package com.jalvilio.etrading.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;
import com.jalvilio.databinding.LayoutCellLiveBinding;
import com.jalvilio.etrading.activity.CommodityDetailActivity;
import com.jalvilio.etrading.webservices.responsebean.ProductListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SoldAdapter extends RecyclerView.Adapter<SoldAdapter.ViewResource> {

    private Activity activity;
    /**
     * The caller's list is stored as given, not copied, and may be null.
     */
    private List<ProductListBean.DataBean> productList;

    public SoldAdapter(Activity activity, List<ProductListBean.DataBean> productList) {
        this.activity = activity;
        this.productList = productList;
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The view-type argument is ignored, and every row inflates the live-cell layout shared
        // with the live list.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_cell_live, viewGroup, false);
        return new ViewResource(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewResource holder, final int position) {
        // These controls are switched off on every bind, so no sold card offers the live or
        // unpublish actions.
        holder.binding.tvLive.setVisibility(View.GONE);
        holder.binding.tvUnpublish.setVisibility(View.GONE);
        holder.binding.llBottom.setVisibility(View.GONE);
        // The approved label is reused to carry the sold text and is made visible explicitly.
        holder.binding.tvApproved.setText(activity.getResources().getString(R.string.sold));
        holder.binding.tvApproved.setVisibility(View.VISIBLE);

        Glide.with(activity).load(productList.get(position).getProductId().getImage()).apply(new RequestOptions().placeholder(R.drawable.placeholder).dontAnimate()).into(holder.binding.ivItem);

        holder.binding.tvName.setText(productList.get(position).getProductId().getName());
        // For example, price 12.34 with unit "kg" gives the currency text followed by "12.3/kg";
        // %.1f rounds to one decimal in the default locale.
        holder.binding.tvOfferedPrice.setText(activity.getResources().getString(R.string.currency)+ String.format("%.1f", productList.get(position).getPrice()) + "/" + productList.get(position).getUnitId().getUnit());
        holder.binding.tvQuantity.setText(String.format("%.1f", productList.get(position).getQuantity()) + "-" + productList.get(position).getUnitId().getUnit());
        // A null or empty highest-bid string shows the not-available text; otherwise "/" and the
        // unit are appended.
        if(productList.get(position).getHighestBid()!=null&&!productList.get(position).getHighestBid().isEmpty())
            holder.binding.tvHighestBid.setText(productList.get(position).getHighestBid() + "/" + productList.get(position).getUnitId().getUnit());
        else
            holder.binding.tvHighestBid.setText(activity.getString(R.string.not_available));
        holder.binding.tvLocation.setText(productList.get(position).getWarehouseId().getAddress());

        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CommodityDetailActivity.class);
                // This uses the position captured at bind time and sends the lot's _id as
                // "productId".
                intent.putExtra("productId", productList.get(position).get_id());
                activity.startActivity(intent);
            }
        });
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellLiveBinding binding;

        ViewResource(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row a separate view type, so RecyclerView only reuses
        // a holder for the same row.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding never reads from it.
        return productList == null ? 0 : productList.size();
    }
}
