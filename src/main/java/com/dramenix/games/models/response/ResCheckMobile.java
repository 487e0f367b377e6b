/*
 * Gson model for a mobile-number check. It carries status, the is_registered and is_mpin_exit
 * flags, and a message from the "message" key.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;

public class ResCheckMobile {
    @SerializedName("status")
    private Boolean status;
    /**
     * All three flags are Boolean wrappers and are null when their key is missing, so unboxing one
     * directly can throw.
     */
    @SerializedName("is_registered")
    private Boolean is_registered;
    @SerializedName("is_mpin_exit")
    private Boolean is_mpin_exit;
    @SerializedName("message")
    private String msg;

    public Boolean getStatus() {
        return status;
    }

    public Boolean getIs_registered() {
        return is_registered;
    }

    public Boolean getIs_mpin_exit() {
        return is_mpin_exit;
    }

    public String getMsg() {
        return msg;
    }
}
