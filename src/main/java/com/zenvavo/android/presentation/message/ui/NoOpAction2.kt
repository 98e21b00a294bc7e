/*
 * A no-argument function object whose invocation has no effect and returns Unit.
 */
package com.zenvavo.android.presentation.message.ui

class NoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
