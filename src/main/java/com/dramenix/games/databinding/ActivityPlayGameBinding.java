/*
 * Written by hand: stands in for the view-binding class that the Android Gradle plugin generates
 * from res/layout/activity_play_game.xml. It holds the views of that layout that the code uses.
 */
package com.dramenix.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dramenix.games.R;

public final class ActivityPlayGameBinding {

    private final View rootView;
    public final Toolbar toolbar;
    public final RecyclerView rvBids;
    public final Button btnDeleteAll;
    public final Button btnSubmit;
    public final TextView tvTotal;

    private ActivityPlayGameBinding(View rootView) {
        this.rootView = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        rvBids = rootView.findViewById(R.id.rvBids);
        btnDeleteAll = rootView.findViewById(R.id.btnDeleteAll);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        tvTotal = rootView.findViewById(R.id.tvTotal);
    }

    public static ActivityPlayGameBinding inflate(LayoutInflater inflater) {
        return new ActivityPlayGameBinding(inflater.inflate(R.layout.activity_play_game, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
