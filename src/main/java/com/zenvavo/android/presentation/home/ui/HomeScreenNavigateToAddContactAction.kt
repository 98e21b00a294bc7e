/*
 * Function object forwarding every invocation to the given add-contact navigation callback.
 */
package com.zenvavo.android.presentation.home.ui

internal class HomeScreenNavigateToAddContactAction(
    private val navigateToAddContact: () -> Unit
) : () -> Unit {
    override fun invoke() {
        navigateToAddContact()
    }
}
