/*
 * Pair of booleans for the open and close availability flags. Both stay false until set, for
 * example when Gson fills the "data" object of ResCheckGameAvailability.
 */
package com.dramenix.games.models;

public class GameStatus {
    private boolean open_status;
    private boolean close_status;

    public boolean isOpen_status() {
        return open_status;
    }

    public void setOpen_status(boolean open_status) {
        this.open_status = open_status;
    }

    public boolean isClose_status() {
        return close_status;
    }

    public void setClose_status(boolean close_status) {
        this.close_status = close_status;
    }
}
