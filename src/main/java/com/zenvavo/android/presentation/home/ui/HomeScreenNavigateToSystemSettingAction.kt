/*
 * Wraps the system-setting navigation lambda so invoking this object calls it once.
 */
package com.zenvavo.android.presentation.home.ui

internal class HomeScreenNavigateToSystemSettingAction(
    private val navigateToSystemSetting: () -> Unit
) : () -> Unit {
    override fun invoke() {
        navigateToSystemSetting()
    }
}
