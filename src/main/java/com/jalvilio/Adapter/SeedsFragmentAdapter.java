/*
 * Feeds a RecyclerView with product rows, plus an optional blank last entry shown as a loading
 * footer for paged loading. Rows are appended through setData, add or addAll, and replaced through
 * replaceData. getItemViewType picks the footer layout when isLoadingAdded is set and the position
 * is the last index, so addLoadingFooter and removeLoadingFooter must be paired around each page
 * load. showRetry rebinds that footer to hide its progress bar, and tapping a product row starts
 * ProductInformation with the product's id.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.AgrimartpopularGetterSetter;
import com.jalvilio.ProductInformation;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SeedsFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Boolean Is_fav=false;
    private Context context;
    LayoutInflater layoutInflater;

    /**
     * Backing list for every row, including the blank footer entry; getItemCount reads its size
     * directly, so the footer counts as a row.
     */
    List<AgrimartpopularGetterSetter> pupulararraylist;

    private static final int LOADING = 1;
    private static final int ITEM = 0;

    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter and clear; while true, the last
     * list entry is treated as the footer rather than as a product.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    private String errorMsg;

    public SeedsFragmentAdapter(Context context) {
        this.context = context;
        layoutInflater= LayoutInflater.from(context);
        pupulararraylist=new ArrayList<>();
    }


    /**
     * Appends to the current rows instead of replacing them, then redraws every row; replaceData
     * is the way to start over.
     */
    public void setData(ArrayList<AgrimartpopularGetterSetter> mainservicearraylist){
        this.pupulararraylist.addAll(mainservicearraylist);
        Log.e("size",""+mainservicearraylist.size());
        notifyDataSetChanged();
    }
    public void replaceData(ArrayList<AgrimartpopularGetterSetter> mainservicearraylist){
        this.pupulararraylist.clear();
        this.pupulararraylist.addAll(mainservicearraylist);
        Log.e("size",""+mainservicearraylist.size());
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.e("oncreate","oncreate");
        // Stays null for any view type other than ITEM or LOADING, but getItemViewType only ever
        // returns those two.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM:
                View viewoffers  =  LayoutInflater.from(context).inflate(R.layout.agrimartadapterview2,parent,false);
                viewHolder = new seedviewholder(viewoffers);
                break;
            case LOADING:
                View loading = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
                viewHolder = new Loadingviewholder(loading);
                break;

        }


        return viewHolder;

    }


    @Override
    public int getItemViewType(int position) {
        // The last row is the footer only while isLoadingAdded is set.
        return (position == pupulararraylist.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final int itemViewType=getItemViewType(position);
        switch (itemViewType) {
            case ITEM:

                final seedviewholder seedviewholder = (seedviewholder) holder;
                // Reached only when the row is not the footer, so this entry is a product rather
                // than the blank placeholder.
                final AgrimartpopularGetterSetter pupular=pupulararraylist.get(position);

                // Items with a null or empty image URL show the placeholder, also in a recycled
                // view.
                Picasso.get().load(TextUtils.isEmpty(pupular.getFeature_image()) ? null : pupular.getFeature_image())
                        .placeholder(R.drawable.agriboloicon).into(seedviewholder.serviceimage);

                // A missing MRP clears the text, so a recycled view does not keep the previous
                // product's price.
                if(pupular.getUnit_price_mrp()!=null){
                    seedviewholder.productprice.setText(context.getResources().getString(R.string.rs)+" "+pupular.getUnit_price_mrp());
                }
                else
                {
                    seedviewholder.productprice.setText("");
                }



                seedviewholder.productname.setText(pupular.getName());
                // getStock_status() is not null-checked here, so an entry with no status throws on
                // bind; the blank footer binds as LOADING.
                if(pupular.getStock_status().equalsIgnoreCase("in_stock"))
                    seedviewholder.productinto.setText(context.getResources().getString(R.string.instock));
                else
                    seedviewholder.productinto.setText(context.getResources().getString(R.string.outofstock));

                seedviewholder.productlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProductInformation.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Reads the list at click time using the position captured at bind time,
                        // so the id comes from whatever entry then sits at that index.
                        intent.putExtra("id",pupulararraylist.get(position).getId());
                        context.startActivity(intent);
                    }
                });


                break;

            case LOADING:
                Loadingviewholder loadingviewholder=(Loadingviewholder)holder;
                // Rebinding after showRetry toggles the spinner: a pending retry hides it,
                // otherwise it is shown.
                if (retryPageLoad) {
                    loadingviewholder.progressBar.setVisibility(View.GONE);

                } else {
                    loadingviewholder.progressBar.setVisibility(View.VISIBLE);
                }

                break;
        }

    }

    @Override
    public int getItemCount() {
        return pupulararraylist == null ? 0 : pupulararraylist.size();
    }

    public void add(AgrimartpopularGetterSetter animals) {
        pupulararraylist.add(animals);
        notifyItemInserted(pupulararraylist.size() - 1);
    }

    /**
     * Notifies one insertion per element, so three items appended to five rows report inserts at
     * positions 5, 6 and 7.
     */
    public void addAll(List<AgrimartpopularGetterSetter> animalslist) {
        for (AgrimartpopularGetterSetter animals: animalslist) {
            pupulararraylist.add(animals);
            notifyItemInserted(pupulararraylist.size() - 1);
        }
    }

    public void remove(AgrimartpopularGetterSetter animals) {
        // indexOf finds the first entry equal to the argument; an entry that is not in the list
        // leaves everything unchanged.
        int position = pupulararraylist.indexOf(animals);
        if (position > -1) {
            pupulararraylist.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Resets the footer flag first, then removes rows from the front one at a time, sending a
     * removal notice for each.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    public void addLoadingFooter() {
        isLoadingAdded = true;
        // The blank entry exists only to occupy the last position; getItemViewType maps it to the
        // LOADING layout.
        add(new AgrimartpopularGetterSetter());
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = pupulararraylist.size() - 1;
        // Returns without removing anything when the list has at most one entry, although the flag
        // above is already cleared.
        if (position <= 0) return;
        AgrimartpopularGetterSetter animals = getItem(position);

        // Treats the last entry as the footer added by addLoadingFooter and removes it whenever it
        // is non-null.
        if (animals != null) {
            pupulararraylist.remove(position);
            notifyItemRemoved(position);
        }
    }

    public AgrimartpopularGetterSetter getItem(int position) {
        return pupulararraylist.get(position);
    }


    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Rebinds only the last row, which is the footer while one is present.
        notifyItemChanged(pupulararraylist.size() - 1);

        // A null message keeps the previously stored one.
        if (errorMsg != null) this.errorMsg = errorMsg;
    }


}
