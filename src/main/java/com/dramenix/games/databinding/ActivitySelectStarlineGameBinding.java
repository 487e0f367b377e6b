/*
 * Written by hand: stands in for the view-binding class that the Android Gradle plugin generates
 * from res/layout/activity_select_starline_game.xml. It holds the views of that layout that the code uses.
 */
package com.dramenix.games.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dramenix.games.R;

public final class ActivitySelectStarlineGameBinding {

    private final View rootView;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    private ActivitySelectStarlineGameBinding(View rootView) {
        this.rootView = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public static ActivitySelectStarlineGameBinding inflate(LayoutInflater inflater) {
        return new ActivitySelectStarlineGameBinding(inflater.inflate(R.layout.activity_select_starline_game, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
