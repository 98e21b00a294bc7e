/*
 * Function object that calls the supplied account-setting navigation lambda on each invocation.
 */
package com.zenvavo.android.presentation.home.ui

internal class HomeScreenNavigateToAccountSettingAction(
    private val navigateToAccountSetting: () -> Unit
) : () -> Unit {
    override fun invoke() {
        navigateToAccountSetting()
    }
}
