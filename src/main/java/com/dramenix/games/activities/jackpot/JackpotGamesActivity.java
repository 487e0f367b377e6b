/*
 * Shows the games of the market passed in through the intent and lets the user open one of them.
 * getData fetches the game rates and the game list for the market's id. It runs once from onCreate
 * and again on every swipe-to-refresh. It refills two lists that the adapters also hold, then
 * shows or hides the empty-state message. Tapping a game opens SelectJackpotGameActivity with that
 * game and the market. The history button opens StarlineResultHistoryActivity for the same market.
 */
package com.dramenix.games.activities.jackpot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramenix.games.R;
import com.dramenix.games.Utils.GridSpacingItemDecoration;
import com.dramenix.games.activities.BaseActivity;
import com.dramenix.games.activities.starline.StarlineResultHistoryActivity;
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
 * Implementing the adapter's click listener lets setupLists register this activity, so game rows
 * report taps to onItemClick.
 */
public class JackpotGamesActivity extends BaseActivity implements AdapterStarlineGames.ItemClickListener {

    private static final String TAG = "JackpotGames";

    private ActivityStarlineGamesBinding binding;

    Context context;
    /**
     * Read once in onCreate and never replaced; the title, the history button, getData and
     * onItemClick all depend on it.
     */
    ItemStarlineMarket itemStarlineMarket;

    AdapterGameRates obj_adapter_game_rates;
    AdapterStarlineGames obj_adapter;

    /**
     * The adapters are built around these same list instances, so a refresh clears and refills
     * them in place and then notifies. Assigning a new list here would leave the adapters showing
     * the old one.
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
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        // The key must match the one written in startActivity, and the extra must be present,
        // because getTitle is called on it right away.
        itemStarlineMarket = (ItemStarlineMarket) getIntent().getSerializableExtra("itemStarlineMarket");
        setTitle(itemStarlineMarket.getTitle());

        // This must be set before setupLists, which passes context to both adapters and layout
        // managers; if it ran later they would receive null.
        context = this;

        setupLists();

        // The lambda reads context and itemStarlineMarket when the button is clicked, so both are
        // already set by then.
        binding.btnHistory.setOnClickListener(v -> StarlineResultHistoryActivity.start(context, itemStarlineMarket));

        // A pull simply reruns getData; both callbacks turn the refresh spinner off again.
        binding.swipeRefreshLayout.setOnRefreshListener(this::getData);

        getData();
    }

    private void setupLists() {
        obj_adapter_game_rates = new AdapterGameRates(mListGameRates, context, R.layout.item_game_rates_grid);
        binding.rvGamePrice.addItemDecoration(new GridSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.grid_spacing)));
        // Vertical scrolling is switched off and nested scrolling is disabled, so the two-column
        // rates grid never scrolls its own rows.
        binding.rvGamePrice.setLayoutManager(new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvGamePrice.setNestedScrollingEnabled(false);
        binding.rvGamePrice.setAdapter(obj_adapter_game_rates);

        obj_adapter = new AdapterStarlineGames(mList, context, true);
        // The game list gets the same non-scrolling setup as the rates grid.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView.setNestedScrollingEnabled(false);
        obj_adapter.setClickListener(this);
        binding.recyclerView.setAdapter(obj_adapter);
    }

    public static void startActivity(Context context, ItemStarlineMarket itemStarlineMarket) {
        Intent intent = new Intent(context, JackpotGamesActivity.class);
        intent.putExtra("itemStarlineMarket", itemStarlineMarket);
        context.startActivity(intent);
    }

    /**
     * The progress bar is shown before the request and hidden in both callbacks. The request runs
     * asynchronously, so the lists change only when the callback arrives on the main thread.
     */
    private void getData() {
        binding.progress.setVisibility(View.VISIBLE);

        ApiInterface api = ApiClient.getAuthClient(context).create(ApiInterface.class);
        api.getStarlineGames(itemStarlineMarket.getId()).enqueue(new Callback<ResGetStarlineGames>() {
            @Override
            public void onResponse(Call<ResGetStarlineGames> call, Response<ResGetStarlineGames> response) {
                binding.progress.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);

                Log.d(TAG, "getStatusCode: " + response.message());
                // Data is applied only when the HTTP call succeeded, the body is present and its
                // status is exactly TRUE. A null or false status keeps whatever was shown before,
                // and the empty state is left unchanged.
                if (response.isSuccessful() && response.body() != null && Boolean.TRUE.equals(response.body().getStatus())) {
                    Log.d(TAG, "getStatus: " + response.body().getStatus());

                    // A null rates list keeps the old rates, while an empty list clears them.
                    if (response.body().getGame_rates() != null) {
                        mListGameRates.clear();
                        mListGameRates.addAll(response.body().getGame_rates());
                        obj_adapter_game_rates.notifyDataSetChanged();
                    }

                    final ArrayList<ItemStarlineGame> games = response.body().getData();
                    // The games list is handled the same way as the rates: null keeps the previous
                    // games, and empty clears them.
                    if (games != null) {
                        mList.clear();
                        mList.addAll(games);
                        obj_adapter.notifyDataSetChanged();
                    }

                    // Only the games list decides the empty state; for example, 4 rates and 0
                    // games still shows "No Games Found!.".
                    updateEmptyState();
                }
            }

            @Override
            public void onFailure(Call<ResGetStarlineGames> call, Throwable t) {
                binding.progress.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
                // On a network failure the lists keep their previous contents and the user sees no
                // message, only the log entry.
                Log.e(TAG, "onFailure: " + t.getMessage(), t);
            }
        });
    }

    private void updateEmptyState() {
        boolean isEmpty = mList.isEmpty();
        binding.emptyStateContainer.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // The message text is blanked whenever games exist, so a stale message cannot linger under
        // the list.
        binding.tvMsg.setText(isEmpty ? "No Games Found!." : "");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item acts as back, because this handler does not check which item was
        // selected.
        onBackPressed();
        return true;
    }

    @Override
    public void onItemClick(View view, int position, ItemStarlineGame itemStarlineGame) {
        // Only the clicked game is used, not the position, and it is forwarded together with the
        // market loaded in onCreate.
        SelectJackpotGameActivity.startActivity(context, itemStarlineMarket, itemStarlineGame);
    }
}
