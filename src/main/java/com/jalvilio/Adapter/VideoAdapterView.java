/*
 * Shows a dashboard list of videos followed by one footer row that opens AgriVideoActivity.
 * getItemViewType maps position data.size() to the footer and every earlier position to a video,
 * so it and getItemCount must agree on the single extra row. Tapping a video card checks a
 * per-language flag in MySharedPrefs; until that flag holds "1" the tap runs a spotlight
 * walkthrough on the card, which then stores "1", so later taps open the video through
 * StaticDataHelper.watchYoutubeVideo. The context must be an Activity, because the prefs getters
 * and the spotlight builder both cast it.
 */
package com.jalvilio.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.AgriVideoActivity;
import com.jalvilio.GetterSetter.VideoModel;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.URL.StaticDataHelper;
import com.jalvilio.WalkthroughPreferences.MySharedPrefs;
import com.squareup.picasso.Picasso;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.prefs.PreferencesManager;

import java.util.ArrayList;

public class VideoAdapterView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<VideoModel> data = new ArrayList<>();
    /**
     * Usage id shared by the spotlight builder and the PreferencesManager reset, so both act on
     * the same stored record.
     */
    private static final String VIDEO_INTRO = "video_intro";
    Context context;
    LayoutInflater layoutInflater;
    private static final int ITEM = 0;
    private static final int SEEMORE = 1;
    /**
     * Created on each card tap rather than in the constructor; startVideoWalkThrough writes
     * through it, so that method may run only after a tap has assigned it.
     */
    private MySharedPrefs prefs;
    PreferencesManager preferencesManager;

    public VideoAdapterView(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference outright, so the adapter and the caller share one list and later
     * changes to it show up here.
     */
    public void setData(ArrayList<VideoModel> data) {
        this.data = data;
        notifyItemRangeChanged(0, data.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewholder = null;
        // getItemViewType only ever returns ITEM or SEEMORE, so one of these two cases always
        // replaces the null start value.
        switch (viewType) {
            case ITEM:
                viewholder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.videoadapterviewdashboard, parent, false));
                break;
            case SEEMORE:
                viewholder = new SeeMoreVH(LayoutInflater.from(context).inflate(R.layout.seemore, parent, false));
                break;
        }
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        Log.e("getitemviewtype", position + " " + getItemViewType(position));
        switch (getItemViewType(position)) {
            case ITEM:
                final ViewHolder mainholder = (ViewHolder) holder;
                final VideoModel videoModel = data.get(position);

                mainholder.videotitle.setText(videoModel.getTitle());
                // Dates pass through StaticDataHelper.Format_Date before display.
                mainholder.videodate.setText(StaticDataHelper.Format_Date(videoModel.getDate()));

                // getAttachments is passed to Picasso as the image path; an empty value loads the
                // bundled videodashboard image directly, so no request is made with an empty path.
                if (!videoModel.getAttachments().isEmpty()) {
                    Picasso.get().load(videoModel.getAttachments()).placeholder(R.mipmap.videodashboard).into(mainholder.thumbnail);
                } else {
                    Picasso.get().load(R.mipmap.videodashboard).into(mainholder.thumbnail);
                }

                mainholder.mainlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Prefs and the spotlight manager are built on every tap, and prefs must
                        // be set here before startVideoWalkThrough uses it.
                        prefs = new MySharedPrefs(context);
                        preferencesManager = new PreferencesManager(context);
                        LocalData localData = new LocalData();
                        String language = localData.getlang(context);
                        // The first tap per language shows the walkthrough instead of playing the video
                        switch (language) {

                            // Only "hi_IN" and "en_US" are matched; any other language value makes
                            // the tap do nothing. Example: a Hindi user whose Hindi count is not
                            // yet "1" sees the walkthrough, the count becomes "1", and the next
                            // tap plays the video.
                            case "hi_IN":
                                if (!prefs.getVideoshindiCount((Activity) context).equals("1")) {
                                    // Clears the record kept under VIDEO_INTRO so that the
                                    // spotlight tied to this usage id can show again on this tap.
                                    preferencesManager.reset(VIDEO_INTRO);
                                    startVideoWalkThrough(mainholder.mainlayout);
                                } else {
                                    StaticDataHelper.watchYoutubeVideo(data.get(position).getVideo_id(), context);
                                }
                                break;
                            case "en_US":
                                if (!prefs.getVideosEnglishCount((Activity) context).equals("1")) {
                                    preferencesManager.reset(VIDEO_INTRO);
                                    startVideoWalkThrough(mainholder.mainlayout);
                                } else {
                                    StaticDataHelper.watchYoutubeVideo(data.get(position).getVideo_id(), context);
                                }
                                break;
                        }

                    }
                });

                // The getmore button skips the walkthrough check and always opens the video for
                // the bound position.
                mainholder.getmore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticDataHelper.watchYoutubeVideo(data.get(position).getVideo_id(), context);
                    }
                });
                break;

            case SEEMORE:
                final SeeMoreVH smv = (SeeMoreVH) holder;
                smv.mainlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The footer starts AgriVideoActivity from the adapter's context.
                        context.startActivity(new Intent(context, AgriVideoActivity.class));
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the "see more" footer
        return data.size() + 1;
    }

    public class SeeMoreVH extends RecyclerView.ViewHolder {
        LinearLayout mainlayout;

        public SeeMoreVH(View itemView) {
            super(itemView);
            mainlayout = itemView.findViewById(R.id.mainlayout);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView videotitle;
        TextView videodate;
        ImageView thumbnail;
        Button getmore;
        LinearLayout mainlayout;

        public ViewHolder(View itemView) {
            super(itemView);
            videotitle = itemView.findViewById(R.id.videotitle);
            videodate = itemView.findViewById(R.id.videodate);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            getmore = itemView.findViewById(R.id.getmore);
            mainlayout = itemView.findViewById(R.id.mainlayout);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // With three videos, positions 0 to 2 are ITEM and position 3, equal to data.size(), is
        // the SEEMORE footer.
        return (position == data.size()) ? SEEMORE : ITEM;
    }

    /**
     * Shows the spotlight over the tapped card, then marks the walkthrough as seen for the current
     * language.
     */
    private void startVideoWalkThrough(LinearLayout mainlayout) {
        new SpotlightView.Builder((Activity) context)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(context.getResources().getColor(R.color.yellow))
                .headingTvSize(25)
                .headingTvText(context.getResources().getString(R.string.video))
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(16)
                .subHeadingTvText(context.getResources().getString(R.string.videosIntro))
                .maskColor(Color.parseColor("#dc000000"))
                .target(mainlayout)
                .lineAnimDuration(400)
                .showTargetArc(false)
                .lineAndArcColor(context.getResources().getColor(R.color.colorPrimary))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .usageId(VIDEO_INTRO) //UNIQUE ID
                .show();
        // The flag is written right after show() is called, not on dismissal, so the walkthrough
        // runs once per language even if dismissed early. Any language other than "hi_IN" sets the
        // English flag, which fits the callers, since only the "hi_IN" and "en_US" branches reach
        // this method.
        LocalData localData = new LocalData();
        String language = localData.getlang(context);
        if (language.equals("hi_IN")) {
            prefs.setVideoshindiCount("1", context);
        } else {
            prefs.setVideosEnglishCount("1", context);
        }
    }

}
