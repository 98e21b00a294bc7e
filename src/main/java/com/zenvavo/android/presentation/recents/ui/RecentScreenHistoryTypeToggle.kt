/*
 * Stores the chosen history type in the shared MutableState, which recomposes its readers, and
 * then forwards the same string to the callback.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.runtime.MutableState

internal class RecentScreenHistoryTypeToggle(
    private val onHistoryTypeToggleClick: (String) -> Unit,
    private val selectedTypeDelegate: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        selectedTypeDelegate.value = it
        onHistoryTypeToggleClick(it)
    }
}
