/*
 * Function object that simply invokes the wrapped popBackStack callback when called.
 */
package com.zenvavo.android.presentation.recents.ui

internal class PopBackStackAction(
    private val popBackStack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        popBackStack()
    }
}
