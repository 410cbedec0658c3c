/*
 * Lists service centres in a RecyclerView that can be narrowed by a text query through the
 * Filterable interface. setData stores one list as both the full set and the shown set. getFilter
 * matches the query against each entry's firm, district, location, address and zone, then swaps in
 * a new shown set, which onBindViewHolder, getItemCount and the click handlers all read. The
 * direction button opens a confirmation dialog that reports coordinates back to callback, which
 * launches a map intent, and the call button passes the entry's mobile number to
 * StaticDataHelper.Call.
 */
package com.jalvilio.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.CustomDialog.Direction_Confirm_Dialog;
import com.jalvilio.GetterSetter.SevakendraGetterSetter;
import com.jalvilio.Interfaces.GetDirectionListener;
import com.jalvilio.R;
import com.jalvilio.Sevakendra;
import com.jalvilio.URL.StaticDataHelper;

import java.util.ArrayList;
import java.util.List;

public class Sevakendraadapter extends RecyclerView.Adapter<Sevakendraadapter.ViewHolder> implements Filterable {

    LayoutInflater layoutInflater;
    Context context;
    /**
     * Full, unfiltered list that every filter pass searches.
     */
    ArrayList<SevakendraGetterSetter> arrayList=new ArrayList<>();
    private ContactsAdapterListener listener;
    public static final int CALL_PHONE_REQUEST_CODE=11;
    /**
     * Shown subset; it starts as the same list object as arrayList and is replaced by each filter
     * result.
     */
    private List<SevakendraGetterSetter> arrayListFilter=new ArrayList<>();


    public Sevakendraadapter(Context context) {
        this.context = context;
        layoutInflater= LayoutInflater.from(context);
    }

    /**
     * Handed to each Direction_Confirm_Dialog; when the dialog reports coordinates, a map opens
     * with a pin there. For lat "18.5" and longitude "73.8" the URI is geo:0,0?q=18.5,73.8(Seva
     * kendra).
     */
    GetDirectionListener callback=new GetDirectionListener() {
        @Override
        public void onsuccess(String lat, String longitude) {
            // "Seva kendra" is the pin's label, in brackets after the coordinates.
            Uri gmmIntentUri = Uri.parse("geo:0,0?q="+lat+","+longitude+"(Seva kendra)");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(mapIntent);
        }
    };



    /**
     * Keeps the caller's list itself rather than a copy and drops any active filter, since both
     * fields now point at that same list.
     */
    public  void setData(ArrayList<SevakendraGetterSetter> seva){
        this.arrayList=seva;
        arrayListFilter=seva;
        // Reports the whole data set as changed, so a list that grows or shrinks redraws fully.
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view=layoutInflater.inflate(R.layout.sevakendraadapterview,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name,info,distance;
        Button direction,call;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            name=itemView.findViewById(R.id.name);
            info=itemView.findViewById(R.id.info);
            distance=itemView.findViewById(R.id.distance);
            direction=itemView.findViewById(R.id.direction);
            call=itemView.findViewById(R.id.call);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        // Positions index the filtered list, not the full one.
        final SevakendraGetterSetter sevakendraGetterSetter=arrayListFilter.get(position);

        holder.name.setText(sevakendraGetterSetter.getKisan_kendra_firm());
        // Joins four fields with " , ": address "A", location "B", district "C" and zone "D" give
        // "A , B , C , D". A null field appears as the text null.
        String added=sevakendraGetterSetter.getComplete_address()+" , "+sevakendraGetterSetter.getLocation()+" , "+sevakendraGetterSetter.getDistrict()+" , "+sevakendraGetterSetter.getZone();
        holder.info.setText(added);

        // The distance label and its value are joined with no separator.
        holder.distance.setText(context.getResources().getString(R.string.distance)+sevakendraGetterSetter.getDistance());
        holder.direction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The coordinates are read from the filtered list when the button is tapped, using
                // the bind-time position.
                Direction_Confirm_Dialog directionConfirmDialog=new Direction_Confirm_Dialog(context,callback,arrayListFilter.get(position).getLat(),arrayListFilter.get(position).getLonge());
                directionConfirmDialog.show();
            }
        });

        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                StaticDataHelper.Call(context,arrayListFilter.get(position).getMobile_number());

            }
        });



    }

    @Override
    public int getItemCount() {
        return arrayListFilter.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs off the UI thread; the full list is only read here, never modified.
                String charString = charSequence.toString();
                List<SevakendraGetterSetter> result;
                if (charString.isEmpty()) {
                    // An empty query returns the full list object itself, so the shown set becomes
                    // the same list as arrayList again.
                    result = arrayList;
                } else {
                    List<SevakendraGetterSetter> filteredList = new ArrayList<>();
                    // Both the query and each field are lowercased before contains, so matching is
                    // a case-insensitive substring test; a query of "nor" keeps an entry whose
                    // zone is "North". Each field checked before a match must be non-null, since
                    // toLowerCase is called on it.
                    for (SevakendraGetterSetter row : arrayList) {

                        // match on firm name, district, location, address or zone
                        if (row.getKisan_kendra_firm().toLowerCase().contains(
                                charString.toLowerCase()) || row.getDistrict().toLowerCase().contains(charString.toLowerCase())
                                || row.getLocation().toLowerCase().contains(charString.toLowerCase()) || row.getComplete_address().toLowerCase().contains(charString.toLowerCase())
                                || row.getZone().toLowerCase().contains(charString.toLowerCase())) {
                            Log.e("matches","matches");
                            filteredList.add(row);
                        }
                    }

                     // The visible list is only replaced in publishResults on the UI thread.
                     result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering only returns an ArrayList, either
                // arrayList or the new filteredList.
                arrayListFilter = (ArrayList<SevakendraGetterSetter>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface ContactsAdapterListener {
        void onContactSelected(Sevakendra sevakendra);
    }

}
