/*
 * Shows question rows with the asker, place, date, answer count and photo, plus a virtual loading
 * row after the last question while the footer flag is set. Data grows only through addAll, and
 * the footer is never stored in the list, so list indices and row positions match for every
 * question row. Both the whole row and the read-more button open AnswersActivity with the tapped
 * question.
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
import com.jalvilio.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list of questions; while a page is loading, one more row at the end shows the loading
 * footer. A tap on a question opens it with its answers.
 */
public class MyQuestionRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    Context context;
    List<QuestionAnswerModel> modellist = new ArrayList<>();
    private boolean isLoadingAdded = false;

    public MyQuestionRecyclerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOADING) {
            return new LoadingVH(LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.questionansweradapterview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == LOADING) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // Captured by the click listener below, so a tap opens the question bound at this time.
        final QuestionAnswerModel model = modellist.get(position);
        viewHolder.question.setText(model.getTitle());
        viewHolder.name.setText(model.getDisplay_name());
        viewHolder.location.setText(model.getTehsil());
        // Keeps only the text before the first space of created_at, so a "<date> <time>" value
        // shows its date part; a value with no space is shown whole.
        viewHolder.date.setText(model.getCreated_at().split(" ")[0]);
        // Made visible on every bind, whatever the layout's default for this view.
        viewHolder.information.setVisibility(View.VISIBLE);
        // The answer_count string resource formats the count as its argument.
        viewHolder.information.setText(context.getResources().getString(R.string.answer_count, model.getAnswer_count()));
        Glide.with(context).load(model.getUser_profile_image()).apply(new RequestOptions().placeholder(R.mipmap.profileuser).error(R.mipmap.profileuser)).into(viewHolder.imageView);
        // One listener serves both the row and the read-more button, so both open the same screen
        // with the same extra.
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AnswersActivity.class);
                intent.putExtra("model", model);
                context.startActivity(intent);
            }
        };
        viewHolder.mainlayout.setOnClickListener(open);
        viewHolder.getmore.setOnClickListener(open);
    }

    @Override
    public int getItemCount() {
        return modellist.size() + (isLoadingAdded ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 10 questions with the footer make 11 rows, and index 10 is the LOADING row;
        // without the flag index 10 is never asked for.
        return position == modellist.size() ? LOADING : ITEM;
    }

    public void addAll(List<QuestionAnswerModel> results) {
        int start = modellist.size();
        modellist.addAll(results);
        // Notifies only the new range; 10 existing questions plus 10 new ones notify positions 10
        // to 19.
        notifyItemRangeInserted(start, results.size());
    }

    public void addLoadingFooter() {
        if (!isLoadingAdded) {
            isLoadingAdded = true;
            // The guard stops a second call from announcing a row that getItemCount would not
            // report.
            notifyItemInserted(modellist.size());
        }
    }

    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            isLoadingAdded = false;
            // The removal is reported at the old footer index, which equals the list size.
            notifyItemRemoved(modellist.size());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView question, name, location, date, information;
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

    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }
}
