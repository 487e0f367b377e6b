package com.dramenix.games.enums;

/** The slug of a game type; it decides how many digits a bid's number has. */
public enum GameType {
    single_digit, jodi
}
