/*
 * Wraps a delete callback as a plain no-argument function object.
 */
package com.zenvavo.android.presentation.settings.account.ui

class DeleteClickAction(
    private val onDeleteClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDeleteClick()
    }
}
