/*
 * Lists the bids of the play screen: number and amount, with a delete button. The list is the
 * screen's own, so a delete removes the bid there, then tells the listener to refresh the total.
 */
package com.dramenix.games.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramenix.games.R;
import com.dramenix.games.models.Bid;
import com.dramenix.games.models.ItemBid;

import java.util.ArrayList;

public class AdapterBid extends RecyclerView.Adapter<AdapterBid.ViewHolder> {

    /**
     * The play screen's own list, not a copy, so removals here change the screen's bids too.
     */
    private final ArrayList<Bid> mList;
    private final Context context;
    private ItemClickListener mClickListener;

    /**
     * Keeps the given list and context. The listener is set separately with setClickListener and
     * may stay null, in which case deletes still happen.
     */
    public AdapterBid(ArrayList<Bid> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use item_bid, which must hold tvDigit, tvAmount and btnDelete for the holder to
        // find them.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Bid bid = mList.get(position);
        holder.tvDigit.setText(bid.getDisplay_digit());
        holder.tvAmount.setText(bid.getAmount());
        holder.btnDelete.setOnClickListener(view -> {
            // The position is read at click time, because the bound position goes stale once an
            // earlier row has been removed.
            int adapterPosition = holder.getAdapterPosition();
            mList.remove(adapterPosition);
            // Rebinds every row so that each delete button works on the shortened list.
            notifyDataSetChanged();
            // Called after the removal, so a listener that reads getTotalBidAmount gets the new
            // total; the position passed is where the deleted bid was.
            if (mClickListener != null) {
                mClickListener.onItemDelete(view, adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /** Bids reach the list only after BidAmountValidator, so every amount is a whole number. */
    public int getTotalBidAmount() {
        // With amounts "10" and "25" the total is 35; an empty list gives 0.
        int total = 0;
        for (Bid bid : mList) {
            total += Integer.parseInt(bid.getAmount());
        }
        return total;
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, ItemBid itemBid);

        void onItemDelete(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDigit, tvAmount;
        final Button btnDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvDigit = itemView.findViewById(R.id.tvDigit);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            btnDelete = itemView.findViewById(R.id.btnDelete);
        }
    }
}
