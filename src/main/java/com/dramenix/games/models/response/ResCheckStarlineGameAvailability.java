/*
 * Gson model that keeps only the reply's status. It holds the status as an Object and reports it
 * as a Boolean through ApiStatus.isSuccess.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.Utils.ApiStatus;

public class ResCheckStarlineGameAvailability {
    @SerializedName("status")
    private Object status;

    public Boolean getStatus() {
        return ApiStatus.isSuccess(status);
    }
}
