/*
 * Singleton no-argument handler; invoking it has no effect at all.
 */
package com.zenvavo.android.presentation.home.ui

internal object HomeRouteNoOpAction4 : () -> Unit {
    override fun invoke() = Unit
}
