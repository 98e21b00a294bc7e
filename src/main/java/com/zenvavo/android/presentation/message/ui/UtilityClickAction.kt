/*
 * Wraps a utility click callback as a function object that forwards each invocation.
 */
package com.zenvavo.android.presentation.message.ui

class UtilityClickAction(
    private val onUtilityClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onUtilityClick()
}
