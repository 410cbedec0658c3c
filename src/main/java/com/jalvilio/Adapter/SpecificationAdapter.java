/*
 * Shows label and value pairs in specificationadapterview rows. The adapter is built from a
 * context only and gets its rows later through setData. It does not notify itself of changes, so
 * the caller decides when the RecyclerView redraws.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.Specificationgettersetter;
import com.jalvilio.R;

import java.util.ArrayList;

/**
 * The specification lines of ProductInformation: each label with its value.
 */
public class SpecificationAdapter extends RecyclerView.Adapter<SpecificationAdapter.ViewHolder> {
    LayoutInflater layoutInflater;
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called, instead of
     * failing on null.
     */
    ArrayList<Specificationgettersetter> specificationlist = new ArrayList<>();

    public SpecificationAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * This swaps the list reference and does not call notifyDataSetChanged. Call it before the
     * adapter is attached, or notify afterwards, or the rows on screen stay stale.
     */
    public void setData(ArrayList<Specificationgettersetter> specificationlist) {
        this.specificationlist = specificationlist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.specificationadapterview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position indexes straight into the current list, so it must not be replaced without
        // notifying, or indexes can run past its end.
        Specificationgettersetter specification = specificationlist.get(position);
        holder.label.setText(specification.getLabel());
        holder.value.setText(specification.getValue());
    }

    @Override
    public int getItemCount() {
        return specificationlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView label, value;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.label);
            value = itemView.findViewById(R.id.value);
        }
    }
}
