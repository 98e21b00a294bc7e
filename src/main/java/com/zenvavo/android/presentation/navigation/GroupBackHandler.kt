/*
 * Back-press callback: on the Home route it finishes the Activity passed as context, which must be
 * an Activity or the cast throws; anywhere else it navigates up.
 */
package com.zenvavo.android.presentation.navigation

import android.app.Activity
import android.content.Context
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

class GroupBackHandler(
    private val navController: NavHostController, val context: Context
) : Function0<Unit> {
    override fun invoke() {

        /**
         * Start Screen 에서  Back Navigation 동작
         */
        if (navController.currentBackStackEntry?.destination?.route == MainNavGraph.Home.route) {
            (context as Activity).finish()
        } else {
            // A missing back stack entry also ends up here, because a null route never equals
            // Home.
            navController.navigateUp()
        }
    }
}
