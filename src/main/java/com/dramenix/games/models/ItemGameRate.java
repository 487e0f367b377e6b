/*
 * One entry of the "game_rates" list of ResGetStarlineGames: a game type's name and its rate.
 */
package com.dramenix.games.models;

public class ItemGameRate {
    private String name;
    private String rate;

    public String getName() {
        return name;
    }

    public String getRate() {
        return rate;
    }
}
