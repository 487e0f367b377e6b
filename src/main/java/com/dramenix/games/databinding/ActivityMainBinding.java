/*
 * Written by hand: stands in for the view-binding class that the Android Gradle plugin generates
 * from res/layout/activity_main.xml. It holds the views of that layout that the code uses.
 */
package com.dramenix.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import com.dramenix.games.R;

public final class ActivityMainBinding {

    private final View rootView;
    public final Toolbar toolbar;
    public final RadioButton rbJackpot;
    public final ListView listView;

    private ActivityMainBinding(View rootView) {
        this.rootView = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        rbJackpot = rootView.findViewById(R.id.rbJackpot);
        listView = rootView.findViewById(R.id.listView);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
