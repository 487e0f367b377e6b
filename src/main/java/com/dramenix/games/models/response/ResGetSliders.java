/*
 * Gson model with two lists, ItemOrder entries under "data" and ItemSlider entries under
 * "sliders", plus status and a "msg" message.
 */
package com.dramenix.games.models.response;

import com.google.gson.annotations.SerializedName;
import com.dramenix.games.models.ItemOrder;
import com.dramenix.games.models.ItemSlider;

import java.util.ArrayList;

public class ResGetSliders {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private ArrayList<ItemOrder> data;

    @SerializedName("sliders")
    private ArrayList<ItemSlider> sliders;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * getData returns the sliders list. The ItemOrder list from the "data" key is read through
     * getOrders.
     */
    public ArrayList<ItemSlider> getData() {
        return sliders;
    }

    public ArrayList<ItemOrder> getOrders() {
        return data;
    }
}
