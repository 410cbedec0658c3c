/*
 * Shows products as item_product rows in a RecyclerView: the name goes into the text and the
 * feature image is loaded by Picasso. Tapping a row opens ProductInformation with the product's id
 * in the "id" extra. The list given to the constructor is read directly on each bind and count, so
 * it stays owned by the caller and must be kept in step with notify calls.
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

import com.jalvilio.Model.ProductModel;
import com.jalvilio.ProductInformation;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.MyViewHolder>  {

    // MARK: Properties
    private Context mContext;
    private ArrayList<ProductModel> mList;

    // MARK: Init
    public ProductSearchAdapter(Context context, ArrayList<ProductModel> crop_list) {

        this.mContext = context;
        this.mList = crop_list;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Binding overwrites the holder's product, which is what the click listener reads when a
        // tap arrives.
        holder.mItem = mList.get(position);
        holder.title.setText(holder.mItem.getName());
        Picasso.get().load(holder.mItem.getFeature_image()).into(holder.image);
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }
    public class MyViewHolder extends  RecyclerView.ViewHolder{

        private ProductModel mItem;
        private View mView;
        private ImageView image;
        private TextView title;

        public MyViewHolder(final View mView) {
            super(mView);

            this.mView = mView;
            image = (ImageView)mView.findViewById(R.id.product_image);
            title = (TextView)mView.findViewById(R.id.product_detail);


            mView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent broadcastIntent = new Intent(mContext, ProductInformation.class);
                    // The id is passed as whatever type getId returns; the receiving activity must
                    // read the "id" extra with the matching type.
                    broadcastIntent.putExtra("id",mItem.getId());
                    mContext.startActivity(broadcastIntent);

                }
            });
        }
    }
}
