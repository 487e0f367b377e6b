/*
 * Pins which raw status values ApiStatus.isSuccess counts as success: Boolean true, the number 1
 * as the double that Gson yields, and the strings "1" and "true". False, zero, other numbers such
 * as 5, "false" and null all count as failure.
 */
package com.dramenix.games.Utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ApiStatusTest {

    @Test
    public void successIsTrueOneOrTheirStrings() {
        assertTrue(ApiStatus.isSuccess(Boolean.TRUE));
        assertTrue(ApiStatus.isSuccess(1.0));
        assertTrue(ApiStatus.isSuccess("1"));
        assertTrue(ApiStatus.isSuccess("true"));

        assertFalse(ApiStatus.isSuccess(Boolean.FALSE));
        assertFalse(ApiStatus.isSuccess(0.0));
        assertFalse(ApiStatus.isSuccess(5));
        assertFalse(ApiStatus.isSuccess("false"));
        assertFalse(ApiStatus.isSuccess(null));
    }
}
