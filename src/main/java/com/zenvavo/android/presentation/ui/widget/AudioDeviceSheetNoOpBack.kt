/*
 * A function object for a callback that takes no arguments and does nothing.
 */
package com.zenvavo.android.presentation.ui.widget

internal object AudioDeviceSheetNoOpBack : () -> Unit {
    override fun invoke() {
    }
}
