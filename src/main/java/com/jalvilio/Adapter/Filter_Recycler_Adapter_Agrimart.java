/*
 * Shows filter options as a list of checkboxes and reports each toggle to a GetFilterListener. The
 * adapter starts empty; setData swaps in the caller's list and rebinds rows up to its size.
 * Binding restores each checkbox from its model's selected flag, then listens for changes, stores
 * the new state in the model and calls the listener with that option's id and the new state.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.FilterTypeModel;
import com.jalvilio.Interfaces.GetFilterListener;
import com.jalvilio.R;

import java.util.ArrayList;
import java.util.List;

public class Filter_Recycler_Adapter_Agrimart extends RecyclerView.Adapter<Filter_Recycler_Adapter_Agrimart.Viewholder> {
    /**
     * Receives onsuccess(id, checked) on user toggles, not during binding, because the listener is
     * attached only after the state is restored.
     */
    GetFilterListener filtercallback;
    List<FilterTypeModel> modelList;
    Context context;

    public Filter_Recycler_Adapter_Agrimart(Context context, GetFilterListener filtercallback) {
        this.context = context;
        this.modelList = new ArrayList<>();
        this.filtercallback = filtercallback;
    }

    public void setData(ArrayList<FilterTypeModel> modelList) {
        // The caller's list is kept as is, so the selected flags written by the rows land in that
        // same list.
        this.modelList = modelList;
        notifyItemRangeChanged(0, modelList.size());
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.agrimart_filter_adapter, parent, false);

        return new Viewholder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final Viewholder holder, final int position) {
        holder.checkBox.setText(modelList.get(position).getTitle());

        // detach the recycled row's listener so restoring the state does not touch its previous item
        holder.checkBox.setOnCheckedChangeListener(null);
        if (modelList.get(position).isSelected()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Model and listener are updated together, so the flag shown on a later bind
                    // matches what was reported.
                    modelList.get(position).setSelected(true);
                    filtercallback.onsuccess(modelList.get(position).getId(), true);
                } else {
                    modelList.get(position).setSelected(false);
                    filtercallback.onsuccess(modelList.get(position).getId(), false);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
