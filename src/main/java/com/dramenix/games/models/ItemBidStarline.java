/*
 * Gson holder that a reply model names; nothing reads a member of it yet, so it has none.
 */
package com.dramenix.games.models;

public class ItemBidStarline {
}
