/*
 * Lists crops in a RecyclerView using the item_crop row. The crop's name goes into the text, its
 * image value is loaded by Picasso, and tapping a row opens CropDetail with the crop's id in the
 * "id" extra. Every bind and count reads the same list instance given to the constructor. If a
 * caller changes that list, it must notify the adapter, or positions and counts will disagree.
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

import com.jalvilio.CropDetail;
import com.jalvilio.Model.CropModel;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CropSearchAdapter extends RecyclerView.Adapter<CropSearchAdapter.MyViewHolder>  {

    // MARK: Properties
    private Context mContext;
    private ArrayList<CropModel> mList;

    // MARK: Init
    public CropSearchAdapter(Context context, ArrayList<CropModel> crop_list) {

        this.mContext = context;
        this.mList = crop_list;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crop, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The holder keeps the bound crop so its single click listener sends the id of the row as
        // it is now, after recycling.
        holder.mItem = mList.get(position);
        holder.title.setText(holder.mItem.getName());
        Picasso.get().load(holder.mItem.getImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }
    public class MyViewHolder extends  RecyclerView.ViewHolder{

        private CropModel mItem;
        private View mView;
        private ImageView image;
        private TextView title;

        public MyViewHolder(final View mView) {
            super(mView);

            this.mView = mView;
            image = (ImageView)mView.findViewById(R.id.crop_image);
            title = (TextView)mView.findViewById(R.id.crop_detail);


            // Registered once per holder, not per bind; mItem is read only when the tap happens.
            mView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent broadcastIntent = new Intent(mContext, CropDetail.class);
                    broadcastIntent.putExtra("id",mItem.getId());
                    mContext.startActivity(broadcastIntent);

                }
            });
        }
    }
}
