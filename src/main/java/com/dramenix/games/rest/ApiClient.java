/*
 * Builds the Retrofit client for the app's backend. The base URL is a setting: the "base_url"
 * string of the "settings" preferences, http://localhost:8080/ when unset. Callbacks are delivered
 * on the main thread, so the screens can touch their views in them.
 */
package com.dramenix.games.rest;

import android.content.Context;

import androidx.core.content.ContextCompat;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static final String PREFS_NAME = "settings";
    public static final String KEY_BASE_URL = "base_url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    public static Retrofit getAuthClient(Context context) {
        String baseUrl = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_BASE_URL, DEFAULT_BASE_URL);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build();
    }
}
