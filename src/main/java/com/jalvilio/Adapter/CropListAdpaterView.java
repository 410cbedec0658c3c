/*
 * Lists crops as checkboxes and keeps each row's ticked state in its model's isselected flag, so a
 * caller can later read which crops were chosen from the same list. Binding sets the checkbox
 * label and restores its state from the model, then installs a listener that writes changes back.
 * setData refills in place the list held since construction and redraws every row.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.CropListGetterSetter;
import com.jalvilio.R;

import java.util.ArrayList;

public class CropListAdpaterView extends RecyclerView.Adapter<CropListAdpaterView.ViewHolder> {
    Context context;
    /**
     * The constructor replaces this initializer, so the list actually held is the caller's own,
     * and setData clears and refills that same object.
     */
    ArrayList<CropListGetterSetter> croplistarraylist = new ArrayList<>();
    LayoutInflater layoutInflater;

    public CropListAdpaterView(Context context, ArrayList<CropListGetterSetter> croplistarraylist) {
        this.context = context;
        this.croplistarraylist = croplistarraylist;
        // The inflater is fetched once here and reused by every onCreateViewHolder call.
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<CropListGetterSetter> croplistarraylist) {
        this.croplistarraylist.clear();
        this.croplistarraylist.addAll(croplistarraylist);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CropListAdpaterView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.croplistadapterview, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Writes the bound position to the log at error level; it has no effect on the rows.
        Log.e("position", "position  : " + position);
        CropListGetterSetter getterSetter = croplistarraylist.get(position);
        holder.name.setText(getterSetter.getName());

        // detach the recycled row's listener so restoring the state does not touch its previous item
        holder.name.setOnCheckedChangeListener(null);
        if (croplistarraylist.get(position).getIsselected()) {
            holder.name.setChecked(true);
        } else {
            holder.name.setChecked(false);
        }

        holder.name.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton smallest, boolean b) {
                // Writes the new checked state into the model at this row's position, which is
                // what later binds restore.
                if (b == true) {
                    croplistarraylist.get(position).setIsselected(true);
                } else {
                    croplistarraylist.get(position).setIsselected(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        Log.e("cropsize", croplistarraylist.size() + "");
        return croplistarraylist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);

        }
    }
}
