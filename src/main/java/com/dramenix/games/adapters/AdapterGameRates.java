/*
 * Shows each game rate's name and rate, in the row layout the screen passes in.
 */
package com.dramenix.games.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramenix.games.R;
import com.dramenix.games.models.ItemGameRate;

import java.util.ArrayList;

public class AdapterGameRates extends RecyclerView.Adapter<AdapterGameRates.ViewHolder> {

    private final ArrayList<ItemGameRate> mList;
    private final Context context;
    /**
     * Layout resource inflated for every row; it must contain views with the ids tvName and
     * tvRate, or the holder's fields are null.
     */
    private final int rowLayout;

    /**
     * The list is kept by reference, so the caller must call a notify method after changing it.
     */
    public AdapterGameRates(ArrayList<ItemGameRate> mList, Context context, int rowLayout) {
        this.mList = mList;
        this.context = context;
        this.rowLayout = rowLayout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row gets the RecyclerView's layout
        // params while RecyclerView itself adds the row.
        return new ViewHolder(LayoutInflater.from(context).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemGameRate itemGameRate = mList.get(position);
        holder.tvName.setText(itemGameRate.getName());
        holder.tvRate.setText(itemGameRate.getRate());
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's size at each call.
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName, tvRate;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvRate = itemView.findViewById(R.id.tvRate);
        }
    }
}
