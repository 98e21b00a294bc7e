/*
 * A no-argument callback that pops the top back stack entry and ignores whether the pop succeeded.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController

internal class MainContactDetailPopBack(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
