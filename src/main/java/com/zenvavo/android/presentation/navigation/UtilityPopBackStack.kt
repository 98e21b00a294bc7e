/*
 * Lets a screen ask to go back through a plain callback; the boolean that popBackStack returns is
 * discarded.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController

// Bound reference to receiver::popBackStack.
internal class UtilityPopBackStack(
    private val receiver: NavController,
) : () -> Unit {
    override fun invoke() {
        receiver.popBackStack()
    }
}
