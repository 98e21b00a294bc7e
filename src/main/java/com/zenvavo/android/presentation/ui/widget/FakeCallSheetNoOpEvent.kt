/*
 * An event handler that takes no arguments and ignores every call.
 */
package com.zenvavo.android.presentation.ui.widget

internal object FakeCallSheetNoOpEvent : () -> Unit {
    override fun invoke() {
    }
}
