/*
 * Wraps a system-setting click callback as a function object that forwards each call.
 */
package com.zenvavo.android.presentation.message.ui

class SystemSettingClickAction(
    private val onSystemSettingClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onSystemSettingClick()
}
