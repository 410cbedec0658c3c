/*
 * Shows market price rows page by page, with an optional loading footer as the last row while the
 * next page is fetched. The footer is a blank Mandi_Model added to the same list, and the
 * isLoadingAdded flag makes getItemViewType treat the last entry as the footer, so
 * addLoadingFooter and removeLoadingFooter bracket each page load. showRetry rebinds that footer
 * to hide or show its progress bar.
 */
package com.jalvilio.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.Mandi_Model;
import com.jalvilio.Interfaces.PaginationAdapterCallback;
import com.jalvilio.R;

import java.util.ArrayList;
import java.util.List;

public class Mandi_Recycler_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    Bundle bundle;
    ProgressDialog pd;
    Boolean Is_fav = false;
    List<Mandi_Model> modellist;
    private Context context;
    private PaginationAdapterCallback mCallback;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private String errorMsg;

    public Mandi_Recycler_Adapter(Context context) {
        // The next line casts the context to Activity for the progress dialog, so a non-activity
        // context throws ClassCastException.
        this.context = context;
        modellist = new ArrayList<>();
        pd = new ProgressDialog((Activity) context);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM:
                View viewItem = LayoutInflater.from(context).inflate(R.layout.mandi_adapter, parent, false);
                viewHolder = new Viewholder(viewItem);
                break;
            case LOADING:
                View viewLoading = LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false);
                viewHolder = new LoadingVH(viewLoading);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM:
                final Viewholder viewholder = (Viewholder) holder;
                Mandi_Model model = modellist.get(position);
                viewholder.cropname.setText(model.getCommodity_name());
                viewholder.statename.setText(model.getState_name());
                viewholder.districtname.setText(model.getDistrict_name());
                viewholder.marketname.setText(model.getMarket_name());
                viewholder.minprice.setText(model.getMin_price());
                viewholder.maxprice.setText(model.getMax_pric());
                viewholder.modelprice.setText(model.getAvg());



                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;

                // While a retry is pending the footer hides its progress bar; otherwise the bar is
                // shown.
                if (retryPageLoad) {

                    loadingVH.mProgressBar.setVisibility(View.GONE);
                } else {

                    loadingVH.mProgressBar.setVisibility(View.VISIBLE);
                }
                break;
        }


    }

    @Override
    public int getItemCount() {
        return modellist.size();

    }


    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer: with nine data rows plus the footer, size is
        // 10 and isLoadingAdded is true, so position 9 is LOADING and 0 to 8 are ITEM.
        return (position == modellist.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void add(Mandi_Model mc) {
        modellist.add(mc);
        notifyItemInserted(modellist.size() - 1);
    }

    public void addAll(List<Mandi_Model> moveResults) {
        // Each appended entry is announced separately, so rows are inserted one by one after the
        // current end.
        for (Mandi_Model result : moveResults) {
            modellist.add(result);
            notifyItemInserted(modellist.size() - 1);
        }
    }

    public void addAllnew(List<Mandi_Model> moveResults) {
        // Replaces the whole contents and tells the RecyclerView to redraw everything rather than
        // animate single rows.
        modellist.clear();
        for (Mandi_Model result : moveResults) {
            modellist.add(result);
            notifyDataSetChanged();
        }


    }


    public void remove(Mandi_Model r) {
        // Finds the entry by indexOf, so the first equal element is removed; an absent element
        // changes nothing.
        int position = modellist.indexOf(r);
        if (position > -1) {
            modellist.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Clears the footer flag first so the last row is no longer typed as a footer, then
        // empties the list from the front, one notified removal at a time.
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    public void addLoadingFooter() {
        // The flag is set before the blank entry is added, so the inserted last row binds as a
        // footer.
        isLoadingAdded = true;
        add(new Mandi_Model());

    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = modellist.size() - 1;
        // With one or no entries the position is 0 or -1 and the list is left as it is, while the
        // flag stays cleared.
        if (position <= 0) {
            return;
        }
        Mandi_Model item = getItem(position);

        if (item != null) {
            modellist.remove(position);
            notifyItemRemoved(position);
        }
    }

    public Mandi_Model getItem(int position) {
        return modellist.get(position);

    }

    public void showRetry(boolean show, String errorMsg) {
        retryPageLoad = show;
        // Rebinds the last row, the footer, so the new retry state shows at once; a null message
        // keeps the earlier one.
        notifyItemChanged(modellist.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        TextView cropname, minprice, maxprice, modelprice, statename, districtname, marketname;

        public Viewholder(View itemView) {
            super(itemView);


            cropname = itemView.findViewById(R.id.cropname);
            minprice = itemView.findViewById(R.id.min_price);
            maxprice = itemView.findViewById(R.id.max_price);
            modelprice = itemView.findViewById(R.id.model_price);
            statename = itemView.findViewById(R.id.statename);
            districtname = itemView.findViewById(R.id.districtname);
            marketname = itemView.findViewById(R.id.marketname);


        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = itemView.findViewById(R.id.progressBar1);

        }


    }
}
