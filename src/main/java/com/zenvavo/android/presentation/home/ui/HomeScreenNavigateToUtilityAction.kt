/*
 * Invoking this object calls the supplied utility-navigation lambda once, unchanged.
 */
package com.zenvavo.android.presentation.home.ui

internal class HomeScreenNavigateToUtilityAction(
    private val navigateToUtility: () -> Unit
) : () -> Unit {
    override fun invoke() {
        navigateToUtility()
    }
}
