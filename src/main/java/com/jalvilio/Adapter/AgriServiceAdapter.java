/*
 * Shows a list of service cards, each with an intro, title and image on alternating background
 * colours, and sends taps on them to the Agrimart, Rental_Activity or ETrading screens by row
 * position 0, 1 and 2. A tap on the card body first checks a per-language flag in MySharedPrefs.
 * While that flag is not "1", the tap shows a spotlight walkthrough over the card instead, and the
 * walkthrough method then stores "1" so the next tap opens the screen. The click handler creates
 * the prefs and PreferencesManager fields that the walkthrough methods use, so those methods
 * depend on being reached from it. The "get more" button opens the screen for rows 0 to 2 without
 * checking any flag.
 */
package com.jalvilio.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.Agrimart;
import com.jalvilio.ETrading;
import com.jalvilio.GetterSetter.AgriServiceGetterSetter;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.Rental_Activity;
import com.jalvilio.WalkthroughPreferences.MySharedPrefs;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.prefs.PreferencesManager;

import java.util.ArrayList;

public class AgriServiceAdapter extends RecyclerView.Adapter<AgriServiceAdapter.ViewHolder> {

    LayoutInflater layoutInflater;
    Context context;
    /**
     * Rows to bind. The list starts empty, so getItemCount returns 0 until setData supplies a
     * list.
     */
    ArrayList<AgriServiceGetterSetter> agrimartGetterSetters = new ArrayList<>();
    /**
     * Spotlight usage ids. Each one is passed both to PreferencesManager.reset and to the
     * builder's usageId, so those two calls refer to the same stored walkthrough state.
     */
    public static final String INTRO_AGRO = "Agro_intro";
    public static final String INTRO_RENTAL = "Rental";
    public static final String INTRO_TRADING = "E-Trading";
    /**
     * Both fields stay null until a card body is first tapped, because the click handler creates
     * them. The walkthrough methods then write through prefs.
     */
    MySharedPrefs prefs;
    PreferencesManager preferencesManager;

