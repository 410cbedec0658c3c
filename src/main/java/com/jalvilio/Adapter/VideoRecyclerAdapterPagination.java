/*
 * Shows pages of videos, with an optional loading row at the end. That footer is a blank
 * VideoModel appended to data while isLoadingAdded is true, and getItemViewType treats the last
 * position as the footer only while this flag is set. A caller pages by calling addLoadingFooter
 * while a request runs, removeLoadingFooter when it ends, and then addAll with the results;
 * showRetry switches the footer between spinner and retry state. Each mutator notifies the exact
 * positions it changes.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.VideoModel;
import com.jalvilio.Interfaces.PaginationAdapterCallback;
import com.jalvilio.R;
import com.jalvilio.URL.StaticDataHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class VideoRecyclerAdapterPagination extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    LayoutInflater layoutInflater;
    List<VideoModel> data;

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * True while the last element of data is the placeholder footer; getItemViewType relies on it.
     */
    private boolean isLoadingAdded = false;
    /**
     * When true, the bound footer hides its progress bar.
     */
    private boolean retryPageLoad = false;
    private String errorMsg;

    private PaginationAdapterCallback mCallback;
    Boolean Is_fav = false;
    Bundle bundle;

    public VideoRecyclerAdapterPagination(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        data = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewholder = null;
        switch (viewType) {
            case ITEM:
                Viewholder viewholder1 = new Viewholder(LayoutInflater.from(context).inflate(R.layout.videoadapterview, parent, false));
                viewholder = viewholder1;
                break;
            case LOADING:
                LoadingVH loadingVH = new LoadingVH(LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false));
                viewholder = loadingVH;
                break;
        }
        return viewholder;
    }

    @Override
    public int getItemViewType(int position) {
        // With ten videos plus the footer, data has eleven entries and only position 10 is
        // LOADING; without the flag every position is ITEM.
        return (position == data.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM:
                Viewholder viewholder = (Viewholder) holder;
                VideoModel videoModel = data.get(position);
                viewholder.videotitle.setText(videoModel.getTitle());
                // Unlike the other video lists, the date is shown as received, without
                // StaticDataHelper.Format_Date.
                viewholder.videodate.setText(videoModel.getDate());
                // An empty attachment becomes a null path, for which Picasso shows the placeholder
                // instead of loading anything.
                Picasso.get().load(TextUtils.isEmpty(videoModel.getAttachments()) ? null : videoModel.getAttachments()).placeholder(R.drawable.videodashboard).into(viewholder.thumbnail);

                viewholder.mainlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the video at the position bound here, read from data when tapped.
                        StaticDataHelper.watchYoutubeVideo(data.get(position).getVideo_id(), context);
                    }
                });

                viewholder.getmore.setVisibility(View.GONE);
                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;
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
        return data.size();
    }

    public void add(VideoModel mc) {
        data.add(mc);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Notifies one insertion per element, each at the new end of the list; an empty list changes
     * nothing.
     */
    public void addAll(List<VideoModel> mcList) {
        Log.e("size to add", "" + mcList.size());
        for (VideoModel mc : mcList) {
            data.add(mc);
            notifyItemInserted(data.size() - 1);
        }
    }

    public void remove(VideoModel city) {
        // indexOf matches with VideoModel.equals, so only the first equal item is removed.
        int position = data.indexOf(city);
        if (position > -1) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }


    public void clear() {
        // Cleared first so that no position counts as the footer while items are removed one by
        // one from the front.
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    /**
     * The footer must stay the last element, so add it after each addAll rather than before.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new VideoModel());
    }

    public void removeLoadingFooter() {
        // Removes the last element whatever it is, so calls must pair with a prior
        // addLoadingFooter.
        isLoadingAdded = false;

        // Returns early when the list is empty.
        int position = data.size() - 1;
        if (position < 0) {
            return;
        }
        VideoModel item = getItem(position);

        if (item != null) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    public VideoModel getItem(int position) {
        return data.get(position);
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Rebinds only the last row, which is the footer while one is added.
        notifyItemChanged(data.size() - 1);

        // A null message keeps the previously stored one.
        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        TextView videotitle;
        TextView videodate;
        ImageView thumbnail;
        Button getmore;
        LinearLayout mainlayout;

        public Viewholder(View itemView) {
            super(itemView);
            videotitle = itemView.findViewById(R.id.videotitle);
            videodate = itemView.findViewById(R.id.videodate);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            getmore = itemView.findViewById(R.id.getmore);
            mainlayout = itemView.findViewById(R.id.mainlayout);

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
