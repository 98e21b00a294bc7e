/*
 * Singleton no-argument callback that does nothing; the search icon's click uses it.
 */
package com.zenvavo.android.presentation.group.ui

internal object GroupScreen2MenuNoOp : () -> Unit {
    override fun invoke() {}
}
