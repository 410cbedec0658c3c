/*
 * Holds a growing list of blog posts for a paged screen and renders it as post rows plus an
 * optional loading row. The loading row is a real blank BlogModel appended to the list, and
 * isLoadingAdded marks that the last element is that blank model, not a post. While a page is
 * fetched the caller adds the footer, then removes it and calls addAll; each add notifies the view
 * of one insertion.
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

import com.jalvilio.BlogDetail;
import com.jalvilio.GetterSetter.BlogModel;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged blog list; while a page loads, a blank post at the end is the loading footer. A tap opens
 * BlogDetail with the post as "model".
 */
public class BlogRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    Context context;
    List<BlogModel> bloglist;
    /**
     * True only between addLoadingFooter and removeLoadingFooter; it decides whether the last list
     * element is drawn as the footer.
     */
    private boolean isLoadingAdded = false;

    public BlogRecyclerAdapter(Context context) {
        this.context = context;
        bloglist = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOADING) {
            return new LoadingVH(LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.blogadapterview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer row carries only a progress bar, made visible on every bind.
        if (getItemViewType(position) == LOADING) {
            ((LoadingVH) holder).mProgressBar.setVisibility(View.VISIBLE);
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        BlogModel model = bloglist.get(position);
        viewHolder.blogtitle.setText(Html.fromHtml(model.getTitle()));
        viewHolder.blogdate.setText(BlogDetail.Format_Date(model.getDate()));
        viewHolder.blogdetail.setText(Html.fromHtml(model.getExcerpt()));
        Picasso.get().load(model.getAttachments()).placeholder(R.drawable.agriboloicon).error(R.drawable.blogimage).into(viewHolder.blogimage);
        viewHolder.mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BlogDetail.class);
                intent.putExtra("model", bloglist.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bloglist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 10 posts plus the footer give a size of 11, and index 10 is LOADING only while
        // the flag is set; without the flag that index would bind as an empty post.
        return (position == bloglist.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void add(BlogModel model) {
        bloglist.add(model);
        notifyItemInserted(bloglist.size() - 1);
    }

    /**
     * Posts are appended after whatever is last, so the footer must be removed first; otherwise
     * they land behind the blank element and the last new post is drawn as the footer.
     */
    public void addAll(List<BlogModel> models) {
        for (BlogModel model : models) {
            add(model);
        }
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        // Nine empty strings build the blank element; the flag is set before add so the inserted
        // row is treated as LOADING when it is bound.
        add(new BlogModel("", "", "", "", "", "", "", "", ""));
    }

    /**
     * Removes the last element only while the flag is set, so a call without a footer leaves the
     * posts untouched.
     */
    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            isLoadingAdded = false;
            int position = bloglist.size() - 1;
            bloglist.remove(position);
            notifyItemRemoved(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView blogimage;
        TextView blogtitle, blogdate, blogdetail;
        LinearLayout mainlayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            blogimage = itemView.findViewById(R.id.blogimage);
            blogtitle = itemView.findViewById(R.id.blogtitle);
            blogdate = itemView.findViewById(R.id.blogdate);
            blogdetail = itemView.findViewById(R.id.blogdetail);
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
