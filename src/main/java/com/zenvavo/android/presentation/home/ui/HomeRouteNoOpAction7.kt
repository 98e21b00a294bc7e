/*
 * Singleton () -> Unit whose invoke does nothing when called.
 */
package com.zenvavo.android.presentation.home.ui

internal object HomeRouteNoOpAction7 : () -> Unit {
    override fun invoke() = Unit
}
