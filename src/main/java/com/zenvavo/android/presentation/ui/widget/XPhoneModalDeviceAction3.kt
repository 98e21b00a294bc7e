/*
 * Singleton usable as any () -> Unit callback; invoking it has no effect.
 */
package com.zenvavo.android.presentation.ui.widget

object XPhoneModalDeviceAction3 : () -> Unit {

    override fun invoke() {
    }
}
