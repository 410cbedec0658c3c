/*
 * Binds a list of answer records into rows of the answeradapterview layout, one row per list
 * element. The list is held as given, so whoever owns it must call the adapter's notify methods
 * after changing it. Profile pictures load through Glide, with the default profile image as the
 * fallback.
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

import com.jalvilio.GetterSetter.AnswerModel;
import com.jalvilio.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * The answers of one question: who answered, from where, how long ago, and the answer.
 */
public class Answer_Adapter extends RecyclerView.Adapter<Answer_Adapter.ViewHolder> {
    Context context;
    /**
     * Held by reference, not copied; the row count always follows this list's current size.
     */
    List<AnswerModel> modelList;

    public Answer_Adapter(Context context, List<AnswerModel> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.answeradapterview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AnswerModel model = modelList.get(position);
        holder.name.setText(model.getDisplay_name());
        // Joins three place parts with " , ", so tehsil A, district B and state C give "A , B ,
        // C"; a null part prints as "null".
        holder.location.setText(model.getTehsil() + " , " + model.getDistrict() + " , " + model.getState());
        // The time_ago string resource takes the ago value as its format argument.
        holder.time.setText(context.getResources().getString(R.string.time_ago, model.getAgo()));
        holder.answer.setText(model.getDescription());
        // The profileuser image shows while loading and also when the load fails.
        Glide.with(context).load(model.getUser_profile_image()).apply(new RequestOptions().placeholder(R.mipmap.profileuser).error(R.mipmap.profileuser)).into(holder.userimage);
    }

    @Override
    public int getItemCount() {
        // There is no footer or extra row, so the count is exactly the list size.
        return modelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView userimage;
        TextView name, location, time, answer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userimage = itemView.findViewById(R.id.userimage);
            name = itemView.findViewById(R.id.name);
            location = itemView.findViewById(R.id.location);
            time = itemView.findViewById(R.id.time);
            answer = itemView.findViewById(R.id.answer);
        }
    }
}
