/*
 * Serializable starline market, as listed under "starlinegames" by getMainGames. It is passed
 * between screens in the "itemStarlineMarket" extra; its id keys the games and results requests.
 */
package com.dramenix.games.models;

import java.io.Serializable;

public class ItemStarlineMarket implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
