/*
 * Reads a reply's loosely typed status. Servers send true, 1, "1" or "true" for success, and Gson
 * turns a JSON number into a Double, so every form is compared here in one place.
 */
package com.dramenix.games.Utils;

public class ApiStatus {

    public static boolean isSuccess(Object status) {
        if (status instanceof Boolean) {
            return (Boolean) status;
        }
        if (status instanceof Number) {
            return ((Number) status).doubleValue() == 1;
        }
        return "true".equals(status) || "1".equals(status);
    }
}
