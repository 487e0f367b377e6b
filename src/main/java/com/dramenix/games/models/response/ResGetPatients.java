/*
 * Gson model wrapping an ItemPatient list under "data", with status and a message from "msg".
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.models.ItemPatient;

import java.util.ArrayList;

public class ResGetPatients {

    @SerializedName("status")
    private Boolean status;
    @SerializedName("msg")
    private String msg;
    /**
     * Gson leaves this null when "data" is missing rather than setting an empty list.
     */
    @SerializedName("data")
    private ArrayList<ItemPatient> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemPatient> getData() {
        return data;
    }
}
