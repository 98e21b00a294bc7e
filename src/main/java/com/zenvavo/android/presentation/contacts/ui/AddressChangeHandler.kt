/*
 * Filters address edits: an input replaces the held address only if it has at most 64 characters
 * and contains no Hangul letters.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.MutableState
import java.util.regex.Pattern

private class AddressChangeHandler(
    private val inputAddressDelegate: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        // 한글이 포함된 입력은 막음
        val allowedCharacters =
            Pattern.compile(
                "[ㄱ-ㅎㅏ-ㅣ가-힣]",
            )

        // A rejected edit keeps the old value, so a 65-character paste changes nothing.
        if (newQuery.length <= 64 && !allowedCharacters.matcher(
                newQuery,
            ).find()
        ) {
            inputAddressDelegate.value = newQuery
        }
    }
}
