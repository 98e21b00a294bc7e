/*
 * A shared callback that does nothing when invoked.
 */
package com.zenvavo.android.presentation.ui.widget

object XPhoneModalDeviceNoOp : () -> Unit {
    override fun invoke() {
    }
}
