/*
 * No-argument function object whose invoke performs no work, returning Unit.
 */
package com.zenvavo.android.presentation.home.ui

internal object HomeRouteNoOpAction5 : () -> Unit {
    override fun invoke() = Unit
}
