/*
 * A no-op callback object; invoking it has no effect.
 */
package com.zenvavo.android.presentation.ui.widget

internal object XPhoneCallMeModalDeviceEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
