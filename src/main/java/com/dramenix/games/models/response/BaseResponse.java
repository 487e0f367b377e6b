/*
 * Common Gson base for replies. It reads a status, plus a message that may arrive under "msg" or
 * "message".
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.Utils.ApiStatus;

public class BaseResponse {
    @SerializedName("status")
    private Object status;
    @SerializedName("message")
    private String message;
    @SerializedName("msg")
    private String msg;

    public Boolean getStatus() {
        return ApiStatus.isSuccess(status);
    }

    public String getMsg() {
        // "msg" wins when it is present and non-empty. For example, msg "" with message "Done"
        // gives "Done", and null for both gives null.
        if (msg != null && !msg.isEmpty()) return msg;
        return message;
    }
}
