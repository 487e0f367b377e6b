/*
 * Gson model wrapping notice-board entries as ItemNotice under "data", with status and a message
 * from "msg". Status and list are null when their keys are missing.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.models.ItemNotice;

import java.util.ArrayList;

public class ResGetNoticeBoard {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private ArrayList<ItemNotice> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ItemNotice> getData() {
        return data;
    }
}
