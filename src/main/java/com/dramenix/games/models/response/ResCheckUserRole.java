/*
 * Gson model for a user-role check: status, a message from "msg", and user_role as an int.
 * user_role reads 0 when its key is absent.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;

public class ResCheckUserRole {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("user_role")
    private int user_role;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getUser_role() {
        return user_role;
    }
}
