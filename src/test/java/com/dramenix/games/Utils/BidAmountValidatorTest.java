/*
 * Pins the messages BidAmountValidator returns; it runs under Robolectric because the validator
 * takes a Context. validate checks the number first, then that the amount is a whole number from
 * 10 to 10000 inclusive. validateAll reports the first failing bid in list order.
 */
package com.dramenix.games.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dramenix.games.models.Bid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BidAmountValidatorTest {

    @Test
    public void anAmountMustBeAWholeNumberWithinTheBidBounds() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(BidAmountValidator.validate(context, "12", "10").isValid);
        assertTrue(BidAmountValidator.validate(context, "12", "10000").isValid);

        // The empty number is reported even though the amount "50" is fine, so the number is
        // checked first.
        assertEquals("Please enter a number!", BidAmountValidator.validate(context, "", "50").errorMessage);
        assertEquals("Please enter a valid amount!", BidAmountValidator.validate(context, "12", "").errorMessage);
        // A decimal is rejected as invalid rather than rounded, so 10.5 never reaches the bounds
        // check.
        assertEquals("Please enter a valid amount!", BidAmountValidator.validate(context, "12", "10.5").errorMessage);
        assertEquals("Minimum bid amount is 10", BidAmountValidator.validate(context, "12", "9").errorMessage);
        assertEquals("Maximum bid amount is 10000", BidAmountValidator.validate(context, "12", "10001").errorMessage);

        // The second bid (amount 5) and the third ("x") both fail, and the message comes from the
        // second, so the first failure in list order is the one reported.
        BidAmountValidator.ValidationResult all = BidAmountValidator.validateAll(context, new ArrayList<>(Arrays.asList(
                new Bid("jodi", "open", "11", "11", "50"),
                new Bid("jodi", "open", "22", "22", "5"),
                new Bid("jodi", "open", "33", "33", "x"))));
        assertFalse(all.isValid);
        assertEquals("Minimum bid amount is 10", all.errorMessage);
    }
}
