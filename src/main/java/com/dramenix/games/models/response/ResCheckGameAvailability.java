/*
 * Gson model for an availability check. Its "data" object becomes a GameStatus with separate open
 * and close flags.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.models.GameStatus;

public class ResCheckGameAvailability {
    @SerializedName("status")
    private Boolean status;
    /**
     * msg is read from the reply but has no getter here.
     */
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private GameStatus gameStatus;

    public Boolean getStatus() {
        return status;
    }

    public GameStatus getGameStatus() {
        return gameStatus;
    }
}
