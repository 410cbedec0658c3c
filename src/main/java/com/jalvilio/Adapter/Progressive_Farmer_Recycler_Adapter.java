/*
 * Shows farmer cards in a RecyclerView with an optional loading footer for paged loading. The
 * footer is a blank Progressive_Farmer_Model appended to the same list, and the isLoadingAdded
 * flag makes getItemViewType treat the last position as the footer. addLoadingFooter adds it.
 * removeLoadingFooter drops the last entry. showRetry rebinds the footer so its progress bar is
 * hidden or shown. Tapping a card opens Pro_Farmer_Story_Activity with that farmer's id, and the
 * location line uses English or Hindi fields depending on the stored language.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.Progressive_Farmer_Model;
import com.jalvilio.Interfaces.PaginationAdapterCallback;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.Pro_Farmer_Story_Activity;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Progressive_Farmer_Recycler_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    Context context;
    Boolean Is_fav=false;

    private boolean isLoadingAdded = false;
    /**
     * When true, the footer is bound with its progress bar hidden instead of visible.
     */
    private boolean retryPageLoad = false;

    private String errorMsg;
    List<Progressive_Farmer_Model> newslist;
    Bundle bundle;
    private PaginationAdapterCallback mCallback;

    public Progressive_Farmer_Recycler_Adapter(Context context)
    {
        this.context = context;
        newslist=new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType)
        {
            case ITEM:
                View v2 = inflater.inflate(R.layout.pro_farmer_recycler_adapter, parent, false);
                viewHolder = new ViewHolder(v2);
                break;
            case LOADING:
                View v1 = inflater.inflate(R.layout.item_loading, parent, false);
                viewHolder = new LoadingVH(v1);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        // The type is recomputed here rather than read from the holder, so a footer flag change
        // takes effect on the next bind.
        int type = getItemViewType(position);
        switch (type)
        {
            case ITEM:
                ViewHolder holder1 = (ViewHolder) holder;
                Progressive_Farmer_Model progressive_farmer_model = newslist.get(position);
                holder1.name.setText(progressive_farmer_model.getName());
                // Only the exact language value "en_US", ignoring case, gives tehsil, district and
                // state names; any other stored value uses the Hindi name fields.
                if(new LocalData().getlang(context).equalsIgnoreCase("en_US"))
                {
                    String locationstring=progressive_farmer_model.getTehsil_name()+", "+progressive_farmer_model.getDistrict_name()+", "+progressive_farmer_model.getState_name();
                    holder1.location.setText(locationstring);
                }
                else
                {
                    String locationstring=progressive_farmer_model.getHindi_name()+", "+progressive_farmer_model.getDistrict_name_hindi()+", "+progressive_farmer_model.getState_name_hindi();
                    holder1.location.setText(locationstring);
                }
                // With an empty image path no load is started; any pending load is cancelled and
                // the placeholder is shown instead.
                if(!progressive_farmer_model.getImage().isEmpty())
                {
                   Picasso.get().load(progressive_farmer_model.getImage()).placeholder(R.drawable.agriboloicon).into(holder1.farmerimage);
                }
                else
                {
                    Picasso.get().cancelRequest(holder1.farmerimage);
                    holder1.farmerimage.setImageResource(R.drawable.agriboloicon);
                }
                // The click handler reads the entry at the position captured at bind time, so the
                // id sent is the one at that index when clicked.
                holder1.mainlayout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The activity is started from the adapter's context and the farmer id is
                        // passed under the "id" extra.
                        Intent intent=new Intent(context,Pro_Farmer_Story_Activity.class);
                        intent.putExtra("id",newslist.get(position).getId());
                        context.startActivity(intent);
                    }
                });
                break;

            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;
                // A pending retry hides the spinner, while normal loading shows it.
                if (retryPageLoad)
                {
                    loadingVH.mProgressBar.setVisibility(View.GONE);
                }
                else
                {
                    loadingVH.mProgressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public int getItemCount()
    {
        return newslist.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Only the last position can be the footer. With 5 entries and the flag set, position 4 is
        // LOADING and 0 to 3 are ITEM; with the flag cleared all five are ITEM.
        return (position == newslist.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void add(Progressive_Farmer_Model mc)
    {
        newslist.add(mc);
        notifyItemInserted(newslist.size() - 1);
    }

    /**
     * Each element triggers its own insert notification at the new last index, rather than a
     * single range insert.
     */
    public void addAll(List<Progressive_Farmer_Model> mcList)
    {
        for (Progressive_Farmer_Model mc : mcList)
        {
            newslist.add(mc);
            notifyItemInserted(newslist.size() - 1);
        }
    }

    public void remove(Progressive_Farmer_Model city)
    {
        // indexOf matches by equals, so only the first equal entry is removed; a model not in the
        // list leaves it unchanged.
        int position = newslist.indexOf(city);
        if (position > -1)
        {
            newslist.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear()
    {
        // The flag is cleared first, so no surviving entry is treated as the footer while rows are
        // removed one by one from the front.
        isLoadingAdded = false;
        while (getItemCount() > 0)
        {
            remove(getItem(0));
        }
    }

    public boolean isEmpty()
    {
        return getItemCount() == 0;
    }


    public void addLoadingFooter()
    {
        isLoadingAdded = true;
        // The footer needs no data; the flag set just before makes this blank model render as the
        // loading row.
        add(new Progressive_Farmer_Model());
    }

    public void removeLoadingFooter()
    {
        isLoadingAdded = false;
        // The last entry is removed without checking that it is the footer, so this should only
        // follow addLoadingFooter. The footer must also be removed before another page is added,
        // or the blank model ends up between real items.
        int position = newslist.size() - 1;
        // When the list is empty, nothing is removed and only the flag changes.
        if(position<0)
        {

        }
        else
        {
            Progressive_Farmer_Model item = getItem(position);


            if (item != null)
            {
                newslist.remove(position);
                notifyItemRemoved(position);
            }
        }

    }

    public Progressive_Farmer_Model getItem(int position) {
        return newslist.get(position);
    }

    /**
     * Main list's content ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView farmerimage;
        TextView name,location;
        CardView mainlayout;

        public ViewHolder(View itemView)
        {

            super(itemView);
            farmerimage=itemView.findViewById(R.id.farmerimage);
            name=itemView.findViewById(R.id.farmername);
            location=itemView.findViewById(R.id.location);
            mainlayout=itemView.findViewById(R.id.mainlayout);
        }
    }


    /**
     * Holder for the footer row; it only keeps the progress bar whose visibility follows
     * retryPageLoad.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder
    {

        private ProgressBar mProgressBar;

        public LoadingVH(View itemView)
        {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.progressBar1);
        }
    }

    public void showRetry(boolean show, String errorMsg)
    {
        retryPageLoad = show;
        // Rebinding the last position, which is the footer while it is shown, applies the new
        // retry state to its progress bar.
        notifyItemChanged(newslist.size() - 1);

        // A null message keeps the previously stored one.
        if (errorMsg != null)
            this.errorMsg = errorMsg;
    }

}