    public AgriServiceAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);

    }
    /**
     * Keeps the given list reference itself, not a copy, then marks rows 0 to size-1 as changed.
     * For example, a three-item list rebinds rows 0, 1 and 2.
     */
    public void setData(ArrayList<AgriServiceGetterSetter> names)
    {
        this.agrimartGetterSetters = names;
        notifyItemRangeChanged(0,names.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, since RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.agriserviceadapterview, parent, false);
        ViewHolder holder = new ViewHolder(view,context);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        AgriServiceGetterSetter agrimartGetterSetter = agrimartGetterSetters.get(position);

        holder.serviceintro.setText(agrimartGetterSetter.getIntro());
        holder.servicetitle.setText(agrimartGetterSetter.getName());
        holder.serviceimage.setImageDrawable(agrimartGetterSetter.getImage());
        // Even rows take the first background colour and odd rows the second. For example, rows 0
        // and 2 share one colour and row 1 uses the other.
        if(position%2==0){
            holder.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.mandibackgroundone));
        }

        else{
            holder.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.mandibackgroundtwo));
        }

        // Names are compared with the localized Rental and E-Trading strings. Only an E-Trading
        // match replaces the item's image with the etrading drawable; a Rental match keeps the
        // item's own image.
        if(agrimartGetterSetter.getName().equals(context.getResources().getString(R.string.Rental))){

        }else if(agrimartGetterSetter.getName().equals(context.getResources().getString(R.string.Etrading))){

            holder.serviceimage.setImageResource(R.drawable.etrading);

        }

        // The listener captures the bind-time position, which picks the service: 0 is Agrimart, 1
        // is rental and 2 is e-trading.
        holder.mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created on each tap and stored in the fields so that the walkthrough methods can
                // write the shown flag through prefs.
                prefs = new MySharedPrefs(context);
                preferencesManager = new PreferencesManager(context);

                if(position == 0){
                    String lang = new LocalData().getlang(context);

                    // Only the en_US and hi_IN language codes are matched, and any other code
                    // leaves the tap without effect. The getters cast context to Activity, so the
                    // adapter must be built with an Activity context.
                    switch (lang) {
                        case "en_US":
                            // A stored "1" means the walkthrough has already been shown for this
                            // language, so the tap opens the screen directly.
                            if(prefs.getAgroServiceEnglishCount((Activity) context).equals("1")){
                                context.startActivity(new Intent(context,Agrimart.class));
                            }else {
                                // Clears the spotlight library's stored state for this usage id
                                // before showing, so the walkthrough appears even if the library
                                // recorded it earlier.
                                preferencesManager.reset(INTRO_AGRO);
                                startAgriServiceWalkThrough(holder.mainlayout);
                            }
                            break;
                        case "hi_IN":
                            if(prefs.getAgroServiceHindiCount((Activity) context).equals("1")){
                                context.startActivity(new Intent(context,Agrimart.class));
                            }else {
                                preferencesManager.reset(INTRO_AGRO);
                                startAgriServiceWalkThrough(holder.mainlayout);
                            }
                            break;
                        }


                }else if(position == 1){

                    String lang = new LocalData().getlang(context);

                    switch (lang) {
                        case "en_US":
                            if(prefs.getRentalEnglishCount((Activity) context).equals("1")){
                                context.startActivity(new Intent(context,Rental_Activity.class));
                            }else {
                                preferencesManager.reset(INTRO_RENTAL);
                                startRentalWalkThrough(holder.mainlayout);
                            }

                            break;
                        case "hi_IN":
                            if(prefs.getRentalhindiCount((Activity) context).equals("1")){
                                context.startActivity(new Intent(context,Rental_Activity.class));
                            }else {
                                preferencesManager.reset(INTRO_RENTAL);
                                startRentalWalkThrough(holder.mainlayout);
                            }
                            break;
                    }

                }else if(position == 2){

                    String lang = new LocalData().getlang(context);

                    switch (lang) {
                        case "en_US":
                            if(prefs.getEtradingEnglishCount((Activity) context).equals("1")){
                                context.startActivity(new Intent(context,ETrading.class));
                            }else {
                                preferencesManager.reset(INTRO_TRADING);
                                startEtradingWalkThrough(holder.mainlayout);
                            }
                            break;
                        case "hi_IN":
                            if(prefs.getEtradinghindiCount((Activity) context).equals("1")){
                                context.startActivity(new Intent(context,ETrading.class));
                            }else {
                                preferencesManager.reset(INTRO_TRADING);
                                startEtradingWalkThrough(holder.mainlayout);
                            }
                            break;
                    }

                }

            }
        });

        // Opens the same screens as the card body for rows 0 to 2, but without reading or writing
        // any walkthrough flag.
        holder.getmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(position == 0){

                    context.startActivity(new Intent(context,Agrimart.class));

                }else if(position == 1){

                    context.startActivity(new Intent(context,Rental_Activity.class));

                }else if(position == 2){

                    context.startActivity(new Intent(context,ETrading.class));
                }



            }
        });

    }

    @Override
    public int getItemCount() {
        return agrimartGetterSetters.size();
    }

    /**
     * Holds the views of one inflated row, found once so that each bind only sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView serviceimage;
        TextView servicetitle,serviceintro;
        Button getmore;
        LinearLayout mainlayout;
        CardView cardview;

        public ViewHolder(View itemView,Context context) {
            super(itemView);

            cardview = itemView.findViewById(R.id.cardview);
            serviceimage = itemView.findViewById(R.id.serviceimage);
            servicetitle = itemView.findViewById(R.id.servicetitle);
            serviceintro = itemView.findViewById(R.id.serviceintro);
            getmore = itemView.findViewById(R.id.getmore);
            mainlayout = itemView.findViewById(R.id.mainlayout);

        }
    }


    /**
     * Shows a spotlight over the tapped card with the Agrimart heading and intro, which can be
     * dismissed by touch or by back press, then records the shown flag. The flag is written as
     * soon as show() returns, not when the user dismisses the spotlight. This method relies on
     * prefs having been set by the card click handler.
     */
    private void startAgriServiceWalkThrough(View view) {
        new SpotlightView.Builder((Activity) context)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(context.getResources().getColor(R.color.yellow))
                .headingTvSize(25)
                .headingTvText(context.getResources().getString(R.string.agrimart))
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(16)
                .subHeadingTvText(context.getResources().getString(R.string.agrimartintro))
                .maskColor(Color.parseColor("#dc000000"))
                .target(view)
                .lineAnimDuration(400)
                .showTargetArc(false)
                .lineAndArcColor(context.getResources().getColor(R.color.colorPrimary))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .usageId(INTRO_AGRO)
                .show();

        // Any language other than hi_IN, including en_US, writes the English flag, which is the
        // key the click handler reads for en_US.
        if(new LocalData().getlang(context).equals("hi_IN")){
            prefs.setAgroServicehindiCount("1",context);
        }else {
            prefs.setAgroServiceEnglishCount("1",context);
        }




    }

    /**
     * Same steps as the Agrimart walkthrough with the rental texts and usage id. Afterwards the
     * rental flag for the current language is set, so the next tap on row 1 opens Rental_Activity.
     */
    private void startRentalWalkThrough(View view) {
        new SpotlightView.Builder((Activity) context)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(context.getResources().getColor(R.color.yellow))
                .headingTvSize(25)
                .headingTvText(context.getResources().getString(R.string.Rental))
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(16)
                .subHeadingTvText(context.getResources().getString(R.string.rentalIntro))
                .maskColor(Color.parseColor("#dc000000"))
                .target(view)
                .lineAnimDuration(400)
                .showTargetArc(false)
                .lineAndArcColor(context.getResources().getColor(R.color.colorPrimary))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .usageId(INTRO_RENTAL)
                .show();

        if(new LocalData().getlang(context).equals("hi_IN")){
            prefs.setRentalhindiCount("1",context);
        }else {
            prefs.setRentalEnglishCount("1",context);
        }


    }

    /**
     * Same flow as the Agrimart walkthrough, using the E-Trading texts and usage id.
     */
    private void startEtradingWalkThrough(View view) {
        new SpotlightView.Builder((Activity) context)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(context.getResources().getColor(R.color.yellow))
                .headingTvSize(25)
                .headingTvText(context.getResources().getString(R.string.Etrading))
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(16)
                .subHeadingTvText(context.getResources().getString(R.string.etradingIntro))
                .maskColor(Color.parseColor("#dc000000"))
                .target(view)
                .lineAnimDuration(400)
                .showTargetArc(false)
                .lineAndArcColor(context.getResources().getColor(R.color.colorPrimary))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .usageId(INTRO_TRADING)
                .show();


        // Setting the flag here makes the next tap on row 2 open ETrading instead of repeating
        // this walkthrough.
        if(new LocalData().getlang(context).equals("hi_IN")){
            prefs.setEtradinghindiCount("1",context);
        }else {
            prefs.setEtradingEnglishCount("1",context);
        }

    }




}
