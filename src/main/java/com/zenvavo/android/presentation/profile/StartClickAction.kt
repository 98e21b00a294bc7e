/*
 * Wraps onStartClick as a click action that forwards each invocation unchanged.
 */
package com.zenvavo.android.presentation.profile

private class StartClickAction(
    private val onStartClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onStartClick()
    }
}
