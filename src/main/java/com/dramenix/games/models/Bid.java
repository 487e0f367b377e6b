/*
 * Holds one bid line as mutable strings. The constructor fills game type, play type, digit,
 * display digit and amount. The panna and sangam fields start as null and are filled only through
 * their setters.
 */
package com.dramenix.games.models;

public class Bid {
    /**
     * close_panna, open_panna and sangam_type have setters but no getters here, and the
     * constructor does not set them.
     */
    private String close_panna;
    private String open_panna;
    private String sangam_type;
    private String game_type;
    private String play_type;
    private String digit;
    /**
     * display_digit is fixed at construction, because unlike digit it has no setter.
     */
    private String display_digit;
    /**
     * amount is kept as a String, so callers must parse it before any numeric check or arithmetic.
     */
    private String amount;

    public Bid(String game_type, String play_type, String digit, String display_digit,String amount) {
        this.game_type = game_type;
        this.play_type = play_type;
        this.digit = digit;
        this.display_digit = display_digit;
        this.amount = amount;
    }

    public String getGame_type() {
        return game_type;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public String getPlay_type() {
        return play_type;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public String getDisplay_digit() {
        return display_digit;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOpen_panna(String open_panna) {
        this.open_panna = open_panna;
    }

    public void setClose_panna(String close_panna) {
        this.close_panna = close_panna;
    }

    public void setSangam_type(String sangam_type) {
        this.sangam_type = sangam_type;
    }

}
