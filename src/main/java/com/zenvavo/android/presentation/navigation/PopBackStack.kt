/*
 * Callback that pops the top back stack entry; the Boolean result is discarded.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController

internal class PopBackStack(
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
