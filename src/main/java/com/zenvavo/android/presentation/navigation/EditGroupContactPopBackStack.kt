/*
 * Pops the top entry of the held controller's back stack and ignores whether anything was popped.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController

internal class EditGroupContactPopBackStack(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
