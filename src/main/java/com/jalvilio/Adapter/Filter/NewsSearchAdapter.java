/*
 * Shows news entries as item_news rows in a RecyclerView, setting each title and loading its image
 * through Picasso. Tapping a row opens NewsDetail with the entry's id in the "id" extra. Binding
 * reads straight from the list passed to the constructor, so every position asked for must be
 * within that list's current size.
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

import com.jalvilio.Model.NewsModel;
import com.jalvilio.NewsDetail;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NewsSearchAdapter extends RecyclerView.Adapter<NewsSearchAdapter.MyViewHolder>  {

    // MARK: Properties
    private Context mContext;
    private ArrayList<NewsModel> mList;

    // MARK: Init
    public NewsSearchAdapter(Context context, ArrayList<NewsModel> crop_list) {

        this.mContext = context;
        this.mList = crop_list;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Rebinding replaces the holder's item, so a tap after scrolling reports the entry now on
        // screen, not the one first shown in that view.
        holder.mItem = mList.get(position);
        holder.title.setText(holder.mItem.getTitle());
        Picasso.get().load(holder.mItem.getImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }
    public class MyViewHolder extends  RecyclerView.ViewHolder{

        private NewsModel mItem;
        private View mView;
        private ImageView image;
        private TextView title;

        public MyViewHolder(final View mView) {
            super(mView);

            this.mView = mView;
            image = (ImageView)mView.findViewById(R.id.news_image);
            title = (TextView)mView.findViewById(R.id.news_detail);


            mView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The activity is started from mContext, the context handed to the
                    // constructor.
                    Intent broadcastIntent = new Intent(mContext, NewsDetail.class);
                    broadcastIntent.putExtra("id",mItem.getId());
                    mContext.startActivity(broadcastIntent);

                }
            });
        }
    }
}
