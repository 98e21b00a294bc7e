/*
 * Singleton function object whose invoke does nothing when called.
 */
package com.zenvavo.android.presentation.ui.widget

internal object FakeCallDialingNoOpClick : () -> Unit {
    override fun invoke() {
    }
}
