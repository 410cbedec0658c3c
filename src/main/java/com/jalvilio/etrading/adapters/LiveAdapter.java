/*
 * Renders product lots as cards on the live-cell layout, one row for each entry of the given list.
 * Each bind fills the card from its DataBean: image through Glide, name, price, quantity, highest
 * bid and warehouse address. It also hides the bottom bar and wires two taps. The unpublish label
 * reports the row's current position to the RecyclerItemListener, and the card itself opens
 * CommodityDetailActivity for that lot.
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
import com.jalvilio.etrading.interfaces.RecyclerItemListener;
import com.jalvilio.etrading.webservices.responsebean.ProductListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.ViewResource> {

    private Activity activity;
    private RecyclerItemListener recyclerItemListener;
    /**
     * The caller's list is stored as given, not copied, and it may be null, which getItemCount
     * treats as an empty list.
     */
    private List<ProductListBean.DataBean> productList;

    public LiveAdapter(Activity activity, List<ProductListBean.DataBean> productList, RecyclerItemListener recyclerItemListener) {
        this.activity = activity;
        this.productList = productList;
        this.recyclerItemListener = recyclerItemListener;
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_cell_live, viewGroup, false);
        return new ViewResource(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, final int position) {
        // The bar is hidden on every bind, so no card shows it whatever the layout default is.
        holder.binding.llBottom.setVisibility(View.GONE);

        Glide.with(activity).load(productList.get(position).getProductId().getImage()).apply(new RequestOptions().placeholder(R.drawable.placeholder).dontAnimate()).into(holder.binding.ivItem);

        holder.binding.tvName.setText(productList.get(position).getProductId().getName());
        // For example, price 12.34 with unit "kg" gives the currency text followed by "12.3/kg";
        // %.1f follows the default locale, so the decimal mark can differ.
        holder.binding.tvOfferedPrice.setText(activity.getResources().getString(R.string.currency)+ String.format("%.1f", productList.get(position).getPrice()) + "/" + productList.get(position).getUnitId().getUnit());
        holder.binding.tvQuantity.setText(String.format("%.1f", productList.get(position).getQuantity()) + "-" + productList.get(position).getUnitId().getUnit());
        // The highest bid is a string: null or empty shows the not-available text, and any other
        // value gets "/" and the unit appended.
        if(productList.get(position).getHighestBid()!=null&&!productList.get(position).getHighestBid().isEmpty())
            holder.binding.tvHighestBid.setText(productList.get(position).getHighestBid() + "/" + productList.get(position).getUnitId().getUnit());
        else
            holder.binding.tvHighestBid.setText(activity.getString(R.string.not_available));
        holder.binding.tvLocation.setText(productList.get(position).getWarehouseId().getAddress());

        holder.binding.tvUnpublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at tap time, so it follows any move since binding; it
                // is -1 (NO_POSITION) if the row has left the adapter.
                recyclerItemListener.onItemClick(holder.getAdapterPosition());
            }
        });

        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CommodityDetailActivity.class);
                // This uses the position captured when the row was bound and passes the lot's _id
                // under the "productId" key.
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
        // Returning the position gives each row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }
}
