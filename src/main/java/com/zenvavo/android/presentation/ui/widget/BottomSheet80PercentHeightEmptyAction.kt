/*
 * A shared no-op callback; invoking it has no effect at all.
 */
package com.zenvavo.android.presentation.ui.widget

internal object BottomSheet80PercentHeightEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
