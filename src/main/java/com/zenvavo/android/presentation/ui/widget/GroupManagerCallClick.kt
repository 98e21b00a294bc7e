/*
 * Function object forwarding each invoke to its onMailringCall callback.
 */
package com.zenvavo.android.presentation.ui.widget

internal class GroupManagerCallClick(private val onMailringCall: () -> Unit) : () -> Unit {
    override fun invoke() = onMailringCall()

}
