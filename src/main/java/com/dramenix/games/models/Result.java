/*
 * Gson model of a reply carrying a status, a message, a field-to-message error map, and a User
 * read from "data".
 */
package com.dramenix.games.models;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.Utils.ApiStatus;

import java.util.Map;

public class Result {
    /**
     * Kept as Object so that any JSON type is accepted. getStatus reduces it to a Boolean through
     * ApiStatus.isSuccess.
     */
    @SerializedName("status")
    private Object status;
    @SerializedName("message")
    private String msg;
    @SerializedName("errors")
    private Map<String, String> errors;
    @SerializedName("data")
    private User user;

    public Boolean getStatus() {
        return ApiStatus.isSuccess(status);
    }

    public String getMsg() {
        return msg;
    }

    public User getUser() {
        return user;
    }

    public Map<String, String> getErrors() {
        return errors;
    }
}
