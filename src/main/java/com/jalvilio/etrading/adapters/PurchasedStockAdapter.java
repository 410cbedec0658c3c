/*
 * Renders purchased lots as cards on the completed-cell layout. Each bind labels the download area
 * "view invoice" and fills image, name, price, quantity, highest bid and warehouse address from
 * the lot. Two taps are wired: the card opens CommodityDetailActivity for the lot's _id, and the
 * download area reports the row's current position to the RecyclerItemListener. The caller then
 * acts on that position in its own list.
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
import com.jalvilio.databinding.LayoutCellCompletedBinding;
import com.jalvilio.etrading.activity.CommodityDetailActivity;
import com.jalvilio.etrading.interfaces.RecyclerItemListener;
import com.jalvilio.etrading.webservices.responsebean.ProductListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PurchasedStockAdapter extends RecyclerView.Adapter<PurchasedStockAdapter.ViewResource> {

    private Activity activity;
    private RecyclerItemListener recyclerItemListener;
    /**
     * The caller's list is stored as given, not copied; a null list yields zero rows.
     */
    private List<ProductListBean.DataBean> productList;
    private String userType;

    public PurchasedStockAdapter(Activity activity, List<ProductListBean.DataBean> productList, String userType, RecyclerItemListener recyclerItemListener) {
        this.activity = activity;
        this.productList = productList;
        this.userType = userType;
        this.recyclerItemListener = recyclerItemListener;
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The int argument is the view type, which is ignored; each row inflates the
        // completed-cell layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_cell_completed, viewGroup, false);
        return new ViewResource(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, final int position) {

        // The label is set on each bind, so this row always shows the invoice text whatever the
        // layout holds.
        holder.binding.tvDownload.setText(activity.getResources().getString(R.string.view_invoice));

        Glide.with(activity).load(productList.get(position).getProductId().getImage()).apply(new RequestOptions().placeholder(R.drawable.placeholder).dontAnimate()).into(holder.binding.ivItem);

        holder.binding.tvName.setText(productList.get(position).getProductId().getName());
        // For example, price 12.34 with unit "kg" gives the currency text followed by "12.3/kg",
        // and quantity 50 on the next line gives "50.0-kg".
        holder.binding.tvOfferedPrice.setText(activity.getResources().getString(R.string.currency)+ String.format("%.1f", productList.get(position).getPrice()) + "/" + productList.get(position).getUnitId().getUnit());
        holder.binding.tvQuantity.setText(String.format("%.1f", productList.get(position).getQuantity()) + "-" + productList.get(position).getUnitId().getUnit());
        // The highest bid is a string; when it is null or empty the not-available text replaces
        // it.
        if(productList.get(position).getHighestBid()!=null&&!productList.get(position).getHighestBid().isEmpty())
            holder.binding.tvHighestBid.setText(productList.get(position).getHighestBid() + "/" + productList.get(position).getUnitId().getUnit());
        else
            holder.binding.tvHighestBid.setText(activity.getString(R.string.not_available));
        holder.binding.tvLocation.setText(productList.get(position).getWarehouseId().getAddress());

        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CommodityDetailActivity.class);
                // This opens the detail screen for the position captured at bind time, passing the
                // _id under "productId".
                intent.putExtra("productId", productList.get(position).get_id());
                activity.startActivity(intent);
            }
        });

        holder.binding.rlDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens and is -1 (NO_POSITION) if the row has
                // been removed, so the listener must check it before indexing.
                recyclerItemListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellCompletedBinding binding;

        ViewResource(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each row gets its own view type, so a holder is reused only for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }
}
