/*
 * Named function object whose invoke simply forwards to the onNo callback.
 */
package com.zenvavo.android.presentation.ui.widget

internal class CallMeNoClick(
    private val onNo: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNo()
    }
}
