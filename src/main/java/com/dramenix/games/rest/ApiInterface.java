/*
 * The backend calls the screens make. Every POST is form-encoded; the bids of a submit travel as
 * one JSON array in the "bids" field.
 */
package com.dramenix.games.rest;

import com.dramenix.games.models.Result;
import com.dramenix.games.models.response.ResCheckStarlineGameAvailability;
import com.dramenix.games.models.response.ResGetMainGames;
import com.dramenix.games.models.response.ResGetStarlineGames;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation from these annotations; each method returns a Call that has
 * not run yet, and the paths are relative to the base URL that ApiClient reads from preferences.
 */
public interface ApiInterface {

    /**
     * The only GET takes no parameters; its reply lists the markets, and MainActivityTest expects
     * it at /get_main_games.
     */
    @GET("get_main_games")
    Call<ResGetMainGames> getMainGames();

    @FormUrlEncoded
    @POST("get_starline_games")
    Call<ResGetStarlineGames> getStarlineGames(@Field("starline_id") String starline_id);

    /**
     * Shares the ResGetStarlineGames reply type; the history test expects the date as yyyy-MM-dd.
     */
    @FormUrlEncoded
    @POST("get_starline_results")
    Call<ResGetStarlineGames> getStarlineResults(@Field("starline_id") String starline_id, @Field("date") String date);

    @FormUrlEncoded
    @POST("check_starline_game_availability")
    Call<ResCheckStarlineGameAvailability> checkStarlineGameAvailablility(@Field("game_id") String game_id, @Field("date") String date);

    /**
     * total_amount goes as a string beside the bids JSON; the tests expect it to equal the sum of
     * the bid amounts, so one bid of 50 sends 50.
     */
    @FormUrlEncoded
    @POST("submit_bid_starline_game")
    Call<Result> submitBidStarlineGame(@Field("game_id") String game_id, @Field("date") String date,
                                       @Field("total_amount") String total_amount, @Field("bids") String bids_json);
}
