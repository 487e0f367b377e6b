/*
 * Gson model of a reply holding three lists: ItemMainGame entries under "data", starline markets
 * under "starlinegames", and sliders under "sliders". Any of the three is null when its key is
 * missing.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.models.ItemMainGame;
import com.dramenix.games.models.ItemSlider;
import com.dramenix.games.models.ItemStarlineMarket;

import java.util.ArrayList;

public class ResGetMainGames {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private ArrayList<ItemMainGame> data;
    @SerializedName("starlinegames")
    private ArrayList<ItemStarlineMarket> starlinegames;

    @SerializedName("sliders")
    private ArrayList<ItemSlider> sliders;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the slider list, not the "data" key. The ItemMainGame list from "data" is reached
     * through getOrders.
     */
    public ArrayList<ItemSlider> getData() {
        return sliders;
    }

    public ArrayList<ItemStarlineMarket> getStarlinegames() {
        return starlinegames;
    }

    public ArrayList<ItemMainGame> getOrders() {
        return data;
    }
}
