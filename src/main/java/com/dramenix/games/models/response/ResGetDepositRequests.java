/*
 * Gson model that returns the deposit-request list from "data", along with status and a message
 * taken from the "msg" key.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.models.ItemDepositRequest;

import java.util.ArrayList;

public class ResGetDepositRequests {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("msg")
    private String msg;
    /**
     * Stays null when the reply omits "data", so null-check it before iterating.
     */
    @SerializedName("data")
    private ArrayList<ItemDepositRequest> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemDepositRequest> getData() {
        return data;
    }
}
