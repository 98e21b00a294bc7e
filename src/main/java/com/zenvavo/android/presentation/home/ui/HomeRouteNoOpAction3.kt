/*
 * Shared no-argument function object that ignores each call and returns Unit.
 */
package com.zenvavo.android.presentation.home.ui

internal object HomeRouteNoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}
