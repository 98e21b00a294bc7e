/*
 * Forwards each invocation to the supplied info-click callback without extra logic.
 */
package com.zenvavo.android.presentation.home.ui

internal class HomeScreenMailRingXInfoAction(
    private val onMailRingXInfoClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onMailRingXInfoClick()
    }
}
