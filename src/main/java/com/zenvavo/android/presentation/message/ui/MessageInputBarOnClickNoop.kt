/*
 * A single shared () -> Unit callback whose invoke does nothing.
 */
package com.zenvavo.android.presentation.message.ui

internal object MessageInputBarOnClickNoop : () -> Unit {
    override fun invoke() {}
}
