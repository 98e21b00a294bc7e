/*
 * Wraps a back-navigation function as a click callback that only forwards the call.
 */
package com.zenvavo.android.presentation.activities

private class PopBackStackClick(private val popBackStack: () -> Unit) : () -> Unit {
    override fun invoke() {
        popBackStack()
    }
}
