/*
 * Gson model wrapping a list of ItemCity under "data", with status and a message read from the
 * "message" key.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.models.ItemCity;

import java.util.ArrayList;

public class ResGetCities {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("message")
    private String msg;
    /**
     * This list is null, not empty, when the reply lacks "data".
     */
    @SerializedName("data")
    private ArrayList<ItemCity> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemCity> getData() {
        return data;
    }
}
