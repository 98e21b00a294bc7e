/*
 * Stateless callback object; every invocation returns Unit without side effects.
 */
package com.zenvavo.android.presentation.home.ui

internal object HomeRouteNoOpAction6 : () -> Unit {
    override fun invoke() = Unit
}
