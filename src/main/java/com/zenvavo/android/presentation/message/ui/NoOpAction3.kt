/*
 * A placeholder function object: calling it does nothing and returns Unit.
 */
package com.zenvavo.android.presentation.message.ui

class NoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}
