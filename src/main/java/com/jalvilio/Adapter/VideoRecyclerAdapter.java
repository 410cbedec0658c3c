/*
 * Lists videos as cards, with the first card drawn from a larger layout; both layouts are bound
 * through one ViewHolder class. Tapping a card opens its video through
 * StaticDataHelper.watchYoutubeVideo, and the getmore button is hidden in every row.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.VideoModel;
import com.jalvilio.R;
import com.jalvilio.URL.StaticDataHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VideoRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    LayoutInflater layoutInflater;
    /**
     * The caller's list itself, not a copy, so the caller owns its contents and must notify the
     * adapter when it changes.
     */
    List<VideoModel> data;

    public VideoRecyclerAdapter(Context context, List<VideoModel> videoModelList) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        data = videoModelList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Both layouts go into the same ViewHolder, so each must define all five ids it looks up.
        if (viewType == 1) {
            viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.videoadapterviewbig, viewGroup, false));
        } else {
            viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.videoadapterview, viewGroup, false));
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mainholder = (ViewHolder) holder;
        VideoModel videoModel = data.get(position);

        // Titles are parsed as HTML, so markup in a title is rendered rather than shown as text.
        mainholder.videotitle.setText(Html.fromHtml(videoModel.getTitle()));
        mainholder.videodate.setText(StaticDataHelper.Format_Date(videoModel.getDate()));

        // The thumbnail is loaded only when the attachment path is non-empty; otherwise the
        // ImageView is left as it was.
        if (!videoModel.getAttachments().isEmpty()) {
            Picasso.get().load(videoModel.getAttachments()).placeholder(R.drawable.videodashboard).into(mainholder.thumbnail);
        }

        mainholder.mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaticDataHelper.watchYoutubeVideo(data.get(position).getVideo_id(), context);
            }
        });

        // Hidden on every row, so only a tap on the card opens the video.
        mainholder.getmore.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        Log.e("videolist", "" + data.size());
        return data.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The first video uses the large layout
        if (position == 0) {
            // Values 1 and 2 are compared only in onCreateViewHolder, where 1 selects
            // videoadapterviewbig and any other value selects videoadapterview.
            return 1;
        } else {
            return 2;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView videotitle;
        TextView videodate;
        ImageView thumbnail;
        Button getmore;
        LinearLayout mainlayout;

        public ViewHolder(View itemView) {
            super(itemView);
            videotitle = itemView.findViewById(R.id.videotitle);
            videodate = itemView.findViewById(R.id.videodate);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            getmore = itemView.findViewById(R.id.getmore);
            mainlayout = itemView.findViewById(R.id.mainlayout);

        }
    }

}
