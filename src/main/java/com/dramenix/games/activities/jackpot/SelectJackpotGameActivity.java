/*
 * Shows the game types available for the chosen game once the server confirms the game is open
 * today. The check runs on every resume. While it passes, the grid is filled with a fixed list of
 * four jodi types. When it fails, the activity shows "This Game is closed!" and finishes. Picking
 * a type opens PlayJackpotGameActivity with the game and the chosen type.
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

import com.dramenix.games.R;
import com.dramenix.games.activities.BaseActivity;
import com.dramenix.games.adapters.AdapterSelectGame;
import com.dramenix.games.databinding.ActivitySelectStarlineGameBinding;
import com.dramenix.games.enums.GameType;
import com.dramenix.games.models.ItemGameType;
import com.dramenix.games.models.ItemStarlineGame;
import com.dramenix.games.models.ItemStarlineMarket;
import com.dramenix.games.models.response.ResCheckStarlineGameAvailability;
import com.dramenix.games.rest.ApiClient;
import com.dramenix.games.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectJackpotGameActivity extends BaseActivity implements AdapterSelectGame.ItemClickListener {

    private ActivitySelectStarlineGameBinding binding;

    Context context;

    ItemStarlineMarket itemStarlineMarket;
    ItemStarlineGame itemStarlineGame;
    AdapterSelectGame obj_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySelectStarlineGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        context = this;
        itemStarlineMarket = (ItemStarlineMarket) getIntent().getSerializableExtra("itemStarlineMarket");
        itemStarlineGame = (ItemStarlineGame) getIntent().getSerializableExtra("itemStarlineGame");
        // Both extras must be present, because their getters are called right away to build the
        // title.
        setTitle(itemStarlineGame.getBaji_name() + " - " + itemStarlineMarket.getTitle());

        // The adapter starts empty; its rows appear only after a successful availability check in
        // getData.
        obj_adapter = new AdapterSelectGame(new ArrayList<>(), context);
        obj_adapter.setClickListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.setAdapter(obj_adapter);
    }

    public static void startActivity(Context context, ItemStarlineMarket itemStarlineMarket, ItemStarlineGame starlineGame) {
        Intent intent = new Intent(context, SelectJackpotGameActivity.class);
        intent.putExtra("itemStarlineMarket", itemStarlineMarket);
        intent.putExtra("itemStarlineGame", starlineGame);
        context.startActivity(intent);
    }

    /**
     * The ids built here are the values that PlayJackpotGameActivity branches on to choose a
     * fragment. Changing an id here without changing it there leaves that type with no input
     * fragment.
     */
    protected ArrayList<ItemGameType> getGameTypes() {

        ArrayList<ItemGameType> mList = new ArrayList<>();

        mList.add(new ItemGameType(3, "Jodi Digit", GameType.jodi.toString(), R.drawable.ic_single_digit_new));
        mList.add(new ItemGameType(4, "Jodi Digit Bulk", GameType.jodi.toString(), R.drawable.ic_single_digit_new));

        mList.add(new ItemGameType(23, "Red Jodi", GameType.jodi.toString(), R.drawable.ic_any_patti_v));

        mList.add(new ItemGameType(5, "Jodi Family", GameType.jodi.toString(), R.drawable.ic_bulk_jodi_v));

        return mList;
    }

    /**
     * The check runs on every resume, so returning from the play screen checks again. If the game
     * has closed in the meantime, this screen finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        showLoading();

        final ApiInterface api = ApiClient.getAuthClient(context).create(ApiInterface.class);
        api.checkStarlineGameAvailablility(itemStarlineGame.getId(), getTodayDate()).enqueue(new Callback<ResCheckStarlineGameAvailability>() {
            @Override
            public void onResponse(Call<ResCheckStarlineGameAvailability> call, Response<ResCheckStarlineGameAvailability> response) {
                hideLoading();

                // A failed response, a missing body, or any status other than TRUE is treated as
                // closed and ends the activity.
                if (response.isSuccessful() && response.body() != null && Boolean.TRUE.equals(response.body().getStatus())) {
                    obj_adapter.updateGames(getGameTypes());
                } else {
                    showToast("This Game is closed!");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResCheckStarlineGameAvailability> call, Throwable t) {
                // A network failure keeps the activity open without a message. On the first load
                // the grid stays empty.
                hideLoading();
                Log.e("CallApi", t.toString());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    public void onItemClick(View view, int position, ItemGameType itemGameType) {
        // The market is not passed on; the play screen receives only the game and the chosen type.
        PlayJackpotGameActivity.startActivity(context, itemStarlineGame, itemGameType);
    }
}
