/*
 * Shows the user's answers as rows and keeps the loading footer outside the data list:
 * isLoadingAdded adds one virtual row after the last answer. Pages are appended with addAll, which
 * notifies exactly the inserted range.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.All_Answer_Model;
import com.jalvilio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list of the user's answers (the question, the answer, how long ago); while a page is
 * loading, one more row at the end shows the loading footer.
 */
public class MyAnswerRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    Context context;
    List<All_Answer_Model> modellist = new ArrayList<>();
    /**
     * When true, getItemCount reports one row more than the list holds.
     */
    private boolean isLoadingAdded = false;

    public MyAnswerRecyclerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOADING) {
            return new LoadingVH(LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.myansweradapterview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The loading row has no data to bind; the item_loading layout is shown as inflated.
        if (getItemViewType(position) == LOADING) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        All_Answer_Model model = modellist.get(position);
        viewHolder.question.setText(model.getTitle());
        viewHolder.answer.setText(model.getDescription());
        viewHolder.time.setText(context.getResources().getString(R.string.time_ago, model.getAgo()));
    }

    @Override
    public int getItemCount() {
        return modellist.size() + (isLoadingAdded ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to the list size exists only while the footer flag is set, since only
        // then does getItemCount add that row; 20 answers with the footer give 21 rows, and index
        // 20 is LOADING.
        return position == modellist.size() ? LOADING : ITEM;
    }

    public void addAll(List<All_Answer_Model> results) {
        int start = modellist.size();
        modellist.addAll(results);
        // Example: with 20 answers, a page of 10 notifies an insertion at positions 20 to 29; an
        // empty page notifies nothing.
        notifyItemRangeInserted(start, results.size());
    }

    public void addLoadingFooter() {
        if (!isLoadingAdded) {
            isLoadingAdded = true;
            // Guarded so repeated calls add only one footer row, notified at the index equal to
            // the list size.
            notifyItemInserted(modellist.size());
        }
    }

    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            isLoadingAdded = false;
            // The footer sits at the index equal to the list size, so that index is reported
            // removed; without a footer nothing happens.
            notifyItemRemoved(modellist.size());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView question, answer, time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.question);
            answer = itemView.findViewById(R.id.answer);
            time = itemView.findViewById(R.id.time);
        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }
}
