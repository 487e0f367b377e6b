/*
 * The grid of a game's types: each type's image and title. updateGames replaces the rows, and a
 * tap reports the type to the click listener.
 */
package com.dramenix.games.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramenix.games.R;
import com.dramenix.games.models.ItemGameType;

import java.util.ArrayList;

public class AdapterSelectGame extends RecyclerView.Adapter<AdapterSelectGame.ViewHolder> {

    /**
     * Cleared and refilled by updateGames, so the list passed to the constructor is the one that
     * changes.
     */
    private final ArrayList<ItemGameType> mList;
    private final Context context;
    private ItemClickListener mClickListener;

    public AdapterSelectGame(ArrayList<ItemGameType> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cells use item_select_game, which must hold ivImage and tvTitle.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_game, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemGameType itemGameType = mList.get(position);
        // getImage is used as a drawable resource id, such as R.drawable.ic_single_digit_new.
        holder.ivImage.setImageResource(itemGameType.getImage());
        holder.tvTitle.setText(itemGameType.getTitle());
        // The item is captured at bind time, while the position comes from getAdapterPosition at
        // tap time. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onItemClick(view, holder.getAdapterPosition(), itemGameType);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clears before adding, so games must be a different list object from the one held here;
     * passing the same list would leave the grid empty. notifyDataSetChanged then redraws every
     * cell.
     */
    public void updateGames(ArrayList<ItemGameType> games) {
        mList.clear();
        mList.addAll(games);
        notifyDataSetChanged();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Receives the tapped type together with its view and position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, ItemGameType itemGameType);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
