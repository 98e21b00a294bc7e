/*
 * Singleton no-argument callback; invoking it has no effect whatsoever.
 */
package com.zenvavo.android.presentation.group.ui

internal object GroupScreen2NoOp : () -> Unit {
    override fun invoke() {}
}
