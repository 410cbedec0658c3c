/*
 * Lists Tractor entries, one rentout_tractor row each, and the item count follows the list passed
 * in. Each holder looks up the row's detail text views and its edit and delete icons. Binding sets
 * only the click listeners on the two icons, so the text views keep what the layout defines.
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

import com.jalvilio.GetterSetter.Tractor;
import com.jalvilio.R;

import java.util.List;

public class RentOut_Tractor_Adapter extends RecyclerView.Adapter<RentOut_Tractor_Adapter.Viewholder> {

    Context context;
    List<Tractor> modelList;

    /**
     * Keeps the caller's list reference, so changes made to that list appear only after the caller
     * sends a notify call.
     */
    public RentOut_Tractor_Adapter(Context context, List<Tractor> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rentout_tractor, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int position) {
        viewholder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        viewholder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Finds the seven detail text views and the edit and delete icons in the row layout.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        TextView brand, model, hp, mfg, condition, hourruns, ownership;
        ImageView edit, delete;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            brand = itemView.findViewById(R.id.brandname);
            hp = itemView.findViewById(R.id.hpname);
            model = itemView.findViewById(R.id.modelname);
            mfg = itemView.findViewById(R.id.mfgname);
            condition = itemView.findViewById(R.id.conditionname);
            hourruns = itemView.findViewById(R.id.hourrunsname);
            ownership = itemView.findViewById(R.id.ownershipname);
            delete = itemView.findViewById(R.id.delete);
            edit = itemView.findViewById(R.id.edit);
        }
    }
}
