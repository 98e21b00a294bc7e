/*
 * A function object that does nothing when invoked and just returns Unit.
 */
package com.zenvavo.android.presentation.message.ui

class NoOpAction1 : () -> Unit {
    override fun invoke() = Unit
}
