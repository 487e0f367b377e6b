/*
 * Collects bids for one game and game type, then submits them together. onCreate picks the input
 * fragment from the game type's id. Fragments hand bids back through the BidHost methods addBid
 * and addBids. Those bids are validated and stored in mListBids, which AdapterBid also displays
 * and sums for the total label. Submitting posts the list as JSON with the game id, today's date
 * and the total, and clears it only when the server reports success.
 */
package com.dramenix.games.activities.jackpot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dramenix.games.R;
import com.dramenix.games.Utils.BidAmountValidator;
import com.dramenix.games.activities.BaseActivity;
import com.dramenix.games.activities.BidHost;
import com.dramenix.games.activities.starline.PlayStarlineGameActivity;
import com.dramenix.games.adapters.AdapterBid;
import com.dramenix.games.databinding.ActivityPlayGameBinding;
import com.dramenix.games.enums.PlayType;
import com.dramenix.games.fragments.games.FragBulkJodi;
import com.dramenix.games.fragments.games.FragJodiDigit;
import com.dramenix.games.fragments.games.FragRedBracket;
import com.dramenix.games.models.Bid;
import com.dramenix.games.models.ItemBid;
import com.dramenix.games.models.ItemGameType;
import com.dramenix.games.models.ItemStarlineGame;
import com.dramenix.games.models.Result;
import com.dramenix.games.rest.ApiClient;
import com.dramenix.games.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing BidHost is what lets the loaded fragment push bids into this activity's list.
 */
public class PlayJackpotGameActivity extends BaseActivity implements AdapterBid.ItemClickListener, BidHost {

    private ActivityPlayGameBinding binding;

    Context context;

    ItemStarlineGame itemStarlineGame;
    ItemGameType itemGameType;

    private AdapterBid obj_adapter_bids;

    /**
     * This is the same list instance AdapterBid was built with, so every change here is made in
     * place and followed by notifyDataSetChanged and setTotalAmount.
     */
    ArrayList<Bid> mListBids = new ArrayList<>();

    /**
     * Every fragment receives the same fixed open play type.
     */
    private final PlayType playType = PlayType.open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPlayGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        context = this;

        itemStarlineGame = (ItemStarlineGame) getIntent().getSerializableExtra("itemStarlineGame");
        itemGameType = (ItemGameType) getIntent().getSerializableExtra("itemGameType");

        setTitle(itemStarlineGame.getBaji_name() + " - " + itemGameType.getTitle());


        // These ids match the ones built in SelectJackpotGameActivity.getGameTypes. Ids 3 and 4
        // share FragJodiDigit and differ only in the mode string. An id outside 3, 4, 23 and 5
        // loads no fragment, so no bids can be entered.
        if (itemGameType.getId() == 3) {
            loadFragment(FragJodiDigit.newInstance(itemGameType, playType, "fixed_number_mode"), false);
        } else if (itemGameType.getId() == 4) {
            loadFragment(FragJodiDigit.newInstance(itemGameType, playType, "fixed_amount_mode"), false);
        } else if (itemGameType.getId() == 23) {
            loadFragment(FragRedBracket.newInstance(itemGameType, playType, "fixed_number_mode"), false);
        } else if (itemGameType.getId() == 5) {
            loadFragment(FragBulkJodi.newInstance(itemGameType, playType), false);
        }

        obj_adapter_bids = new AdapterBid(mListBids, context);
        LinearLayoutManager llm_bids = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rvBids.setLayoutManager(llm_bids);
        obj_adapter_bids.setClickListener(this);
        binding.rvBids.setAdapter(obj_adapter_bids);

        // Delete-all clears the shared list, then refreshes both the rows and the total so the two
        // stay in step.
        binding.btnDeleteAll.setOnClickListener(view -> {
            mListBids.clear();
            obj_adapter_bids.notifyDataSetChanged();
            setTotalAmount();
        });

