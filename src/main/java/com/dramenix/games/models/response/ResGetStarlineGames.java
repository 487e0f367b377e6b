/*
 * Gson model for starline games. It inherits status and message handling from BaseResponse and
 * adds the game list from "data" and rates from "game_rates".
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.models.ItemGameRate;
import com.dramenix.games.models.ItemStarlineGame;

import java.util.ArrayList;

public class ResGetStarlineGames extends BaseResponse{

    @SerializedName("data")
    private ArrayList<ItemStarlineGame>data;
    @SerializedName("game_rates")
    private ArrayList<ItemGameRate> game_rates;

    public ArrayList<ItemStarlineGame> getData() {
        return data;
    }

    public ArrayList<ItemGameRate> getGame_rates() {
        return game_rates;
    }
}
