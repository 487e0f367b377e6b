/*
 * Gson model for a balance reply. The balance arrives as a String, so callers must parse it before
 * arithmetic and allow for null.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;

public class ResGetBalance {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("message")
    private String msg;
    @SerializedName("balance")
    private String balance;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getBalance() {
        return balance;
    }
}
