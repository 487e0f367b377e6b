/*
 * Lists the starline results of one market for a chosen day, starting with today. onCreate reads
 * the market from the intent and keeps one Calendar as the selected day. It renders that day
 * twice: as dd/MM/yyyy in the date label and as yyyy-MM-dd in selected_date, the form sent to the
 * server. Picking a date in the dialog updates the Calendar and both strings, then calls getData
 * again, which replaces the shared list in place and notifies the adapter.
 */
package com.dramenix.games.activities.starline;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramenix.games.R;
import com.dramenix.games.activities.BaseActivity;
import com.dramenix.games.adapters.AdapterStarlineResults;
import com.dramenix.games.databinding.ActivityResultHistoryBinding;
import com.dramenix.games.models.ItemStarlineGame;
import com.dramenix.games.models.ItemStarlineMarket;
import com.dramenix.games.models.response.ResGetStarlineGames;
import com.dramenix.games.rest.ApiClient;
import com.dramenix.games.rest.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StarlineResultHistoryActivity extends BaseActivity implements AdapterStarlineResults.ItemClickListener{

    ActivityResultHistoryBinding binding;
    Context context;
    /**
     * dateFormatter is for display only, while apiDateFormatter produces the request value, so
     * changing either pattern affects only its own side.
     */
    SimpleDateFormat dateFormatter, apiDateFormatter;
    /**
     * Holds the current selection. The picker opens on it and writes the chosen day back into it,
     * keeping the time of day from creation.
     */
    Calendar calendar;
    AdapterStarlineResults obj_adapter;
    ArrayList<ItemStarlineGame> mListGames = new ArrayList<>();
    /**
     * Overwritten in onCreate before the first getData call, and again on every date pick.
     */
    String selected_date = "";
    ItemStarlineMarket itemStarlineMarket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(
                    ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        context = this;

        itemStarlineMarket = (ItemStarlineMarket)getIntent().getSerializableExtra("itemStarlineMarket");

        calendar = Calendar.getInstance();
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        apiDateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Both strings derive from the same Calendar instant; for example, day 5 of month 3 in
        // year Y gives Y-03-05 here and 05/03/Y in the label.
        selected_date = apiDateFormatter.format(calendar.getTime());
        binding.tvDate.setText(dateFormatter.format(calendar.getTime()));
        binding.tvDate.setOnClickListener(view -> showDatePicker());

        obj_adapter = new AdapterStarlineResults(mListGames, context);
        obj_adapter.setClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(obj_adapter);

        getData();
    }

    /**
     * Builds a market object with only id and title set, which is enough here because this screen
     * reads only getId from the market.
     */
    public static void start(Context context, String starline_market_title, String starline_market_id)
    {
        ItemStarlineMarket itemStarlineMarket = new ItemStarlineMarket();
        itemStarlineMarket.setId(starline_market_id);
        itemStarlineMarket.setTitle(starline_market_title);
        Intent intent = new Intent(context, StarlineResultHistoryActivity.class);
        intent.putExtra("itemStarlineMarket", itemStarlineMarket);
        context.startActivity(intent);
    }

    /**
     * Uses the same key as the other overload and as onCreate reads.
     */
    public static void start(Context context, ItemStarlineMarket itemStarlineMarket)
    {
        Intent intent = new Intent(context, StarlineResultHistoryActivity.class);
        intent.putExtra("itemStarlineMarket", itemStarlineMarket);
        context.startActivity(intent);
    }

    /**
     * Seeds the dialog from the current selection, so it reopens on the last chosen day.
     */
    private void showDatePicker() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                (view, selectedYear, selectedMonth, selectedDay) -> {
                    calendar.set(Calendar.YEAR, selectedYear);
                    // selectedMonth is zero-based like Calendar.MONTH, so it is stored without
                    // adjustment.
                    calendar.set(Calendar.MONTH, selectedMonth);
                    calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
                    selected_date = apiDateFormatter.format(calendar.getTime());
                    binding.tvDate.setText(dateFormatter.format(calendar.getTime()));
                    // Each confirmed pick triggers a fresh request for the new day.
                    getData();
                }, year, month, day);

        datePickerDialog.show();
    }

    /**
     * Requests results for the market id and selected_date. Only the progress bar is hidden in the
     * callback, and a response without status TRUE leaves both the list and the message as they
     * were.
     */
    private void getData() {

        binding.progress.setVisibility(View.VISIBLE);

        ApiInterface apiService = ApiClient.getAuthClient(this).create(ApiInterface.class);
        Call<ResGetStarlineGames> call = apiService.getStarlineResults(itemStarlineMarket.getId(), selected_date);
        call.enqueue(new Callback<ResGetStarlineGames>() {
            @Override
            public void onResponse(Call<ResGetStarlineGames> call, Response<ResGetStarlineGames> response) {

                binding.progress.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null && Boolean.TRUE.equals(response.body().getStatus())) {

                    ArrayList<ItemStarlineGame> list = response.body().getData();
                    // A null data list keeps the previous day's rows on screen, and the message
                    // below is then based on them.
                    if (list != null) {
                        mListGames.clear();
                        mListGames.addAll(list);
                        obj_adapter.notifyDataSetChanged();
                    }
                    // The message is cleared when rows exist, so an earlier "No Games Found." does
                    // not linger.
                    if (mListGames.size() == 0) {
                        binding.tvMsg.setText("No Games Found.");
                    } else {
                        binding.tvMsg.setText("");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResGetStarlineGames> call, Throwable t) {
                binding.progress.setVisibility(View.GONE);
                // A failure only logs, so the list from the previous date stays visible.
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
    public void onItemClick(View view, int position, ItemStarlineGame itemsStarlineGame) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
