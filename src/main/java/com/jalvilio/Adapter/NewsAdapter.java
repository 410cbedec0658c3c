/*
 * Holds news items for a paged screen and renders them as rows with an HTML title and description,
 * a formatted date and a Picasso image, plus a loading row. The loading row is a blank
 * NewsGetterSetter stored at the end of the list, and isLoadingAdded tells the view that this last
 * element is not news. Items arrive one insertion notification at a time through add, so addAll of
 * a page of 10 fires ten notifications.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.NewsGetterSetter;
import com.jalvilio.NewsDetail;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged news list of the News screen; while a page loads, a blank item at the end is the loading
 * footer. A tap opens NewsDetail with the item as "model".
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    Context context;
    List<NewsGetterSetter> newslist;
    /**
     * Must be true exactly while the blank element is the last one in the list.
     */
    private boolean isLoadingAdded = false;

    public NewsAdapter(Context context) {
        this.context = context;
        newslist = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOADING) {
            return new LoadingVH(LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.newsadapterview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only the progress bar is shown, since there is no news to bind.
        if (getItemViewType(position) == LOADING) {
            ((LoadingVH) holder).mProgressBar.setVisibility(View.VISIBLE);
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        NewsGetterSetter model = newslist.get(position);
        viewHolder.newstitle.setText(Html.fromHtml(model.getTitle()));
        // The created value goes through NewsAdapterDashboard's static formatter.
        viewHolder.newsdate.setText(NewsAdapterDashboard.Format_Date(model.getCreated()));
        viewHolder.newsdetail.setText(Html.fromHtml(model.getDescription()));
        Picasso.get().load(model.getImage()).placeholder(R.drawable.agriboloicon).error(R.drawable.blogimage).into(viewHolder.newsimage);
        viewHolder.mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NewsDetail.class);
                // Looks the item up again at tap time and passes it under "model".
                intent.putExtra("model", newslist.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return newslist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 15 items plus the footer make 16, and index 15 is LOADING only while the flag
        // is set.
        return (position == newslist.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void add(NewsGetterSetter model) {
        newslist.add(model);
        notifyItemInserted(newslist.size() - 1);
    }

    /**
     * New items go after whatever is last, so the footer must be removed first; otherwise the
     * blank element ends up among the news and the last new item is drawn as the footer.
     */
    public void addAll(List<NewsGetterSetter> models) {
        for (NewsGetterSetter model : models) {
            add(model);
        }
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        // Seven empty strings make the blank footer element; the flag is set before add so the new
        // last row binds as LOADING.
        add(new NewsGetterSetter("", "", "", "", "", "", ""));
    }

    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            isLoadingAdded = false;
            int position = newslist.size() - 1;
            // The footer is always last, so removing index size minus one takes out the blank
            // element; without the flag nothing is removed.
            newslist.remove(position);
            notifyItemRemoved(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView newsimage;
        TextView newstitle, newsdate, newsdetail;
        LinearLayout mainlayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            newsimage = itemView.findViewById(R.id.newsimage);
            newstitle = itemView.findViewById(R.id.newstitle);
            newsdate = itemView.findViewById(R.id.date);
            newsdetail = itemView.findViewById(R.id.detail);
            mainlayout = itemView.findViewById(R.id.mainlayout);
        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        ProgressBar mProgressBar;

        public LoadingVH(@NonNull View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.progressBar1);
        }
    }
}
