/*
 * Serializable model of one starline game slot: ids, baji name and value, bid start, game and
 * result times, status strings, creation time and result. All are strings except open_status.
 * open_status is read back only through openStatus, which passes it to ApiStatus.isSuccess, and
 * getOpen_status turns that answer into 1 or 0.
 */
package com.dramenix.games.models;

import com.dramenix.games.Utils.ApiStatus;

import java.io.Serializable;

public class ItemStarlineGame implements Serializable {
    private String id;
    private String starline_id;
    private String baji_name;
    private String baji;
    private String bid_start_time;
    private String game_time;
    private String status;
    private String result_time;
    private String jodi_status;
    private String created_at;
    private String result;
    /**
     * Typed as Object because two writers put different types here. setOpen_status boxes an int
     * into it. Gson, when filling the "data" list of ResGetStarlineGames, stores whatever JSON
     * type arrives, with numbers becoming Double.
     */
    private Object open_status;
    private String play_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStarline_id() {
        return starline_id;
    }

    public void setStarline_id(String starline_id) {
        this.starline_id = starline_id;
    }

    public String getBaji_name() {
        return baji_name;
    }

    public void setBaji_name(String baji_name) {
        this.baji_name = baji_name;
    }

    public String getBaji() {
        return baji;
    }

    public void setBaji(String baji) {
        this.baji = baji;
    }

    public String getBid_start_time() {
        return bid_start_time;
    }

    public void setBid_start_time(String bid_start_time) {
        this.bid_start_time = bid_start_time;
    }

    public String getGame_time() {
        return game_time;
    }

    public void setGame_time(String game_time) {
        this.game_time = game_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResult_time() {
        return result_time;
    }

    public void setResult_time(String result_time) {
        this.result_time = result_time;
    }

    public String getJodi_status() {
        return jodi_status;
    }

    public void setJodi_status(String jodi_status) {
        this.jodi_status = jodi_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Not a plain getter: it returns 1 when openStatus() is true and 0 otherwise. After
     * setOpen_status(5), the result depends on how ApiStatus.isSuccess treats Integer 5, not on
     * the number 5 itself.
     */
    public int getOpen_status() {
        return openStatus() ? 1 : 0;
    }

    public void setOpen_status(int open_status) {
        this.open_status = open_status;
    }

    public String getPlay_status() {
        return play_status;
    }

    public void setPlay_status(String play_status) {
        this.play_status = play_status;
    }

    /** True when open_status counts as a success value for ApiStatus. */
    public boolean openStatus() {
        return ApiStatus.isSuccess(open_status);
    }

}
