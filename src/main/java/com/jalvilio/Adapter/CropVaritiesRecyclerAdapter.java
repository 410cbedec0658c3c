/*
 * Shows improved crop varieties as rows with five text fields: the variety name as plain text, and
 * average yield, maturity period, characteristics and special features rendered from HTML. Each
 * bind reads one model by position from the list given to the constructor; there is no image and
 * no click handling. The list is kept by reference, so changes to it show only after the adapter
 * is notified.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.CropDetail.CropVaritiesModel;
import com.jalvilio.R;

import java.util.List;

public class CropVaritiesRecyclerAdapter extends RecyclerView.Adapter<CropVaritiesRecyclerAdapter.ViewHolder> {
    Context context;
    List<CropVaritiesModel> modelList;

    public CropVaritiesRecyclerAdapter(Context context, List<CropVaritiesModel> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public CropVaritiesRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses its own variety row layout, whose views are looked up once per holder rather than
        // on every bind.
        View view = LayoutInflater.from(context).inflate(R.layout.cropvarietyrecycler_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CropVaritiesRecyclerAdapter.ViewHolder holder, final int position) {
        CropVaritiesModel model = modelList.get(position);
        holder.name.setText(model.getImproved_varieties());
        holder.avrageyeild.setText(Html.fromHtml(model.getAverage_yield()));
        holder.maturityperiod.setText(Html.fromHtml(model.getMaturity_period()));
        holder.characteristics.setText(Html.fromHtml(model.getCharacteristics()));
        holder.specialfeature.setText(Html.fromHtml(model.getSpecial_features()));
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder caches the five text views so onBindViewHolder only sets text; the
         * averageyield view in the layout maps to the avrageyeild field.
         */
        TextView name, avrageyeild, maturityperiod, characteristics, specialfeature;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            avrageyeild = itemView.findViewById(R.id.averageyield);
            maturityperiod = itemView.findViewById(R.id.maturityperiod);
            characteristics = itemView.findViewById(R.id.characteristics);
            specialfeature = itemView.findViewById(R.id.specialfeature);
        }
    }
}
