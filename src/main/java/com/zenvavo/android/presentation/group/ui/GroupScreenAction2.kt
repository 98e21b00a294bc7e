/*
 * Stateless singleton callback taking no arguments; invoking it does nothing.
 */
package com.zenvavo.android.presentation.group.ui

internal object GroupScreenAction2 : () -> Unit {
    override fun invoke() {}
}
