/*
 * Accepts a String and discards it; invoking has no effect.
 */
package com.zenvavo.android.presentation.home.ui

internal object HomeRouteNoOpStringHandler : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
