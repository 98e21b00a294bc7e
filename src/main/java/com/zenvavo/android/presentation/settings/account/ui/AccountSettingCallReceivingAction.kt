/*
 * Function object that forwards each invocation to the supplied call-receiving navigation
 * callback.
 */
package com.zenvavo.android.presentation.settings.account.ui

internal class AccountSettingCallReceivingAction(
    private val navigateToCallReceivingOption: () -> Unit,
) : () -> Unit {

    override fun invoke() = navigateToCallReceivingOption()
}
