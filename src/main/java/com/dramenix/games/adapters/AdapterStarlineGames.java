/*
 * Lists a market's games: name, time, result and whether the game is running. Until a game has
 * a result it shows the placeholder of its kind, "**" for a jackpot jodi and "***-*" for starline.
 * A tap reports the game to the click listener.
 */
package com.dramenix.games.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramenix.games.R;
import com.dramenix.games.models.ItemStarlineGame;

import java.util.ArrayList;

public class AdapterStarlineGames extends RecyclerView.Adapter<AdapterStarlineGames.ViewHolder> {

    private final ArrayList<ItemStarlineGame> mList;
    private final Context context;
    /**
     * Fixed at construction. It chooses the result placeholder for every row, so one adapter shows
     * either jackpot or starline games, not both.
     */
    private final boolean isJackpot;
    private ItemClickListener mClickListener;

    /**
     * The list is kept by reference, and changes the caller makes show only after a notify call.
     */
    public AdapterStarlineGames(ArrayList<ItemStarlineGame> mList, Context context, boolean isJackpot) {
        this.mList = mList;
        this.context = context;
        this.isJackpot = isJackpot;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use item_starline_game, which must hold tvName, tvTime, tvResult and tvStatus.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_starline_game, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemStarlineGame itemStarlineGame = mList.get(position);
        holder.tvName.setText(itemStarlineGame.getBaji_name());
        holder.tvTime.setText(itemStarlineGame.getGame_time());
        // TextUtils.isEmpty treats null and "" alike, so a game sent with no result field gets the
        // placeholder, and so does a game with an empty one.
        if (TextUtils.isEmpty(itemStarlineGame.getResult())) {
            holder.tvResult.setText(isJackpot ? "**" : "***-*");
        } else {
            holder.tvResult.setText(itemStarlineGame.getResult());
        }
        // The label follows openStatus alone; the time and the result play no part.
        holder.tvStatus.setText(itemStarlineGame.openStatus() ? "Running" : "Closed");
        // Captures the game bound to this row, and the listener also gets the position at tap
        // time. With no listener set, taps do nothing.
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
         * Found once per holder and reused for every game bound to it.
         */
        final TextView tvName, tvTime, tvResult, tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvResult = itemView.findViewById(R.id.tvResult);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}
