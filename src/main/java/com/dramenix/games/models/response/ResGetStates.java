/*
 * Gson model wrapping an ItemState list under "data", with status and a message read from the
 * "message" key rather than "msg".
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.models.ItemState;

import java.util.ArrayList;

public class ResGetStates {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("message")
    private String msg;
    @SerializedName("data")
    private ArrayList<ItemState> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemState> getData() {
        return data;
    }
}
