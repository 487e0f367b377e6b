/*
 * Gson model for a counts reply: status, a message from "message", and three integer counts.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;

public class ResAddCounts {
    /**
     * This Boolean wrapper is null when "status" is absent, so unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("status")
    private Boolean status;
    @SerializedName("message")
    private String msg;
    /**
     * The counts are primitives, so a missing key reads as 0.
     */
    @SerializedName("todays_path")
    private int todays_path;
    @SerializedName("total_path")
    private int total_path;
    @SerializedName("overall_total")
    private int overall_total;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getTodays_path() {
        return todays_path;
    }

    public int getTotal_path() {
        return total_path;
    }

    public int getOverall_total() {
        return overall_total;
    }
}
