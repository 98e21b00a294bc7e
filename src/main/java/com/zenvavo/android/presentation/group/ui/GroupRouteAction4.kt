/*
 * Stateless singleton callback taking no arguments; invoking it has no effect.
 */
package com.zenvavo.android.presentation.group.ui

internal object GroupRouteAction4 : () -> Unit {
    override fun invoke() {}
}
