/*
 * Gson model for a single-page reply. Unlike the list replies, its "data" maps to one ItemPage
 * object.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.models.ItemPage;

public class ResGetPage {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("msg")
    private String msg;
    /**
     * This is null when the reply carries no "data" object.
     */
    @SerializedName("data")
    private ItemPage data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ItemPage getData() {
        return data;
    }
}
