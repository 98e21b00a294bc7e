/*
 * A click callback that passes its fixed minute count to the time-selection handler.
 */
package com.zenvavo.android.presentation.ui.widget

internal class XPhoneBottomSheetCallMeTimeAction(
    private val onTimeSelected: (Int) -> Unit,
    private val minutes: Int
) : () -> Unit {
    override fun invoke() {
        onTimeSelected(minutes)
    }
}
