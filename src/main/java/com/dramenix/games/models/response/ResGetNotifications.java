/*
 * Gson model for a notifications reply: status, a "msg" message, and the ItemNotification list
 * from "data". The list stays null if that key is absent.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.models.ItemNotification;

import java.util.ArrayList;

public class ResGetNotifications {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private ArrayList<ItemNotification> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemNotification> getData() {
        return data;
    }
}
