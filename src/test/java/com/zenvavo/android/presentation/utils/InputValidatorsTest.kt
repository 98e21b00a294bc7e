/*
 * Checks the pure input helpers against fixed strings: email and phone validation, a hyphen round
 * trip for phone numbers, and the group key that buckets contacts by their first character. No
 * Android classes are involved, so these run as plain JUnit tests.
 */
package com.zenvavo.android.presentation.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InputValidatorsTest {
    @Test
    fun emailAndPhoneRulesAcceptWhatTheFieldsTakeAndRejectTheRest() {
        // Surrounding spaces are accepted, so the check trims or ignores whitespace around the
        // address.
        assertTrue(isValidEmail("  alice@mail.example "))
        // No domain, a double dot, a one-letter top label, or more than 64 characters.
        listOf("alice@", "al..ice@mail.example", "alice@mail.e", "a".repeat(60) + "@x.example").forEach {
            // The rejected input itself is passed as the assertion message, so a failure names the
            // string that slipped through.
            assertFalse(it, isValidEmail(it))
        }
        assertTrue(isValidPhoneNumber("01012345678"))
        assertFalse(isValidPhoneNumber("010-1234-5678"))
        // Removing hyphens and formatting again must give back the original, and a seven-digit
        // number is returned without any hyphens added.
        assertEquals("010-1234-5678", formatPhoneNumberWithHyphens(removeHyphensFromPhoneNumber("010-1234-5678")))
        assertEquals("0101234", formatPhoneNumberWithHyphens("0101234"))
    }

    @Test
    fun contactsAreGroupedByInitialConsonantOrLetter() {
        // Hangul names map to their initial consonant, including doubled ones, Latin names map to
        // the uppercase letter, and digits or an empty name fall into "#".
        assertEquals("ㄴ", getGroupKey("나래"))
        assertEquals("ㄲ", getGroupKey("까치"))
        assertEquals("B", getGroupKey("bob"))
        assertEquals("#", getGroupKey("7eleven"))
        assertEquals("#", getGroupKey(""))
    }
}