        binding.btnSubmit.setOnClickListener(view -> {

            // Connectivity is checked first, so an offline tap only shows a toast and sends
            // nothing.
            if (!isConnected(context)) {
                showToast("No internet connection!");
            } else {
                // The total comes from the adapter's sum over the bids. With no bids, or a total
                // of 0, the click does nothing and shows no message.
                final int totalAmount = obj_adapter_bids.getTotalBidAmount();
                if (mListBids.size() > 0 && totalAmount > 0) {
                    submitBids(totalAmount, mListBids);
                }
            }

        });
    }

    public static void startActivity(Context context, ItemStarlineGame itemStarlineGame, ItemGameType itemGameType) {
        Intent intent = new Intent(context, PlayJackpotGameActivity.class);
        intent.putExtra("itemStarlineGame", itemStarlineGame);
        intent.putExtra("itemGameType", itemGameType);
        context.startActivity(intent);
    }

    @Override
    public void addBids(ArrayList<Bid> mListBids) {
        // addBids replaces the whole list, and only after every bid passes validation. If a
        // fragment sends 5 bids and one fails, the current list stays untouched and only that
        // error is shown.
        BidAmountValidator.ValidationResult result = BidAmountValidator.validateAll(context, mListBids);
        if (!result.isValid) {
            showToast(result.errorMessage);
            return;
        }

        this.mListBids.clear();
        this.mListBids.addAll(mListBids);
        obj_adapter_bids.notifyDataSetChanged();
        setTotalAmount();
    }

    @Override
    public void addBid(Bid bid) {
        // A digit that is already in the list is rejected before its amount is checked, so
        // duplicates never reach the validator.
        if (PlayStarlineGameActivity.isDigitAlreadyAdded(mListBids, bid.getDigit())) {
            showToast("Number " + bid.getDigit() + " already added!");
        } else {
            BidAmountValidator.ValidationResult result = BidAmountValidator.validate(context, bid.getDigit(), bid.getAmount());
            if (!result.isValid) {
                showToast(result.errorMessage);
                return;
            }

            // A valid new bid is appended to the end, and the total then grows by its amount.
            mListBids.add(bid);
            obj_adapter_bids.notifyDataSetChanged();
            setTotalAmount();
        }
    }

    public void setTotalAmount() {
        // The number is turned into text by concatenating it with an empty string, which avoids
        // setText treating the int as a string resource id.
        binding.tvTotal.setText(obj_adapter_bids.getTotalBidAmount() + "");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    private void submitBids(final int totalAmount, ArrayList<Bid> mListBids) {
        showLoading();

        final ApiInterface api = ApiClient.getAuthClient(context).create(ApiInterface.class);
        // The list is sent as one Gson JSON string, with the game id, today's date and the total
        // as a string. The total was computed before the call, so it matches the bids being
        // serialized.
        api.submitBidStarlineGame(itemStarlineGame.getId(), getTodayDate(), String.valueOf(totalAmount), new Gson().toJson(mListBids)).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                hideLoading();

                if (response.isSuccessful() && response.body() != null) {

                    // Bids are cleared only when the status is exactly TRUE. The server's message
                    // is shown in either case, so a rejection keeps the bids available for another
                    // try.
                    if (Boolean.TRUE.equals(response.body().getStatus())) {
                        clearBids();
                    }

                    showToast(response.body().getMsg());
                } else {
                    showToast("Unable to connect to server");
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                // A network failure hides the loader but keeps the bids and shows no toast.
                hideLoading();
                Log.e("CallApi", t.toString());
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, ItemBid itemBid) {

    }

    @Override
    public void onItemDelete(View view, int position) {
        setTotalAmount();
    }

    /**
     * clearBids goes through the same in-place clear, notify and total-refresh steps as the
     * delete-all button.
     */
    private void clearBids() {
        mListBids.clear();
        obj_adapter_bids.notifyDataSetChanged();
        setTotalAmount();
    }

}
