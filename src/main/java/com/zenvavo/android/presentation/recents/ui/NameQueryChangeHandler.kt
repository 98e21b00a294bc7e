/*
 * Writes a name edit to nameState only when it has 20 characters or fewer; a 21-character edit is
 * ignored.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.runtime.MutableState

internal class NameQueryChangeHandler(
    private val nameState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(
        newQuery: String,
    ) {
        if (newQuery.length <= 20) {
            nameState.value = newQuery
        }
    }
}
