/*
 * Stateless singleton callback taking no arguments; invoking it has no effect.
 */
package com.zenvavo.android.presentation.group.ui

internal object GroupRouteAction6 : () -> Unit {
    override fun invoke() {}
}
