/*
 * Shows a list of blog posts in a RecyclerView, one item_blog row per post. Each row gets the
 * post's title as text and its attachments value loaded into the image by Picasso. The adapter
 * keeps the list it is given rather than a copy, so changes a caller makes to that list only show
 * after the caller notifies the adapter. Each holder remembers the post it was last bound to, and
 * tapping the row opens BlogDetail with that post's id under the "id" extra.
 */
package com.jalvilio.Adapter.Filter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.BlogDetail;
import com.jalvilio.Model.BlogModel;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BlogSearchAdapter extends RecyclerView.Adapter<BlogSearchAdapter.MyViewHolder>  {

    // MARK: Properties
    private Context mContext;
    /**
     * Backing list shared with the caller; its size is the item count and its order is the row
     * order.
     */
    private ArrayList<BlogModel> mLIst;

    // MARK: Init
    public BlogSearchAdapter(Context context, ArrayList<BlogModel> crop_list) {

        this.mContext = context;
        this.mLIst = crop_list;
    }


    @Override
    public BlogSearchAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blog, parent, false);
        return new BlogSearchAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BlogSearchAdapter.MyViewHolder holder, int position) {

        // Storing the post on the holder lets the click listener, set once in the constructor,
        // read whichever post the recycled row currently shows.
        holder.mItem = mLIst.get(position);
        holder.blog_detail.setText(holder.mItem.getTitle());
        // The post's image (attachments) is passed to Picasso as is; the adapter does no check of
        // its own.
        Picasso.get().load(holder.mItem.getAttachments()).into(holder.blog_image);
    }

    @Override
    public int getItemCount() {

        return mLIst.size();
    }

    public class MyViewHolder extends  RecyclerView.ViewHolder{

        public BlogModel mItem;
        public View mView;
        public TextView blog_detail;
        public ImageView blog_image;

        public MyViewHolder(final View itemView) {
            super(itemView);

            blog_detail = (TextView)itemView.findViewById(R.id.blog_detail);
            blog_image = (ImageView)itemView.findViewById(R.id.blog_image);

            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Started from the context given to the adapter, not the clicked view's, so
                    // that context must be able to start activities.
                    Intent broadcastIntent = new Intent(mContext, BlogDetail.class);
                    broadcastIntent.putExtra("id",mItem.getId());
                    mContext.startActivity(broadcastIntent);

                }
            });
        }
    }
}
