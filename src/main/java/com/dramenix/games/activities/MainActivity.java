/*
 * The launcher. It loads the starline markets with getMainGames and lists their titles. The
 * Starline/Jackpot choice above the list decides which games screen a tapped market opens.
 */
package com.dramenix.games.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.dramenix.games.activities.jackpot.JackpotGamesActivity;
import com.dramenix.games.activities.starline.StarlineGamesActivity;
import com.dramenix.games.databinding.ActivityMainBinding;
import com.dramenix.games.models.ItemStarlineMarket;
import com.dramenix.games.models.response.ResGetMainGames;
import com.dramenix.games.rest.ApiClient;
import com.dramenix.games.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";

    private ActivityMainBinding binding;

    /**
     * Holds this activity, which is used for the adapter, the API client and the screens opened
     * from the list.
     */
    Context context;

    /**
     * The markets and their titles are kept in step: the adapter shows mListTitles, and a tap
     * at a position opens the market at the same position of mListMarkets.
     */
    ArrayList<ItemStarlineMarket> mListMarkets = new ArrayList<>();
    ArrayList<String> mListTitles = new ArrayList<>();
    /**
     * Wraps mListTitles itself, so changes to that list appear only after notifyDataSetChanged.
     */
    ArrayAdapter<String> obj_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        context = this;

        obj_adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, mListTitles);
        binding.listView.setAdapter(obj_adapter);
        // The radio button is read at tap time, so switching between Starline and Jackpot needs no
        // reload. The same market opens the jackpot games screen when rbJackpot is checked and the
        // starline one otherwise.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            ItemStarlineMarket itemStarlineMarket = mListMarkets.get(position);
            if (binding.rbJackpot.isChecked()) {
                JackpotGamesActivity.startActivity(context, itemStarlineMarket);
            } else {
                StarlineGamesActivity.startActivity(context, itemStarlineMarket);
            }
        });

        // The list starts empty and fills when the request answers.
        getData();
    }

    private void getData() {
        // The dialog cannot be cancelled by the user, so each path of the callback below hides it.
        showLoading();

        ApiInterface api = ApiClient.getAuthClient(context).create(ApiInterface.class);
        api.getMainGames().enqueue(new Callback<ResGetMainGames>() {
            @Override
            public void onResponse(Call<ResGetMainGames> call, Response<ResGetMainGames> response) {
                hideLoading();

                // The lists change only when the HTTP call succeeded, the body is present, its
                // status equals Boolean.TRUE and a market list came back. Any other reply leaves
                // the previous rows in place.
                if (response.isSuccessful() && response.body() != null && Boolean.TRUE.equals(response.body().getStatus())
                        && response.body().getStarlinegames() != null) {
                    mListMarkets.clear();
                    mListMarkets.addAll(response.body().getStarlinegames());
                    // Titles are rebuilt from the markets in the same order, which keeps position
                    // n of both lists on the same market.
                    mListTitles.clear();
                    for (ItemStarlineMarket itemStarlineMarket : mListMarkets) {
                        mListTitles.add(itemStarlineMarket.getTitle());
                    }
                    obj_adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ResGetMainGames> call, Throwable t) {
                hideLoading();
                // A failed request is only logged, and the user sees the list as it was.
                Log.e(TAG, "onFailure: " + t.getMessage(), t);
            }
        });
    }
}
