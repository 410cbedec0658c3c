/*
 * Renders market lots as cards and, for traders, adds a bid control. Binding fills image, name,
 * price, quantity, highest bid and address in the same way as the other lot cards. It then shows
 * the bid control only when userType equals "Trader" ignoring case and the lot's owner id differs
 * from userId. The control reads "update" when the user already holds a nonzero bid. Card taps go
 * to onMainItemClick and bid taps go to onBid on the MarketItemListener, each with the row's
 * position at tap time.
 */
package com.jalvilio.etrading.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;
import com.jalvilio.databinding.LayoutCellItemBinding;
import com.jalvilio.etrading.interfaces.MarketItemListener;
import com.jalvilio.etrading.webservices.responsebean.ProductListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MarketAdapter extends RecyclerView.Adapter<MarketAdapter.ViewResource> {

    private Activity activity;
    private MarketItemListener marketItemListener;
    private List<ProductListBean.DataBean> productList;
    /**
     * Both values are used as receivers of equalsIgnoreCase while binding, so they must be
     * non-null whenever rows are bound; userId is only read when userType is "Trader".
     */
    private String userType, userId;

    public MarketAdapter(Activity activity, MarketItemListener marketItemListener, String userType, List<ProductListBean.DataBean> productList, String userId) {
        this.activity = activity;
        this.marketItemListener = marketItemListener;
        this.productList = productList;
        this.userType = userType;
        this.userId = userId;
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_cell_item, viewGroup, false);
        return new ViewResource(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, final int position) {

        // The placeholder shows while the image loads, and dontAnimate drops the fade, so a
        // rebound card swaps its image in directly.
        Glide.with(activity).load(productList.get(position).getProductId().getImage()).apply(new RequestOptions().placeholder(R.drawable.placeholder).dontAnimate()).into(holder.binding.ivItem);

        holder.binding.tvName.setText(productList.get(position).getProductId().getName());
        // For example, price 12.34 with unit "kg" gives the currency text followed by "12.3/kg".
        holder.binding.tvOfferedPrice.setText(activity.getResources().getString(R.string.currency)+ String.format("%.1f", productList.get(position).getPrice()) + "/" + productList.get(position).getUnitId().getUnit());
        // For example, quantity 50 with unit "kg" gives "50.0-kg".
        holder.binding.tvQuantity.setText(String.format("%.1f", productList.get(position).getQuantity()) + "-" + productList.get(position).getUnitId().getUnit());
        // A null or empty highest-bid string shows the not-available text instead of a price.
        if(productList.get(position).getHighestBid()!=null&&!productList.get(position).getHighestBid().isEmpty())
            holder.binding.tvHighestBid.setText(productList.get(position).getHighestBid() + "/" + productList.get(position).getUnitId().getUnit());
        else
            holder.binding.tvHighestBid.setText(activity.getString(R.string.not_available));
        holder.binding.tvLocation.setText(productList.get(position).getWarehouseId().getAddress());

        // For example, a Trader viewing another user's lot sees the control, a Trader viewing
        // their own lot does not, and any other user type never does.
        if(userType.equalsIgnoreCase("Trader")) {
            // The lot owner's _id is compared with userId ignoring case.
            if(!userId.equalsIgnoreCase(productList.get(position).getUserId().get_id())) {
                holder.binding.rlPlaceBid.setVisibility(View.VISIBLE);

                // Only a nonzero own bid switches the label to update; a lot with no own bid may
                // come without a price (null).
                if(productList.get(position).getMyBidPrice() != null && productList.get(position).getMyBidPrice() != 0.0 && !String.valueOf(productList.get(position).getMyBidPrice()).isEmpty())
                    holder.binding.tvAddBid.setText(activity.getResources().getString(R.string.update_your_bid));
                else
                    holder.binding.tvAddBid.setText(activity.getResources().getString(R.string.place_bid));
            }else{
                // Every branch sets the visibility explicitly, so a bound card never keeps a state
                // from an earlier bind.
                holder.binding.rlPlaceBid.setVisibility(View.GONE);
            }
        }else{
            holder.binding.rlPlaceBid.setVisibility(View.GONE);
        }

        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                marketItemListener.onMainItemClick(holder.getAdapterPosition());
            }
        });

        // The listener is attached even when the control is GONE; a GONE view receives no taps, so
        // onBid only fires from visible controls.
        holder.binding.rlPlaceBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time and is -1 (NO_POSITION) if the row has been
                // removed.
                marketItemListener.onBid(holder.getAdapterPosition());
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
        // Each position is its own view type, so a holder is only reused for the same row.
        return position;
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }
}
