/*
 * Stateless singleton callback whose invocation does nothing and returns Unit.
 */
package com.zenvavo.android.presentation.home.ui

internal object HomeRouteNoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
