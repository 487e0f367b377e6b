/*
 * Gson model wrapping an ItemTransaction list under "data", with status and a "msg" message.
 * Status and list are null when their keys are missing.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.models.ItemTransaction;

import java.util.ArrayList;

public class ResGetTransactions {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private ArrayList<ItemTransaction> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemTransaction> getData() {
        return data;
    }
}
