/*
 * Shows a list of question rows followed by one trailing row that opens the full questions screen.
 * setData swaps in the list that both getItemCount and getItemViewType read, so the trailing row
 * always sits at index arrayList.size(). onCreateViewHolder and onBindViewHolder switch on the
 * same ITEM and SEEMORE codes, which pairs each layout with its holder class. Tapping a question
 * row or its read-more button sends the chosen QuestionAnswerModel to AnswersActivity under the
 * "model" extra.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.AnswersActivity;
import com.jalvilio.GetterSetter.QuestionAnswerModel;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.QuestionAnswers;
import com.jalvilio.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class Questionsansweradapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Starts empty, so before setData is called the adapter shows only the trailing see-more row.
     */
    ArrayList<QuestionAnswerModel>arrayList = new ArrayList<>();
    private static final int ITEM = 0;
    private static final int SEEMORE = 1;

    public Questionsansweradapter(Context contex) {
        this.context = contex;
        layoutInflater = LayoutInflater.from(contex);
    }

    /**
     * Keeps the caller's list reference rather than a copy, then notifies a range sized to the new
     * list.
     */
    public void setData(ArrayList<QuestionAnswerModel>arrayList){
        this.arrayList = arrayList;
        notifyItemRangeChanged(0,arrayList.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        // getItemViewType returns only ITEM or SEEMORE, so one of these branches always sets
        // holder.
        switch (viewType){
            case ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.questionansweradapterview,parent,false);
                holder = new ViewHolder(view);
                break;
            case SEEMORE:
                view = LayoutInflater.from(context).inflate(R.layout.seemorequestions,parent,false);
                holder = new SeeMoreVH(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type){
            case ITEM:
                ViewHolder viewHolder = (ViewHolder) holder;
                QuestionAnswerModel model = arrayList.get(position);
                viewHolder.question.setText(model.getTitle());
                viewHolder.name.setText(model.getDisplay_name());
                viewHolder.location.setText(model.getTehsil());
                // Shows only the text before the first space of created_at. For example, "X Y"
                // becomes "X", and a value with no space is shown whole.
                viewHolder.date.setText(model.getCreated_at().split(" ")[0]);
                viewHolder.information.setVisibility(View.GONE);
                // Loads the same image for every row from LocalData rather than from the model.
                // The profileuser image shows while the image loads and if loading fails.
                Glide.with(context).load(new LocalData().getprofile(context)).apply(new RequestOptions().placeholder(R.mipmap.profileuser).error(R.mipmap.profileuser)).into(viewHolder.imageView);
                // The row and its read-more button do the same thing. Each looks up the model by
                // the bound position at tap time and opens AnswersActivity with it.
                viewHolder.mainlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AnswersActivity.class);
                        intent.putExtra("model", arrayList.get(position));
                        context.startActivity(intent);
                    }
                });
                viewHolder.getmore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AnswersActivity.class);
                        intent.putExtra("model", arrayList.get(position));
                        context.startActivity(intent);
                    }
                });
                break;
            case SEEMORE:
                SeeMoreVH seeMoreVH = (SeeMoreVH) holder;
                seeMoreVH.mainlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The see-more row carries no data and only opens the QuestionAnswers
                        // screen.
                        context.startActivity(new Intent(context, QuestionAnswers.class));

                    }
                });

                break;
        }

    }

    // One extra row at the end for the "see more" item
    @Override
    public int getItemCount() {
        return arrayList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 questions, positions 0 to 2 are ITEM and position 3, which equals size(), is
        // SEEMORE. An empty list yields only the SEEMORE row.
        return((position==arrayList.size())?SEEMORE:ITEM);
    }

    /**
     * Holds the views from questionansweradapterview. The information view is hidden on every
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView question,name,location,date,information;
        Button getmore;
        LinearLayout mainlayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.userimage);
            question = itemView.findViewById(R.id.question);
            name = itemView.findViewById(R.id.name);
            location = itemView.findViewById(R.id.location);
            date = itemView.findViewById(R.id.date);
            information = itemView.findViewById(R.id.information);
            getmore = itemView.findViewById(R.id.readmore);
            mainlayout = itemView.findViewById(R.id.mainlayout);
        }
    }
    public class SeeMoreVH extends RecyclerView.ViewHolder {
        LinearLayout mainlayout;
        public SeeMoreVH(@NonNull View itemView) {
            super(itemView);
            mainlayout = itemView.findViewById(R.id.mainlayout);
        }

    }
}
