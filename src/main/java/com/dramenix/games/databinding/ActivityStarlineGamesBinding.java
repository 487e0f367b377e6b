/*
 * Written by hand: stands in for the view-binding class that the Android Gradle plugin generates
 * from res/layout/activity_starline_games.xml. It holds the views of that layout that the code uses.
 */
package com.dramenix.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dramenix.games.R;

/**
 * Holds the views of activity_starline_games that the games screen uses, each looked up once by
 * id.
 */
public final class ActivityStarlineGamesBinding {

    private final View rootView;
    public final Toolbar toolbar;
    public final Button btnHistory;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView rvGamePrice;
    public final RecyclerView recyclerView;
    public final ProgressBar progress;
    /**
     * Typed as a plain View, so only the methods of View are available on it without a cast.
     */
    public final View emptyStateContainer;
    public final TextView tvMsg;

    /**
     * Each field is found by id in the inflated root; an id missing from the layout leaves that
     * field null.
     */
    private ActivityStarlineGamesBinding(View rootView) {
        this.rootView = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        btnHistory = rootView.findViewById(R.id.btnHistory);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        rvGamePrice = rootView.findViewById(R.id.rvGamePrice);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        progress = rootView.findViewById(R.id.progress);
        emptyStateContainer = rootView.findViewById(R.id.emptyStateContainer);
        tvMsg = rootView.findViewById(R.id.tvMsg);
    }

    public static ActivityStarlineGamesBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller is free to pass the root to
        // setContentView.
        return new ActivityStarlineGamesBinding(inflater.inflate(R.layout.activity_starline_games, null, false));
    }

    /**
     * The view to pass to setContentView.
     */
    public View getRoot() {
        return rootView;
    }
}
