/*
 * Caps shared-info input at 120 characters; a longer edit is ignored, not truncated, leaving the
 * prior value.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.MutableState

internal class SharedInfoQueryChange(
    private val inputInfo: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        if (newQuery.length > 120) return
        inputInfo.value = newQuery
    }
}
