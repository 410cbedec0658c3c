/*
 * Lists crop information rows, each showing the item's description and a Glide-loaded circular
 * image, and opens CropsActivity for the tapped row with its description and title as extras. A
 * tap on the row body reads a per-language flag from MySharedPrefs. Until that flag is "1", the
 * tap resets and shows a spotlight walkthrough, and the walkthrough method then sets the flag. The
 * click handler creates the prefs field that the walkthrough method writes through, while the "get
 * more" button opens CropsActivity straight away.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.CropsActivity;
import com.jalvilio.GetterSetter.AgriinfoGetterSetter;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.WalkthroughPreferences.MySharedPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.prefs.PreferencesManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AgriinfoAdapterview extends RecyclerView.Adapter<AgriinfoAdapterview.ViewHolder> {

    LayoutInflater layoutInflater;
    Context context;
    private static final String INTRO_INFO = "agriinfo";
    ArrayList<AgriinfoGetterSetter> agrimartGetterSetters = new ArrayList<>();
    MySharedPrefs prefs;
    PreferencesManager preferencesManager;

    public AgriinfoAdapterview(Context context, ArrayList<AgriinfoGetterSetter> data) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        // Stores the caller's list reference, which getItemCount and onBindViewHolder read
        // directly.
        this.agrimartGetterSetters = data;


    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.agriinfoadapterview, parent, false);
        ViewHolder holder = new ViewHolder(view, context);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        AgriinfoGetterSetter agrimartGetterSetter = agrimartGetterSetters.get(position);

        // The title view is filled from getDescription. The item's title is only logged here and
        // passed on as an intent extra.
        holder.servicetitle.setText(agrimartGetterSetter.getDescription());


        Log.e("title","title "+agrimartGetterSetter.getTitle());

        // Glide loads the item's image asynchronously into the circle view, showing the
        // agriboloicon drawable while loading and again if the load fails.
        Glide.with(context).load(agrimartGetterSetter.getImage())
                .apply(RequestOptions.placeholderOf(R.drawable.agriboloicon).error(R.drawable.agriboloicon))
                .into(holder.serviceimage);







        holder.mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created per tap and kept in fields because startAgriServiceWalkThrough writes
                // the shown flag through prefs.
                prefs = new MySharedPrefs(context);
                preferencesManager = new PreferencesManager(context);
                String lang = new LocalData().getlang(context);

                // Only en_US and hi_IN are handled. The (Activity) casts require the adapter to be
                // built with an Activity context.
                switch (lang) {
                    case "en_US":
                        if(prefs.getAgriinfoEnglishCount((Activity) context).equals("1")){

                            Intent intent = new Intent(context, CropsActivity.class);
                            // The row is looked up again by the position captured at bind time.
                            // The extras carry the description under "catagory" and the title
                            // under "title".
                            intent.putExtra("catagory", agrimartGetterSetters.get(position).getDescription());
                            intent.putExtra("title", agrimartGetterSetters.get(position).getTitle());


                            context.startActivity(intent);

                        }else {
                            preferencesManager.reset(INTRO_INFO);
                            startAgriServiceWalkThrough(holder.mainlayout);
                        }

                        break;
                    case "hi_IN":
                        if(prefs.getAgriinfohindiCount((Activity) context).equals("1")){

                            Intent intent = new Intent(context, CropsActivity.class);
                            intent.putExtra("catagory", agrimartGetterSetters.get(position).getDescription());
                            intent.putExtra("title", agrimartGetterSetters.get(position).getTitle());


                            context.startActivity(intent);

                        }else {
                            preferencesManager.reset(INTRO_INFO);
                            startAgriServiceWalkThrough(holder.mainlayout);
                        }

                        break;
                }

            }
        });

        // Opens CropsActivity with the same extras as the row body, without consulting the
        // walkthrough flag.
        holder.getmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(context, CropsActivity.class);
                intent.putExtra("catagory", agrimartGetterSetters.get(position).getDescription());
                intent.putExtra("title", agrimartGetterSetters.get(position).getTitle());


                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Logs the size on every call, and RecyclerView calls this often during layout.
        Log.e("size agriinfo", "" + agrimartGetterSetters.size());
        return agrimartGetterSetters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView serviceimage;
        TextView servicetitle;
        Button getmore;
        LinearLayout mainlayout;

        public ViewHolder(View itemView, Context context) {
            super(itemView);

            serviceimage = itemView.findViewById(R.id.serviceimage);
            servicetitle = itemView.findViewById(R.id.servicetitle);
            getmore = itemView.findViewById(R.id.getmore);
            mainlayout = itemView.findViewById(R.id.mainlayout);

        }
    }

    /**
     * Shows the AgriInfo spotlight over the tapped row under usage id agriinfo. It then sets the
     * hi_IN flag when the language is hi_IN and the English flag otherwise, so the next row tap
     * opens CropsActivity.
     */
    private void startAgriServiceWalkThrough(View view) {
        new SpotlightView.Builder((Activity) context)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(context.getResources().getColor(R.color.yellow))
                .headingTvSize(25)
                .headingTvText(context.getResources().getString(R.string.AgriInfo))
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(16)
                .subHeadingTvText(context.getResources().getString(R.string.agreeInfoIntro))
                .maskColor(Color.parseColor("#dc000000"))
                .target(view)
                .lineAnimDuration(400)
                .showTargetArc(false)
                .lineAndArcColor(context.getResources().getColor(R.color.colorPrimary))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .usageId(INTRO_INFO)
                .show();

        if(new LocalData().getlang(context).equals("hi_IN")){
            prefs.setAgriinfohindiCount("1",context);
        }else {
            prefs.setAgriinfoEnglishCount("1",context);
        }




    }
}
