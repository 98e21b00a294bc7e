/*
 * A shared no-argument callback whose invocation does nothing.
 */
package com.zenvavo.android.presentation.group.ui

internal object GroupScreen2EmptyAction : () -> Unit {
    override fun invoke() {}
}
