/*
 * Shows the games of one starline market passed in through the intent extra "itemStarlineMarket",
 * together with a two-column grid of game rates. onCreate reads that market, builds both lists
 * through setupLists and then calls getData. getData fetches rates and games in one request and
 * copies them into the lists the adapters already hold, so the adapters are created once and are
 * only notified afterwards. Pull-to-refresh calls getData again, while the history button and a
 * tap on a game row open other screens with the same market object.
 */
package com.dramenix.games.activities.starline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dramenix.games.R;
import com.dramenix.games.Utils.GridSpacingItemDecoration;
import com.dramenix.games.activities.BaseActivity;
import com.dramenix.games.adapters.AdapterGameRates;
import com.dramenix.games.adapters.AdapterStarlineGames;
import com.dramenix.games.databinding.ActivityStarlineGamesBinding;
import com.dramenix.games.models.ItemGameRate;
import com.dramenix.games.models.ItemStarlineGame;
import com.dramenix.games.models.ItemStarlineMarket;
import com.dramenix.games.models.response.ResGetStarlineGames;
import com.dramenix.games.rest.ApiClient;
import com.dramenix.games.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the games adapter's click listener, so row taps arrive in onItemClick.
 */
public class StarlineGamesActivity extends BaseActivity implements AdapterStarlineGames.ItemClickListener{

    private static final String TAG = "StarlineGamesActivity";
    private ActivityStarlineGamesBinding binding;

    Context context;

    /**
     * Set from the intent in onCreate and then used by getData, the history button and
     * onItemClick.
     */
    ItemStarlineMarket itemStarlineMarket;
    AdapterGameRates obj_adapter_game_rates;
    AdapterStarlineGames obj_adapter;
    /**
     * Both lists are handed to their adapters in setupLists and are later cleared and refilled in
     * place, never replaced, so the adapters keep seeing the same instances.
     */
    ArrayList<ItemGameRate> mListGameRates = new ArrayList<>();
    ArrayList<ItemStarlineGame> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStarlineGamesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(
                    ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        // The key must match the one startActivity puts, and the cast assumes the extra is an
        // ItemStarlineMarket.
        itemStarlineMarket = (ItemStarlineMarket)getIntent().getSerializableExtra("itemStarlineMarket");
        setTitle(itemStarlineMarket.getTitle());

        // Must be set before setupLists, which passes context to both adapters and layout
        // managers; until this line it is null.
        context = this;

        setupLists();

        binding.btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StarlineResultHistoryActivity.start(context, itemStarlineMarket);
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        // Initial load; the swipe listener above repeats the same call on refresh.
        getData();
    }

    private void setupLists() {
        // Game rates use the grid row layout, two per row, with spacing taken from
        // R.dimen.grid_spacing.
        obj_adapter_game_rates = new AdapterGameRates(mListGameRates, context, R.layout.item_game_rates_grid);
        binding.rvGamePrice.addItemDecoration(new GridSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.grid_spacing)));
        // Lists sit inside a scrolling parent, so they do not scroll themselves
        binding.rvGamePrice.setLayoutManager(new GridLayoutManager(context, 2) {
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvGamePrice.setNestedScrollingEnabled(false);
        binding.rvGamePrice.setAdapter(obj_adapter_game_rates);

        obj_adapter = new AdapterStarlineGames(mList, context,false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false){
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The activity receives row taps, and onItemClick forwards the tapped game with the market
        // to SelectStarlineGameActivity.
        obj_adapter.setClickListener(this);
        binding.recyclerView.setAdapter(obj_adapter);
    }

    /**
     * Puts the market under the same key onCreate reads, so callers need only a context and the
     * market.
     */
    public static void startActivity(Context context, ItemStarlineMarket itemStarlineMarket){
        Intent intent = new Intent(context, StarlineGamesActivity.class);
        intent.putExtra("itemStarlineMarket", itemStarlineMarket);
        context.startActivity(intent);
    }

    /**
     * Shows the progress bar and sends one asynchronous request for this market's id. The callback
     * hides both the progress bar and the refresh spinner on success, on an unexpected response
     * and on failure alike, so a refresh never leaves the spinner running.
     */
    private void getData() {
        binding.progress.setVisibility(View.VISIBLE);
        Log.d(TAG, "getData starline_id=" + itemStarlineMarket.getId());
        ApiInterface apiService = ApiClient.getAuthClient(context).create(ApiInterface.class);
        Call<ResGetStarlineGames> call = apiService.getStarlineGames(itemStarlineMarket.getId());
        call.enqueue(new Callback<ResGetStarlineGames>() {
            @Override
            public void onResponse(Call<ResGetStarlineGames> call, Response<ResGetStarlineGames> response) {
                binding.progress.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
                Log.d(TAG, "getStatusCode: " + response.message());
                // The status must be exactly Boolean.TRUE; a null or false status falls to the
                // warning branch and leaves the current lists untouched.
                if (response.isSuccessful() && response.body() != null && Boolean.TRUE.equals(response.body().getStatus())) {
                    Log.d(TAG, "getStatus: " + response.body().getStatus());
                    // A null rates list keeps the previous rates instead of clearing them; the
                    // games list below follows the same rule independently.
                    if (response.body().getGame_rates() != null) {
                        mListGameRates.clear();
                        mListGameRates.addAll(response.body().getGame_rates());
                        obj_adapter_game_rates.notifyDataSetChanged();
                    }
                    ArrayList<ItemStarlineGame> list = response.body().getData();
                    if (list != null) {
                        mList.clear();
                        mList.addAll(list);
                        obj_adapter.notifyDataSetChanged();
                        Log.d(TAG, "timings loaded: " + mList.size());
                    }
                    // Runs even when the games list was null, so the empty message reflects
                    // whatever mList still holds, such as rows from an earlier load.
                    updateEmptyState();
                } else {
                    Log.w(TAG, "unexpected response: success=" + response.isSuccessful() + " bodyNull=" + (response.body() == null));
                }
            }

            @Override
            public void onFailure(Call<ResGetStarlineGames> call, Throwable t) {
                binding.progress.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
                // A network or parsing failure only logs; the lists and the empty-state view keep
                // their previous contents.
                Log.e(TAG, "onFailure: " + t.getMessage(), t);
            }
        });
    }

    /**
     * Emptiness is judged on the games list alone, so rates never affect the message.
     */
    private void updateEmptyState() {
        boolean empty = mList.isEmpty();
        binding.emptyStateContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvMsg.setText(empty ? "No Games Found!." : "");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only the home arrow, is treated as back.
        onBackPressed();
        return true;
    }

    @Override
    public void onItemClick(View view, int position, ItemStarlineGame itemsStarlineGame) {
        SelectStarlineGameActivity.startActivity(context, itemStarlineMarket, itemsStarlineGame);
    }
}
