package com.dramenix.games.activities;

import com.dramenix.games.models.Bid;

import java.util.ArrayList;

/**
 * The play screens implement this, so the input fragment they load hands its bids back.
 */
public interface BidHost {

    void addBid(Bid bid);

    void addBids(ArrayList<Bid> bids);
}
