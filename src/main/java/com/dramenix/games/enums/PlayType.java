package com.dramenix.games.enums;

/** The play session a bid is placed in; its name is sent as a bid's play_type. */
public enum PlayType {
    open
}
