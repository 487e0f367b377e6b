/*
 * Gson model for game rates. The rate list comes from the "main_game" key, not "data", yet getData
 * exposes it.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.models.ItemGameRate;

import java.util.ArrayList;

public class ResGetGameRates {
    @SerializedName("status")
    private Boolean status;
    /**
     * The message is taken from the "msg" key.
     */
    @SerializedName("msg")
    private String msg;
    @SerializedName("main_game")
    private ArrayList<ItemGameRate> main_game;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemGameRate> getData() {
        return main_game;
    }
}
