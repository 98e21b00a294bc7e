/*
 * Named function object whose invoke simply forwards to the onYes callback.
 */
package com.zenvavo.android.presentation.ui.widget

internal class CallMeYesClick(
    private val onYes: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onYes()
    }
}
