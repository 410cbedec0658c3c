/*
 * Lists daily forecast rows from a list of Weather_Full, one row per remaining entry, showing the
 * day, the maximum and minimum temperature, the icon phrase and an icon loaded with Picasso.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.Weather_Full;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Weather_Recycler_Adapter extends RecyclerView.Adapter<Weather_Recycler_Adapter.Viewholder> {
    Context context;
    List<Weather_Full> modelList;

    public Weather_Recycler_Adapter(Context context, List<Weather_Full> modelList) {
        this.context = context;
        // The list is kept by reference and its first entry is removed from it, so the caller's
        // list shrinks too; an empty list makes remove(0) throw, and a second adapter built on the
        // same list drops one more entry.
        this.modelList = modelList;
        // The first entry is not listed here
        modelList.remove(0);
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Viewholder viewholder = new Viewholder(LayoutInflater.from(context).inflate(R.layout.weather_recycler_adapter, parent, false));
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        holder.day.setText(modelList.get(position).getWeatherDay());
        // The maximum comes first: a maximum of 32 and a minimum of 24 show as "32/24°C".
        holder.minmax.setText(modelList.get(position).getMaximumValue() + "/" + modelList.get(position).getMinimumValue() + "\u00b0C");
        holder.status.setText(modelList.get(position).getIconPhrase());
        // The weather drawable shows until the big icon loads.
        Picasso.get().load(modelList.get(position).getWeatherIconsBig()).placeholder(R.drawable.weather).into(holder.weatherimage);

    }


    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        TextView minmax;
        TextView status;
        TextView day;
        ImageView weatherimage;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            minmax = itemView.findViewById(R.id.minmax);
            status = itemView.findViewById(R.id.status);
            day = itemView.findViewById(R.id.day);
            weatherimage = itemView.findViewById(R.id.weatherimage);


        }
    }
}
