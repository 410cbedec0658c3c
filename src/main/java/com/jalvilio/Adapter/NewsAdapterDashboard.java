/*
 * Shows a list of news items in a RecyclerView, followed by one trailing "see more" row.
 * getItemViewType picks the row type from the position, and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder then fills news rows from the data list and wires
 * the clicks. A news row opens NewsDetail with its model, and the trailing row opens News.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.NewsGetterSetter;
import com.jalvilio.News;
import com.jalvilio.NewsDetail;
import com.jalvilio.R;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NewsAdapterDashboard extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list read by every bind and by getItemCount; it starts empty, so before setData the
     * adapter shows only the see-more row.
     */
    ArrayList<NewsGetterSetter> data = new ArrayList<>();
    LayoutInflater layoutInflater;
    Context context;

    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder, so all three must stay in step.
     */
    private static final int ITEM = 0;
    private static final int SEEMORE = 1;

    public NewsAdapterDashboard(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference rather than copying it, so later changes to the caller's list
     * appear on the next bind; the notification covers positions 0 to size minus one.
     */
    public void setData(ArrayList<NewsGetterSetter> data) {
        this.data = data;
        notifyItemRangeChanged(0, data.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any view type other than ITEM or SEEMORE, and getItemViewType only ever
        // returns those two.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.newsadapterview, parent, false);
                holder = new NewsAdapterDashboard.ViewHolder(view);
                break;
            case SEEMORE:
                view = LayoutInflater.from(context).inflate(R.layout.seemorenews, parent, false);
                holder = new NewsAdapterDashboard.SeeMoreVH(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM:
                NewsAdapterDashboard.ViewHolder viewHolder = (NewsAdapterDashboard.ViewHolder) holder;
                NewsGetterSetter model = data.get(position);
                // Title and description are parsed as HTML, so markup in the server text renders
                // as styled text.
                viewHolder.newstitle.setText(Html.fromHtml(model.getTitle()));
                if (model.getCreated() != null) {
                    viewHolder.newsdate.setText(Format_Date(model.getCreated()));
                }
                viewHolder.newsdetail.setText(Html.fromHtml(model.getDescription()));
                // Picasso shows the placeholder while loading and the error drawable if the image
                // fails to load.
                Picasso.get().load(model.getImage()).placeholder(R.drawable.agriboloicon).error(R.drawable.blogimage).into(viewHolder.newsimage);

                viewHolder.mainlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, NewsDetail.class);
                        // The model travels as an Intent extra, so NewsGetterSetter must be
                        // Serializable or Parcelable; the lookup uses the position captured at
                        // bind time.
                        intent.putExtra("model", data.get(position));
                        context.startActivity(intent);
                    }
                });
                break;

            case SEEMORE:
                NewsAdapterDashboard.SeeMoreVH seeMoreVH = (NewsAdapterDashboard.SeeMoreVH) holder;

                seeMoreVH.mainlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        context.startActivity(new Intent(context, News.class));
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // one extra row at the end for the "see more" item
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The row just past the last news item is the see-more row; with three items, positions 0
        // to 2 are news and position 3 is see-more.
        if (position == data.size()) {
            return SEEMORE;
        }
        return ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView newsimage;
        TextView newstitle;
        TextView newsdate;
        TextView newsdetail;
        LinearLayout mainlayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            newsimage = itemView.findViewById(R.id.newsimage);
            newstitle = itemView.findViewById(R.id.newstitle);
            newsdate = itemView.findViewById(R.id.date);
            newsdetail = itemView.findViewById(R.id.detail);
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


    /**
     * Reformats a "yyyy-MM-dd hh:mm" string to "dd-MM-yyyy" and drops the time. If parsing fails,
     * it prints the stack trace and returns the input unchanged, so the caller always gets a
     * displayable string. New formatters are built on each call, so no SimpleDateFormat instance
     * is shared between calls.
     */
    public static String Format_Date(String inputDateString) {
        String formattedDateString = inputDateString;

        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd-MM-yyyy");

        try {
            Date parsedDate = inputDateFormat.parse(inputDateString);
            formattedDateString = outputDateFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formattedDateString;
    }
}
