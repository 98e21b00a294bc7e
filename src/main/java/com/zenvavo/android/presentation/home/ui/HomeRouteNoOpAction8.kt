/*
 * No-argument handler object that returns Unit and changes no state.
 */
package com.zenvavo.android.presentation.home.ui

internal object HomeRouteNoOpAction8 : () -> Unit {
    override fun invoke() = Unit
}
