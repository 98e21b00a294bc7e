/*
 * A no-argument action that pops one back-stack entry and ignores whether anything was popped.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController

class PopBackStackAction(
    val navController: NavHostController
) : () -> Unit {
    override fun invoke() { navController.popBackStack() }
}
