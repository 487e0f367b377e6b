/*
 * Serializable record linking a user id and an event id to an is_present value, with all three
 * held as strings.
 */
package com.dramenix.games.models;

import java.io.Serializable;

public class ItemAttendance implements Serializable {
    private String user_id;
    private String event_id;
    private String is_present;

    /**
     * Fields are set only here, and the class exposes no accessors for them.
     */
    public ItemAttendance(String user_id, String event_id, String is_present) {
        this.user_id = user_id;
        this.event_id = event_id;
        this.is_present = is_present;
    }
}
