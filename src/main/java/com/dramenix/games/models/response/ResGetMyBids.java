/*
 * Gson model wrapping a bid list of ItemBid entries under "data", with status and a "msg" message.
 * The list is null when its key is absent.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.models.ItemBid;

import java.util.ArrayList;

public class ResGetMyBids {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private ArrayList<ItemBid> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemBid> getData() {
        return data;
    }
}
