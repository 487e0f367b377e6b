/*
 * Checks a bid before it is added: a number must be given, and the amount must be a whole number
 * between the min_bid and max_bid integer resources. validateAll reports the first bid that fails.
 */
package com.dramenix.games.Utils;

import android.content.Context;

import com.dramenix.games.R;
import com.dramenix.games.models.Bid;

import java.util.ArrayList;

public class BidAmountValidator {

    /**
     * Result of one check: errorMessage is null exactly when isValid is true, and otherwise holds
     * the text to show the user.
     */
    public static class ValidationResult {
        public final boolean isValid;
        public final String errorMessage;

        ValidationResult(boolean isValid, String errorMessage) {
            this.isValid = isValid;
            this.errorMessage = errorMessage;
        }
    }

    /**
     * Checks run in the order digit, amount format, lower bound, upper bound, and the first
     * failure is returned, so an empty digit is reported even when the amount is also bad. Both
     * bounds are inclusive: if min_bid were 10, an amount of 9 fails and 10 passes.
     */
    public static ValidationResult validate(Context context, String digit, String amount) {
        if (digit == null || digit.trim().isEmpty()) {
            return new ValidationResult(false, "Please enter a number!");
        }
        int value;
        try {
            // Text such as "12.5", "", null or a value past the int range throws here and becomes
            // the valid-amount error.
            value = Integer.parseInt(amount);
        } catch (NullPointerException | NumberFormatException e) {
            return new ValidationResult(false, "Please enter a valid amount!");
        }
        int minBid = context.getResources().getInteger(R.integer.min_bid);
        int maxBid = context.getResources().getInteger(R.integer.max_bid);
        if (value < minBid) {
            return new ValidationResult(false, "Minimum bid amount is " + minBid);
        }
        if (value > maxBid) {
            return new ValidationResult(false, "Maximum bid amount is " + maxBid);
        }
        return new ValidationResult(true, null);
    }

    /**
     * Checks bids in list order and stops at the first failure; an empty list is valid.
     */
    public static ValidationResult validateAll(Context context, ArrayList<Bid> bids) {
        for (Bid bid : bids) {
            ValidationResult result = validate(context, bid.getDigit(), bid.getAmount());
            if (!result.isValid) {
                return result;
            }
        }
        return new ValidationResult(true, null);
    }
}
