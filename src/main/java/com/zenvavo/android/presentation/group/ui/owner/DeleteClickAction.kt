/*
 * Function object that forwards each invocation to the supplied delete callback.
 */
package com.zenvavo.android.presentation.group.ui.owner

internal class DeleteClickAction(private val onDeleteClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDeleteClick.invoke()
    }
}
