/*
 * Mutable holder of app-wide settings: contact channels, chart link, deposit and withdrawal limits
 * and notices, bid bounds, UPI id, bid cancel time and welcome text. With no constructor, every
 * field starts as null, or 0 for the two ints, until something fills it, so readers must handle
 * missing values. Most values stay strings even when they look numeric, so callers parse them
 * themselves.
 */
package com.dramenix.games.models;

public class ItemSettings {
    private String id;
    private String contact_no;
    private String whatsapp_no;
    private String whatsapp_channel_url;
    private String contact_email;
    private String chart_url;
    /**
     * The withdrawal and deposit limits are strings. Comparing one with an amount needs parsing
     * first, and a null or non-numeric value makes Integer.parseInt throw.
     */
    private String min_withdrawal_limit;
    private String max_withdrawal_limit;
    private String min_deposit_limit;
    private String max_deposit_limit;
    private String withdrawal_notice;
    /**
     * min_bid and max_bid are the only int fields. An absent value reads as 0 rather than null, so
     * 0 cannot be told apart from a missing bound.
     */
    private int min_bid;
    private int max_bid;
    private String deposit_notice;
    private String signup_otp;
    private String upi_id;
    private String bid_cancel_time;
    private String welcome_message;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContact_no() {
        return contact_no;
    }

    public void setContact_no(String contact_no) {
        this.contact_no = contact_no;
    }

    /**
     * whatsapp_no has a getter but no setter, as do max_withdrawal_limit, max_deposit_limit,
     * min_bid and max_bid. Since the fields are private and there is no constructor, only
     * reflection can fill them; otherwise they keep their defaults.
     */
    public String getWhatsapp_no() { return whatsapp_no; }

    public String getWhatsapp_channel_url() { return whatsapp_channel_url; }

    public void setWhatsapp_channel_url(String whatsapp_channel_url) {
        this.whatsapp_channel_url = whatsapp_channel_url;
    }

    public String getContact_email() {
        return contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    public String getChart_url() {
        return chart_url;
    }

    public void setChart_url(String chart_url) {
        this.chart_url = chart_url;
    }

    public String getMin_withdrawal_limit() {
        return min_withdrawal_limit;
    }

    public String getMax_withdrawal_limit() {
        return max_withdrawal_limit;
    }

    public void setMin_withdrawal_limit(String min_withdrawal_limit) {
        this.min_withdrawal_limit = min_withdrawal_limit;
    }

    public String getMin_deposit_limit() {
        return min_deposit_limit;
    }

    public void setMin_deposit_limit(String min_deposit_limit) {
        this.min_deposit_limit = min_deposit_limit;
    }

    public String getMax_deposit_limit() {
        return max_deposit_limit;
    }

    public String getWithdrawal_notice() {
        return withdrawal_notice;
    }

    public void setWithdrawal_notice(String withdrawal_notice) {
        this.withdrawal_notice = withdrawal_notice;
    }

    public int getMin_bid() {
        return min_bid;
    }

    public int getMax_bid() {
        return max_bid;
    }

    public String getDeposit_notice() {
        return deposit_notice;
    }

    public void setDeposit_notice(String deposit_notice) {
        this.deposit_notice = deposit_notice;
    }

    public String getSignup_otp() {
        return signup_otp;
    }

    public void setSignup_otp(String signup_otp) {
        this.signup_otp = signup_otp;
    }

    public String getUpi_id() {
        return upi_id;
    }

    public void setUpi_id(String upi_id) {
        this.upi_id = upi_id;
    }

    public String getBid_cancel_time() {
        return bid_cancel_time;
    }

    public void setBid_cancel_time(String bid_cancel_time) {
        this.bid_cancel_time = bid_cancel_time;
    }

    public String getWelcome_message() {
        return welcome_message;
    }

    public void setWelcome_message(String welcome_message) {
        this.welcome_message = welcome_message;
    }

}
