/*
 * Starline form of the bid-list reply. It has the same status and "msg" fields, but "data" is
 * parsed into ItemBidStarline entries instead of ItemBid.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.models.ItemBidStarline;

import java.util.ArrayList;

public class ResGetMyBidsStarline {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private ArrayList<ItemBidStarline> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemBidStarline> getData() {
        return data;
    }
}
