/*
 * Shows blog posts in rows and appends one see-more row, telling the two apart only by position:
 * the row whose index equals the post count is the see-more row. The post list comes from setData
 * and starts empty, so an adapter with no data still shows the see-more row alone. Each post row
 * turns the HTML markup of its title and excerpt into styled text and loads its image with
 * Picasso.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.BlogActivity;
import com.jalvilio.BlogDetail;
import com.jalvilio.GetterSetter.BlogModel;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Home blog row: the posts followed by one trailing "see more" row that opens the blog list. A
 * post opens BlogDetail with the post as "model".
 */
public class BlogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int SEEMORE = 1;
    /**
     * Starts as an empty list, not null, so getItemCount works before setData is called.
     */
    ArrayList<BlogModel> data = new ArrayList<>();
    Context context;

    public BlogAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list without notifying the view; the caller must notify afterwards, for example
     * with notifyDataSetChanged.
     */
    public void setData(ArrayList<BlogModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SEEMORE) {
            return new SeeMoreVH(LayoutInflater.from(context).inflate(R.layout.seemore, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.blogadapterview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Checked first because the see-more row has no post behind it, and data.get at that index
        // would throw.
        if (getItemViewType(position) == SEEMORE) {
            ((SeeMoreVH) holder).mainlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, BlogActivity.class));
                }
            });
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        BlogModel model = data.get(position);
        viewHolder.blogtitle.setText(Html.fromHtml(model.getTitle()));
        // The raw date string goes through the static BlogDetail.Format_Date, the same formatter
        // BlogRecyclerAdapter uses.
        viewHolder.blogdate.setText(BlogDetail.Format_Date(model.getDate()));
        viewHolder.blogdetail.setText(Html.fromHtml(model.getExcerpt()));
        // The placeholder shows while loading, and blogimage replaces it if the load fails.
        Picasso.get().load(model.getAttachments()).placeholder(R.drawable.agriboloicon).error(R.drawable.blogimage).into(viewHolder.blogimage);
        viewHolder.mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BlogDetail.class);
                // The post is looked up again at tap time by the bound position and passed whole
                // under "model".
                intent.putExtra("model", data.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // one extra row at the end for the "see more" item
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 posts the count is 6: indices 0 to 4 are posts and index 5 is SEEMORE.
        return position == data.size() ? SEEMORE : ITEM;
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

    public class SeeMoreVH extends RecyclerView.ViewHolder {
        LinearLayout mainlayout;

        public SeeMoreVH(@NonNull View itemView) {
            super(itemView);
            mainlayout = itemView.findViewById(R.id.mainlayout);
        }
    }
}
