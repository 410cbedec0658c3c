/*
 * Renders pending lots as read-only cards on the shared item layout. Each bind fills image, name,
 * price, quantity, highest bid and warehouse address from the list entry. A tap on the card opens
 * CommodityDetailActivity with the lot's _id. No listener is passed in, so no tap reports back to
 * the caller.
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
import com.jalvilio.databinding.LayoutCellItemBinding;
import com.jalvilio.etrading.activity.CommodityDetailActivity;
import com.jalvilio.etrading.webservices.responsebean.ProductListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PendingAdapter extends RecyclerView.Adapter<PendingAdapter.ViewResource> {

    private Activity activity;
    /**
     * The caller's list is stored as given, not copied, and may be null.
     */
    private List<ProductListBean.DataBean> productList;

    public PendingAdapter(Activity activity, List<ProductListBean.DataBean> productList) {
        this.activity = activity;
        this.productList = productList;
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The view-type argument is ignored; every row uses the item-cell layout, attached by
        // RecyclerView itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_cell_item, viewGroup, false);
        return new ViewResource(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewResource holder, final int position) {
        Glide.with(activity).load(productList.get(position).getProductId().getImage()).apply(new RequestOptions().placeholder(R.drawable.placeholder).dontAnimate()).into(holder.binding.ivItem);

        holder.binding.tvName.setText(productList.get(position).getProductId().getName());
        // For example, price 12.34 with unit "kg" shows the currency text followed by "12.3/kg";
        // the decimal mark follows the default locale.
        holder.binding.tvOfferedPrice.setText(activity.getResources().getString(R.string.currency)+ String.format("%.1f", productList.get(position).getPrice()) + "/" + productList.get(position).getUnitId().getUnit());
        holder.binding.tvQuantity.setText(String.format("%.1f", productList.get(position).getQuantity()) + "-" + productList.get(position).getUnitId().getUnit());
        // If the highest bid is null or empty, the not-available text is shown; otherwise "/" and
        // the unit are appended.
        if(productList.get(position).getHighestBid()!=null&&!productList.get(position).getHighestBid().isEmpty())
            holder.binding.tvHighestBid.setText(productList.get(position).getHighestBid() + "/" + productList.get(position).getUnitId().getUnit());
        else
            holder.binding.tvHighestBid.setText(activity.getString(R.string.not_available));
        holder.binding.tvLocation.setText(productList.get(position).getWarehouseId().getAddress());

        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CommodityDetailActivity.class);
                // The position is the one captured at bind time, and the _id travels under the
                // "productId" key.
                intent.putExtra("productId", productList.get(position).get_id());
                activity.startActivity(intent);
            }
        });
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellItemBinding binding;

        ViewResource(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so holders are never shared
        // between positions.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return productList == null ? 0 : productList.size();
    }
}
