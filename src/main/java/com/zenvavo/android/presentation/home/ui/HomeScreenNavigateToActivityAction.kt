/*
 * Delegates each invocation directly to the injected activity-navigation lambda.
 */
package com.zenvavo.android.presentation.home.ui

internal class HomeScreenNavigateToActivityAction(
    private val navigateToActivity: () -> Unit
) : () -> Unit {
    override fun invoke() {
        navigateToActivity()
    }
}
