/*
 * An event callback that takes no arguments and has an empty invoke body.
 */
package com.zenvavo.android.presentation.ui.widget

internal object ModalDeviceNoOpEvent : () -> Unit {
    override fun invoke() {
    }
}
