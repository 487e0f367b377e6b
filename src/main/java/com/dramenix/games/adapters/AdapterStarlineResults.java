/*
 * Lists a day's starline results: each game's time and result. A tap reports the game to the
 * click listener.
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
import com.dramenix.games.models.ItemStarlineGame;

import java.util.ArrayList;

public class AdapterStarlineResults extends RecyclerView.Adapter<AdapterStarlineResults.ViewHolder> {

    /**
     * Kept by reference, so the caller changes it and then calls a notify method.
     */
    private final ArrayList<ItemStarlineGame> mList;
    private final Context context;
    private ItemClickListener mClickListener;

    public AdapterStarlineResults(ArrayList<ItemStarlineGame> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use item_starline_result, which must hold tvTime and tvResult.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_starline_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemStarlineGame itemStarlineGame = mList.get(position);
        holder.tvTime.setText(itemStarlineGame.getGame_time());
        // Unlike the games list, no placeholder is used here, and the result is shown as it comes.
        holder.tvResult.setText(itemStarlineGame.getResult());
        // The tapped game is the one bound to this row. Its position is read at tap time, and taps
        // do nothing until setClickListener has been called.
        holder.itemView.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onItemClick(view, holder.getAdapterPosition(), itemStarlineGame);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, ItemStarlineGame itemStarlineGame);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once when the holder is built, then reused as the RecyclerView rebinds the
         * holder to other games.
         */
        final TextView tvTime, tvResult;

        ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvResult = itemView.findViewById(R.id.tvResult);
        }
    }
}
