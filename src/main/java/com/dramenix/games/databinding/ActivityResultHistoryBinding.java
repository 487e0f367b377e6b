/*
 * Written by hand: stands in for the view-binding class that the Android Gradle plugin generates
 * from res/layout/activity_result_history.xml. It holds the views of that layout that the code uses.
 */
package com.dramenix.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dramenix.games.R;

public final class ActivityResultHistoryBinding {

    private final View rootView;
    public final Toolbar toolbar;
    public final TextView tvDate;
    public final RecyclerView recyclerView;
    public final ProgressBar progress;
    public final TextView tvMsg;

    private ActivityResultHistoryBinding(View rootView) {
        this.rootView = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        tvDate = rootView.findViewById(R.id.tvDate);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        progress = rootView.findViewById(R.id.progress);
        tvMsg = rootView.findViewById(R.id.tvMsg);
    }

    public static ActivityResultHistoryBinding inflate(LayoutInflater inflater) {
        return new ActivityResultHistoryBinding(inflater.inflate(R.layout.activity_result_history, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
