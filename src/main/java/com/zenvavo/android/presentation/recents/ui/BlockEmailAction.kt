/*
 * Wraps a block callback as a no-argument action that runs only when a target email exists.
 */
package com.zenvavo.android.presentation.recents.ui

internal class BlockEmailAction(
    private val targetEmail: String?,
    private val onBlockClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (targetEmail != null) {
            onBlockClick()
        }
    }
}
